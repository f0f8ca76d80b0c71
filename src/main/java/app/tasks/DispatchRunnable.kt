/*
 * Wraps one deferred call in a Runnable: the kind code picks one of five branches in run, which
 * casts target, index and argument to the types that branch needs. Kind 1 delivers a result to an
 * activity result registry, kind 2 turns a send-intent failure into a result Intent for that
 * registry, kind 3 passes a listener and state to drmSessionAcquired, and any other non-zero kind
 * hands an event to a listener set.
 */
package app.tasks

import android.content.Intent
import android.content.IntentSender

import app.tasks.c_2
import app.tasks.e_2

import com.applovin.exoplayer2.d.g_2
import com.applovin.exoplayer2.l.p_2

import java.util.concurrent.CopyOnWriteArraySet

/**
 * kind is set at construction and never changes; it decides which casts and call run performs.
 */
class DispatchRunnable : Runnable {

    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val index: Int
    @JvmField
    val argument: Any?

    constructor(index: Int, target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.argument = argument
    }

    /**
     * Builds a kind 3 task, storing dispatcher as target and listener as argument, so run passes
     * them to drmSessionAcquired with index as the state.
     */
    constructor(
        dispatcher: g_2.a_2,
        listener: g_2,
        index: Int
    ) {
        kind = 3

        target = dispatcher
        argument = listener
        this.index = index
    }

    /**
     * The casts happen here rather than at construction, so a kind paired with the wrong objects
     * fails with ClassCastException only when run is called.
     */
    override fun run() {
        when (kind) {
            0 -> {
                ((target as c_2).e as e_2).f(index, argument)
            }

            1 -> {
                val activityResultRegistry: f.h_2 = target as androidx.activity.o_2
                val requestCode = index
                val result = (argument as com.appodeal.ads.adapters.admob.unified.a_2).value
                // If requestCode has no String key in activityResultRegistry.a, the result is
                // dropped and nothing else happens.
                val key = activityResultRegistry.a[requestCode] as String?
                if (key != null) {
                    val callback =
                        (activityResultRegistry.e[key] as f.d_2?)?.a
                    // With no callback under the key, the key leaves g and the result is kept in
                    // f; with a callback, it runs only if the key was present in d, and that
                    // removal also clears it.
                    if (callback == null) {
                        activityResultRegistry.g.remove(key)
                        activityResultRegistry.f.put(key, result)
                    } else if (activityResultRegistry.d.remove(key)) {
                        callback.a(result)
                    }
                }
            }

            2 -> {
                val activityResultRegistry: f.h_2 = target as androidx.activity.o_2
                val requestCode = index
                val intentSenderException = argument as IntentSender.SendIntentException
                val resultInfo = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        intentSenderException
                    )

                // Result code 0 equals Activity.RESULT_CANCELED, and the exception travels in the
                // SEND_INTENT_EXCEPTION extra.
                activityResultRegistry.a(requestCode, 0, resultInfo)
            }

            3 -> {
                val listener = argument as g_2
                val state = index
                g_2.a_2.drmSessionAcquired(target as g_2.a_2, listener, state)
            }

            else -> {
                // Every kind not matched above, negatives and values over 3 included, lands here:
                // index is passed to p_2.b as the event flag.
                val eventFlag = index
                val event = argument as p_2.a_2
                val listeners = target as CopyOnWriteArraySet<*>
                p_2.b(listeners, eventFlag, event)
            }
        }
    }
}
