/*
 * Drives the SonarTools native module taken from the React context of a fully set-up MainActivity,
 * and checks its effects through Android services: notifications, the job scheduler, the
 * clipboard, the package manager and started activities. Each call gets a Settled promise, read
 * either at once through call or, for work that needs the main looper to run, through settle.
 * configure stores the binding that display later requires, so tests that display configure first.
 * Two tests destroy the activity at the end to see how the module answers once no activity is
 * present.
 */
package com.jalvobex.app

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.runtime.ReactHostImpl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** What a call settled with: its value, or the code it was rejected with. */
private class Settled : Promise {
  /**
   * Volatile so that a resolve or reject made on another thread is seen by the polling loop in
   * settle.
   */
  @Volatile var done = false
  var value: Any? = null
  /**
   * Stays null unless a reject arrives, so a null code means no rejection was recorded.
   */
  var code: String? = null
  override fun resolve(value: Any?) { this.value = value; done = true }
  override fun reject(code: String, throwable: Throwable?) { this.code = code; done = true }
  override fun reject(code: String, message: String?) { this.code = code; done = true }
}

/**
 * Returns the promise right after the block runs, without waiting, so only outcomes reached before
 * the call returns can be read from it.
 */
private fun call(block: (Settled) -> Unit) = Settled().also(block)

@RunWith(RobolectricTestRunner::class)
class SonarToolsTest {
  private val screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val activity = screen.get()
  // The module comes from the app's live React context, so tests act on the same instance the page
  // uses; the double bangs throw if setup left no context.
  private val tools = ((activity.application as MainApplication).reactHostHolder.value as ReactHostImpl).currentReactContext!!.getNativeModule(SonarTools::class.java)!!
  private val notifications = activity.getSystemService(NotificationManager::class.java)
  private val jobs = shadowOf(activity.getSystemService(JobScheduler::class.java))
  private val uuid = "123e4567-e89b-12d3-a456-426614174000"

  @Test fun configureCancelsOldAlertsAndSchedulesTheJobOnce() {
    val note = Notification.Builder(activity, "x").setSmallIcon(R.drawable.ic_publication_notification).build()
    notifications.notify("sonar:release:$uuid", 1, note)
    notifications.notify("other", 2, note)
    assertNull(call { tools.configure("b1", "Alerts", it) }.code)
    assertEquals(listOf("other"), notifications.activeNotifications.map { it.tag })
    assertEquals("Alerts", notifications.getNotificationChannel("sonar_activity").name)
    val job = jobs.getPendingJob(240516)!!
    // An interval of 900_000 ms is 15 minutes; persisted means the job is kept across device
    // reboots.
    assertTrue(job.isPersisted && job.isPeriodic && job.intervalMillis == 900_000L)
    jobs.failOnJob(240516)
    // The pending job stays, so no schedule is tried.
    assertTrue(call { tools.configure("b1", "Alerts", it) }.done)
    // An empty binding still resolves without error, and it removes the pending job.
    assertNull(call { tools.configure("", "Alerts", it) }.code)
    assertNull(jobs.getPendingJob(240516))
    // With the job gone, a new binding schedules again and meets the failure set up above, so
    // configure rejects with alerts_configuration; this needs both earlier steps in this order.
    assertEquals("alerts_configuration", call { tools.configure("b2", "Alerts", it) }.code)
  }

  @Test fun displayPostsTheTaggedAlertForTheStoredBindingOnly() {
    tools.configure("b1", "Alerts", Settled())
    // Each tuple breaks one part of a valid call: an empty binding, a binding other than the
    // stored b1, a kind it does not accept, and the uuid in upper case, so the uuid match is
    // case-sensitive; all four resolve false rather than reject.
    for (args in listOf(listOf("", "release", uuid), listOf("b2", "release", uuid), listOf("b1", "news", uuid), listOf("b1", "release", uuid.uppercase()))) {
      assertEquals(false, call { tools.display(args[0], args[1], args[2], "T", "B", it) }.value)
    }
    assertEquals(true, call { tools.display("b1", "request", uuid, "Title", "Body", it) }.value)
    val posted = shadowOf(notifications).getNotification("sonar:request:$uuid", 1)
    assertEquals("sonar_activity", posted.channelId)
    // The infix and binds tighter than !=, so this tests that the auto-cancel bit is set.
    assertTrue(posted.flags and Notification.FLAG_AUTO_CANCEL != 0)
    val opened = shadowOf(posted.contentIntent).savedIntent
    assertEquals(Uri.parse("com.jalvobex.app://alerts/request/$uuid"), opened.data)
    assertEquals(MainActivity::class.java.name, opened.component!!.className)
  }

  @Test fun alertsTappedInTurnReachTheRunningPageAsLinks() {
    // Collects the url field of each url device event in the order they are emitted.
    val urls = mutableListOf<Any?>()
    ((activity.application as MainApplication).reactHostHolder.value as ReactHostImpl).currentReactContext!!
      .addDeviceEventListener { name, data -> if (name == "url") urls += (data as WritableMap).toHashMap()["url"] }
    tools.configure("b1", "Alerts", Settled())
    for (kind in listOf("request", "release")) {
      tools.display("b1", kind, uuid, "T", "B", Settled())
      // The running single-top screen gets the tapped alert's intent as a new intent.
      screen.newIntent(shadowOf(shadowOf(notifications).getNotification("sonar:$kind:$uuid", 1).contentIntent).savedIntent)
    }
    // Both links, in tap order, show that each new intent reaches the page and not just the last
    // one.
    assertEquals(listOf("com.jalvobex.app://alerts/request/$uuid", "com.jalvobex.app://alerts/release/$uuid"), urls)
  }

  @Test fun copyLinkPutsTheLinkOnTheClipboard() {
    call { tools.copyLink("https://crate.example/r/1", it) }
    assertEquals("https://crate.example/r/1", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
  }

  @Test fun shareOptionsResolvesTheTappedIndexAndShareToTheFirstInstalledApp() {
    val choices = Arguments.createArray().apply { pushString("A"); pushString(null); pushString("C") }
    val tapped = call { tools.shareOptions("Share", choices, it) }
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    assertEquals("Share", shadowOf(dialog).title)
    // The null choice is shown as an empty item and still counts in the index, so tapping C gives
    // 2.
    assertEquals(listOf("A", "", "C"), shadowOf(dialog).items.map { it.toString() })
    shadowOf(dialog).clickOnItem(2)
    assertEquals(2, tapped.value)
    val cancelled = call { tools.shareOptions("Share", choices, it) }
    ShadowAlertDialog.getLatestAlertDialog().cancel()
    // Dialog.cancel() delivers its cancel message through the main looper, so the -1 result only
    // arrives once the looper runs.
    ShadowLooper.idleMainLooper()
    assertEquals(-1, cancelled.value)

    // From here, starting an activity that no installed component resolves fails, so shareTo has
    // to find a real target.
    shadowOf(activity.application).checkActivities(true)
    val whatsapp = ComponentName("com.whatsapp.w4b", "com.whatsapp.w4b.Share")
    // Registers a component that accepts a plain-text ACTION_SEND, which is what the first shareTo
    // call resolves to.
    shadowOf(activity.packageManager).apply { addActivityIfNotPresent(whatsapp); addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
    assertEquals(true, call { tools.shareTo("whatsapp", "hi", it) }.value)
    val sent = shadowOf(activity.application).nextStartedActivity
    assertEquals("com.whatsapp.w4b" to "hi", sent.`package` to sent.getStringExtra(Intent.EXTRA_TEXT))
    // Neither of these two targets has a registered component, so both resolve false.
    assertEquals(false, call { tools.shareTo("viber", "hi", it) }.value)
    assertEquals(false, call { tools.shareTo("telegram", "hi", it) }.value)

    screen.pause().stop().destroy()
    // With the activity destroyed, the options call resolves as cancelled with -1 and the send
    // resolves false.
    assertEquals(-1, call { tools.shareOptions("Share", choices, it) }.value)
    assertEquals(false, call { tools.shareTo("whatsapp", "hi", it) }.value)
  }

  // Keeps idling the main looper until the promise settles, so work the call queues there runs
  // before the result is read.
  private fun settle(block: (Settled) -> Unit) = call(block).also { while (!it.done) ShadowLooper.idleMainLooper() }

  @Test fun createStorySavesOrSharesTheImage() {
    // The file is dated 90_000_000 ms, 25 hours, back, old enough that creating a story removes
    // it, as the check after the next call shows.
    val stale = File(activity.cacheDir, "stories/old.png").apply { parentFile!!.mkdirs(); writeText("x"); setLastModified(System.currentTimeMillis() - 90_000_000) }
    // With the save flag true the result is a URI string whose path names the written image file.
    val saved = File(Uri.parse(settle { tools.createStory("Title", "Artist", "https://crate.example/r/1", true, it) }.value as String).path!!)
    assertFalse(stale.exists())
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(saved.path, bounds)
    assertEquals(720 to 1280, bounds.outWidth to bounds.outHeight)

    assertNull(settle { tools.createStory("Title", "Artist", "https://crate.example/r/1", false, it) }.code)
    val chooser = shadowOf(activity.application).nextStartedActivity
    // With the save flag false, a chooser starts, carrying the actual send intent in EXTRA_INTENT.
    val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    assertEquals("content" to "com.jalvobex.app.stories", stream.scheme to stream.authority)
    assertEquals("https://crate.example/r/1", send.getStringExtra(Intent.EXTRA_TEXT))
    assertNotNull(activity.contentResolver.openInputStream(stream))

    screen.pause().stop().destroy()
    // Since call does not wait, this also shows that the rejection happens before createStory
    // returns.
    assertEquals("no_activity", call { tools.createStory("T", "A", "u", true, it) }.code)
  }
}
