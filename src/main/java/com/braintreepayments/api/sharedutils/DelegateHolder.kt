/*
 * Holds one untyped delegate and implements many unrelated callback interfaces, each override
 * casting that delegate to the type it needs and forwarding the call. The delegate is the only
 * shared state, so a caller must build the holder with the matching delegate before using a
 * method, or the cast fails with ClassCastException. The integer constructor picks and builds a
 * delegate from a mode number. The companion keeps a lazily created singleton. Two request helpers
 * build a POST request with a body, authorization data and headers, then hand it to the delegate
 * to run.
 */
package com.braintreepayments.api.sharedutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.H
import androidx.appcompat.widget.C0
import androidx.camera.camera2.internal.c0
import androidx.camera.core.d0
import androidx.camera.core.impl.O
import androidx.camera.core.impl.V
import androidx.camera.core.impl.X
import androidx.camera.core.m0
import androidx.collection.r
import androidx.compose.foundation.gestures.y1
import androidx.compose.foundation.text.A1
import androidx.compose.foundation.text.a1
import androidx.compose.foundation.text.b1
import androidx.compose.foundation.text.c1
import androidx.compose.ui.platform.AndroidComposeView
import androidx.media3.common.y
import androidx.media3.exoplayer.video.u
import androidx.media3.exoplayer.video.v
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import com.welbezo.domain.betslipv2.repo.BetslipRepository
import com.welbezo.domain.datavisualization.analytics.PaymentAuthorization
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureFailed
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureIdViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel.CaptureSucceeded
import com.braintreepayments.api.core.ErrorWithResponse
import com.braintreepayments.api.core.K
import com.braintreepayments.api.core.N
import com.braintreepayments.api.core.s
import com.braintreepayments.api.core.w
import com.velvetec.idcomplysdk.model.ICallback
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.UUID
import okhttp3.P
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a delegate object and forwards the implemented callbacks to it.
 */
class DelegateHolder(@JvmField var delegate: Any?) : androidx.appcompat.view.menu.x, C0, O, androidx.concurrent.futures.m, androidx.compose.foundation.gestures.snapping.b, b1, v, androidx.core.view.accessibility.q, coil.target.a, com.apollographql.apollo3.network.http.c, ICallback {
    /**
     * Keeps one process-wide holder whose delegate is a SharedPreferences object.
     */
    companion object {
        @JvmField
        @Volatile
        var sharedInstance: DelegateHolder? = null

        @JvmStatic
        fun getInstance(context: Context): DelegateHolder {
            if (sharedInstance == null) {
                synchronized(DelegateHolder::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = DelegateHolder(
                            context.getSharedPreferences(
                                "com.braintreepayments.api.SHARED_PREFERENCES",
                                Context.MODE_PRIVATE
                            )
                        )
                    }
                }
            }
            return sharedInstance as DelegateHolder
        }

        @JvmStatic
        fun createDrmSession(repository: BetslipRepository): androidx.media3.exoplayer.drm.c {
            androidx.compose.ui.text.android.selection.g(7, 0.toByte())
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }

    /**
     * Each of these constructors stores its argument, or null, as the delegate without touching
     * it.
     */
    constructor() : this(delegate = null)
    constructor(okHttpClient: P) : this(delegate = okHttpClient)
    constructor(workDatabase: WorkDatabase) : this(delegate = workDatabase)

    /**
     * Builds the delegate from a mode code; any code not listed falls to the else branch, whose
     * lookup result may be null.
     */
    constructor(mode: Int) : this(delegate = null) {
        when (mode) {
            6 -> {
                val config: X = V.h()
                delegate = config
                var targetClass: Any? = null
                try {
                    // Reading an option that was never set throws IllegalArgumentException, which
                    // is treated as unset.
                    targetClass = config.f(androidx.camera.core.internal.j.u0)
                } catch (e: IllegalArgumentException) {
                    // option not set
                }
                val configuredClass = targetClass as Class<*>?
                if (configuredClass != null && configuredClass != androidx.camera.core.v::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
                }
                val mutableConfig = delegate as V
                // The target class is then written whatever was read, so the config always ends up
                // with the expected class.
                mutableConfig.n(androidx.camera.core.internal.j.u0, androidx.camera.core.v::class.java)
                var targetName: Any? = null
                try {
                    targetName = mutableConfig.f(androidx.camera.core.internal.j.t0)
                } catch (e: IllegalArgumentException) {
                    // option not set
                }
                // Ensure a unique target name
                if (targetName == null) {
                    val value = "${androidx.camera.core.v::class.java.canonicalName}-${UUID.randomUUID()}"
                    mutableConfig.n(androidx.camera.core.internal.j.t0, value)
                }
            }

            12 -> {
                // Mode 12 builds the map that producePointerEvent later casts the delegate to and
                // uses to remember pressed pointers.
                delegate = r<Any?>(null)
            }

            19 -> {
                delegate = Any()
            }

            28 -> {
                // Mode 28 wraps the bytes of N.a in a stream and builds the object that
                // sendTrackingEvents and postRequest cast the delegate to.
                val inputStream = ByteArrayInputStream(N.a)
                val source = com.braintreepayments.api.sharedutils.n(inputStream)
                delegate = com.datadog.android.log.c(source, s(0))
            }

            29 -> {
                delegate = androidx.work.impl.e(20)
            }

            else -> {
                delegate = androidx.camera.camera2.internal.compat.quirk.j.a.b(androidx.camera.camera2.internal.compat.quirk.n::class.java) as androidx.camera.camera2.internal.compat.quirk.n?
            }
        }
    }

    /**
     * Does nothing while K1 is null. Otherwise the time is read now, before posting, so the posted
     * work carries the time of this call, not the time it runs. N1 is set to true even when the
     * handler is null and nothing is posted.
     */
    override fun b() {
        (delegate as androidx.media3.exoplayer.video.f).let {
            val surface = it.K1
            if (surface != null) {
                val eventDispatcher: androidx.media3.exoplayer.audio.h = it.z1
                val handler = eventDispatcher.a
                if (handler != null) {
                    val eventTime = SystemClock.elapsedRealtime()
                    handler.post(u(eventDispatcher, surface, eventTime))
                }
                it.N1 = true
            }
        }
    }

    /**
     * Passing a null token first removes every pending callback on handler f. Then the parent is
     * searched by identity among the entries of h. Example: with three entries and the parent at
     * index 1, entry 2 is handed to the runnable; at index 2 it gets null; if no entry matches,
     * the method returns without posting anything.
     */
    override fun c(parent: androidx.appcompat.view.menu.n, p1: androidx.appcompat.view.menu.p) {
        (delegate as androidx.appcompat.view.menu.h).let { handler ->
            handler.f.removeCallbacksAndMessages(null)
            val itemSource = handler.h
            val itemCount = itemSource.size
            // Find the showing menu that drives this submenu
            var itemIndex = -1
            for (i in 0 until itemCount) {
                if (parent === (itemSource[i] as androidx.appcompat.view.menu.g).b) {
                    itemIndex = i
                    break
                }
            }

            // The parent is not one of the showing menus
            if (itemIndex == -1) return

            // The next showing menu, if any
            val subsequItem = if (itemIndex + 1 < itemSource.size) {
                itemSource[itemIndex + 1] as androidx.appcompat.view.menu.g
            } else {
                null
            }

            // Schedule the submenu to open after a short delay
            val runnable = androidx.appcompat.view.menu.f(this, subsequItem, p1, parent, 0)
            // The parent is used as the token, so k can later cancel this posting by passing the
            // same menu; the runnable runs 200 ms after the current uptime.
            handler.f.postAtTime(
                runnable,
                parent,
                SystemClock.uptimeMillis() + 200L
            )
        }
    }

    /**
     * All work runs under the lock a_3 and is skipped while the reader's flag e is true.
     */
    override fun d(p1: androidx.camera.core.impl.P) {
        val reader = delegate as m0
        synchronized(reader.a_3) {
            if (!reader.e) {
                var image: d0? = null
                try {
                    // If acquiring fails with IllegalStateException, the error is logged and the
                    // image stays null, so nothing else happens.
                    image = p1.o()
                } catch (e: IllegalStateException) {
                    okhttp3.internal.platform.d.L("ProcessingImageReader", "Failed to acquire latest image.", e)
                }
                if (image != null) {
                    val tagBundle = image.B0().b()
                    // The image's tag bundle is looked up with the reader's key p; an id not found
                    // in r gets the image closed here, and a known id passes ownership of the
                    // image to q.
                    val tagBundleKey = tagBundle.a.get(reader.p) as Int?
                    if (!reader.r.contains(tagBundleKey)) {
                        // Received an unexpected image, close it
                        okhttp3.internal.platform.d.i0("ProcessingImageReader", "ImageProxyBundle does not contain this id: $tagBundleKey")
                        image.close()
                    } else {
                        reader.q.c(image)
                    }
                }
            }
        }
    }

    /**
     * Forwards the opened menu to the window callback, if one is set, and always returns true.
     */
    override fun e(p0: androidx.appcompat.view.menu.n): Boolean {
        val window = (delegate as H).l
        // 108 is the support action bar feature id
        window.callback?.onMenuOpened(108, p0)
        return true
    }

    /**
     * Maps a key event to a text action, or null. The branch order matters: a shortcut with Shift
     * only checks A1.g and gives REDO, and any other key in that case returns null, because the
     * else-if branches are never reached. Example: shortcut+Shift+A1.g gives REDO, and
     * shortcut+A1.g without Shift gives UNDO.
     */
    override fun f(p0: KeyEvent): a1? {

        var res: a1? = null

        // The delegate is called as a function from a wrapped key event to Boolean that says
        // whether the shortcut modifier is held.
        @Suppress("UNCHECKED_CAST")
        val isShortcutModifier = (delegate as c1) as (androidx.compose.ui.input.key.b) -> Boolean
        val shouldHandle = isShortcutModifier(androidx.compose.ui.input.key.b(p0))

        if (shouldHandle && p0.isShiftPressed) {
            if (androidx.compose.ui.input.key.a.a(androidx.compose.ui.input.key.c.a(p0.keyCode), A1.g)) {
                res = a1.REDO
            }
        } else if (isShortcutModifier(androidx.compose.ui.input.key.b(p0))) {
            val key = androidx.compose.ui.input.key.c.c(p0)
            if (androidx.compose.ui.input.key.a.a(key, A1.b) ||
                androidx.compose.ui.input.key.a.a(key, A1.q)) {
                res = a1.COPY
            } else if (androidx.compose.ui.input.key.a.a(key, A1.d)) {
                res = a1.PASTE
            } else if (androidx.compose.ui.input.key.a.a(key, A1.f)) {
                res = a1.CUT
            } else if (androidx.compose.ui.input.key.a.a(key, A1.a)) {
                res = a1.SELECT_ALL
            } else if (androidx.compose.ui.input.key.a.a(key, A1.e)) {
                res = a1.REDO
            } else if (androidx.compose.ui.input.key.a.a(key, A1.g)) {
                res = a1.UNDO
            }
        } else if (!p0.isCtrlPressed) {
            val keyCode = androidx.compose.ui.input.key.c.a(p0.keyCode)
            if (p0.isShiftPressed) {
                when {
                    androidx.compose.ui.input.key.a.a(keyCode, A1.i) -> res = a1.SELECT_LEFT_CHAR
                    androidx.compose.ui.input.key.a.a(keyCode, A1.j) -> res = a1.SELECT_RIGHT_CHAR
                    androidx.compose.ui.input.key.a.a(keyCode, A1.k) -> res = a1.SELECT_UP
                    androidx.compose.ui.input.key.a.a(keyCode, A1.l) -> res = a1.SELECT_DOWN
                    androidx.compose.ui.input.key.a.a(keyCode, A1.m) -> res = a1.SELECT_PAGE_UP
                    androidx.compose.ui.input.key.a.a(keyCode, A1.n) -> res = a1.SELECT_PAGE_DOWN
                    androidx.compose.ui.input.key.a.a(keyCode, A1.o) -> res = a1.SELECT_LINE_START
                    androidx.compose.ui.input.key.a.a(keyCode, A1.p) -> res = a1.SELECT_LINE_END
                    // Shift with A1.q gives PASTE, while the same key with the shortcut modifier
                    // gives COPY in the branch above.
                    androidx.compose.ui.input.key.a.a(keyCode, A1.q) -> res = a1.PASTE
                }
            } else {
                when {
                    // Navigation
                    androidx.compose.ui.input.key.a.a(keyCode, A1.i) -> res = a1.LEFT_CHAR
                    androidx.compose.ui.input.key.a.a(keyCode, A1.j) -> res = a1.RIGHT_CHAR
                    androidx.compose.ui.input.key.a.a(keyCode, A1.k) -> res = a1.UP
                    androidx.compose.ui.input.key.a.a(keyCode, A1.l) -> res = a1.DOWN
                    androidx.compose.ui.input.key.a.a(keyCode, A1.m) -> res = a1.PAGE_UP
                    androidx.compose.ui.input.key.a.a(keyCode, A1.n) -> res = a1.PAGE_DOWN
                    androidx.compose.ui.input.key.a.a(keyCode, A1.o) -> res = a1.LINE_START
                    androidx.compose.ui.input.key.a.a(keyCode, A1.p) -> res = a1.LINE_END

                    // Modifications
                    androidx.compose.ui.input.key.a.a(keyCode, A1.r) -> res = a1.NEW_LINE
                    androidx.compose.ui.input.key.a.a(keyCode, A1.s) -> res = a1.DELETE_PREV_CHAR
                    androidx.compose.ui.input.key.a.a(keyCode, A1.t) -> res = a1.DELETE_NEXT_CHAR
                    androidx.compose.ui.input.key.a.a(keyCode, A1.u) -> res = a1.PASTE
                    androidx.compose.ui.input.key.a.a(keyCode, A1.v) -> res = a1.CUT
                    androidx.compose.ui.input.key.a.a(keyCode, A1.w) -> res = a1.COPY
                    androidx.compose.ui.input.key.a.a(keyCode, A1.x) -> res = a1.TAB
                }
            }
        }

        return res
    }

    /**
     * Calls J0(0, 1) only while K1 is set; otherwise nothing happens.
     */
    override fun h() {
        (delegate as androidx.media3.exoplayer.video.f).let {
            if (it.K1 != null) {
                it.J0(0, 1)
            }
        }
    }

    /**
     * Deliberately does nothing with the drawable.
     */
    override fun i(p0: Drawable?) { }

    /**
     * Stores the completer on the future chain once; a second call fails the precondition check
     * with the given message. The returned string serves as the completer's debug tag.
     */
    override fun g(p0: androidx.concurrent.futures.k): Any {
        (delegate as androidx.camera.core.impl.utils.futures.d).let {
            androidx.camera.core.impl.utils.r.w(it.b == null, "The result can only set once!")
            it.b = p0
            return "FutureChain[$it]"
        }
    }

    /**
     * Cancels only the callbacks posted with this menu as token, which are the delayed runnables
     * posted in c.
     */
    override fun k(p0: androidx.appcompat.view.menu.n, p1: androidx.appcompat.view.menu.p) {
        (delegate as androidx.appcompat.view.menu.h).let {
            it.f.removeCallbacksAndMessages(p0)
        }
    }

    /**
     * Starts an animation state at 0 with the given velocity. The travel distance has the offset's
     * size and the velocity's sign; for example, offset -50 with velocity 300 gives 50. The
     * delegate serves as the animation spec.
     */
    override suspend fun w(scrollScope: y1, offset: Float, velocity: Float, onAnimationStep: androidx.compose.foundation.gestures.snapping.g): Any {
        val animationState = androidx.compose.animation.core.f.b(0.0f, velocity, 28)
        val result = androidx.compose.foundation.gestures.snapping.p.b(
            scrollScope,
            Math.signum(velocity) * Math.abs(offset),
            offset,
            animationState,
            delegate as androidx.compose.animation.core.o,
            onAnimationStep
        )
        return result
    }

    /**
     * Reads the flag and value under the lock on b so the two stay consistent, then stores the
     * offset on the source and calls x(true).
     */
    fun updateLiveOffset() {
        val mediaSource = delegate as androidx.media3.exoplayer.dash.g
        val liveOffset = synchronized(androidx.media3.exoplayer.util.b.b) {
            // -9223372036854775807L marks an unset time
            if (androidx.media3.exoplayer.util.b.c) androidx.media3.exoplayer.util.b.d else -9223372036854775807L
        }
        mediaSource.L = liveOffset
        mediaSource.x(true)
    }

    /**
     * A null drawable maps to a null painter, so the new state is built with no painter instead of
     * failing.
     */
    override fun n(p0: Drawable?) {
        (delegate as coil.compose.p).let { painterState ->
            val painter = if (p0 != null) painterState.a(p0) else null
            painterState.b(coil.compose.h(painter))
        }
    }

    /**
     * The target index comes from the pager passed as the view, but the scroll goes to the pager
     * held in the delegate's e_2. The scroll is smooth and happens only while that pager's flag r
     * is true. The method returns true even when no scroll happens.
     */
    override fun perform(view: View, p1: androidx.core.view.accessibility.i?): Boolean {
        val item = (view as ViewPager2).currentItem + 1

        (delegate as lib.android.paypal.com.magnessdk.network.base.c).let {
            val viewPager = it.e_2 as ViewPager2

            if (viewPager.r) {
                viewPager.c(item, true)
            }
            return true
        }
    }

    /**
     * Passes the closed menu to the delegate; the flag p1 is ignored.
     */
    override fun onCloseMenu(p0: androidx.appcompat.view.menu.n, p1: Boolean) {
        (delegate as H).q(p0)
    }

    /**
     * The error code is dropped; only the message reaches the failure event.
     */
    override fun onError(errorCode: String, errorMessage: String) {
        (delegate as CaptureIdViewModel).events.i(CaptureFailed(errorMessage))
    }

    /**
     * The image is stored before the event is emitted. The event's confirmation flag is true only
     * when the model is not already reviewing and requiresConfirmation returns true.
     */
    override fun onSuccess(data: Bitmap) {
        (delegate as CaptureIdViewModel).let {
            it.setCapturedImage(data)
            it.events.i(CaptureSucceeded(data, !it.isReviewing && it.requiresConfirmation(), it.uiState().documentType.label()))
        }
    }

    /**
     * Cancellation is reported as a failure with a fixed message, so observers see it on the same
     * path as errors.
     */
    override fun onCanceled() {
        (delegate as CaptureIdViewModel).events.i(CaptureFailed("Document verification canceled"))
    }

    /**
     * Posts the given data to the PayPal tracking endpoint and waits for the response.
     */
    @Throws(ErrorWithResponse::class, a::class, b::class, k::class, l::class, m::class, o::class, p::class, q::class, IOException::class, URISyntaxException::class)
    fun sendTrackingEvents(
        authorization: PaymentAuthorization?,
        configuration: w?,
        data: String
    ) {
        // The path is absolute, so isExternal below is always true here: the configuration check
        // cannot throw and no base URL is ever set.
        val path = "https://api-m.paypal.com/v1/tracking/batch/events"

        // If the authorization is invalid, fail immediately
        if (authorization is K) {
            // An authorization of type K is turned into an immediate thrown error carrying its
            // field c.
            throw com.braintreepayments.api.core.q(authorization.c)
        }

        // Determine if this is an absolute URL
        val isExternal = path.startsWith("http", ignoreCase = false)

        // Relative paths cannot be resolved without configuration
        if (configuration == null && !isExternal) {
            throw com.braintreepayments.api.core.q("Braintree HTTP GET request without configuration cannot have a relative path.")
        }

        var finalBody = data
        if (authorization is com.braintreepayments.api.core.v) {
            // Only v authorizations need the data to be JSON object text; a JSONException from bad
            // text propagates to the caller.
            finalBody = JSONObject(finalBody).put("authorizationFingerprint", authorization.e).toString()
        }

        val request = com.braintreepayments.api.sharedutils.e()
        request.f_2 = "POST"
        request.d_2 = path
        request.g_2 = finalBody.toByteArray(StandardCharsets.UTF_8)
        request.a("User-Agent", "braintree/android/5.2.0")
        // The configuration's base value is applied only to relative paths.
        if (!isExternal && configuration != null) {
            request.e_2 = configuration.a
        }
        if (authorization is com.braintreepayments.api.core.O) {
            request.a("Client-Key", authorization.d)
        }
        ((delegate as com.datadog.android.log.c).b as androidx.work.impl.e).x(request).a
    }

    /**
     * Works like sendTrackingEvents but reports failures to the callback instead of throwing, and
     * adds bearer and extra headers. Checks run in order: authorization error, relative path
     * without configuration, then the JSON body. With a null callback, each early failure just
     * returns silently.
     */
    fun postRequest(path: String, data: String, configuration: w?, authorization: PaymentAuthorization?, additionalHeaders: Map<*, *>, callback: c0?) {
        // Handle existing authorization errors
        if (authorization is K) {
            callback?.a(null, com.braintreepayments.api.core.q(authorization.c))
            return
        }

        // Guard against relative paths when configuration is missing
        val isExternal = path.startsWith("http", ignoreCase = false)
        if (configuration == null && !isExternal) {
            callback?.a(null, com.braintreepayments.api.core.q("Braintree HTTP GET request without configuration cannot have a relative path."))
            return
        }

        // Add the authorization fingerprint to the body
        var finalBody = data
        if (authorization is com.braintreepayments.api.core.v) {
            try {
                // A JSONException is delivered to the callback and stops the request before
                // anything is sent.
                finalBody = JSONObject(finalBody).put("authorizationFingerprint", authorization.e).toString()
            } catch (e: JSONException) {
                callback?.a(null, e)
                return
            }
        }

        val request = com.braintreepayments.api.sharedutils.e()
        request.f_2 = "POST"
        request.d_2 = path
        request.g_2 = finalBody.toByteArray(StandardCharsets.UTF_8)
        request.a("User-Agent", "braintree/android/5.2.0")
        if (!isExternal && configuration != null) {
            request.e_2 = configuration.a
        }
        if (authorization is com.braintreepayments.api.core.O) {
            request.a("Client-Key", authorization.d)
        }
        // The Authorization header is added only when the authorization returns a non-null bearer
        // token.
        if (authorization != null) {
            val bearer = authorization.bearerToken()
            if (bearer != null) {
                request.a("Authorization", "Bearer $bearer")
            }
        }
        // Every key and value must be a String, or the cast throws; these headers are added after
        // the default ones.
        for ((key, value) in additionalHeaders) {
            request.a(key as String, value as String)
        }

        // Execute via the wrapped HTTP client
        (delegate as com.datadog.android.log.c).D(request, 0, callback)
    }

    /**
     * Throws NullPointerException when the item has no b; otherwise it returns the fixed instance
     * j.a, whatever the item holds.
     */
    fun resolveDrmManager(mediaItem: y): androidx.media3.exoplayer.drm.j {
        // The media item must have a local configuration
        mediaItem.b!!
        mediaItem.b!!
        return androidx.media3.exoplayer.drm.j.a
    }

    /**
     * Needs the mode 12 map as delegate; it carries pointer state from one event to the next. A
     * pointer not seen before uses its own uptime and position as its previous values and counts
     * as previously unpressed. A known pointer takes the stored uptime and pressed flag, and its
     * stored position is converted through view.C.
     */
    fun producePointerEvent(internalEvent: androidx.appcompat.app.x, view: AndroidComposeView): androidx.camera.core.c {
        val pointers = internalEvent.b_2 as ArrayList<*>
        val changes = r<Any?>(pointers.size)
        for (index in 0 until pointers.size) {
            val pointer = pointers[index] as androidx.compose.ui.input.pointer.w
            @Suppress("UNCHECKED_CAST")
            val previousPointers = delegate as r<Any?>
            val previous = previousPointers.c(pointer.a) as androidx.compose.ui.input.pointer.v?
            val previousUptime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            if (previous == null) {
                previousUptime = pointer.b
                previousPosition = pointer.d
                previousPressed = false
            } else {
                previousPosition = view.C(previous.b)
                previousUptime = previous.a
                previousPressed = previous.c
            }
            changes.g(
                pointer.a,
                androidx.compose.ui.input.pointer.u(
                    pointer.a, pointer.b, pointer.d, pointer.e_2, pointer.f,
                    previousUptime, previousPosition, previousPressed,
                    pointer.g, pointer.i, pointer.j, pointer.k
                )
            )
            // Remember pressed pointers for the next event, forget released ones
            if (pointer.e_2) {
                previousPointers.g(pointer.a, androidx.compose.ui.input.pointer.v(pointer.b, pointer.c_2, pointer.e_2))
            } else {
                previousPointers.h(pointer.a)
            }
        }
        // The event bundles the per-pointer changes with the original internal event.
        val event = androidx.camera.core.c()
        event.b_2 = changes
        event.c = internalEvent
        return event
    }

}
