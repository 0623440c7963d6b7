/*
 * Checks the analysis page for its answer, the string it leaves in window.language, and resolves
 * it through LanguageAnalysis.finish. It checks again every 250 ms until the deadline on the
 * elapsed-realtime clock, where it resolves "" instead. A check for a WebView that is no longer the
 * module's current one does nothing.
 */
package unnamed;

import android.os.SystemClock;
import android.webkit.WebView;

import androidx.core.os.HandlerCompat;

import com.jalvobex.app.LanguageAnalysis;

import org.json.JSONException;
import org.json.JSONTokener;

public final class DeadlineCheck implements Runnable {
    private final LanguageAnalysis module;
    private final WebView view;
    private final long deadline;

    public DeadlineCheck(LanguageAnalysis module, WebView view, long deadline) {
        this.module = module;
        this.view = view;
        this.deadline = deadline;
    }

    @Override
    public void run() {
        if (module.view != view) {
            return;
        }
        long left = deadline - SystemClock.elapsedRealtime();
        if (left <= 0) {
            module.finish("");
            return;
        }
        // The result is JSON: a string once the page has answered, null before.
        view.evaluateJavascript("window.language", json -> {
            try {
                Object answer = new JSONTokener(json).nextValue();
                if (answer instanceof String && module.view == view) {
                    module.finish((String) answer);
                }
            } catch (JSONException e) {
                // No answer yet.
            }
        });
        HandlerCompat.postDelayed(module.main, this, module, Math.min(250, left));
    }
}
