package com.jalvobex.app

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.facebook.react.bridge.Promise
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageAnalysisTest {
  private val ctx = startAppHost().currentReactContext!!
  private val module = ctx.getNativeModule(LanguageAnalysis::class.java)!!
  private val looper = shadowOf(Looper.getMainLooper())

  /**
   * settled stays empty while the call is pending; unless told not to, the helper runs the main
   * looper first.
   */
  private fun detect(uri: String, idle: Boolean = true): MutableList<Any?> {
    val settled = mutableListOf<Any?>()
    module.detect(uri, object : Promise {
      override fun resolve(value: Any?) { settled += value }
      override fun reject(code: String, throwable: Throwable) { settled += throwable }
      override fun reject(code: String, message: String) { settled += message }
    })
    if (idle) looper.idle()
    return settled
  }

  private fun request(path: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse("https://appassets.androidplatform.net$path")
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }

  @Test fun anythingButANonEmptyCachedFileUpTo64MiBResolvesEmptyAtOnce() {
    File(ctx.cacheDir, "empty").createNewFile()
    // setLength makes the file one byte over 64 MiB without writing its content.
    RandomAccessFile(File(ctx.cacheDir, "large"), "rw").use { it.setLength(64L * 1024 * 1024 + 1) }
    File(ctx.filesDir, "outside").writeText("text")
    // "../files/outside" names a file outside the cache once the path is resolved.
    for (name in listOf("empty", "large", "../files/outside")) {
      assertEquals(listOf(""), detect("file://${ctx.cacheDir}/$name"))
    }
    assertEquals(listOf(""), detect("content://${ctx.cacheDir}/large"))
    assertNull(module.view)
  }

  @Test fun servesThePageAndFileAndResolvesTheAnswerOrEmptyAtTheDeadline() {
    val file = File(ctx.cacheDir, "clip").apply { writeText("bonjour") }
    val first = detect("file://$file")
    val view = shadowOf(module.view)
    assertEquals("https://appassets.androidplatform.net/index.html", view.lastLoadedUrl)
    // The client is asked directly, as the page would ask for itself and for /file.
    val page = view.webViewClient.shouldInterceptRequest(module.view, request("/index.html"))!!
    assertEquals("text/html", page.mimeType)
    assertArrayEquals(ctx.assets.open("index.html").readBytes(), page.data.readBytes())
    val served = view.webViewClient.shouldInterceptRequest(module.view, request("/file"))!!
    assertEquals("bonjour", served.data.reader().readText())

    // The page has not answered yet at the first check, 800 ms on; then it answers "fr".
    looper.idleFor(Duration.ofMillis(800))
    assertEquals("window.language", view.lastEvaluatedJavascript)
    // A "null" answer leaves detect waiting.
    view.lastEvaluatedJavascriptCallback.onReceiveValue("null")
    assertEquals(emptyList<Any?>(), first)
    // The answer comes JSON-quoted; detect settles with the bare "fr", then destroys the view and
    // clears module.view.
    view.lastEvaluatedJavascriptCallback.onReceiveValue("\"fr\"")
    assertEquals(listOf("fr"), first)
    assertEquals(true, view.wasDestroyCalled())
    assertNull(module.view)

    val cancelled = detect("file://$file")
    module.cancel()
    looper.idle()
    assertEquals(listOf(""), cancelled)

    val unanswered = detect("file://$file")
    // Nothing answers, so detect settles "" 150,000 ms after the start; one millisecond earlier it
    // is still pending.
    looper.idleFor(Duration.ofMillis(149_999))
    assertEquals(emptyList<Any?>(), unanswered)
    looper.idleFor(Duration.ofMillis(1))
    assertEquals(listOf(""), unanswered)

    // Two detects in quick succession: the first settles "" as the second starts.
    val earlier = detect("file://$file", idle = false)
    val later = detect("file://$file")
    assertEquals(listOf(""), earlier)
    module.cancel()
    looper.idle()
    assertEquals(listOf(""), later)
  }
}
