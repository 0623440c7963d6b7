package com.jalvobex.app

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.WritableMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatInsetsManagerTest {
  @Test fun appliedInsetsReachTheOnChatInsetsChangeProp() {
    val host = startAppHost()
    val events = mutableListOf<Pair<String, Any>>()
    host.c()!!.addDeviceEventListener { name, data -> events += name to data }
    // The host's UI side makes the view that the page names, in its ViewContext.
    val view = host.createView("SonarChatInsets", RuntimeEnvironment.getApplication())!!

    // At the default density of 1, dp equal pixels; the keyboard adds to the navigation bar.
    view.dispatchApplyWindowInsets(
      WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48))
        .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300))
        .build().toWindowInsets(),
    )
    val (name, data) = events.single()
    assertEquals(mapOf("registrationName" to "onChatInsetsChange"), ChatInsetsManager().exportedCustomDirectEventTypeConstants[name])
    assertEquals(mapOf("top" to 24.0, "right" to 0.0, "bottom" to 300.0, "left" to 0.0), (data as WritableMap).toHashMap())
  }
}
