/*
 * Hosts the app's main screen, changing back handling on older Android and always starting without
 * restored instance state.
 */
package com.jalvobex.app

import android.os.Build
import android.os.Bundle

import unnamed.HostActivity

class MainActivity : HostActivity() {

  override fun onDefaultBackPressed() {
    if (Build.VERSION.SDK_INT <= 30) {
      // Up to Android 11, back on the root screen sends the task to the background instead of finishing it.
      if (!moveTaskToBack(false)) super.onDefaultBackPressed()
      return
    }
    super.onDefaultBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is applied before super.onCreate so it takes effect for the views created there.
    setTheme(R.style.AppTheme)
    // Saved state is deliberately not passed on.
    super.onCreate(null)
  }
}
