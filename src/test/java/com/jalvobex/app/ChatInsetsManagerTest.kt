/*
 * Checks that window insets given to the chat-insets view reach the page. The host builds the
 * view, the view joins the root view, and each insets dispatch sends a topChatInsetsChange event
 * with edges in dp; that event is exported as the onChatInsetsChange prop.
 */
package com.jalvobex.app

import android.os.Looper
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.runtime.ReactHostImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class ChatInsetsManagerTest {
  @Test fun insetsAppliedToTheViewOnScreenReachItsOnChatInsetsChangeProp() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = (activity.application as MainApplication).reactHostHolder.value as ReactHostImpl
    // The host's UI side makes the view that the page names and puts it in the page's root view.
    val view = host.createView("SonarChatInsets", activity)!!
    (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).addView(view)
    shadowOf(Looper.getMainLooper()).idle()
    val events = mutableListOf<Triple<Int, String, Map<String, Any>>>()
    // Every view event of the context is recorded with its view id.
    host.currentReactContext!!.addViewEventListener { id, name, data -> events += Triple(id, name, data.toHashMap()) }

    // At density 2 a dp is two pixels; the keyboard stands over the navigation bar.
    for (keyboard in listOf(0, 600)) {
      view.dispatchApplyWindowInsets(
        WindowInsetsCompat.Builder()
          .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 48, 0, 96))
          .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, keyboard))
          .build().toWindowInsets(),
      )
    }
    val name = "topChatInsetsChange"
    assertEquals(mapOf("registrationName" to "onChatInsetsChange"), ChatInsetsManager().exportedCustomDirectEventTypeConstants[name])
    // xhdpi is density 2, so the 48 px top bar is 24 dp. With no keyboard the bottom is the 96 px
    // bar, 48 dp. The 600 px keyboard gives 300 dp: the larger of the two, not their sum.
    assertEquals(
      listOf(48.0, 300.0).map { Triple(view.id, name, mapOf("top" to 24.0, "right" to 0.0, "bottom" to it, "left" to 0.0)) },
      events,
    )
  }
}
