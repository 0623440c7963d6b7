/*
 * Runs a background job that starts a headless task in the React app and keeps the job alive until
 * that task reports it finished, the system stops the job, or a 60-second timeout fires.
 * onStartJob either attaches at once to an existing React context or registers a
 * ContextReadyListener and asks the host to start. attachToContext then registers this object as a
 * task event listener and starts a task with a fresh id. onTaskFinish matches that id, and every
 * exit path goes through releaseResources, which undoes the registrations and clears the job
 * state.
 */
package com.jalvobex.app

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.ReactHostImpl

import unnamed.AppHost
import unnamed.ContextReadyListener
import unnamed.HostAction
import unnamed.IndexedAction
import unnamed.TaskConfig
import unnamed.TaskContext
import unnamed.TaskContextProvider
import unnamed.TaskEventListener
import unnamed.TaskHelper
import unnamed.TaskOptions

class AlertJob : JobService(), TaskEventListener {
  @JvmField val mainHandler = Handler(Looper.getMainLooper())
  @JvmField var jobParams: JobParameters? = null
  @JvmField var jobId: Int? = null
  @JvmField var contextHolder: TaskContext? = null
  @JvmField var pendingListener: ContextReadyListener? = null

  override fun onTaskStart() {}

  /**
   * Returning true tells the system the work continues after this call, so jobFinished must be
   * called later; onTaskFinish does that.
   */
  override fun onStartJob(params: JobParameters): Boolean {
    jobParams = params
    val current = (reactHost as ReactHostImpl).currentReactContext
    if (current != null) {
      attachToContext(current)
    } else {
      val listener = ContextReadyListener(this, params)
      pendingListener = listener
      (reactHost as ReactHostImpl).reactInstanceEventListeners.add(listener)
      val impl = reactHost as ReactHostImpl
      TaskHelper.callOn(HostAction(1, impl), impl.uiExecutor)
    }

    // Runs after 60 seconds unless releaseResources() clears it first.
    val timeout = IndexedAction(this, 0, params)
    mainHandler.postDelayed(timeout, 60_000L)
    return true
  }

  fun attachToContext(context: ReactContext) {
    // A context is now in hand, so the waiting listener is unregistered and forgotten.
    pendingListener?.let { (reactHost as ReactHostImpl).reactInstanceEventListeners.remove(it) }
    pendingListener = null
    TaskContextProvider.forContext(context).also { holder ->
      holder.addEventListener(this)
      val config = TaskConfig(Arguments.createMap(), TaskOptions.DEFAULT)
      // Incrementing the counter and starting the task under the holder's lock keeps ids unique
      // and in start order among callers that share that holder.
      val taskId = synchronized(holder) {
        val id = holder.taskIdCounter.incrementAndGet()
        holder.startTask(config, id)
        id
      }
      jobId = taskId
      contextHolder = holder
    }
  }

  override fun onTaskFinish(jobId: Int) {
    if (this.jobId == jobId) {
      // Read before releaseResources, which sets jobParams to null.
      val params = jobParams
      releaseResources()
      if (params != null) {
        jobFinished(params, false)
      }
    }
  }

  override fun onStopJob(parameters: JobParameters): Boolean {
    releaseResources()
    // False asks the system not to reschedule the stopped job.
    return false
  }

  override fun onDestroy() {
    releaseResources()
    super.onDestroy()
  }

  val reactHost: AppHost
    get() = (application as MainApplication).reactHostHolder.value as AppHost

  fun releaseResources() {
    // Removes every pending callback on this handler, including the 60-second timeout.
    mainHandler.removeCallbacksAndMessages(null)
    pendingListener?.let { (reactHost as ReactHostImpl).reactInstanceEventListeners.remove(it) }
    pendingListener = null
    contextHolder?.eventListeners?.remove(this)
    contextHolder = null
    jobParams = null
    jobId = null
  }
}
