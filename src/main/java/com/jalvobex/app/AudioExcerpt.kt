/*
 * A React Native module that reads audio through Android's media APIs in three ways: it reports a
 * file's duration and track language, writes a thirty-second 16-bit PCM WAV excerpt from a chosen
 * start time, and builds a 96-bin peak overview of the whole track. Inspection and rendering share
 * one single-thread executor, so they run one at a time in call order. Waveform runs on a second
 * executor and is cancelled through a shared generation counter. Every request is bumped,
 * cancelled or rejected on module teardown, which also interrupts both workers.
 */
package com.jalvobex.app

import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

@Suppress("unused")
class AudioExcerpt(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    /**
     * Serialises inspect and render calls. Its thread is interrupted on teardown, which render
     * checks on every loop pass.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Keeps waveform scans off the excerpt queue, so a long overview scan never delays an excerpt.
     */
    private val overviewExecutor = Executors.newSingleThreadExecutor()
    /**
     * Holds the number of the newest waveform request. Any increment makes every older scan stop
     * and resolve with an empty string.
     */
    private val waveformGeneration = AtomicInteger()
    /**
     * The name under which the JavaScript side looks up this module.
     */
    override fun getName() = "SonarAudioExcerpt"

    @ReactMethod
    fun inspect(uri: String, promise: Promise) = executor.execute {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.parse(uri))
            // The metadata duration is in milliseconds. A missing or non-numeric value becomes 0,
            // which the next check rejects.
            val durationMs =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLongOrNull() ?: 0L
            require(durationMs > 0)
            val extractor = MediaExtractor()
            // The language comes from the first track whose MIME type starts with "audio/". It is
            // null when there is no such track or the track has no language key.
            val language =
                    try {
                        extractor.setDataSource(context, Uri.parse(uri), null)
                        val format =
                                (0 until extractor.trackCount)
                                        .map(extractor::getTrackFormat)
                                        .firstOrNull { it.getString(MediaFormat.KEY_MIME)
                                            ?.startsWith("audio/") == true }
                        format?.getString(MediaFormat.KEY_LANGUAGE)
                    } finally {
                        // The extractor is released here even when reading fails, before the outer
                        // catch rejects the promise.
                        extractor.release()
                    }
            promise.resolve(
                    Arguments.createMap().apply {
                        putDouble("duration", durationMs / 1000.0)
                        putString("language", language)
                    }
            )
        } catch (e: Exception) {
            promise.reject("invalid_audio", e)
        } finally {
            retriever.release()
        }
    }

    @ReactMethod
    fun render(uri: String, startSeconds: Double, promise: Promise) = executor.execute {
        var extractor: MediaExtractor? = null
        var decoder: MediaCodec? = null
        var output: File? = null
        try {
            require(startSeconds.isFinite() && startSeconds >= 0.0)
            extractor = MediaExtractor()
            extractor.setDataSource(context, Uri.parse(uri), null)
            // If no track is audio, first throws and the call rejects.
            val trackIndex =
                    (0 until extractor!!.trackCount)
                            .first {
                                extractor!!.getTrackFormat(it).getString(MediaFormat.KEY_MIME)
                                    ?.startsWith("audio/") == true
                            }
            val format = extractor!!.getTrackFormat(trackIndex)
            extractor!!.selectTrack(trackIndex)
            val startUs = (startSeconds * 1_000_000).roundToLong()
            // Seeking to the previous sync sample may land before the start time. The leading
            // frames are trimmed per buffer via firstFrame.
            extractor!!.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(format, null, null, 0)
            decoder.start()
            output = File.createTempFile("sonar-excerpt-", ".wav", context.cacheDir)
            RandomAccessFile(output, "rw").use { file ->
                file.seek(44)
                var inputDone = false
                var frames = 0
                var eventIndex = 0L
                var lastProgress = SystemClock.elapsedRealtime()
                val info = MediaCodec.BufferInfo()
                var channels = 0
                var readRate = 0
                while (true) {
                    // The executor is shut down with shutdownNow on teardown, which interrupts
                    // this thread, so the check throws and the call rejects.
                    check(!Thread.currentThread().isInterrupted)
                    // Fail if the codec makes no progress for twenty seconds.
                    check(SystemClock.elapsedRealtime() - lastProgress < 20_000)
                    if (!inputDone) {
                        val input = decoder.dequeueInputBuffer(10_000)
                        if (input >= 0) {
                            val buffer = decoder.getInputBuffer(input)!!
                            buffer.clear()
                            val size = extractor!!.readSampleData(buffer, 0)
                            // A negative size means the extractor has no more samples. An empty
                            // buffer flagged end-of-stream is then queued so the decoder can
                            // drain.
                            inputDone = size < 0
                            decoder.queueInputBuffer(
                                    input,
                                    0,
                                    max(0, size),
                                    if (inputDone) 0 else extractor!!.sampleTime,
                                    if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0,
                            )
                            if (!inputDone) extractor!!.advance()
                        }
                    }
                    val output = decoder.dequeueOutputBuffer(info, 10_000)
                    // Negative results are status codes that carry no data.
                    if (output < 0) continue
                    lastProgress = SystemClock.elapsedRealtime()
                    // The format is read for every output buffer, so rate and channel values
                    // always reflect the decoder's current output.
                    val outputFormat = decoder.getOutputFormat(output)
                    val sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    channels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    require(sampleRate > 0 && channels > 0)
                    val maxRate = 48_000
                    // This is the decimation step for output above 48 kHz. For example, 96000 Hz
                    // gives ceil(2.0) = 2 and a rate of 48000, 88200 Hz gives 2 and 44100, and
                    // 44100 Hz gives 1 and stays at 44100.
                    val readInterval = max(1, ceil(sampleRate.toDouble() / maxRate).toInt())
                    readRate = sampleRate / readInterval
                    val encoding =
                            if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING))
                                    outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)
                            else AudioFormat.ENCODING_PCM_16BIT
                    // Only 16-bit integer and float PCM are converted. Any other encoding rejects.
                    require(encoding == AudioFormat.ENCODING_PCM_16BIT ||
                                    encoding == AudioFormat.ENCODING_PCM_FLOAT)
                    val bytes = if (encoding == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2
                    val samples = decoder.getOutputBuffer(output)!!.order(ByteOrder.LITTLE_ENDIAN)
                    val frameCount = info.size / (channels * bytes)
                    // This counts the frames in the buffer that precede the start time. For
                    // example, at 44100 Hz with a start of 10,000,000 µs and a buffer at 9,950,000
                    // µs, 44100 × 50,000 / 1,000,000 = 2205 frames are skipped. Buffers at or
                    // after the start skip none.
                    val firstFrame =
                            ceil(sampleRate * (startUs - info.presentationTimeUs) / 1_000_000.0)
                                    .toInt()
                                    .coerceIn(0, frameCount)
                    // The buffer is sized for at most two channels of two bytes each. Channels
                    // beyond the second are dropped, and mono stays mono.
                    val pcm =
                            ByteBuffer.allocate((frameCount - firstFrame) * min(channels, 2) * 2)
                                    .order(ByteOrder.LITTLE_ENDIAN)
                    for (frame in firstFrame until frameCount) {
                        // eventIndex counts every frame across all buffers, so the decimation
                        // pattern continues across buffer boundaries.
                        if (eventIndex++ % readInterval != 0L) continue
                        if (frames++ >= readRate * 30) break
                        for (channel in 0 until min(channels, 2)) {
                            // Float samples are clamped to the range -1 to 1 and scaled by 32767
                            // to fit a 16-bit short.
                            pcm.putShort(
                                    if (bytes == 2) samples.getShort((frame * channels + channel) * 2 +
                                            info.offset)
                                    else
                                            (samples
                                                            .getFloat(
                                                                    (frame * channels + channel) * 4 +
                                                                            info.offset)
                                                            .coerceIn(-1f, 1f) * Short.MAX_VALUE)
                                                    .toInt()
                                                    .toShort(),
                            )
                        }
                    }
                    // Only the bytes actually filled are written. The buffer is shorter than its
                    // capacity when the frame cap breaks the loop early.
                    file.write(pcm.array(), 0, pcm.position())

                    // Stop once thirty seconds of PCM has been written or the stream ends.
                    decoder.releaseOutputBuffer(output, false)
                    if (frames >= readRate * 30 || (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                }
                // The excerpt may fall short of thirty seconds by up to a tenth of a second. At
                // 44100 Hz that means at least 1,323,000 − 4410 = 1,318,590 frames.
                require(frames > 0 && frames >= readRate * 30 - readRate / 10) { "audio_too_short" }
                // This fixes the file length to exactly thirty seconds of data plus the header, so
                // it matches the sizes in the header. For example, 44100 Hz stereo gives 44100 × 2
                // × 2 × 30 = 5,292,000 bytes plus 44.
                file.setLength(readRate * 30 * min(channels, 2) * 2L + 44)
                // Write the 44-byte WAV header in front of the PCM data.
                val header =
                        ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                            val bytesPerSecond = readRate * min(channels, 2) * 2
                            val dataBytes = 30 * bytesPerSecond
                            put("RIFF".toByteArray())
                            // The RIFF size is the file length minus the eight bytes of the "RIFF"
                            // tag and this field itself.
                            putInt(36 + dataBytes)
                            put("WAVEfmt ".toByteArray())
                            // These fields are the fmt chunk size of 16 and format 1 for
                            // uncompressed PCM.
                            putInt(16)
                            putShort(1)
                            putShort(min(channels, 2).toShort())
                            putInt(readRate)
                            putInt(bytesPerSecond)
                            // The block alignment is the bytes per frame, and the last value is
                            // the 16-bit sample width.
                            putShort((min(channels, 2) * 2).toShort())
                            putShort(16)
                            put("data".toByteArray())
                            putInt(dataBytes)
                        }
                file.seek(0)
                file.write(header.array())
            }
            promise.resolve(Uri.fromFile(output).toString())
        } catch (e: Exception) {
            // Deleting the temp file here means a failed render leaves nothing behind in the cache
            // directory.
            output?.delete()
            promise.reject("excerpt_failed", e)
        } finally {
            // The codec and extractor are released on every path, in the reverse order of their
            // creation.
            decoder?.release()
            extractor?.release()
        }
    }

    @ReactMethod
    fun waveform(uri: String, duration: Double, promise: Promise) {
        // The generation is taken on the calling thread, before queueing. A newer call therefore
        // supersedes earlier queued or running scans at once.
        val generation = waveformGeneration.incrementAndGet()
        overviewExecutor.execute {
            var extractor: MediaExtractor? = null
            var decoder: MediaCodec? = null
            try {
                // A cancelled run resolves with an empty string instead of failing.
                require(duration.isFinite() && duration > 0)
                extractor = MediaExtractor()
                extractor.setDataSource(context, Uri.parse(uri), null)
                val trackIndex =
                        (0 until extractor!!.trackCount)
                                .first {
                                    extractor!!.getTrackFormat(it)
                                            .getString(MediaFormat.KEY_MIME)
                                            ?.startsWith("audio/") == true
                                }
                extractor!!.selectTrack(trackIndex)
                val format = extractor!!.getTrackFormat(trackIndex)
                decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
                decoder.configure(format, null, null, 0)
                decoder.start()
                // Peaks are kept on a 0–32768 integer scale. Bins that no sampled frame reaches
                // stay 0.
                val bins = IntArray(96)
                var inputDone = false
                var lastProgress = SystemClock.elapsedRealtime()
                val info = MediaCodec.BufferInfo()
                // The loop exits as soon as another waveform call, cancelWaveform or invalidate
                // bumps the counter.
                while (generation == waveformGeneration.get()) {
                    // The stall limit here is fifteen seconds without a decoded output buffer.
                    check(SystemClock.elapsedRealtime() - lastProgress < 15_000)
                    if (!inputDone) {
                        val input = decoder.dequeueInputBuffer(10_000)
                        if (input >= 0) {
                            val buffer = decoder.getInputBuffer(input)!!
                            buffer.clear()
                            val size = extractor!!.readSampleData(buffer, 0)
                            inputDone = size < 0
                            decoder.queueInputBuffer(
                                    input,
                                    0,
                                    max(0, size),
                                    if (inputDone) 0 else extractor!!.sampleTime,
                                    if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0,
                            )
                            if (!inputDone) extractor!!.advance()
                        }
                    }
                    val output = decoder.dequeueOutputBuffer(info, 10_000)
                    if (output < 0) continue
                    lastProgress = SystemClock.elapsedRealtime()
                    // Empty output buffers, such as a bare end-of-stream buffer, are released
                    // without being read.
                    if (info.size > 0) {
                        val outputFormat = decoder.getOutputFormat(output)
                        val sampleRate = outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        val channels = outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        val encoding =
                                if (outputFormat.containsKey(MediaFormat.KEY_PCM_ENCODING))
                                        outputFormat.getInteger(MediaFormat.KEY_PCM_ENCODING)
                                else AudioFormat.ENCODING_PCM_16BIT
                        // Any encoding other than float is read as 16-bit.
                        val bytes = if (encoding == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2
                        val samples = decoder.getOutputBuffer(output)!!.order(ByteOrder.LITTLE_ENDIAN)
                        val frameCount = info.size / (channels * bytes)
                        // Sample every sixteenth frame into 96 peak bins.
                        for (frame in 0 until frameCount step 16) {
                            // The bin is the frame's time divided by the duration, times 96. For
                            // example, a frame at 45 s of a 120 s track falls in bin 45 / 120 × 96
                            // = 36. Times past the duration clamp to the last bin.
                            val bin =
                                    (((frame.toDouble() / sampleRate +
                                                    info.presentationTimeUs / 1_000_000.0) /
                                            duration) *
                                            bins.size)
                                            .toInt().coerceIn(0, bins.lastIndex)
                            for (c in 0 until channels) {
                                val peak =
                                        if (bytes == 2)
                                                // Float samples are scaled by 32768 so both
                                                // encodings share one peak scale.
                                                abs(
                                                        samples.getShort(
                                                                (frame * channels + c) * 2 +
                                                                        info.offset
                                                        ).toInt()
                                                )
                                        else
                                                (abs(
                                                        samples.getFloat(
                                                                (frame * channels + c) * 4 +
                                                                        info.offset
                                                        )
                                                ) * 32_768f).toInt()
                                // Each bin keeps the largest absolute sample among all channels
                                // and sampled frames that fall into it.
                                bins[bin] = max(bins[bin], peak)
                            }
                        }
                    }
                    decoder.releaseOutputBuffer(output, false)
                    if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                }
                // The generation is checked again because the loop may have ended through
                // cancellation rather than end-of-stream.
                promise.resolve(if (generation == waveformGeneration.get()) bins.joinToString(",") else "")
            } catch (e: Exception) {
                promise.reject("waveform_failed", e)
            } finally {
                decoder?.release()
                extractor?.release()
            }
        }
    }

    @ReactMethod
    fun cancelWaveform() {
        // This stops only waveform scans. inspect and render calls are unaffected.
        waveformGeneration.incrementAndGet()
    }

    override fun invalidate() {
        // The generation is bumped first so a running scan exits its loop. shutdownNow then
        // interrupts both workers and discards queued tasks.
        waveformGeneration.incrementAndGet()
        overviewExecutor.shutdownNow()
        executor.shutdownNow()
        super.invalidate()
    }
}
