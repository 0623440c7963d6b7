/*
 * Plays a clipped range of an audio file on the main thread and bridges it to JS by ticket. Every
 * call is posted to the main handler. audition tears down the previous player, records its ticket
 * as active, and builds a new player whose progress task reports positions and whose completion
 * callback settles the promise. Position events and stop requests are honored only for the active
 * ticket, so a late callback from an older audition is ignored. Host pause or destroy releases
 * playback and blocks new auditions until resume.
 */
package com.jalvobex.app

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory

import unnamed.ExcerptPlayback
import unnamed.PlaybackListener
import unnamed.PlaybackRunnable

/**
 * Plays a 30-second excerpt of a local (`file:` or `content:`) audio file and
 * reports the playback position to JS while the excerpt's ticket is active.
 */
class ExcerptPlayerModule(private val context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context),
  LifecycleEventListener {

  /**
   * All JS calls and callbacks that touch playback are funneled through this main-thread handler.
   */
  private val main = Handler(Looper.getMainLooper())

  private val playback = ExcerptPlayback(context)

  /**
   * Cleared on host pause, destroy or invalidate; while false, audition resolves immediately
   * without playing.
   */
  private var foreground = true
  /**
   * Ticket of the audition whose events may reach JS; null when none.
   */
  private var active: String? = null

  init {
    context.addLifecycleEventListener(this)
  }

  override fun getName(): String = "SonarExcerptPlayer"

  @ReactMethod
  fun audition(uri: String, startSeconds: Double, ticket: String, promise: Promise) {
    main.post {
      // In the background the promise resolves with null instead of rejecting.
      if (!foreground) {
        promise.resolve(null)
        return@post
      }
      playback.release(null)
      active = ticket
      val target = Uri.parse(uri)
      // Rounded to whole milliseconds, e.g. 12.3456 seconds becomes 12346.
      val startMillis = Math.round(1000.0 * startSeconds)
      val onPosition: (Long) -> Unit = { millis -> emitExcerptPosition(this, ticket, millis) }
      val onComplete: (Throwable?) -> Unit = { error -> onAuditionComplete(this, ticket, promise, error) }
      playback.release(null)
      // Set before the try, so it is already in place when the player is built and when release(e)
      // runs below.
      playback.onComplete = onComplete
      try {
        // Throws IllegalArgumentException for a negative start or for any scheme other than file
        // or content; the catch below handles it.
        require(startMillis >= 0L && (target.scheme == "file" || target.scheme == "content"))
        val extractorSettings = DefaultExtractorsFactory()
        extractorSettings.setConstantBitrateSeekingEnabled(true)
        val sourceFactory = DefaultMediaSourceFactory(playback.context, extractorSettings)
        val builder = ExoPlayer.Builder(playback.context)
        builder.setMediaSourceFactory(sourceFactory)
        val player = builder.build()
        playback.player = player
        val progressTask = PlaybackRunnable(playback, player, onPosition, 0)
        playback.progressTask = progressTask
        player.addListener(PlaybackListener(playback, player, progressTask))
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.setHandleAudioBecomingNoisy(true)

        // Clip the item to 30 seconds from the requested start.
        val clip = MediaItem.ClippingConfiguration.Builder()
        clip.setStartPositionMs(startMillis)
        // With startMillis 12346 the clip ends at 42346 ms.
        clip.setEndPositionMs(startMillis + 30000L)
        player.setMediaItem(MediaItem.Builder().setUri(target).setClippingConfiguration(clip.build()).build())
        player.prepare()
        player.setPlayWhenReady(true)
      } catch (e: Exception) {
        // Any exception during setup, including the scheme check, releases playback with that
        // error.
        playback.release(e)
      }
    }
  }

  @ReactMethod
  fun stop(ticket: String) {
    // Ignored when the ticket is not the active one, so a stale stop cannot cut off a newer
    // audition.
    main.post { stopIfActive(this, ticket) }
  }

  override fun invalidate() {
    context.removeLifecycleEventListener(this)
    // Posted so the release runs on the main thread like every other playback change.
    main.post { suspendPlayback(this) }
    super.invalidate()
  }

  override fun onHostDestroy() = onHostPause()

  override fun onHostPause() {
    foreground = false
    playback.release(null)
  }

  override fun onHostResume() {
    // Only re-enables auditions; an excerpt released on pause is not restarted.
    foreground = true
  }

  companion object {
    private fun stopIfActive(module: ExcerptPlayerModule, ticket: String) {
      if (module.active == ticket) {
        module.playback.release(null)
      }
    }

    private fun emitExcerptPosition(module: ExcerptPlayerModule, ticket: String, millis: Long) {
      if (module.active == ticket) {
        val map = Arguments.createMap()
        map.putString("ticket", ticket)
        // Converts to seconds for JS, e.g. 1500 ms is sent as 1.5.
        map.putDouble("seconds", millis / 1000.0)
        module.context.emitDeviceEvent("sonarExcerptPosition", map)
      }
    }

    private fun suspendPlayback(module: ExcerptPlayerModule) {
      module.foreground = false
      module.playback.release(null)
    }

    private fun onAuditionComplete(
      module: ExcerptPlayerModule,
      ticket: String,
      promise: Promise,
      error: Throwable?,
    ) {
      // Clears active only when it still names this ticket, so a newer audition that has taken
      // over keeps receiving events.
      if (module.active == ticket) {
        module.active = null
      }
      // The promise settles whether or not the ticket is still active.
      if (error == null) promise.resolve(null) else promise.reject(
        "audition_failed",
        error
      )
    }
  }
}
