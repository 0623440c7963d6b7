/*
 * Analyzes a cached file inside an offscreen WebView and returns a language string to JS, one
 * request at a time. detect posts runDetection to the main thread. runDetection settles any
 * earlier request with an empty string, validates the file, and starts the WebView with
 * AnalysisWebClient and a deadline check. finish is the single exit that resolves the held
 * promise, cancels the pending deadline check and destroys the WebView.
 */
package com.jalvobex.app

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView

import androidx.core.os.HandlerCompat

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.io.File

import unnamed.AnalysisWebClient
import unnamed.DeadlineCheck

class LanguageAnalysis(@JvmField val ctx: ReactApplicationContext) :
  ReactContextBaseJavaModule(ctx) {

  override fun getName(): String = "SonarLanguage"

  @JvmField val main = Handler(Looper.getMainLooper())
  @JvmField var view: WebView? = null
  /**
   * Promise of the running detection; finish resolves it and then clears it, so each promise is
   * resolved at most once here.
   */
  private var pending: Promise? = null

  @ReactMethod
  fun detect(uri: String, promise: Promise) {
    main.post { runDetection(this, promise, uri) }
  }

  @ReactMethod
  fun cancel() {
    main.post { finish("") }
  }

  override fun invalidate() {
    cancel()
    super.invalidate()
  }

  fun finish(language: String) {
    // Also cancels the scheduled deadline check, posted with this module as its token; a detect
    // still queued on the handler stays.
    main.removeCallbacksAndMessages(this)
    pending?.resolve(language)
    pending = null
    view?.stopLoading()
    view?.destroy()
    view = null
  }

  companion object {
    private fun runDetection(module: LanguageAnalysis, promise: Promise, uri: String) {
      module.finish("")
      module.pending = promise
      try {
        val parsed = Uri.parse(uri)
        require(parsed.scheme == "file")
        // Canonical paths resolve symlinks and .. segments before the prefix test.
        val file = File(requireNotNull(parsed.path)).canonicalFile
        val cache = module.ctx.cacheDir.canonicalPath

        // Only non-empty files of at most 64 MiB inside the cache directory are accepted.
        val prefix = "${cache}${File.separator}"
        require(file.path.startsWith(prefix, ignoreCase = false))
        require(file.length() in 1..(64L * 1024 * 1024))

        val wv = WebView(module.ctx)
        module.view = wv
        wv.settings.apply {
          javaScriptEnabled = true
          allowFileAccess = false
          allowContentAccess = false
          domStorageEnabled = true
        }
        wv.webViewClient = AnalysisWebClient(file, module)

        // Deadline on the elapsed-realtime clock, 150 seconds from now.
        val deadline = SystemClock.elapsedRealtime() + 150_000
        val deadlineCheck = DeadlineCheck(module, wv, deadline)
        wv.loadUrl("https://appassets.androidplatform.net/index.html")
        // The first check runs after 800 ms; the 150-second deadline is handed to it.
        HandlerCompat.postDelayed(module.main, deadlineCheck, module, 800)
      } catch (e: Exception) {
        module.finish("")
      }
    }
  }
}
