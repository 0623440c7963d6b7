/*
 * Launches the activity the manifest marks as launcher and prints its view tree from the decor
 * view down, one line per view indented two spaces per level, giving the class, the resource name
 * when the view has an id, and the laid-out size.
 */
package com.jalvobex.app

import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app in its host here (mvn -B test -Dtest=StartApp): the manifest's launcher under Robolectric, printing what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test fun start() {
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    println("${app.javaClass.name} started ${activity.javaClass.name}, showing:")
    fun show(view: View, depth: Int) {
      // getResourceName throws for NO_ID, so views without an id get no name.
      val id = if (view.id == View.NO_ID) "" else " " + view.resources.getResourceName(view.id)
      println("  ".repeat(depth + 1) + view.javaClass.name + id + " " + view.width + "x" + view.height)
      if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
    }
    show(activity.window.decorView, 0)
  }
}
