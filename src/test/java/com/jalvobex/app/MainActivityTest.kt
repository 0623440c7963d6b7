/*
 * Checks the launcher activity. The launch intent opens MainActivity, and its content holds the
 * React host's root FrameLayout. The host's context has the activity as current and holds four
 * native modules under their names. The SDK level decides what back does. SDK_INT is set by
 * reflection, so restoreSdk puts 35 back after each test.
 */
package com.jalvobex.app

import android.os.Build
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.runtime.ReactHostImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private fun launch(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Fails if the package's launch intent names another activity.
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
  }

  @After fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

  @Test fun startShowsTheRootViewOfTheHostHoldingTheModules() {
    val activity = launch()
    val host = (activity.application as MainApplication).reactHostHolder.value as ReactHostImpl
    assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is FrameLayout)
    val context = host.currentReactContext!!
    assertSame(activity, context.currentActivity)
    val modules = listOf(SonarTools::class.java, AudioExcerpt::class.java, ExcerptPlayerModule::class.java, LanguageAnalysis::class.java)
    assertEquals(listOf("SonarTools", "SonarAudioExcerpt", "SonarExcerptPlayer", "SonarLanguage"), modules.map { context.getNativeModule(it)!!.name })
    assertNotNull(host.createView("SonarChatInsets", activity))
  }

  @Test fun backMovesTheTaskBackUpToAndroid11AndFinishesLater() {
    val old = launch()
    // Set after launch, so only the back press sees SDK 30, Android 11.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    old.onBackPressed()
    // Up to SDK 30, back moves the task behind others and leaves the activity running.
    assertTrue(shadowOf(old).isTaskMovedToBack)
    assertFalse(old.isFinishing)
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    val current = launch()
    // At SDK 35, back finishes the activity without moving the task.
    current.onBackPressed()
    assertFalse(shadowOf(current).isTaskMovedToBack)
    assertTrue(current.isFinishing)
  }
}
