/*
 * Packs three untyped slots and an integer selector into one object that can act as any of several
 * callback types, so one instance carries the values its callback needs. Each override casts b_2,
 * c_2 and d_2 to the types that callback expects, so an instance only works for the callback its
 * slots were filled for; a mismatch fails with ClassCastException. a_3 picks the branch taken in g
 * and then. apply opens a capture session by checking and advancing session state under the
 * session's lock, pairing surfaces with their keys and building output and session configurations
 * for the opener. The other methods forward to one call or update preview state and observers.
 */
package androidx.camera.camera2.internal

import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.InputConfiguration
import android.util.Pair
import android.util.Size
import android.view.Surface
import androidx.camera.view.PreviewView
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import org.json.JSONException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class c0(
    @JvmField val b_2: Any?,
    @JvmField val a_3: Int,
    @JvmField val c_2: Any?,
    @JvmField val d_2: Any?,
) : androidx.camera.core.impl.utils.futures.a<Any?, Any?>, androidx.concurrent.futures.m<Any?>,
    androidx.media3.common.util.d<Any?>, com.braintreepayments.api.sharedutils.j, OnCompleteListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, OnSuccessListener<Any?> {

    /**
     * Reports through the callback exactly once when either argument is non-null; when both are
     * null it reports nothing. A non-null response wins, and any error is then ignored.
     */
    override fun a(response: com.braintreepayments.api.sharedutils.f?, error: Exception?) {
        val client = b_2 as com.braintreepayments.api.core.o
        val url = c_2 as String
        val responseCallback = d_2 as com.braintreepayments.api.sharedutils.g
        if (response != null) {
            try {
                // Runs before the callback so a JSONException from client.c or from the callback
                // itself is caught and passed on as the error instead.
                client.c(url, response.b)
                responseCallback.e(null, response.a)
            } catch (jsonException: JSONException) {
                responseCallback.e(jsonException, null)
            }
        } else if (error != null) {
            responseCallback.e(error, null)
        }
    }

    /**
     * Hands the listener b_2's field a together with the c_2 and d_2 slots, in that order.
     */
    override fun accept(listener: Any?) {
        (listener as androidx.media3.exoplayer.source.H).c(
            (b_2 as androidx.media3.exoplayer.drm.f).a,
            c_2 as androidx.media3.exoplayer.source.C,
            d_2 as androidx.media3.exoplayer.source.y
        )
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        val session = b_2 as h0
        val sessionConfig = c_2 as androidx.camera.core.impl.h0
        val cameraDevice = d_2 as CameraDevice?
        val surfaces = input as List<*>
        // The state check and the move to OPENING happen under the same lock, so two concurrent
        // calls cannot both see GET_SURFACE and both open a session.
        val future: ListenableFuture<*> = synchronized(session.a_3) {
            when (session.l) {
                // States before GET_SURFACE return a future built from an IllegalStateException.
                // Later states fall through to the CancellationException branch below.
                f0.UNINITIALIZED, f0.INITIALIZED, f0.OPENED -> {
                    androidx.camera.core.impl.utils.futures.h(
                        IllegalStateException("openCaptureSession() should not be possible in state: " + session.l),
                        1
                    )
                }
                f0.GET_SURFACE -> {
                    // Cleared first so no surface from an earlier open stays mapped.
                    session.j.clear()
                    for (index in surfaces.indices) {
                        // Pairs by position: surfaces[i] is stored under session.k[i]. For
                        // example, keys [k0, k1] and surfaces [s0, s1] give {k0→s0, k1→s1}. The
                        // input must not be longer than session.k.
                        session.j.put(session.k[index] as androidx.camera.core.impl.H, surfaces[index] as Surface)
                    }
                    session.l = f0.OPENING
                    okhttp3.internal.platform.d.F("CaptureSession", "Opening capture session.")
                    // The session's own state callback comes first, then the one wrapping
                    // sessionConfig.c. g0 with mode 2 joins them into one callback.
                    val stateCallbacks = Arrays.asList<q0>(session.d_2, g0(sessionConfig.c, 1))
                    val combinedCallback = g0(stateCallbacks, 2)
                    val implementationOptions: androidx.camera.core.impl.E = sessionConfig.f.b
                    val camera2Options: com.airbnb.lottie.network.d =
                        androidx.camera.camera2.impl.b(implementationOptions, 5)
                    val defaultHolder = androidx.camera.camera2.impl.c.a()
                    val callbackHolder = implementationOptions.j(
                        androidx.camera.camera2.impl.b.h,
                        defaultHolder
                    ) as androidx.camera.camera2.impl.c
                    // The holder is stored on the session before the checks below, so it stays set
                    // even if one of them throws.
                    session.i = callbackHolder
                    // Opening only gets past these two loops when the holder's list is empty. A
                    // non-null entry throws here, and a null entry adds a null that the iterator
                    // check below turns into a NullPointerException.
                    val registeredCallbacks = Collections.unmodifiableList(ArrayList<Any?>(callbackHolder.a))
                    val presetResults = ArrayList<Any?>()
                    for (callback in registeredCallbacks) {
                        if (callback != null) {
                            throw ClassCastException()
                        }
                        presetResults.add(null)
                    }
                    val presetConfigs = ArrayList<Any?>()
                    // Any collected preset result fails: a null one with a NullPointerException, others with a cast error.
                    val iterator = presetResults.iterator()
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw NullPointerException()
                        }
                        throw ClassCastException()
                    }
                    // The builder starts from the session config's capture config. Later steps
                    // build both the session-parameters request and the output configuration from
                    // it.
                    val captureConfigBuilder = androidx.browser.customtabs.e(sessionConfig.f)
                    for (presetConfig in presetConfigs) {
                        captureConfigBuilder.c((presetConfig as androidx.camera.core.impl.A).b)
                    }
                    val outputConfigurations = ArrayList<Any?>()
                    // The same physical camera id, possibly null, is passed to every output
                    // configuration built in the loop.
                    val physicalCameraId = (camera2Options.b_2 as androidx.camera.core.impl.E).j(
                        androidx.camera.camera2.impl.b.j,
                        null
                    ) as String?
                    for (item in sessionConfig.a as ArrayList<*>) {
                        val outputConfig = item as androidx.camera.core.impl.g
                        val outputConfiguration = h0.c(outputConfig, session.j, physicalCameraId)
                        val optionsBundle = sessionConfig.f.b
                        // When option d is present, its Long value is set on each output
                        // configuration, not just the first one.
                        if (optionsBundle.a.containsKey(androidx.camera.camera2.impl.b.d)) {
                            val optionValue = sessionConfig.f.b.f(androidx.camera.camera2.impl.b.d) as Long
                            outputConfiguration.a.e(optionValue)
                        }
                        outputConfigurations.add(outputConfiguration)
                    }
                    val sessionOutputs = h0.d(outputConfigurations)
                    val opener = session.e.b_2 as u0
                    // Set before the state callback and session configuration are built, and
                    // before the call to l at the end, so the opener reports through the combined
                    // callback.
                    opener.f_2 = combinedCallback
                    val stateCallback = V(opener, 1)
                    val executor = opener.d_2
                    val sessionConfiguration = androidx.camera.camera2.internal.compat.params.l(
                        sessionOutputs,
                        executor,
                        stateCallback
                    )
                    // The input configuration is attached only when the capture config's value c
                    // equals 5 and sessionConfig.g is non-null. Otherwise the session is built
                    // from its outputs alone.
                    if (sessionConfig.f.c == 5) {
                        val inputConfiguration: InputConfiguration? = sessionConfig.g
                        if (inputConfiguration != null) {
                            sessionConfiguration.a.a(
                                androidx.camera.camera2.internal.compat.params.c.a(inputConfiguration)
                            )
                        }
                    }
                    // Holds a future built from the error when building the request throws
                    // CameraAccessException, and null when it succeeds. Null lets opening go
                    // ahead.
                    val requestFailure: ListenableFuture<*>? = try {
                        val captureConfig = captureConfigBuilder.e()
                        val captureRequest: CaptureRequest?
                        if (cameraDevice == null) {
                            captureRequest = null
                        } else {
                            val requestBuilder = cameraDevice.createCaptureRequest(captureConfig.c)
                            com.launchdarkly.sdk.android.integrations.a.q(requestBuilder, captureConfig.b)
                            captureRequest = requestBuilder.build()
                        }
                        if (captureRequest != null) {
                            sessionConfiguration.a.g(captureRequest)
                        }
                        null
                    } catch (e2: CameraAccessException) {
                        androidx.camera.core.impl.utils.futures.h(e2, 1)
                    }
                    // A failure from building the request is returned as it is. Otherwise the
                    // opener gets the device, the session configuration and the surface keys.
                    requestFailure ?: (session.e.b_2 as u0).l(cameraDevice, sessionConfiguration, session.k)
                }
                else -> {
                    androidx.camera.core.impl.utils.futures.h(
                        CancellationException("openCaptureSession() not execute in state: " + session.l),
                        1
                    )
                }
            }
        }
        // The unchecked cast only changes the element type seen by the caller. Each branch above
        // produces a ListenableFuture.
        @Suppress("UNCHECKED_CAST")
        return future as ListenableFuture<Any?>
    }

    fun b() {
        val previewViewHolder = b_2 as com.airbnb.lottie.network.d
        val streamStateObserver = c_2 as A0
        val camera = d_2 as w
        // This field holds the observer the preview view currently treats as active.
        val activeObserver = (previewViewHolder.b_2 as PreviewView).f_2
        // Clears the active observer only while it is still this one.
        do {
            // compareAndSet clears the field only if it still holds this observer, and then sets
            // the observer to IDLE. The loop retries only while the field still holds this
            // observer, so it stops without changes once another observer has taken its place.
            if (activeObserver.compareAndSet(streamStateObserver, null)) {
                streamStateObserver.p(androidx.camera.view.k.IDLE)
                break
            }
        } while (activeObserver.get() === streamStateObserver)
        val pendingFuture = streamStateObserver.f as Future<*>?
        if (pendingFuture != null) {
            // cancel(false) stops the pending future without interrupting it if it is already
            // running. The field is then cleared so it is not cancelled twice.
            pendingFuture.cancel(false)
            streamStateObserver.f = null
        }
        val observable = camera.e_2
        // The map is locked while the entry is removed, so adding and removing observers cannot
        // interleave.
        synchronized(observable.c as HashMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val removed = (observable.c as HashMap<Any?, Any?>).remove(streamStateObserver) as androidx.camera.core.impl.S?
            if (removed != null) {
                // The entry is marked with false before the follow-up task is queued. Nothing runs
                // when this observer was never registered.
                removed.a.set(false)
                _COROUTINE.a.Q().execute(androidx.activity.t(20, observable, removed))
            }
        }
    }

    fun c(transformationInfo: androidx.camera.core.i) {
        val previewViewHolder = b_2 as com.airbnb.lottie.network.d
        okhttp3.internal.platform.d.F("PreviewView", "Preview transformation info updated. " + transformationInfo)
        // A value of null or 0 sets the flag to true, and any other value sets it false. For
        // example, 1 gives false.
        val lensFacing = (c_2 as w).i.a()
        val isFrontFacing: Boolean
        if (lensFacing == null) {
            okhttp3.internal.platform.d.i0("PreviewView", "The lens facing is null, probably an external.")
            isFrontFacing = true
        } else if (lensFacing != 0) {
            isFrontFacing = false
        } else {
            isFrontFacing = true
        }
        val previewView = previewViewHolder.b_2 as PreviewView
        val transform = previewView.c
        val resolution = (d_2 as androidx.camera.core.x0).c_2 as Size
        okhttp3.internal.platform.d.F(
            "PreviewTransform",
            "Transformation info set: " + transformationInfo + " " + resolution + " " + isFrontFacing
        )
        // All five fields of the transform are written before the view's update calls at the end,
        // so those calls see one consistent set.
        transform.b = transformationInfo.a_3
        transform.c_2 = transformationInfo.b
        val targetRotation = transformationInfo.c
        transform.d_2 = targetRotation
        transform.a = resolution
        transform.e = isFrontFacing
        // The flag ends up false only when a target rotation is given (not -1) and the
        // implementation is missing or is not androidx.camera.view.s. For example, rotation 90
        // with implementation s gives true.
        if (targetRotation != -1) {
            val implementation = previewView.b
            if (implementation == null || implementation !is androidx.camera.view.s) {
                previewView.d_2 = false
            } else {
                previewView.d_2 = true
            }
        } else {
            previewView.d_2 = true
        }
        // b runs before a, after the transform and flag are updated.
        previewView.b()
        previewView.a()
    }

    /**
     * Runs as a SynchronizationGuard critical section and returns whatever DefaultScheduler.a
     * returns for these three slots.
     */
    override fun execute(): Any? {
        return DefaultScheduler.a(
            b_2 as DefaultScheduler,
            c_2 as TransportContext,
            d_2 as EventInternal
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(completer: androidx.concurrent.futures.k<Any?>): Any? {
        // a_3 equal to 1 selects the surface-list path. Any other value selects the capture-result
        // path. The returned string labels the completer.
        return when (a_3) {
            1 -> {
                val surfaces = b_2 as ArrayList<*>
                // Built from a copy of b_2, so later changes to that list do not affect the
                // future.
                val listFuture = androidx.camera.core.impl.utils.futures.i(
                    ArrayList<Any?>(surfaces),
                    false,
                    _COROUTINE.a.u()
                )
                val executor = d_2 as androidx.camera.core.impl.utils.executor.j
                val scheduledTask = e(executor, 4, listFuture, completer)
                // After 5000 ms the scheduled task runs with the list future and completer on
                // c_2's scheduler.
                val timeoutFuture: ScheduledFuture<*> = (c_2 as androidx.camera.core.impl.utils.executor.d).schedule(
                    scheduledTask,
                    5000L,
                    TimeUnit.MILLISECONDS
                )
                val cancelTask = androidx.activity.m(listFuture, 22)
                val completerFuture = completer.c
                if (completerFuture != null) {
                    // If the completer's future completes first, for example through cancellation,
                    // cancelTask acts on the list future. This is skipped when completer.c is
                    // null.
                    completerFuture.addListener(cancelTask, executor)
                }
                // The result callback holds the timeout future, so a result arriving before 5000
                // ms can act on the scheduled task.
                val resultCallback = androidx.appcompat.app.x(completer, 14, timeoutFuture, false)
                listFuture.addListener(
                    androidx.camera.core.impl.utils.futures.e(0, listFuture, resultCallback),
                    executor
                )
                "surfaceList"
            }
            else -> {
                val cameraInfo = c_2 as androidx.camera.core.p
                val captureCallbacks = d_2 as ArrayList<Any?>
                val captureCallback = i(completer, cameraInfo)
                // The callback is also kept in d_2's list, so the caller can reach it later.
                captureCallbacks.add(captureCallback)
                val cameraInfoInternal = cameraInfo as z
                val executor = _COROUTINE.a.u()
                // The lock on c keeps the null check and the queue or register step atomic, so a
                // camera control attached at the same time cannot miss the callback.
                synchronized(cameraInfoInternal.c) {
                    val cameraControl = cameraInfoInternal.d_2
                    if (cameraControl == null) {
                        // Kept until a camera control is attached.
                        if (cameraInfoInternal.g == null) {
                            // The pending list is created lazily, only when the first callback has
                            // to wait.
                            cameraInfoInternal.g = ArrayList()
                        }
                        cameraInfoInternal.g.add(Pair(captureCallback, executor))
                    } else {
                        // Registration runs on the camera control's own executor, not on this
                        // thread.
                        cameraControl.b_2.execute(e(cameraControl, 0, executor, captureCallback))
                    }
                }
                "waitForCaptureResult"
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Passes both bitmaps and the finished task on, with no check of whether the task
        // succeeded.
        com.velvetec.idcomplysdk.camera.mlkit.vision.a.a(
            b_2 as androidx.camera.core.d0,
            c_2 as Bitmap,
            d_2 as Bitmap,
            task
        )
    }

    override fun onSuccess(result: Any?) {
        // Passes the fetched config container on together with the stored task and subscriber.
        RolloutsStateSubscriptionsHandler.a(
            b_2 as RolloutsStateSubscriptionsHandler,
            c_2 as Task<*>,
            d_2 as RolloutsStateSubscriber,
            result as ConfigContainer
        )
    }

    override fun then(task: Task<Any?>): Any? {
        // a_3 equal to 11 sends the task to Firebase Remote Config's h. Any other value sends it
        // to ConfigRealtimeHttpClient.b, together with the two stored tasks.
        return when (a_3) {
            11 -> FirebaseRemoteConfig.h(
                b_2 as FirebaseRemoteConfig,
                c_2 as Task<*>,
                d_2 as Task<*>,
                task
            )
            else -> ConfigRealtimeHttpClient.b(
                b_2 as ConfigRealtimeHttpClient,
                c_2 as Task<*>,
                d_2 as Task<*>,
                task
            )
        }
    }
}
