/*
 * Bundles many unrelated callback and helper roles into one class. The int field a picks the role
 * an instance plays, and b_2 holds the single object that role works on. Each method casts b_2 to
 * the type its role expects, so calling it on an instance built for another role throws a cast
 * exception. Roles include a memory-cache lookup and key builder for image requests, a network
 * cache directory filled by r under names from the companion's b, an ID3 tag peeker, a JSON
 * payload built by e and q and printed by toString, and two text offset mappings.
 */
package com.airbnb.lottie.network

import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.MenuItem
import android.view.Surface
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.appcompat.app.S
import androidx.appcompat.view.menu.l
import androidx.camera.camera2.internal.u0
import androidx.camera.core.A
import androidx.camera.core.impl.U
import androidx.camera.core.impl.V
import androidx.camera.core.impl.utils.r
import androidx.camera.core.o0
import androidx.compose.animation.core.H
import androidx.compose.animation.core.v
import androidx.compose.material3.W3
import androidx.compose.ui.text.input.y
import androidx.concurrent.futures.m
import androidx.media3.common.Metadata
import androidx.media3.common.P
import androidx.media3.exoplayer.source.c0
import androidx.media3.exoplayer.source.i0
import androidx.media3.exoplayer.upstream.q
import androidx.work.impl.e
import apptentive.com.android.network.s
import coil.memory.MemoryCache
import coil.memory.f
import coil.memory.g
import coil3.k
import coil3.n
import coil3.request.i
import coil3.size.h
import coil3.u
import com.welbezo.feature.weather.models.Navigation
import com.welbezo.feature.weather.models.SearchResultClicked
import com.welbezo.feature.weather.models.WeatherLocationDetailsArgs
import com.welbezo.feature.weather.models.WeatherSearchAction
import com.welbezo.feature.weather.models.WeatherSearchActionInput
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCaseFactory
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.sportsbook.android.kyc.utils.MaskVisualTransformation
import com.braintreepayments.api.core.I
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements all the listed interfaces on one class. Which override a caller reaches depends on
 * the interface it holds the instance as, and the overrides that branch on a then choose their
 * behaviour from the stored kind.
 */
class c : l, androidx.camera.core.impl.utils.futures.c<Any?>, A, m<Any?>, v, y, q,
    c0<androidx.media3.exoplayer.hls.r>, androidx.media3.exoplayer.text.d, s<Any>, g,
    InteractorActionHandler<WeatherSearchActionInput, WeatherSearchAction> {

    /**
     * Role selector fixed at construction. onFailure, onSuccess, originalToTransformed,
     * transformedToOriginal and toString branch on it.
     */
    @JvmField
    val a: Int

    /**
     * The role's target. Its real type depends on a and is only recovered by the casts in each
     * method, so a mismatch surfaces at call time, not at construction.
     */
    @JvmField
    val b_2: Any?

    constructor(target: Any?, kind: Int) {
        // Nothing checks that kind and target belong together; the caller must pair them
        // correctly.
        a = kind
        b_2 = target
    }

    /**
     * Keeps the loader as b_2 so d can reach its memory cache and f its keyer list.
     */
    constructor(imageLoader: u, service: e) {
        a = 24
        b_2 = imageLoader
    }

    constructor(consumer: (WeatherSearchAction) -> Unit) {
        a = 26
        // The consumer property hands back this lambda.
        b_2 = consumer
    }

    constructor(type: Class<*>) {
        a = 22
        b_2 = type
    }

    constructor(text: EditText) {
        a = 15
        // Stores a wrapper built from the field rather than the EditText itself.
        b_2 = androidx.compose.ui.text.android.selection.g(text)
    }

    constructor(kind: Int) {
        a = kind
        // Kinds 19, 20, 25, 28 and 29 get a freshly built target; every other kind falls through
        // to V.h().
        when (kind) {
            19 -> b_2 = LifecycleUseCaseFactory()
            // This is the object that p later casts and reads its 10-byte headers into.
            20 -> b_2 = androidx.media3.common.util.q(10)
            25 -> b_2 = ConcurrentLinkedQueue<Any>()
            28 -> {
                val session = androidx.browser.customtabs.e(0)
                b_2 = session
            }
            29 -> {
                val json = JSONObject()
                b_2 = json
                // Any JSONException is swallowed, so construction never fails, and the object
                // normally starts with the platform entry.
                try {
                    json.put("platform", "android")
                } catch (ignored: JSONException) {
                }
            }
            else -> b_2 = V.h()
        }
    }

    companion object {

        @JvmStatic
        fun b(url: String, format: b, temporary: Boolean): String {
            return StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
                .append(if (temporary) format.tempExtension() else format.extension).toString()
        }

        @JvmStatic
        fun l(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): c {
            // The caller's selectionMode and hierarchical arrive in the opposite order to obtain's
            // parameters and are reordered here before being wrapped as kind 14.
            return c(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                14
            )
        }
    }

    override fun handleAction(input: WeatherSearchActionInput) {
        // Only SearchResultClicked produces an action; the when has no other branch, so any other
        // input is ignored.
        when (input) {
            is SearchResultClicked -> emitAction(Navigation(WeatherLocationDetailsArgs(input.data.location)))
        }
    }

    override fun a() {
        val period = b_2 as androidx.media3.exoplayer.dash.g
        androidx.camera.core.A.a()
        // After the static A.a() call, any error recorded in C is rethrown; when C is null the
        // method returns normally.
        val error = period.C
        if (error != null) {
            throw error
        }
    }

    override fun c(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        // The bitmap's size is computed here and passed along with the entry.
        val size = coil.util.e.d(bitmap)
        (b_2 as f).c(key, bitmap, extras, size)
    }

    /**
     * Returns a cached image for the key only when reading is enabled for the request and the hit
     * passes the bitmap-config and size checks below; otherwise it returns null.
     */
    fun d(request: coil3.request.g, key: coil3.memory.a, size: h, scale: coil3.size.g): coil3.memory.b? {
        if (!request.j.readEnabled) {
            return null
        }
        // A null cache value ends the lookup with null at the return below.
        val memoryCache = (b_2 as u).a_3.c.value as coil3.memory.d?
        var cached: coil3.memory.b? = null
        if (memoryCache != null) {
            // Lookups in a and b, and any eviction, all happen under the cache's c lock. JVM
            // monitors are reentrant, so the nested synchronized below does not deadlock.
            synchronized(memoryCache.c) {
                cached = memoryCache.a.e(key)
                if (cached == null) {
                    // Fall back to the weakly referenced entries for this key
                    val weakCache: f = memoryCache.b
                    val entries = weakCache.a.get(key) as ArrayList<*>?
                    if (entries != null) {
                        val count = entries.size
                        for (i in 0 until count) {
                            val entry = entries[i] as coil3.memory.f
                            // Entries whose referent has been collected give null and are skipped;
                            // the first live entry wins.
                            val image = entry.a.get() as k?
                            val candidate = if (image != null) {
                                coil3.memory.b(image, entry.b)
                            } else {
                                null
                            }
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // Called after the scan whether or not a hit was found.
                        weakCache.b()
                    }
                }
                val found = cached
                // A hit for which a() returns false is removed from both a and b for this key.
                if (found != null && !found.a.a()) {
                    synchronized(memoryCache.c) {
                        memoryCache.a.d(key)
                        memoryCache.b.a.remove(key)
                    }
                }
            }
        }
        val result = cached ?: return null
        val image = result.a
        val bitmapImage = if (image is coil3.a) image else null
        if (bitmapImage != null) {
            val config = bitmapImage.a.config
            // A null config counts as ARGB_8888. Hardware bitmaps are rejected unless n.d(request,
            // i.h) is true.
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                !(n.d(request, i.h) as Boolean)
            ) {
                return null
            }
        }
        // When f stored a size in the key, the hit is accepted only if that string equals the
        // requested size exactly.
        val sizeKey = key.b.get("coil#size") as String?
        if (sizeKey != null) {
            if (sizeKey != size.toString()) {
                return null
            }
        } else {
            val sampled = result.b.get("coil#is_sampled") as? Boolean
            val isSampled = sampled ?: false
            val precision = request.r
            // Without a stored size, the size check runs when the image is sampled, or when size
            // is not h.c and precision is not INEXACT.
            if (isSampled || size != h.c && precision != coil3.size.d.INEXACT) {
                val width = image.width
                val height = image.height
                // Only bitmap images take the request's max size; other images use h.c.
                val maxSize = if (image is coil3.a) {
                    n.d(request, coil3.request.h.a_3) as h
                } else {
                    h.c
                }
                val requestWidth = size.a
                // A dimension that is not a coil3.size.a counts as Int.MAX_VALUE, and the smaller
                // of the request and max limits becomes the target.
                val widthLimit = if (requestWidth is coil3.size.a) requestWidth.a_3 else Int.MAX_VALUE
                val maxWidth = maxSize.a
                val dstWidth = Math.min(widthLimit, if (maxWidth is coil3.size.a) maxWidth.a_3 else Int.MAX_VALUE)
                val requestHeight = size.b_2
                val heightLimit = if (requestHeight is coil3.size.a) requestHeight.a_3 else Int.MAX_VALUE
                val maxHeight = maxSize.b_2
                val dstHeight = Math.min(heightLimit, if (maxHeight is coil3.size.a) maxHeight.a_3 else Int.MAX_VALUE)
                var multiplier = dstWidth.toDouble() / width
                val heightMultiplier = dstHeight.toDouble() / height
                // If either target side is unbounded, the scale is forced to FIT so the bounded
                // side's ratio is the one chosen.
                val effectiveScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) {
                    scale
                } else {
                    coil3.size.g.FIT
                }
                // FILL keeps the larger ratio and FIT the smaller, and difference is the pixel gap
                // on that side. Example: a 200x100 image with a 100x100 target gives a width ratio
                // of 0.5 and a height ratio of 1.0. FIT picks the width, so difference is 100 and
                // multiplier is 0.5.
                val difference = when (effectiveScale) {
                    coil3.size.g.FILL -> if (multiplier > heightMultiplier) {
                        Math.abs(dstWidth - width)
                    } else {
                        val heightDifference = Math.abs(dstHeight - height)
                        multiplier = heightMultiplier
                        heightDifference
                    }
                    coil3.size.g.FIT -> if (multiplier < heightMultiplier) {
                        Math.abs(dstWidth - width)
                    } else {
                        val heightDifference = Math.abs(dstHeight - height)
                        multiplier = heightMultiplier
                        heightDifference
                    }
                }
                // A gap of one pixel or less always passes. Otherwise EXACT needs a ratio of
                // exactly 1.0, and INEXACT accepts any ratio of 1.0 or less, meaning the image is
                // at least as large as needed. In the example above, INEXACT accepts the hit and
                // EXACT rejects it.
                if (difference > 1) {
                    val fits = when (precision) {
                        coil3.size.d.EXACT -> multiplier == 1.0
                        coil3.size.d.INEXACT -> multiplier <= 1.0
                    }
                    if (!fits) {
                        return null
                    }
                }
            }
        }
        return result
    }

    fun e(integration: I?) {
        // A null integration passes null to put, which in org.json removes the key instead of
        // storing a value.
        try {
            (b_2 as JSONObject).put("integration", integration?.stringValue)
        } catch (ignored: JSONException) {
        }
    }

    /**
     * Asks each registered keyer, in list order, to key data and uses the first non-null key;
     * returns null when no keyer produces one.
     */
    fun f(request: coil3.request.g, data: Any, options: coil3.request.n, eventListener: coil3.h): coil3.memory.a? {
        val extras = request.d
        val keyers: List<*> = (b_2 as u).c.c
        val count = keyers.size
        var index = 0
        var key: String? = null
        // Use the first matching keyer that produces a key
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.component1() as coil3.key.a
            // The second element of each pair decides, through q, whether its keyer applies to
            // data.
            if ((pair.component2() as kotlin.reflect.d).q(data)) {
                // Keyer 0 keys android.resource URIs together with the night-mode bits of the
                // configuration, so the light and dark variants get separate keys. Keyer 1 keys
                // local file URIs with file metadata. Any other keyer uses the URI's a field.
                key = when (keyer.a) {
                    0 -> {
                        val uri = data as coil3.z
                        if (uri.c == "android.resource") {
                            val configuration = options.a.resources.configuration
                            uri.toString() + ":" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as coil3.z
                        val scheme = uri.c
                        // Only URIs with no scheme or a file scheme, and with a non-null e,
                        // qualify. Paths starting with android_asset are skipped, and so is
                        // everything when n.e(options, coil3.request.h.b) is false.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else if (uri.c == "file" && n.g(uri).firstOrNull() == "android_asset" ||
                            !(n.e(options, coil3.request.h.b) as Boolean)
                        ) {
                            null
                        } else {
                            val path = n.f(uri)
                            if (path != null) {
                                val filePath = kotlin.reflect.jvm.internal.impl.metadata.k.f(path, false)
                                val fileMetadata = options.f.g(filePath)
                                // Appends the metadata's g value, so the key changes whenever that
                                // value changes.
                                uri.toString() + "-" + (fileMetadata.g as Long?)
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as coil3.z).a
                }
                if (key != null) {
                    break
                }
            }
            index++
        }
        if (key == null) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val cacheExtras = kotlin.collections.V.r(extras) as MutableMap<String, String>
        // The size entry is added only when the list read by n.d(request, i.a) is non-empty; d
        // later compares this coil#size entry against the requested size.
        if ((n.d(request, i.a) as List<*>).isNotEmpty()) {
            cacheExtras.put("coil#size", options.b.toString())
        }
        return coil3.memory.a(key, cacheExtras)
    }

    override fun g(completer: androidx.concurrent.futures.k<Any?>): Any {
        val future = b_2 as androidx.camera.core.impl.utils.futures.i
        // r.w is given the condition that f is still unset, so only one completer is meant to be
        // accepted. The returned string serves only as a label.
        r.w(future.f == null, "The result can only set once!")
        future.f = completer
        return "ListFuture[" + this + "]"
    }

    override fun get(index: Int): H {
        // Ignores index and returns the same target for every position.
        return b_2 as H
    }

    @Suppress("UNCHECKED_CAST")
    override val consumer: (WeatherSearchAction) -> Unit
        get() = b_2 as (WeatherSearchAction) -> Unit

    override fun h(): U {
        // Throws on every call.
        throw NullPointerException()
    }

    override fun j(level: Int) {}

    override fun k(key: MemoryCache.Key): coil.memory.a? {
        // Every lookup misses.
        return null
    }

    override fun m(source: androidx.media3.exoplayer.hls.r) {
        val period = b_2 as androidx.media3.exoplayer.hls.l
        // Reports to period.q.m with the period itself rather than with source.
        period.q.m(period)
    }

    fun n() {
        val period = b_2 as androidx.media3.exoplayer.hls.l
        // Decrements r_2 and returns while it stays positive. Only the call that brings it to zero
        // or below collects the groups and notifies period.q.i.
        if (--period.r_2 > 0) {
            return
        }
        // The first pass only sizes the array and the second fills it, so each wrapper's group
        // count must not change between the two passes.
        var total = 0
        for (wrapper in period.t) {
            wrapper.i()
            total += wrapper.I.a
        }
        val groups = arrayOfNulls<P>(total)
        var position = 0
        for (wrapper in period.t) {
            wrapper.i()
            val groupCount = wrapper.I.a
            var i = 0
            while (i < groupCount) {
                wrapper.i()
                groups[position] = wrapper.I.a(i)
                i++
                position++
            }
        }
        period.s = i0(*groups)
        period.q.i(period)
    }

    fun o(): File {
        val holder = b_2 as androidx.media3.exoplayer.mediacodec.h
        val dir = File(holder.a.cacheDir, "lottie_network_cache")
        // A plain file with the directory's name is deleted so the directory can be created there;
        // the directory chain is then created if absent.
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    override fun onFailure(t: Throwable) {
        // Kind 4 calls m() on the failed session and on every session listed before it, then
        // removes it from the repository's e set under b's lock. Kind 7 closes its target, and
        // other kinds only log.
        when (a) {
            4 -> {
                val session = b_2 as u0
                session.m()
                val repository = session.b
                // Handle the sessions registered before this one
                for (other in repository.l() as ArrayList<u0>) {
                    // The identity comparison stops at this session, so sessions listed after it
                    // are left untouched.
                    if (other === session) {
                        break
                    }
                    other.m()
                }
                synchronized(repository.b) {
                    (repository.e as LinkedHashSet<Any?>).remove(session)
                }
            }
            7 -> (b_2 as androidx.camera.core.P).close()
            else -> okhttp3.internal.platform.d.L(
                "ProcessingSurfaceTextur",
                "Failed to extract Listenable<Surface>.",
                t
            )
        }
    }

    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.n, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.n) {
        val bar = b_2 as S
        val overflowMenuShowing = bar.a.a_3.isOverflowMenuShowing()
        val callback = bar.b
        // If the overflow menu is showing, the panel is reported closed. Otherwise it is reported
        // opened only when onPreparePanel returns true.
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onSuccess(result: Any?) {
        when (a) {
            // Kinds 4 and 7 ignore success. Other kinds expect a Surface and pass it with 1 to
            // owner.p.a while holding owner's k lock.
            4, 7 -> {
            }
            else -> {
                val surface = result as Surface
                val owner = b_2 as o0
                synchronized(owner.k) {
                    owner.p.a(1, surface)
                }
            }
        }
    }

    override fun originalToTransformed(offset: Int): Int {
        when (a) {
            // Offsets below a_3 are unchanged, [a_3, b) shifts by 1 and [b, c] by 2, and anything
            // past c clamps to c + 2. With a_3=2, b=4 and c=8, 3 maps to 4, 5 to 7, and 10 to 10.
            12 -> {
                val ranges = b_2 as W3
                var transformed = offset
                if (transformed >= ranges.a_3) {
                    if (transformed < ranges.b) {
                        transformed++
                    } else {
                        val end = ranges.c
                        if (transformed <= end) {
                            transformed += 2
                        } else {
                            transformed = end + 2
                        }
                    }
                }
                return transformed
            }
            else -> {
                // The result is the index of the placeholder holding digit number |offset|, plus
                // one, and zero stays zero. For mask ##/## and offset 3, the mask is cut at index
                // 3, giving 4. If the mask has fewer placeholders than |offset|, the result is the
                // full mask length plus one.
                val digits = Math.abs(offset)
                if (digits != 0) {
                    var mask = (b_2 as MaskVisualTransformation).mask
                    val length = mask.length
                    var placeholders = 0
                    // Cut the mask just before the placeholder that holds the given digit
                    for (i in 0 until length) {
                        if (mask[i] == '#') {
                            placeholders++
                        }
                        if (placeholders >= digits) {
                            mask = mask.substring(0, i)
                            break
                        }
                    }
                    return mask.length + 1
                }
                return 0
            }
        }
    }

    @Throws(IOException::class)
    fun p(input: androidx.media3.extractor.l, framePredicate: androidx.media3.exoplayer.analytics.e): Metadata? {
        val scratch = b_2 as androidx.media3.common.util.q
        var metadata: Metadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                input.g(scratch.a_3, 0, 10, false)
            } catch (ignored: EOFException) {
                break
            }
            scratch.G(0)
            // "ID3"
            if (scratch.x() != 4801587) {
                break
            }
            // Skips the 3 version and flag bytes so t() reads the frames length; the whole tag is
            // that length plus the 10 header bytes.
            scratch.H(3)
            val framesLength = scratch.t()
            val tagLength = framesLength + 10
            // Only the first tag is read in full, reusing the header bytes already in scratch, and
            // decoded with framePredicate. Later tags are passed over by length only.
            if (metadata == null) {
                val tag = ByteArray(tagLength)
                System.arraycopy(scratch.a_3, 0, tag, 0, 10)
                input.g(tag, 10, framesLength, false)
                metadata = androidx.media3.extractor.metadata.id3.b(framePredicate).i0(tagLength, tag)
            } else {
                input.a(framesLength, false)
            }
            // Example: two tags with frame lengths 100 and 50 add up to 110 + 60 = 170 bytes.
            peekedBytes += tagLength
        }
        input.f = 0
        input.a(peekedBytes, false)
        return metadata
    }

    fun q(sessionId: String?) {
        try {
            (b_2 as JSONObject).put("sessionId", sessionId)
        } catch (ignored: JSONException) {
        }
    }

    @Throws(IOException::class)
    fun r(url: String, stream: InputStream, format: b): File {
        // Copies the stream 1 KB at a time into the cache directory under the temporary name.
        // Output and input are both closed even if copying throws, and the returned file still
        // carries the temporary extension.
        val fileName = c.b(url, format, true)
        val file = File(o(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun read(response: apptentive.com.android.network.n): Any {
        val body = response.c
        // An empty body is parsed as an empty JSON object, then deserialized into the class held
        // in b_2.
        val json = if (body.isEmpty()) "{}" else String(body, Charsets.UTF_8)
        return apptentive.com.android.serialization.json.b.a(json, b_2 as Class<*>)
    }

    override fun toString(): String {
        return when (a) {
            // Only kind 29 prints its payload, for example {"platform":"android"} right after
            // construction.
            29 -> (b_2 as JSONObject).toString()
            else -> super.toString()
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        when (a) {
            // Counterpart of originalToTransformed. Offsets up to a_3 - 1 are unchanged, (a_3 - 1,
            // b] moves back 1, up to c + 1 moves back 2, and anything beyond clamps to c. With
            // a_3=2, b=4 and c=8, 4 maps to 3, 7 to 5, and 10 to 8.
            12 -> {
                val ranges = b_2 as W3
                var original = offset
                if (original > ranges.a_3 - 1) {
                    if (original <= ranges.b) {
                        original--
                    } else {
                        val end = ranges.c
                        if (original <= end + 1) {
                            original -= 2
                        } else {
                            original = end
                        }
                    }
                }
                return original
            }
            else -> {
                val mask = (b_2 as MaskVisualTransformation).mask
                // The prefix comes from C.K applied to |offset| and the mask, and the result
                // counts the placeholders in it.
                val prefix = kotlin.text.C.K(Math.abs(offset), mask)
                // Count the placeholders in front of the offset
                var placeholders = 0
                for (i in 0 until prefix.length) {
                    if (prefix[i] == '#') {
                        placeholders++
                    }
                }
                return placeholders
            }
        }
    }
}
