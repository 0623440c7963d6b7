package com.jalvobex.app

import android.os.Looper
import com.facebook.react.bridge.WritableMap
import com.facebook.react.runtime.ReactHostImpl
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack

/**
 * ExoPlayer plays; Robolectric's audio track takes all that is written at once, so an excerpt
 * takes less clock time than it lasts. AudioCall, startAppHost: AudioExcerptTest.kt.
 */
@RunWith(RobolectricTestRunner::class)
class ExcerptPlayerModuleTest {
  private lateinit var host: ReactHostImpl
  private lateinit var module: ExcerptPlayerModule
  private lateinit var song: String
  private val events = mutableListOf<Map<String, Any?>>()
  private val web = "http://localhost/song.wav"
  private val looper = shadowOf(Looper.getMainLooper())

  @Before
  fun start() {
    host = startAppHost()
    host.currentReactContext!!.addDeviceEventListener { name, data ->
      if (name == "sonarExcerptPosition") events.add((data as WritableMap).toHashMap())
    }
    module = host.currentReactContext!!.getNativeModule(ExcerptPlayerModule::class.java)!!
    // 35 s of 8 kHz mono 16-bit WAV whose samples hold their second.
    val wav = ByteBuffer.allocate(44 + 560_000).order(ByteOrder.LITTLE_ENDIAN)
    wav.put("RIFF".toByteArray()).putInt(560_036).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
    wav.putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(560_000)
    for (frame in 0 until 280_000) wav.putShort((frame / 8000).toShort())
    song = "file://" + File(host.currentReactContext!!.cacheDir, "song.wav").apply { writeBytes(wav.array()) }.path
  }

  private fun audition(uri: String, startSeconds: Double, ticket: String) = AudioCall().also {
    module.audition(uri, startSeconds, ticket, it)
    looper.idle()
  }

  @Test
  fun audition() {
    val played = ByteArrayOutputStream()
    ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.write(data) }
    val call = audition(song, 2.0, "a")
    // The clock runs while the player's threads work.
    val deadline = System.currentTimeMillis() + 60_000
    while (!call.result.isDone && System.currentTimeMillis() < deadline) {
      looper.idleFor(10, TimeUnit.MILLISECONDS)
      Thread.sleep(2)
    }
    assertEquals(null, call.get())
    assertTrue(events.isNotEmpty() && events.all { it["ticket"] == "a" && it["seconds"] as Double in 0.0..30.0 })
    // 30 s from the second second: the samples of seconds 2 to 31.
    val pcm = ByteBuffer.wrap(played.toByteArray()).order(ByteOrder.LITTLE_ENDIAN)
    assertEquals(listOf(480_000, 2, 31), listOf(pcm.limit(), pcm.getShort(0).toInt(), pcm.getShort(pcm.limit() - 2).toInt()))

    assertEquals("audition_failed", audition(web, 0.0, "b").get())
    assertEquals("audition_failed", audition(song, -1.0, "c").get())
  }

  @Test
  fun stop() {
    val first = audition(song, 0.0, "a")
    val second = audition(song, 0.0, "b")
    // A new audition ends the one before; a stop for its stale ticket does nothing.
    assertEquals(null, first.get())
    module.stop("a")
    looper.idle()
    assertFalse(second.result.isDone)
    module.stop("b")
    looper.idle()
    assertEquals(null, second.get())
  }

  @Test
  fun pause() {
    val playing = audition(song, 0.0, "a")
    host.onHostPause()
    assertEquals(null, playing.get())
    // Until resume an audition resolves with null without looking at its source.
    assertEquals(null, audition(web, 0.0, "b").get())
    host.onHostResume(null)
    assertEquals("audition_failed", audition(web, 0.0, "c").get())
  }
}
