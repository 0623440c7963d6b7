/*
 * Gives the React Native layer native helpers for alert notifications, clipboard copy, share
 * pickers and a rendered story image. Alert state is a single binding string kept in private
 * shared preferences. configure must run before display, because display posts nothing unless its
 * binding is non-empty and equals the stored one. configure also schedules or cancels a persisted
 * periodic AlertJob under a fixed job id. Each bridged method settles its Promise through resolve
 * or reject, with dialogs and activity launches posted to the UI thread and image rendering done
 * on a background thread.
 */
package com.jalvobex.app

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray

import java.io.File
import java.util.regex.Pattern

import unnamed.NotificationChannels

class SonarTools(private val ctx: ReactApplicationContext) : ReactContextBaseJavaModule(ctx) {
    override fun getName() = "SonarTools"

    /**
     * The notification service is fetched again on every access rather than cached.
     */
    private val manager get() = ctx.getSystemService(NotificationManager::class.java)

    /**
     * Holds only the key binding, which is always read with an empty default.
     */
    private val store get() = ctx.getSharedPreferences("sonar_alerts", Context.MODE_PRIVATE)

    @ReactMethod fun configure(binding: String, channel: String, p: Promise) {
        try {
            val jobManager = ctx.getSystemService(JobScheduler::class.java)
            // A new binding drops the alerts shown for the previous one
            if (store.getString("binding", "") != binding) {
                // Only notifications whose tag starts with sonar: are cancelled, and display uses
                // that prefix, so other notifications stay. cancel needs both the tag and the id.
                for (notification in manager.activeNotifications.filter { it.tag?.startsWith("sonar:") == true }) manager.cancel(notification.tag, notification.id)
                // commit writes synchronously, so display compares against the new binding as soon
                // as the Promise resolves.
                store.edit().putString("binding", binding).commit()
            }
            // An empty binding stops the periodic job, and display then always returns false
            // because of its non-empty check.
            if (binding.isEmpty()) jobManager.cancel(JOB_ID)
            else {
                // Channels exist only from API 26, and creating a channel that already exists is
                // allowed, so repeated calls are harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(NotificationChannels.create(channel))
                // A pending job is left in place, so repeated calls do not restart its 15-minute
                // period. Any result other than success throws, which rejects with
                // alerts_configuration.
                if (jobManager.getPendingJob(JOB_ID) == null && jobManager.schedule(
                        JobInfo.Builder(JOB_ID, ComponentName(ctx, AlertJob::class.java)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).setPeriodic(900_000L).build()
                    ) != JobScheduler.RESULT_SUCCESS) error("Check failed.")
            }
            p.resolve(null)
        } catch (err: Exception) { p.reject("alerts_configuration", err) }
    }

    @ReactMethod fun display(binding: String, kind: String, id: String, title: String, body: String, p: Promise) {
        try {
            // Bad input resolves false instead of rejecting. For example,
            // 123e4567-e89b-12d3-a456-426614174000 passes, while the same id in upper case or with
            // 35 characters fails.
            if (
                binding.isEmpty() ||
                binding != store.getString("binding", "") ||
                kind !in listOf("release", "request", "message") ||
                !Pattern.compile("[0-9a-f-]{36}").matcher(id).matches()
            ) {
                p.resolve(false)
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$SCHEME://alerts/$kind/$id"), ctx, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            val intentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            // Every alert uses request code 0, but the data URIs differ, so each alert keeps its
            // own PendingIntent. Reposting the same alert updates it in place.
            val action = PendingIntent.getActivity(ctx, 0, intent, intentFlags)
            val notification = NotificationCompat.Builder(ctx, "sonar_activity").setSmallIcon(R.drawable.ic_publication_notification).setContentTitle(title).setContentText(body).setContentIntent(action).build()
            // Tapping the notification dismisses it.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // The tag carries the kind and the id while the numeric id stays 1, so posting the
            // same alert again replaces it rather than duplicating it.
            manager.notify("sonar:$kind:$id", 1, notification)
            p.resolve(true)
        } catch (err: Exception) { p.reject("notification_failed", err) }
    }

    @ReactMethod fun copyLink(link: String, p: Promise) {
        try {
            ctx.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("CRATE", link))
            p.resolve(null)
        } catch (err: Exception) { p.reject("clipboard_failed", err) }
    }

    @ReactMethod fun shareOptions(title: String, choices: ReadableArray, p: Promise) {
        // Without a foreground activity this resolves -1, the same value as a cancelled dialog.
        val activity = ctx.currentActivity ?: return p.resolve(-1)
        activity.runOnUiThread {
            try {
                // Null entries become empty labels, so the indexes still match the array passed
                // in.
                val labels = Array(choices.size()) { choices.getString(it).orEmpty() }
                // This resolves the tapped item's index. Back or an outside tap fires the cancel
                // listener instead.
                AlertDialog.Builder(activity).setTitle(title).setItems(labels) { _, which -> p.resolve(which) }.setOnCancelListener { p.resolve(-1) }.show()
            } catch (err: Exception) { p.reject("share_failed", err) }
        }
    }

    @ReactMethod fun shareTo(app: String, message: String, p: Promise) {
        val activity = ctx.currentActivity ?: return p.resolve(false)
        activity.runOnUiThread {
            // An unrecognised app gives an empty list, so the loop is skipped and the call
            // resolves false.
            val packages = when (app) {
                "whatsapp" -> listOf("com.whatsapp", "com.whatsapp.w4b")
                "viber" -> listOf("com.viber.voip")
                else -> emptyList()
            }
            // The first installed app of the list gets the message
            for (pkg in packages) {
                try {
                    // setPackage restricts the send to one package. A missing package throws
                    // ActivityNotFoundException, and the loop moves on to the next one.
                    activity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg).putExtra(Intent.EXTRA_TEXT, message))
                    p.resolve(true)
                    return@runOnUiThread
                } catch (ignored: ActivityNotFoundException) {}
                catch (err: Exception) { p.reject("share_failed", err); return@runOnUiThread }
            }
            p.resolve(false)
        }
    }

    @ReactMethod fun createStory(title: String, artist: String, url: String, saveOnly: Boolean, p: Promise) {
        // The activity is captured here because the rendering thread below needs it later to open
        // the chooser.
        val activity = ctx.currentActivity ?: return p.reject("no_activity", "Activity unavailable")
        Thread {
            try {
                val directory = File(ctx.cacheDir, "stories").apply { mkdirs() }
                // Stories older than a day are removed
                directory.listFiles()?.filter { it.lastModified() < System.currentTimeMillis() - 86_400_000 }?.forEach { it.delete() }
                // A unique temporary name keeps concurrent calls from overwriting each other's
                // image.
                val file = File.createTempFile("sonar-", ".png", directory)
                val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
                try {
                    val canvas = Canvas(bitmap)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    // The gradient runs diagonally from the top-left to the bottom-right corner.
                    // With null positions, the three colours are spaced evenly.
                    paint.shader = LinearGradient(0f, 0f, 720f, 1280f, intArrayOf(0xFF13221B.toInt(), 0xFF354324.toInt(), 0xFF10110F.toInt()), null, Shader.TileMode.CLAMP)
                    canvas.drawPaint(paint)
                    paint.shader = null
                    paint.color = 0xFFD3F36B.toInt()
                    paint.textSize = 31f
                    canvas.drawText("CRATE RECORD EXCHANGE", 52f, 96f, paint)
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 2f
                    // Draws nine rings around (360, 430) with radii from 25 to 225, then a filled
                    // dot of radius 15 at their centre.
                    repeat(9) { canvas.drawCircle(360f, 430f, 25f * (it + 1), paint) }
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(360f, 430f, 15f, paint)
                    // Wraps text to 616 px, which is 720 minus a 52 px margin on each side. It
                    // ellipsizes after the given number of lines and draws from x 52 at the given
                    // top.
                    fun text(value: String, top: Float, size: Float, lines: Int, color: Int) {
                        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = size; this.color = color; typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) }
                        val layout = StaticLayout.Builder.obtain(value, 0, value.length, textPaint, 616).setMaxLines(lines).setEllipsize(TextUtils.TruncateAt.END).build()
                        canvas.save(); canvas.translate(52f, top); layout.draw(canvas); canvas.restore()
                    }
                    text(title, 735f, 62f, 3, Color.WHITE)
                    text(artist, 995f, 34f, 2, 0xFFD3F36B.toInt())
                    text("crate-exchange.example", 1170f, 26f, 1, Color.WHITE)
                    // A failed compress makes check throw, so the call rejects with share_failed.
                    file.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
                } finally {
                    // Frees the bitmap's pixel memory even when drawing or writing throws.
                    bitmap.recycle()
                }
                if (saveOnly) p.resolve(Uri.fromFile(file).toString())
                else {
                    // A content URI under the packageName.stories authority is needed to share the
                    // file. The read-grant flag together with clipData passes that permission on
                    // to whichever app is chosen.
                    val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.stories", file)
                    activity.runOnUiThread {
                        try {
                            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, url).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).apply { clipData = ClipData.newRawUri("CRATE", uri) }, null))
                            p.resolve(null)
                        } catch (err: Exception) { p.reject("share_failed", err) }
                    }
                }
            } catch (err: Exception) { p.reject("share_failed", err) }
        }.start()
    }

    /**
     * JOB_ID identifies the single periodic alert job, and SCHEME is the scheme of alert deep
     * links.
     */
    private companion object {
        const val JOB_ID = 240516
        const val SCHEME = "com.jalvobex.app"
    }
}
