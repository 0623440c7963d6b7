/*
 * Runs AudioExcerpt's inspect, render and waveform on the started app host, with Robolectric's
 * media shadows serving as sources and decoders. source registers tracks with the extractor under
 * a file URI. Before each test, start adds an "audio/test" decoder that copies input bytes
 * unchanged, so PCM made by pcm16 comes out as decoded audio. AudioCall turns a Promise into a
 * future holding the resolved value or the reject code, and the other test files use it too.
 */
package com.jalvobex.app

import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.runtime.ReactHostImpl
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** Completes with the resolved value or the reject code. */
class AudioCall : Promise {
  val result = CompletableFuture<Any?>()
  override fun resolve(value: Any?) { result.complete(value) }
  override fun reject(code: String, throwable: Throwable) { result.complete(code) }
  override fun reject(code: String, message: String) { result.complete(code) }
  /**
   * Waits at most 60 s, so a call that never settles fails the test instead of hanging it.
   */
  fun get(): Any? = result.get(60, TimeUnit.SECONDS)
}

/** The app's own React host, started. */
fun startAppHost() =
  ((RuntimeEnvironment.getApplication() as MainApplication).reactHostHolder.value as ReactHostImpl).apply { start() }

/** Robolectric's media shadows are the decoders; "audio/test" passes samples on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AudioExcerptTest.BufferFormatShadow::class])
class AudioExcerptTest {
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var module: AudioExcerpt

  /** Robolectric's codec has one output format, for each buffer too. */
  @Implements(MediaCodec::class)
  class BufferFormatShadow : ShadowMediaCodec() {
    @Implementation
    protected fun getOutputFormat(index: Int): MediaFormat = getOutputFormat()
  }

  private fun settle(job: (Promise) -> Unit) = AudioCall().also(job).get()

  @Before
  fun start() {
    module = startAppHost().currentReactContext!!.getNativeModule(AudioExcerpt::class.java)!!
    ShadowMediaCodec.addDecoder("audio/test", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
  }

  private fun source(name: String, vararg tracks: Pair<MediaFormat, ByteArray>) = "file:///music/$name".also {
    for ((format, samples) in tracks) ShadowMediaExtractor.addTrack(DataSource.toDataSource(it), format, samples)
  }

  private fun audio(mime: String, rate: Int, channels: Int = 1) = MediaFormat.createAudioFormat(mime, rate, channels)

  private val video = MediaFormat.createVideoFormat("video/avc", 64, 64)

  private fun pcm16(frames: Int, sample: (Int) -> Int): ByteArray {
    val pcm = ByteBuffer.allocate(frames * 2).order(ByteOrder.LITTLE_ENDIAN)
    for (frame in 0 until frames) pcm.putShort(sample(frame).toShort())
    return pcm.array()
  }

  @Test
  fun inspect() {
    video.setString(MediaFormat.KEY_LANGUAGE, "eng")
    // The video track's "eng" comes first, so the expected "fra" shows that the language is taken
    // from the audio track.
    val track = audio("audio/test", 8000).apply { setString(MediaFormat.KEY_LANGUAGE, "fra") }
    val song = source("song.m4a", video to ByteArray(0), track to ByteArray(0))
    ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song), MediaMetadataRetriever.METADATA_KEY_DURATION, "12345")
    val info = settle { module.inspect(song, it) } as WritableMap
    assertEquals(mapOf("duration" to 12.345, "language" to "fra"), info.toHashMap())

    assertEquals("invalid_audio", settle { module.inspect(source("untimed.m4a", track to ByteArray(0)), it) })
    ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("file:///music/bad.m4a"), IllegalArgumentException())
    assertEquals("invalid_audio", settle { module.inspect("file:///music/bad.m4a", it) })
  }

  @Test
  fun render() {
    // 35 s at 1 kHz, each sample holding its second: from 2 s the excerpt holds seconds 2 to 31.
    val song = source("song.wav", audio("audio/test", 1000) to pcm16(35_000) { it / 1000 })
    val excerpt = readExcerpt(settle { module.render(song, 2.0, it) })
    // The excerpt is 30 s from second 2. Mono at 1000 Hz gives 30,000 frames of 2 bytes: 60,000
    // data bytes, or 60,044 with the 44-byte header. The first sample is frame 2000, holding 2;
    // the last is frame 31,999, holding 31.
    assertEquals(listOf(1, 1000, 60_000, 60_044, 2, 31), excerpt.take(5) + excerpt.last())

    // 96 kHz float in three channels (made from stored thousandths): every second frame, clamped,
    // in two channels.
    ShadowMediaCodec.addDecoder("audio/wide", ShadowMediaCodec.CodecConfig(65536, 6 * 65536) { input, output ->
      input.order(ByteOrder.LITTLE_ENDIAN)
      output.order(ByteOrder.LITTLE_ENDIAN)
      // Each 2-byte input sample becomes three 4-byte floats (12 bytes), hence the sixfold output
      // capacity. The second channel is always 1.5, past full scale.
      while (input.hasRemaining()) output.putFloat(input.short / 1000f).putFloat(1.5f).putFloat(-0.25f)
    })
    val wide = audio("audio/wide", 96_000, 3).apply { setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_FLOAT) }
    val hires = source("hires.wav", wide to pcm16(2_880_000) { it % 1000 })
    val stereo = readExcerpt(settle { module.render(hires, 0.0, it) })
    // 30 s of 48 kHz stereo 16-bit is 5,760,000 bytes. Frame 0 gives 0 and the clamped 32767, and
    // the third channel is dropped. The next frame is input frame 2, holding 0.002, and 0.002 ×
    // 32767 ≈ 65.5 is written as 65.
    assertEquals(listOf(2, 48_000, 5_760_000, 5_760_044, 0, 32767, 65, 32767), stereo.take(8))
    // The last frame is input frame 2,879,998, holding 0.998; 0.998 × 32767 ≈ 32701.4 gives 32701.
    assertEquals(32701, stereo[stereo.size - 2])

    val short = source("short.wav", audio("audio/test", 1000) to pcm16(10_000) { 1 })
    val silent = source("silent.mp4", video to ByteArray(0))
    // Each of these rejects with excerpt_failed: a 10 s source, shorter than the 30 s excerpts
    // above; a negative start; a source with only a video track.
    for ((uri, start) in listOf(short to 0.0, song to -1.0, silent to 0.0)) {
      assertEquals("excerpt_failed", settle { module.render(uri, start, it) })
    }
    // Only the two excerpts rendered above remain in the cache; the failed renders leave no file.
    assertEquals(2, app.cacheDir.list()!!.size)
  }

  /** Header's channels, rate and data size, file length, samples. */
  private fun readExcerpt(uri: Any?): List<Int> {
    val file = File(Uri.parse(uri as String).path!!)
    assertEquals(app.cacheDir, file.parentFile)
    val wav = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
    // Offsets 22, 24 and 40 hold the channel count, sample rate and data size of a 44-byte WAV
    // header; samples follow from byte 44.
    return listOf(wav.getShort(22).toInt(), wav.getInt(24), wav.getInt(40), wav.limit()) +
      (44 until wav.limit() step 2).map { wav.getShort(it).toInt() }
  }

  @Test
  fun waveform() {
    // One second at 8192 Hz: the frames of bin i hold ±300·i, the last bin full scale.
    val peaks = (0 until 96).map { if (it == 95) 32768 else it * 300 }
    // Frame f falls in bin f × 96 / 8192. Even bins are positive and odd ones negative, so peaks
    // are magnitudes; bin 95 holds -32768, giving the last peak of 32768.
    val samples = pcm16(8192) { (it * 96 / 8192).let { bin -> if (bin == 95) -32768 else bin * 300 * (1 - bin % 2 * 2) } }
    val song = source("song.wav", audio("audio/test", 8192) to samples)
    // The slow decoder holds its scan until the gate opens.
    var gate = CountDownLatch(1)
    // The decoder blocks on gate and reads the variable at each call, so reassigning gate later
    // blocks later scans.
    ShadowMediaCodec.addDecoder("audio/slow", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output ->
      gate.await()
      output.put(input)
    })
    val slow = source("slow.wav", audio("audio/slow", 8192) to samples)
    val older = AudioCall().also { module.waveform(slow, 1.0, it) }
    val newer = AudioCall().also { module.waveform(song, 1.0, it) }
    gate.countDown()
    // Starting a newer waveform settles the older one with an empty string once its scan is
    // released.
    assertEquals("", older.get())
    assertEquals(peaks.joinToString(","), newer.get())

    gate = CountDownLatch(1)
    val cancelled = AudioCall().also { module.waveform(slow, 1.0, it) }
    module.cancelWaveform()
    gate.countDown()
    assertEquals("", cancelled.get())
    assertEquals("waveform_failed", settle { module.waveform(song, 0.0, it) })
  }
}
