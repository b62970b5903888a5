/*
 * Runs one of many unrelated jobs, chosen when run() switches on taskId and casts target to the
 * type that branch expects, so each taskId must be paired with a matching target or the cast
 * throws ClassCastException. The jobs include persisting marked user and key data, draining queued
 * runnables, sending lifecycle pause and stop events, recreating an activity, camera open and
 * close steps, and connection-pool cleanup. Several branches read or clear shared state under the
 * target's own lock and do slower writes after releasing it. Any taskId outside 0 to 24 reaches
 * the availability callback.
 */
package app.core

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import availability.AvailabilityCallbackWrapper

import camera.CameraImpl
import camera.CameraState
import camera.OpenRequest
import camera.RequestBatcher
import camera.SessionObserver

import checks.StateChecks

import com.phonepe.intent.sdk.ui.TransactionActivity

import deferred.DeferredExecutor
import dispatch.DispatchRunnable
import futures.CancellableFuture
import handlers.MessageHandler

import io.flutter.plugin.platform.t_2

import java.util.Collections

import keys.KeysSerializer
import messaging.IntentRequest

import okhttp3.internal.Util
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RealConnectionPool

import recreate.RecreateHelper
import recreate.RecreateWatcher
import reporting.StatusReporter
import retry.ReopenTask
import screen.RunnableSlot
import screen.ScreenReporter
import session.CameraHandle
import startup.EngineLoader
import storage.PreferenceQueue
import tasks.PairedRunnable
import usermeta.UserMetadata
import widgets.UpdateScheduler
import work.WorkHandle

class DispatchTask(val target: Any, val taskId: Int) : Runnable {

	// Evicts idle connections of the pool and sleeps until the next one may expire.
	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	private fun cleanupConnections() {
		val pool = target as RealConnectionPool
		while (true) {
			val now: Long = System.nanoTime()
			var evicted: RealConnection? = null
			// The scan and the choice of wait both happen under the pool lock; the block yields
			// nanoseconds to wait, 0 to scan again at once after an eviction, or -1 to end the
			// loop.
			val waitNanos: Long = synchronized(pool) {
				var evictableConnection: RealConnection? = null
				// Starting at Long.MIN_VALUE means the first idle connection always becomes the
				// candidate.
				var longestIdleDurationNs: Long = Long.MIN_VALUE
				var idleConnectionCount = 0
				var inUseConnectionCount = 0
				for (connection in pool.d) {
					if (pool.b(connection, now) > 0) {
						inUseConnectionCount++
						continue
					}
					idleConnectionCount++
					val idleDurationNs: Long = now - connection.q
					if (idleDurationNs > longestIdleDurationNs) {
						evictableConnection = connection
						longestIdleDurationNs = idleDurationNs
					}
				}
				val keepAliveNs: Long = pool.b
				// With keepAliveNs at 300 s and the oldest idle connection idle for 120 s, nothing
				// is evicted and the loop waits 180 s. That is when that connection reaches the
				// limit.
				if (longestIdleDurationNs < keepAliveNs && idleConnectionCount <= pool.a) {
					if (idleConnectionCount > 0) {
						keepAliveNs - longestIdleDurationNs
					} else if (inUseConnectionCount > 0) {
						keepAliveNs
					} else {
						// No connections, idle or in use.
						pool.f = false
						-1L
					}
				} else {
					// Only the removal is done inside the lock. The evicted connection is handled
					// after the lock is released, so other pool users are not held up.
					pool.d.remove(evictableConnection)
					evicted = evictableConnection
					0L
				}
			}
			evicted?.let { Util.c(it.e) }
			if (waitNanos == -1L) {
				return
			}
			if (waitNanos > 0L) {
				// Object.wait takes millis plus extra nanos; 2,500,000 ns splits into 2 ms and
				// 500,000 ns.
				val waitMillis: Long = waitNanos / 1000000L
				val extraNanos: Long = waitNanos - 1000000L * waitMillis
				// Waiting on the pool monitor lets a notify on the pool wake the loop early. An
				// interrupt is ignored and the loop simply rescans.
				synchronized(pool) {
					try {
						(pool as java.lang.Object).wait(waitMillis, extraNanos.toInt())
					} catch (e: InterruptedException) {
					}
				}
			}
		}
	}

	private fun flushPending() {
		target as RequestBatcher
		// Submitting and clearing under one lock means nothing added in between is lost. The
		// finally clears the batch even when submit throws, so a failed batch is not submitted
		// again.
		synchronized(target.lock) {
			if (!target.pending.isEmpty()) {
				try {
					target.submit(target.pending)
				} finally {
					target.pending.clear()
				}
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun run() {
		when (taskId) {
			0 -> {
				target as UserMetadata
				val userIdRef = target.userId
				var userId: String? = null
				var changed = true
				// Only a marked reference is persisted. Reading it and clearing the mark under one
				// lock means any later set that marks it again causes another write, which happens
				// outside the lock.
				synchronized(userIdRef) {
					if (userIdRef.isMarked) {
						userId = userIdRef.reference
						userIdRef.set(userId, false)
					} else {
						changed = false
					}
				}
				if (changed) {
					target.store.persistUserId(target.sessionId as String, userId)
				}
			}
			1 -> {
				target as KeysSerializer
				target.pendingTask.set(null)
				var snapshot: Map<String, String>? = null
				synchronized(target) {
					val keyMapRef = target.keyMap
					if (keyMapRef.isMarked) {
						val reference = keyMapRef.reference
						synchronized(reference) {
							// The contents are copied into an unmodifiable map under the inner
							// lock, so the keys written after both locks are released cannot
							// change mid-write.
							snapshot = Collections.unmodifiableMap(HashMap(reference.contents))
						}
						keyMapRef.set(keyMapRef.reference, false)
					}
				}
				val keys = snapshot
				if (keys != null) {
					val metadata = target.metadata
					metadata.store.persistKeys(metadata.sessionId as String, keys, target.isInternal)
				}
			}
			2 -> {
				target as TransactionActivity
				target.f.setVisibility(View.VISIBLE)
				target.c.setVisibility(View.INVISIBLE)
			}
			3 -> {
				target as PreferenceQueue
				// Every item is followed by the separator, so the stored string ends with one;
				// items a and b with separator "," give "a,b,". commit() writes synchronously
				// while the queue lock is held.
				synchronized(target.queue) {
					val editor = target.preferences.edit()
					val key = target.key as String
					val builder = StringBuilder()
					for (item in target.queue) {
						builder.append(item)
						builder.append(target.separator as String)
					}
					editor.putString(key, builder.toString()).commit()
				}
			}
			4 -> {
				target as IntentRequest
				Log.w(
					"FirebaseMessaging",
					"Service took too long to process intent: " + target.intent.action + " finishing."
				)
				// Completing with null releases whoever waits on the result even though the intent
				// was not fully processed.
				target.result.trySetResult(null)
			}
			5 -> {
				target as DeferredExecutor
				// Entries run one at a time from the head until the list is empty or a blocker is
				// set. An entry is removed only after it runs, so one that throws stays at the
				// head.
				while (true) {
					val pending = target.pending
					if (pending.isEmpty() || target.blocker != null) {
						return
					}
					pending.get(0).runnable.run()
					pending.removeAt(0)
				}
			}
			6 -> {
				(target as StatusReporter).report("FAILED")
			}
			7 -> {
				target as WorkHandle
				// The handle is passed on with id 11 to its executor rather than being handled on
				// this thread.
				target.executor.enqueue(DispatchRunnable(target, 11))
			}
			8 -> {
				target as OpenRequest
				// This is a no-op unless the camera is still pending open when the task runs.
				if (target.camera.state == CameraState.PENDING_OPEN) {
					target.camera.tryOpen(false)
				}
			}
			9 -> {
				target as CameraHandle
				if (target.camera.state == CameraState.OPENED) {
					target.camera.onOpened()
				}
			}
			10 -> {
				(target as CancellableFuture<*>).cancel(true)
			}
			11 -> {
				target as ProcessLifecycleOwner
				val registry = target.registry
				// ON_PAUSE is sent only when the resumed counter is zero. ON_STOP also needs
				// pauseSent, so from here stop never comes before pause.
				if (target.resumedCounter == 0) {
					target.pauseSent = true
					registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
				}
				if (target.startedCounter == 0 && target.pauseSent) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
					target.stopSent = true
				}
			}
			12 -> {
				target as Activity
				if (!target.isFinishing) {
					val sdk = Build.VERSION.SDK_INT
					// API 28 and above recreates directly.
					if (sdk >= Build.VERSION_CODES.P) {
						target.recreate()
					} else {
						// On API 26 and 27 the relaunch is requested from the activity thread directly.
						val needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
						val relaunchMethod = RecreateHelper.relaunchMethod
						// The reflective path needs the relaunch method on API 26 and 27, and at
						// least one stop method on every lower level. Otherwise the plain recreate
						// at the end runs.
						if ((!needsRelaunch || relaunchMethod != null) &&
							(RecreateHelper.stopMethodTwoArgs != null || RecreateHelper.stopMethodThreeArgs != null)
						) {
							try {
								val token = RecreateHelper.tokenField.get(target)
								if (token != null) {
									val activityThread = RecreateHelper.mainThreadField.get(target)
									if (activityThread != null) {
										val application = target.application
										// The watcher is registered before the relaunch, and the
										// two posted PairedRunnables bracket it on the main
										// handler. The second is posted in finally so it is queued
										// even if the relaunch throws.
										val watcher = RecreateWatcher(target)
										application.registerActivityLifecycleCallbacks(watcher)
										val mainHandler = RecreateHelper.mainHandler
										mainHandler.post(PairedRunnable(7, watcher, token))
										try {
											if (needsRelaunch) {
												relaunchMethod!!.invoke(
													activityThread, token, null, null, 0, false, null, null, false, false
												)
											} else {
												target.recreate()
											}
										} finally {
											mainHandler.post(PairedRunnable(8, application, watcher))
										}
										// Returning here keeps the fallback recreate below from
										// running a second time.
										return
									}
								}
							} catch (e: Throwable) {
								// Fall back to a plain recreate below.
							}
						}
						target.recreate()
					}
				}
			}
			13 -> {
				target as RunnableSlot
				val pending = target.pending
				// The slot is cleared only after the runnable returns, so it runs once per
				// assignment; if it throws, it stays in the slot.
				if (pending != null) {
					pending.run()
					target.pending = null
				}
			}
			14 -> {
				ScreenReporter.report(target as ScreenReporter)
			}
			// Only the flag is reset; no update is done here.
			15 -> {
				(target as UpdateScheduler).scheduled = false
			}
			16 -> {
				(target as t_2).i(false)
			}
			17 -> {
				(target as EngineLoader).loaderState.flutterJni.prefetchDefaultFontManager()
			}
			18 -> {
				cleanupConnections()
			}
			19 -> {
				(target as MessageHandler).sendEmptyMessage(1)
			}
			20 -> {
				target as CameraImpl
				// Both flags are cleared first, whichever state branch follows.
				target.configAndCloseActive = false
				target.configAndCloseRequested = false
				target.debugLog("OpenCameraConfigAndClose is done, state: " + target.state, null)
				val ordinal = target.state.ordinal
				// CLOSING and RELEASING finish the close and require no pending sessions; REOPENING
				// reopens directly, or schedules a reopen when an error code is set.
				if (ordinal != CameraState.CLOSING.ordinal && ordinal != CameraState.RELEASING.ordinal) {
					if (ordinal != CameraState.REOPENING.ordinal) {
						target.debugLog("OpenCameraConfigAndClose finished while in state: " + target.state, null)
					} else {
						val errorCode = target.errorCode
						if (errorCode != 0) {
							target.debugLog("OpenCameraConfigAndClose in error: " + CameraImpl.errorName(errorCode), null)
							target.stateCallback.scheduleReopen()
						} else {
							target.tryOpen(false)
						}
					}
				} else {
					StateChecks.check(null, target.pendingSessions.isEmpty())
					target.finishClose()
				}
			}
			21 -> {
				(target as CameraDevice).close()
			}
			22 -> {
				target as ReopenTask
				// A cancelled reopen does nothing. Otherwise the camera must still be in one of
				// the two reopening states, and shouldForceOpen decides between tryForceOpen and
				// tryOpen, both called with true.
				if (!target.cancelled) {
					val callback = target.callback
					StateChecks.check(
						null,
						callback.camera.state == CameraState.REOPENING || callback.camera.state == CameraState.REOPENING_QUIRK
					)
					if (callback.shouldForceOpen()) {
						callback.camera.tryForceOpen(true)
					} else {
						callback.camera.tryOpen(true)
					}
				}
			}
			23 -> {
				flushPending()
			}
			24 -> {
				// Each observer receives itself as the argument, and LinkedHashSet iterates in
				// insertion order, so observers are handled in the order they were added.
				for (observer in target as LinkedHashSet<SessionObserver>) {
					observer.handle(observer)
				}
			}
			else -> {
				(target as AvailabilityCallbackWrapper).callback.onCameraAccessPrioritiesChanged()
			}
		}
	}
}
