/*
 * Runs one of many deferred actions through a single Runnable. The constructor stores an integer
 * kind and up to three untyped arguments, and run() switches on kind. Each branch casts the
 * arguments to the types it expects. It then either passes them to a static helper or does the
 * work inline, reading and changing state on the objects it was given. The instance keeps no state
 * of its own beyond the four constructor values, so each call of run() repeats its branch's side
 * effects.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.view.AttachedSurfaceControl
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.window.SurfaceSyncGroup
import androidx.compose.material3.f2
import androidx.fragment.app.D0
import androidx.fragment.app.K0
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.generationalId
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1dSDK
import com.appsflyer.internal.AFi1gSDK
import com.appsflyer.internal.AFj1vSDK
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.gson.JsonObject
import com.dalratix.docv.capturesdk.common.utils.CameraManager
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import kotlin.Pair

/**
 * Runnable whose action is selected by [kind]; [first], [second] and [third] are that action's arguments.
 */
class e(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Runnable {
    override fun run() {
        // Each branch casts first, second and third with as. A null passes a cast to a nullable
        // type, but an object of another type throws ClassCastException, so whoever builds an
        // instance must supply the arguments in the order and types that kind expects.
        when (this.kind) {
            0 -> {
                // The callback is registered in two places. The HashSet keeps each callback only
                // once, and the ArrayMap maps it to its executor, so registering the same callback
                // again leaves one set entry and replaces its executor.
                val callbackHolder = (this.first as l).w
                val callback = this.third as androidx.camera.core.impl.j
                (callbackHolder.b as HashSet<Any?>).add(callback)
                (callbackHolder.c as ArrayMap<Any?, Any?>).put(callback, this.second as Executor?)
            }

            1 -> {
                val previewStateHolder: A0 = this.first as A0
                val completer = this.second as androidx.concurrent.futures.k
                val cameraCaptureResult = this.third as androidx.camera.core.internal.a
                // When b_2 is false, the result passed in is dropped. The state is reset instead,
                // and the completer fails rather than being forwarded.
                if (!previewStateHolder.b_2) {
                    var resetState: androidx.camera.core.internal.a
                    // The write of 1.0f and the snapshot both happen while holding the lock on e,
                    // so the snapshot reflects that write rather than a concurrent change.
                    synchronized(previewStateHolder.e as B0) {
                        (previewStateHolder.e as B0).b(1.0f)
                        resetState = androidx.camera.core.internal.a.b(previewStateHolder.e as B0)
                    }
                    // o receives the reset snapshot before the completer fails with the not-active
                    // exception, and return skips the active path below.
                    previewStateHolder.o(resetState)
                    completer.b(androidx.camera.core.l("Camera is not active."))
                    return
                }
                // On the active path, o receives the caller's result first. Then its a_3 value and
                // the completer go to f.j, which is left to complete it, and c_2.l() runs last.
                previewStateHolder.o(cameraCaptureResult)
                (previewStateHolder.f as z0).j(cameraCaptureResult.a_3, completer)
                (previewStateHolder.c_2 as l).l()
            }

            2 -> {
                androidx.camera.camera2.internal.compat.b.a(
                    (this.first as androidx.camera.camera2.internal.compat.k).a,
                    this.second as CameraCaptureSession?,
                    this.third as Surface?,
                )
            }

            3 -> {
                (this.first as androidx.camera.core.Y).C(
                    this.second as ExecutorService?,
                    this.third as androidx.camera.core.X?,
                )
            }

            4 -> {
                // The future and the completer are wrapped in an object built with the constant
                // 19, which is run on the given executor rather than on the current thread.
                val activity = androidx.activity.t(
                    19,
                    this.second as androidx.camera.core.impl.utils.futures.i?,
                    this.third as androidx.concurrent.futures.k?,
                )
                (this.first as androidx.camera.core.impl.utils.executor.j).execute(activity)
            }

            5 -> {
                val observer = this.first as androidx.appcompat.app.x
                // b_2 is cast to P but held through the type M.
                val liveData: androidx.lifecycle.M = observer.b_2 as androidx.lifecycle.P
                val any = this.second as androidx.camera.core.impl.S?
                if (any != null) {
                    liveData.j(any)
                }
                liveData.f(this.third as androidx.camera.core.impl.S?)
            }

            6 -> {
                val loader = this.first as com.datadog.android.log.internal.logger.a
                val loaderCallback = this.second as okhttp3.internal.platform.l?
                val executor = this.third as ThreadPoolExecutor?
                try {
                    // d.A resolves a provider from the loader's context. A null result is turned
                    // into a RuntimeException, so it takes the same failure path as any other
                    // throwable.
                    val systemFontsEmojiProvider: androidx.emoji2.text.q? = okhttp3.internal.platform.d.A(
                        loader.a_3 as Context?,
                    )
                    if (systemFontsEmojiProvider != null) {
                        val metadataLoader = systemFontsEmojiProvider.a as androidx.emoji2.text.p
                        // The executor is stored on the metadata loader while holding its lock d,
                        // and before the load starts, so it is already set when a(...) runs.
                        synchronized(metadataLoader.d) {
                            metadataLoader.f = executor
                        }
                        // The load starts with a wrapper holding both the callback and the
                        // executor.
                        systemFontsEmojiProvider.a.a(androidx.emoji2.text.k(loaderCallback, executor))
                    } else {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (th: Throwable) {
                    // Any throwable from the try block reaches here, including a missing provider
                    // or a failure inside a(...). It is reported to S, and then the executor is
                    // shut down. Both are asserted non-null, so a null callback or executor turns
                    // the failure into a NullPointerException.
                    loaderCallback!!.S(th)
                    executor!!.shutdown()
                }
            }

            7 -> {
                // The view's transition on its parent ends first, and only then is the effect
                // handed to c.a.c.
                val transitionEffect = this.third as androidx.fragment.app.d
                (this.first as ViewGroup).endViewTransition(this.second as View?)
                transitionEffect.c.a.c(transitionEffect)
            }

            8 -> {
                val transitionEffect = this.third as androidx.fragment.app.o
                val fragment: androidx.fragment.app.J = (this.first as K0).c
                val fragment2: androidx.fragment.app.J = (this.second as K0).c
                val isOverlapAllowed: Boolean = transitionEffect.o
                val sharedElementNames = transitionEffect.n
                androidx.fragment.app.w0.a
                if (isOverlapAllowed) {
                    fragment2.getEnterTransitionCallback()
                } else {
                    fragment.getEnterTransitionCallback()
                }
            }

            9 -> {
                D0.j(this.second as View?, this.third as Rect)
            }

            10 -> {
                val mediaPeriodQueue = this.first as androidx.media3.exoplayer.Q
                // The builder is built once, and copyOf then stores an ImmutableList in b.
                val build = (this.second as ImmutableList.Builder<androidx.media3.exoplayer.source.C>).build()
                val analyticsCollector = mediaPeriodQueue.c
                // g_2 and d are asserted non-null before any field is written, so a null throws
                // NullPointerException and leaves the sequence unchanged.
                val exoPlayer = analyticsCollector.g_2!!
                val mediaPeriodInfoSequence = analyticsCollector.d!!
                mediaPeriodInfoSequence.b = ImmutableList.copyOf(build)
                // For an empty list, only b is replaced, and e and f keep their earlier values.
                // Example: the list [p1, p2] with third argument p3 sets e to p1 and f to p3.
                if (!build.isEmpty()) {
                    mediaPeriodInfoSequence.e = build.get(0) as androidx.media3.exoplayer.source.C
                    // The third argument is read and asserted non-null only when the list is
                    // non-empty.
                    val mediaPeriodId = (this.third as androidx.media3.exoplayer.source.C?)!!
                    mediaPeriodInfoSequence.f = mediaPeriodId
                }
                // d is computed from the player, b, e and a only when it is still null, so an
                // existing value is kept even though b may have changed.
                if (mediaPeriodInfoSequence.d == null) {
                    mediaPeriodInfoSequence.d = androidx.media3.exoplayer.analytics.g.b(
                        exoPlayer,
                        mediaPeriodInfoSequence.b,
                        mediaPeriodInfoSequence.e,
                        mediaPeriodInfoSequence.a,
                    )
                }
                // The player's c1() value is passed to d last, after b, e, f and d are settled.
                mediaPeriodInfoSequence.d((exoPlayer as androidx.media3.exoplayer.B).c1())
            }

            11 -> {
                val syncHolder = this.first as com.braintreepayments.api.sharedutils.c
                // getRootSurfaceControl returns null when the view is not attached to a window. In
                // that case the whole branch is skipped, and the third argument never runs.
                val rootSurfaceControl: AttachedSurfaceControl? = (this.second as SurfaceView).getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = androidx.credentials.r.h()
                    // The new SurfaceSyncGroup is stored on syncHolder before the root surface
                    // control is added to it.
                    syncHolder.a_3 = group
                    androidx.media3.common.util.l.g(
                        group.add(
                            rootSurfaceControl,
                            f(0)),
                    )
                    (this.third as androidx.compose.ui.viewinterop.a).run()
                    // The third argument has run after the control joined the group, and l.q is
                    // then applied to that same control.
                    androidx.media3.exoplayer.analytics.l.q(rootSurfaceControl, androidx.media3.ui.d.k())
                }
            }

            12 -> {
                // This starts as true. If get() is interrupted or the computation fails, the
                // exception is swallowed, and the run is reported with reschedule = true.
                var isEnabled: Boolean = true
                val processor = this.first as androidx.work.impl.g
                val future = this.second as androidx.work.impl.utils.futures.k
                val workerWrapper = this.third as androidx.work.impl.w
                try {
                    isEnabled = future.get() as Boolean
                } catch (unused: InterruptedException) {
                    // no op
                } catch (unused: ExecutionException) {
                }
                // The removal, the log line and every listener call all happen while holding
                // processor.k.
                synchronized(processor.k) {
                    val generationalId: WorkGenerationalId = workerWrapper.c.generationalId()
                    val workSpecId: String = generationalId.workSpecId
                    // The entry is removed only if the processor still maps this workSpecId to
                    // this exact wrapper, so another wrapper registered under the same id stays in
                    // place.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId)
                    }
                    // Example: for id abc and a future returning false, the message reads "g abc
                    // executed; reschedule = false".
                    androidx.work.u.d().a(
                        androidx.work.impl.g.l_2,
                        androidx.work.impl.g::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + isEnabled,
                    )
                    // Each listener in j receives the generational id and the flag while the lock
                    // is still held.
                    for (it: androidx.work.impl.c in processor.j as ArrayList<androidx.work.impl.c>) {
                        it.c(generationalId, isEnabled)
                    }
                }
            }

            13 -> {
                AFb1tSDK.c(
                    this.first as AFb1tSDK?,
                    this.second as Context?,
                    this.third as Intent?,
                )
            }

            14 -> {
                AFd1dSDK.b(
                    this.first as AFd1dSDK?,
                    this.second as Throwable?,
                    this.third as String?,
                )
            }

            15 -> {
                AFj1vSDK.c(
                    this.first as AFj1vSDK?,
                    this.second as AFi1gSDK?,
                    this.third as Runnable?,
                )
            }

            16 -> {
                val ndkCrashHandler = this.first as com.datadog.android.ndk.internal.i
                val sdkCore = this.second as com.datadog.android.core.internal.y
                val reportTarget = this.third as com.datadog.android.ndk.internal.j
                // m holds the last crash log. When it is null, nothing is sent, and only the
                // served flag below is updated.
                val lastCrashLog = ndkCrashHandler.m
                if (lastCrashLog != null) {
                    val lastViewEvent: JsonObject? = ndkCrashHandler.j
                    val lastUserInfo = ndkCrashHandler.k
                    val lastNetworkInfo = ndkCrashHandler.l_2
                    val signalName: String = lastCrashLog.d
                    // The message is formatted with Locale.US. For signal name SIGSEGV, it reads
                    // "NDK crash detected with signal: SIGSEGV".
                    val message: String = f2.l(
                        arrayOf<Any?>(signalName),
                        1,
                        Locale.US,
                        "NDK crash detected with signal: %s",
                        "format(...)",
                    )
                    val sourceType = ndkCrashHandler.h
                    val timestamp: Long = lastCrashLog.b
                    val stacktrace = lastCrashLog.f
                    // Ordinals 0 and 1 build different payloads, and any other ordinal sends
                    // nothing.
                    when (reportTarget.ordinal) {
                        0 -> {
                            // Ordinal 0 sends only when a last view event exists. Without one,
                            // nothing is sent and nothing is logged.
                            if (lastViewEvent != null) {
                                val rumFeature = sdkCore.h("rum")
                                if (rumFeature != null) {
                                    // This payload carries the crash fields together with the time
                                    // since app start and the last view event.
                                    rumFeature.b(
                                        mapOf(
                                            Pair("type", "ndk_crash"),
                                            Pair("sourceType", sourceType),
                                            Pair("timestamp", timestamp),
                                            Pair("timeSinceAppStartMs", lastCrashLog.c),
                                            Pair("signalName", signalName),
                                            Pair("stacktrace", stacktrace),
                                            Pair("message", message),
                                            Pair("lastViewEvent", lastViewEvent),
                                        ),
                                    )
                                } else {
                                    // If no feature named "rum" is registered, an INFO message
                                    // aimed at the user is logged through e instead.
                                    okhttp3.internal.platform.l.P(
                                        ndkCrashHandler.e,
                                        com.datadog.android.api.b.INFO,
                                        com.datadog.android.api.c.USER,
                                        com.datadog.android.ndk.internal.h.INSTANCE,
                                        null,
                                        false,
                                        56,
                                    )
                                }
                            }
                        }

                        1 -> {
                            val attributes: Map<String, Any?>
                            if (lastViewEvent != null) {
                                // The application, session and view ids are read from the view
                                // event through d. Any exception logs a WARN aimed at maintainers
                                // and yields three nulls.
                                val ids = try {
                                    val function = com.datadog.android.ndk.internal.d(lastViewEvent)
                                    val applicationId = function.invoke("application") as String?
                                    val sessionId = function.invoke("session") as String?
                                    val viewId = function.invoke("view") as String?
                                    Triple(applicationId, sessionId, viewId)
                                } catch (e: Exception) {
                                    okhttp3.internal.platform.l.P(
                                        ndkCrashHandler.e,
                                        com.datadog.android.api.b.WARN,
                                        com.datadog.android.api.c.MAINTAINER,
                                        com.datadog.android.ndk.internal.c.INSTANCE,
                                        e,
                                        false,
                                        48,
                                    )
                                    Triple(null, null, null)
                                }
                                val applicationId = ids.component1()
                                val sessionId = ids.component2()
                                val viewId = ids.component3()
                                // The ids are attached only when all three are non-null. Example:
                                // a view event lacking a session id gives a map with just the
                                // stack and the source type.
                                if (applicationId != null && sessionId != null && viewId != null) {
                                    attributes = mapOf(
                                        Pair("session_id", sessionId),
                                        Pair("application_id", applicationId),
                                        Pair("view.id", viewId),
                                        Pair("error.stack", stacktrace),
                                        Pair("error.source_type", sourceType),
                                    )
                                } else {
                                    attributes = mapOf(
                                        Pair("error.stack", stacktrace),
                                        Pair("error.source_type", sourceType),
                                    )
                                }
                            } else {
                                // Without a view event, the attributes likewise hold only the
                                // stack and the source type.
                                attributes = mapOf(
                                    Pair("error.stack", stacktrace),
                                    Pair("error.source_type", sourceType),
                                )
                            }
                            val logsFeature = sdkCore.h("logs")
                            if (logsFeature != null) {
                                // Unlike ordinal 0, this payload is sent even without a view
                                // event. It carries the network and user info, either of which may
                                // be null.
                                logsFeature.b(
                                    mapOf(
                                        Pair("loggerName", "ndk_crash"),
                                        Pair("type", "ndk_crash"),
                                        Pair("message", message),
                                        Pair("attributes", attributes),
                                        Pair("timestamp", timestamp),
                                        Pair("networkInfo", lastNetworkInfo),
                                        Pair("userInfo", lastUserInfo),
                                    ),
                                )
                            } else {
                                // If no feature named "logs" is registered, an INFO message is
                                // logged through e instead of sending.
                                okhttp3.internal.platform.l.P(
                                    ndkCrashHandler.e,
                                    com.datadog.android.api.b.INFO,
                                    com.datadog.android.api.c.USER,
                                    com.datadog.android.ndk.internal.g.INSTANCE,
                                    null,
                                    false,
                                    56,
                                )
                            }
                        }

                        else -> {
                        }
                    }
                }
                // The served flag is set even when m was null or sending was skipped above.
                when (reportTarget) {
                    com.datadog.android.ndk.internal.j.RUM -> ndkCrashHandler.o_2 = true
                    com.datadog.android.ndk.internal.j.LOGS -> ndkCrashHandler.n = true
                    else -> {
                    }
                }
                // Once both targets have been served, the stored crash data is released
                if (ndkCrashHandler.o_2 && ndkCrashHandler.n) {
                    // Example: a RUM call sets o_2 and keeps the data for a later LOGS call. That
                    // call sets n, so both flags are true and j, l_2, k and m are cleared. Any
                    // further call then finds m null and sends nothing.
                    ndkCrashHandler.j = null
                    ndkCrashHandler.l_2 = null
                    ndkCrashHandler.k = null
                    ndkCrashHandler.m = null
                }
            }

            17 -> {
                // This passes the callable, the executor and the completion source to a static
                // helper unchanged.
                Utils.e(
                    this.first as Callable<Any?>?,
                    this.second as Executor?,
                    this.third as TaskCompletionSource<Any?>?,
                )
            }

            18 -> {
                SessionManager.a(
                    this.first as SessionManager?,
                    this.second as Context?,
                    this.third as PerfSession?,
                )
            }

            19 -> {
                // Kinds 19, 20 and 21 each pass a different metric type, together with the process
                // state, to a different static TransportManager helper.
                TransportManager.f(
                    this.first as TransportManager?,
                    this.second as GaugeMetric?,
                    this.third as ApplicationProcessState?,
                )
            }

            20 -> {
                TransportManager.c(
                    this.first as TransportManager?,
                    this.second as TraceMetric?,
                    this.third as ApplicationProcessState?,
                )
            }

            21 -> {
                TransportManager.d(
                    this.first as TransportManager?,
                    this.second as NetworkRequestMetric?,
                    this.third as ApplicationProcessState?,
                )
            }

            22 -> {
                // This passes the listener, the key and the container to a static helper
                // unchanged.
                ConfigGetParameterHandler.a(
                    this.first as BiConsumer<String, ConfigContainer>?,
                    this.second as String?,
                    this.third as ConfigContainer?,
                )
            }

            23 -> {
                // sessionHolder.b is cast to N and receives the second argument and the event.
                val sessionHolder = this.first as com.datadog.android.log.c
                val messageEvent = this.third as com.launchdarkly.eventsource.k?
                try {
                    (sessionHolder.b as com.launchdarkly.sdk.android.N).e(
                        this.second as String?,
                        messageEvent,
                    )
                } catch (e: Exception) {
                    // Exceptions from e go to y, while Errors propagate.
                    sessionHolder.y(e)
                } finally {
                    // a() runs in finally, whether or not e threw. The event is asserted non-null
                    // here, so a null third argument throws NullPointerException after the call.
                    messageEvent!!.a()
                }
            }

            24 -> {
                val store = this.first as lib.android.paypal.com.magnessdk.network.base.d
                val context = this.second as com.launchdarkly.sdk.c
                // Example: context.a equal to u1 builds the key "anonKey_u1", and the third
                // argument is passed unchanged as the last argument.
                store.x(
                    "LaunchDarkly",
                    "anonKey_" + context.a,
                    this.third as String?,
                )
            }

            25 -> {
                CameraManager.a(
                    this.first as CameraManager?,
                    this.second as androidx.camera.core.impl.utils.futures.b?,
                    this.third as Function2<Any?, Any?, Any?>?,
                )
            }

            else -> {
                // Any kind outside 0 to 25, including negative values, ends up here.
                com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.e.a(
                    this.first as kotlin.jvm.internal.H?,
                    this.second as com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.e?,
                    this.third as Context?,
                )
            }
        }
    }
}
