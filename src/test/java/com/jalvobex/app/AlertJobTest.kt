/*
 * Drives the job service through Robolectric. onStartJob returns true, and once the main looper
 * runs, the job registers a task under its jobId in the React context's TaskContextProvider.
 * Finishing that task, and no other id, finishes the job and drops its listener and parameters. A
 * 60-second timeout, onStopJob and onDestroy release it too. Every job here reaches the same
 * started host, so one provider serves all checks.
 */
package com.jalvobex.app

import android.app.job.JobParameters
import android.os.Looper
import com.facebook.react.runtime.ReactHostImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.TaskContextProvider

@RunWith(RobolectricTestRunner::class)
class AlertJobTest {
  private fun params() = JobParameters(null, null, 240516, null, null, null, 0, false, false, false, null, null, null)
  private fun job() = Robolectric.buildService(AlertJob::class.java).create().get()

  @Test fun jobStartsTheHostRunsATaskAndEndsWhenTheTaskFinishes() {
    val job = job()
    val host = job.reactHost as ReactHostImpl
    assertTrue(job.onStartJob(params()))
    // jobId is set later, on the main looper, not inside onStartJob.
    assertNull(job.jobId)
    ShadowLooper.idleMainLooper()
    val tasks = TaskContextProvider.forContext(host.currentReactContext!!)
    val id = job.jobId!!
    assertTrue(tasks.activeTasks.containsKey(id) && host.reactInstanceEventListeners.isEmpty())
    // A different id must leave the job running.
    tasks.finishTask(id + 1)
    assertFalse(shadowOf(job).isJobFinished)
    tasks.finishTask(id)
    assertTrue(shadowOf(job).isJobFinished)
    assertTrue(tasks.eventListeners.isEmpty() && job.jobParams == null)

    // With the host started, the next job attaches at once under a fresh id.
    val next = job()
    next.onStartJob(params())
    assertNotEquals(id, next.jobId)
    assertTrue(tasks.activeTasks.containsKey(next.jobId!!))
  }

  @Test fun timeoutStopAndDestroyReleaseTheJob() {
    val timed = job()
    timed.onStartJob(params())
    val looper = shadowOf(Looper.getMainLooper())
    // At 59 s the job is still waiting; the next second reaches its 60 s limit.
    looper.idleFor(Duration.ofSeconds(59))
    val tasks = TaskContextProvider.forContext((timed.reactHost as ReactHostImpl).currentReactContext!!)
    assertTrue(tasks.eventListeners.contains(timed) && !shadowOf(timed).isJobFinished)
    looper.idleFor(Duration.ofSeconds(1))
    assertTrue(shadowOf(timed).isJobFinished)
    assertTrue(tasks.eventListeners.isEmpty() && timed.jobId == null)

    val stopped = job()
    stopped.onStartJob(params())
    // Returning false asks the scheduler not to run this job again.
    assertFalse(stopped.onStopJob(params()))
    // The controller is kept so that destroy() runs the service's onDestroy.
    val destroyed = Robolectric.buildService(AlertJob::class.java).create()
    destroyed.get().onStartJob(params())
    destroyed.destroy()
    assertTrue(tasks.eventListeners.isEmpty() && stopped.jobParams == null && destroyed.get().jobParams == null)
  }
}
