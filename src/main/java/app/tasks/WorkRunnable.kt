/*
 * Bundles many unrelated deferred steps into one Runnable: the kind given at construction selects
 * a branch of run, which casts owner and payload to the types that branch expects and performs a
 * single action. The branches schedule a profile write, register a back callback, complete Tasks,
 * forward decoder, video and stream events, update local store references and release semaphore
 * permits. A kind paired with objects of the wrong type fails with ClassCastException at the first
 * cast, not at construction. Kinds 0 to 28 have their own branches, and every other value runs the
 * payload and then releases the owner's semaphore.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.profileinstaller.ProfileInstallerInitializer

import c2.p_2

import com.applovin.exoplayer2.l.w_2
import com.criteo.publisher.advancednative.CriteoNativeAd
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.ea
import com.google.android.gms.internal.ads.jh
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace

import he.v_2

import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

import rc.a0_2

import rd.t_2

import re.b0_2
import re.e0_2

import x7.q_2
import x7.r_2

import zh.a1_2
import zh.p1_2
import zh.v0_2

/**
 * The suppression covers the unchecked generic casts, such as those in kinds 8, 11, 16, 20 and 26.
 */
@Suppress("UNCHECKED_CAST")
class WorkRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
): Runnable {

    /**
     * A negative kind, or any kind above 28, takes the final branch, so owner must then be a jh
     * and payload a Runnable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val profileInstallerInitializer = owner as ProfileInstallerInitializer
                val handler: Handler
                // Both handlers are built on the main looper; from API 28 the handler comes from
                // Handler.createAsync.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(Looper.getMainLooper())
                } else {
                    handler = Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the write is posted
                // 5000 to 5999 ms later; for example, 5000 + 437 gives 5437.
                val delayMillis = (5000 + Random().nextInt(Math.max(1000, 1))).toLong()
                val context = payload as Context
                handler.postDelayed(Runnable {
                    androidx.profileinstaller.ProfileInstaller.writeProfile(context)
                }, delayMillis)
            }

            1 -> {
                val componentActivity = owner as ComponentActivity
                val dispatcher = payload as OnBackPressedDispatcher
                // Below API 33 this branch does nothing. On 33 and above, a callback at priority
                // 0, the default priority, forwards each back event to dispatcher.onBackPressed.
                if (Build.VERSION.SDK_INT >= 33) componentActivity.onBackInvokedDispatcher.registerOnBackInvokedCallback(0) { dispatcher.onBackPressed() }
            }

            2 -> {
                val holder = owner as com.applovin.exoplayer2.b.g_2.a_2
                val decoderName = payload as String
                com.applovin.exoplayer2.b.g_2.a_2.decoderReleased(holder, decoderName)
            }

            3 -> {
                val observer = owner as w_2
                val listener = payload as w_2.b_2
                w_2.a(observer, listener)
            }

            // Kinds 4, 5 and 6 use the same dispatcher type and differ only in the static method
            // called and in the payload type: decoder name, video size or codec exception.
            4 -> {
                val dispatcher = owner as com.applovin.exoplayer2.m.n_2.a_2
                val decoderName = payload as String
                com.applovin.exoplayer2.m.n_2.a_2.decoderReleased(dispatcher, decoderName)
            }

            5 -> {
                val dispatcher = owner as com.applovin.exoplayer2.m.n_2.a_2
                val videoSize = payload as com.applovin.exoplayer2.m.o_2
                com.applovin.exoplayer2.m.n_2.a_2.videoSizeChanged(dispatcher, videoSize)
            }

            6 -> {
                val dispatcher = owner as com.applovin.exoplayer2.m.n_2.a_2
                val exception = payload as Exception
                com.applovin.exoplayer2.m.n_2.a_2.videoCodecError(dispatcher, exception)
            }

            7 -> {
                val criteoNativeLoader = owner as CriteoNativeLoader
                val nativeAd = payload as CriteoNativeAd
                CriteoNativeLoader.b(criteoNativeLoader, nativeAd)
            }

            8 -> {
                val taskListeners = owner as p_2
                val key = payload
                // checkNotNull throws NullPointerException for a null key before the lock is
                // taken, so none of the three collections is touched in that case.
                Preconditions.checkNotNull(key)
                // All three removals happen while holding the lock from the task's field a, so
                // other code that synchronizes on that object sees the key in all three places or
                // in none.
                synchronized((taskListeners.task as com.google.firebase.storage.n_2).a) {
                    (taskListeners.handlerByListener as HashMap<Any?, Any?>).remove(key)
                    (taskListeners.listenerQueue as ConcurrentLinkedQueue<Any?>).remove(key)
                    ye.c_2.instance.removeCookie(key)
                }
            }

            9 -> {
                val jobInfoSchedulerService = owner as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Passing false tells JobScheduler not to reschedule, so this only reports that
                // the work for jobParameters has finished.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            10 -> {
                val receiver = owner as de.h_2
                // intent may be null and is passed to de.h_2.a unchanged.
                val intent = payload as Intent?
                de.h_2.a(intent)
            }

            11 -> {
                // Here owner is the value source and payload is the completion source, the reverse
                // of kind 26.
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                val source = owner as de.j
                // Only Exception subclasses reach setException, and the failure is recorded on the
                // task without being rethrown, unlike in kind 26.
                try {
                    taskCompletionSource.setResult(source.b())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            12 -> {
                val sharedPrefsHolder = owner as v_2
                // The preferences are opened at most once. A later run with sharedPref already
                // set, or with a null context, leaves the field as it is. Mode 0 is
                // Context.MODE_PRIVATE.
                val context = payload as Context?
                if (sharedPrefsHolder.sharedPref == null && context != null) {
                    sharedPrefsHolder.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            13 -> {
                // Unlike kind 27, the follow-up call sits in finally, so a throwing runnable still
                // reaches scheduleNext.
                val taskQueue = owner as i.f0_2
                val runnable = payload as Runnable
                // taskQueue.scheduleNext() runs even when the runnable throws, and the exception still
                // propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    taskQueue.scheduleNext()
                }
            }

            14 -> {
                val sender = owner as ic.c_2
                val latch = payload as CountDownLatch
                // A SQLException raised during the upload is swallowed here, so control still
                // reaches countDown and a thread waiting on the latch can go on.
                try {
                    val transport = sender.transport

                    val priority = u7.c_2.HIGHEST

                    // Only a q_2 transport is uploaded, after its context is copied with priority
                    // HIGHEST. Any other value, null included, only produces a warning.
                    if (transport is q_2) {
                        val transportContext =
                            transport.transportContext.withPriority(priority)
                        val runtime = r_2.getInstance()
                        val uploader = runtime.uploader
                        uploader.logAndUpdateState(transportContext, 1)
                    } else {
                        val logTag = a.a_2.getTag("ForcedSender")

                        // The message is built only when the warning level is
                        // enabled for the tag.
                        if (Log.isLoggable(logTag, Log.WARN)) {
                            Log.w(
                                logTag,
                                "Expected instance of `TransportImpl`, got `" + transport + "`."
                            )
                        }
                    }
                } catch (e: SQLException) {
                }
                latch.countDown()
            }

            15 -> {
                val appStartTrace = owner as AppStartTrace
                val builder = payload as b0_2
                // build() produces the metric, which is logged through the trace's
                // transportManager with the FOREGROUND_BACKGROUND process state.
                val metric = builder.build() as e0_2
                val processState = re.i_2.FOREGROUND_BACKGROUND
                appStartTrace.transportManager.log(metric, processState)
            }

            16 -> {
                val client = owner as cc.a_2
                // hardAssert fails with this message while client.f is null, so this kind must not
                // run before client.f is set.
                com.bumptech.glide.c_2.hardAssert(client.f != null, "SyncEngine not yet initialized")
                val user = payload as kd.d_2
                com.bumptech.glide.d_2.h(
                    "FirestoreClient",
                    "Credential changed. Current user: %s",
                    1,
                    user.a
                )
                val syncEngine = client.f as ld.w_2
                // currentUser is replaced before the cleanup below. The user-change work runs only
                // when the new user is not equal to the old one; a credential change for an equal
                // user goes straight to the stream restart.
                val isNewUser = !syncEngine.currentUser.equals(user)
                syncEngine.currentUser = user
                if (isNewUser) {
                    // Cancel the pending 'waitForPendingWrites' tasks of the previous user.
                    val pendingWriteTaskSourcesForCallback = syncEngine.pendingWritesCallbacks
                    for (entry in pendingWriteTaskSourcesForCallback.entries) {
                        for (source in entry.value as List<TaskCompletionSource<*>>) {
                            val code = jd.o_2.CANCELLED
                            val message =
                                "'waitForPendingWrites' task is cancelled due to User change."
                            val exception = jd.p_2(message, code)
                            // Each pending source fails with a jd.p_2 carrying CANCELLED. The map
                            // is cleared only after every list has been walked.
                            source.setException(exception)
                        }
                    }
                    pendingWriteTaskSourcesForCallback.clear()

                    // Notify local store and emit any resulting events from swapping out
                    // the mutation queue.
                    val localStore = syncEngine.localStore
                    // oldBatches must be read before handleUserChange and newBatches after the two
                    // start transactions, so the key union covers mutations queued under both the
                    // previous and the current user.
                    val oldBatches = localStore.mutationQueue.getAllMutationBatches()
                    localStore.handleUserChange(user)
                    val persistence = localStore.persistence
                    // The transactions run in sequence, the one labelled Start IndexManager first,
                    // with nd.f_2 selectors 0 and 1.
                    persistence.runTransaction(nd.f_2(localStore, 0), "Start IndexManager")
                    persistence.runTransaction(nd.f_2(localStore, 1), "Start MutationQueue")
                    val newBatches = localStore.mutationQueue.getAllMutationBatches()

                    // Union the old/new changed keys.
                    var changedKeys = od.h_2.e
                    val batchesToMap = Arrays.asList(oldBatches, newBatches)
                    for (batches in batchesToMap) {
                        for (batch in batches as List<*>) {
                            for (mutation in (batch as pd.i_2).mutations as List<pd.h_2>) {
                                // changedKeys starts at od.h_2.e and is replaced, through a, by a
                                // result that folds in the key of every mutation in either batch
                                // list.
                                changedKeys = changedKeys.a(mutation.a)
                            }
                        }
                    }

                    // Look up the documents changed across the batches and pass them on.
                    val lastState = localStore.localDocuments.getDocuments(changedKeys)
                    syncEngine.emitNewSnapsAndNotifyLocalStore(lastState, null)
                }

                // Streams restart on any credential change, new user or not, but only while
                // remoteStore.c is set.
                val remoteStore = syncEngine.remoteStore
                if (remoteStore.c) {
                    com.bumptech.glide.d_2.h("RemoteStore", "Restarting streams for new credential.", 1)
                    remoteStore.d()
                }
            }

            17 -> {
                val resourcesCompatFontCallback = owner as androidx.core.content.res.ResourcesCompat.FontCallback
                val typeface = payload as Typeface
                resourcesCompatFontCallback.onFontRetrieved(typeface)
            }

            18 -> {
                val value = (payload as ae.b_2).a
                val handler = owner as a0_2
                handler.e(value)
            }

            19 -> {
                val localStore = owner as nd.g_2
                val data = payload as com.google.protobuf.ByteString
                // Hands the raw ByteString to the mutation queue as its last stream token.
                localStore.mutationQueue.setLastStreamToken(data)
            }

            20 -> {
                val localStore = owner as nd.g_2
                val list = payload as List<nd.h_2>
                // For each change set, keys in c are added to both reference sets, each doc in d
                // loses its reference, and only then are d's keys removed from both sets.
                for (changes in list) {
                    // targetId comes from changes.a and goes into every reference built for this
                    // change set.
                    val targetId = changes.a
                    val localViewReferences = localStore.localViewReferences
                    for (doc in changes.c) {
                        val reference = nd.a_2(doc as od.h_2, targetId)
                        localViewReferences.referencesByKey = (localViewReferences.referencesByKey as oc.g_2).a(reference)
                        localViewReferences.referencesByTarget = (localViewReferences.referencesByTarget as oc.g_2).a(reference)
                    }
                    for (doc in changes.d) {
                        localStore.persistence.getReferenceDelegate().removeReference(doc as od.h_2)
                    }
                    for (doc in changes.d) {
                        val reference = nd.a_2(doc as od.h_2, targetId)
                        localViewReferences.referencesByKey = (localViewReferences.referencesByKey as oc.g_2).e(reference)
                        localViewReferences.referencesByTarget = (localViewReferences.referencesByTarget as oc.g_2).e(reference)
                    }
                    if (!changes.b) {
                        // When changes.b is false, the target must already be in
                        // targetDataByTarget; otherwise hardAssert fails with targetId in the
                        // message, so the !! below runs only with data present.
                        val targetData = localStore.targetDataByTarget.get(targetId) as nd.f0_2?
                        val status = targetData != null
                        com.bumptech.glide.c_2.hardAssert(status, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                        // The copy keeps each field of targetData in place, except that
                        // targetData.e fills both the fifth and sixth constructor slots.
                        val newTargetData = nd.f0_2(
                            targetData!!.a,
                            targetData.b,
                            targetData.c,
                            targetData.d,
                            targetData.e,
                            targetData.e,
                            targetData.g,
                            targetData.h
                        )
                        // The map always receives the new data; the target cache is updated only
                        // when shouldPersistTargetData accepts the old and new pair.
                        localStore.targetDataByTarget.put(targetId, newTargetData)
                        if (nd.g_2.shouldPersistTargetData(targetData, newTargetData, null)) {
                            localStore.targetCache.updateTargetData(newTargetData)
                        }
                    }
                }
            }

            21 -> {
                val handler = owner as pe.f_2
                val event = payload as pe.b_2
                handler.e(event.a, event.b)
            }

            22 -> {
                val watchStream = owner as w3.h_2
                val snapshot = payload
                val prevStream = watchStream.stream as rd.b_2
                // Log lines tag the stream with its class name and identity hash printed as hex by
                // %x; for example, the hash 0x1b6d3586 prints as 1b6d3586.
                val className: String = prevStream.javaClass.simpleName
                val identityHashCode: Int = System.identityHashCode(prevStream)
                com.bumptech.glide.d_2.g(
                    className, "(%x) Stream received: %s", identityHashCode, snapshot
                )
                // The snapshot is logged first and then passed to onNext of the stream held at
                // that moment.
                prevStream.onNext(snapshot)
            }

            23 -> {
                val streamObserver = owner as w3.h_2
                val metadata: a1_2 = payload as a1_2

                // A size of 0 gives an empty set, so both loops below do nothing and no headers
                // are logged.
                val metadataNames: MutableSet<String> = if (metadata.size == 0) Collections.emptySet() else {
                    val sizeEstimate = metadata.size
                    val result: MutableSet<String> = HashSet(sizeEstimate)
                    for (i in 0 until metadata.size) {
                        val data = metadata.name(i)
                        // Each byte becomes one char, as with String(bytes, 0).
                        val name = String(data, Charsets.ISO_8859_1)
                        result.add(name)
                    }
                    Collections.unmodifiableSet(result)
                }

                val headers = HashMap<String, String>()
                for (name in metadataNames) {
                    val lowercase = name.lowercase(Locale.ENGLISH)
                    val whitelisted = rd.g_2.WHITE_LISTED_HEADERS.contains(lowercase)
                    // Only names whose lowercase form is in rd.g_2.WHITE_LISTED_HEADERS are read,
                    // keyed by the name as received.
                    if (whitelisted) {
                        val asciiMarshaller = a1_2.ASCII_STRING_MARSHALLER
                        val key = v0_2(name, asciiMarshaller)
                        val value = metadata.get(key) as String
                        headers[name] = value
                    }
                }


                // Headers are logged only when at least one whitelisted name was found.
                if (!headers.isEmpty()) {
                    val prevStream = streamObserver.stream as rd.b_2
                    val className: String = prevStream.javaClass.simpleName
                    val identityHashCode: Int = System.identityHashCode(prevStream)
                    com.bumptech.glide.d_2.h(className,
                        "(%x) Stream received headers: %s", 1, identityHashCode, headers)
                }
            }

            24 -> {
                val streamObserver = owner as w3.h_2
                val status = payload as p1_2
                val isOk = status.e()
                val prevStream = streamObserver.stream as rd.b_2
                // status.e() chooses the log line: true gives a plain close message, and false
                // adds the status.
                if (isOk) {
                    com.bumptech.glide.d_2.g(
                        prevStream.javaClass.simpleName, "(%x) Stream closed.",
                        System.identityHashCode(prevStream)
                    )
                } else {
                    com.bumptech.glide.d_2.C(
                        prevStream.javaClass.simpleName, "(%x) Stream closed with status: %s.",
                        System.identityHashCode(prevStream), status
                    )
                }
                // The assert comes after the logging, so a close on a non-started stream is still
                // logged before hardAssert fails and close is skipped.
                com.bumptech.glide.c_2.hardAssert(
                    prevStream.isStarted(), "Can't handle server close on non-started stream!"
                )
                // The stream is closed with t_2.Error whichever way status.e() came out.
                prevStream.close(t_2.Error, status)
            }

            25 -> {
                val remoteStore = owner as ea
                val reachability = payload as rd.f_2
                val reachable = rd.f_2.REACHABLE
                val canBeOnline = reachability == reachable
                // Streams are left alone when REACHABLE meets sameOrdinal(stateTracker.a, 2), or
                // when UNREACHABLE meets sameOrdinal(stateTracker.a, 3). For example, REACHABLE
                // with only the ordinal-3 test true falls through and restarts the streams if
                // remoteStore.c is set.
                val stateTracker = remoteStore.h as rd.p_2

                if (canBeOnline && x.e_2.sameOrdinal(stateTracker.a, 2) ||
                    reachability == rd.f_2.UNREACHABLE && x.e_2.sameOrdinal(stateTracker.a, 3)) {
                    // Streams are left alone in these states.
                } else if (remoteStore.c) {
                    com.bumptech.glide.d_2.h(
                        "RemoteStore", "Restarting streams for network reachability change.", 1
                    )
                    remoteStore.d()
                }
            }

            26 -> {
                val completionSource = owner as TaskCompletionSource<Any?>
                val callable = payload as Callable<Any?>
                try {
                    // A thrown Exception is set on completionSource and then rethrown wrapped in
                    // RuntimeException, so both the task's listeners and the thread running this
                    // step see the failure.
                    val result = callable.call()
                    completionSource.setResult(result)
                } catch (e: Exception) {
                    completionSource.setException(e)
                    throw RuntimeException(e)
                }
            }

            27 -> {
                val worker = owner as sd.g_2
                val runnable = payload as Runnable
                // The permit on availableSlots is released only after the runnable returns
                // normally; a throw skips the release.
                runnable.run()
                worker.availableSlots.release()
            }

            28 -> {
                val worker = owner as sd.m_2
                val runnable = payload as Runnable
                // lastAttemptTime is set before the runnable starts, so it holds the start time in
                // epoch milliseconds.
                worker.lastAttemptTime = Date().time
                runnable.run()
            }

            else -> {
                // As in kind 27, the semaphore permit is released only when runnable returns
                // without throwing.
                val mraidWebView = owner as jh
                val runnable = payload as Runnable
                runnable.run()
                (mraidWebView.semaphore as Semaphore).release()
            }
        }
    }
}
