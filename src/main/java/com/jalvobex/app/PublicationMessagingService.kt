/*
 * Returns null from onBind, so any attempt to bind receives no binder.
 */
package com.jalvobex.app

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Service that does not support binding.
 */
class PublicationMessagingService : Service() {
  override fun onBind(intent: Intent): IBinder? = null
}
