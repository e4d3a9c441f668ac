/*
 * Gathers unrelated callbacks in one class whose behaviour depends on what its single delegate
 * field holds, which is set by whichever constructor ran. requestNtpTime and the companion build,
 * send and check a 48-byte NTP client exchange over UDP. d() turns a cached NTP result read from
 * SharedPreferences into a current time estimate, falling back to the system clock. Other members
 * parse UTF-8 event bytes, resolve classes by id, collect ASCII characters into a BitSet and
 * request a client metadata ID from an SDK object. Methods that use delegate cast it to the type
 * they need, so calling one that does not match the stored object throws ClassCastException.
 */
package com.braintreepayments.api.datacollector

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log

import com.braintreepayments.api.core.w
import com.braintreepayments.api.core.x
import com.datadog.android.core.internal.persistence.i
import com.datadog.android.rum.internal.domain.event.l
import com.google.gson.JsonParseException
import com.dalratix.docv.capturesdk.common.config.model.SupportedFeatures
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.feature.scanner.data.FrameGeneratorCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment

import io.ktor.client.plugins.logging.h

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.BitSet

import kotlin.reflect.jvm.internal.impl.descriptors.L
import kotlin.reflect.jvm.internal.impl.descriptors.Q
import kotlin.reflect.jvm.internal.impl.load.kotlin.v
import kotlin.reflect.jvm.internal.impl.name.g
import kotlin.reflect.jvm.internal.impl.resolve.constants.f
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.s
import kotlin.text.Charsets
import kotlin.text.z

import org.slf4j.helpers.j
import org.slf4j.helpers.m
import org.slf4j.helpers.n

internal class DataCollectorHelper() : com.datadog.android.core.internal.time.d, i, FrameGeneratorCallback, h, v,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.i {

    companion object {
        /**
         * Throws the NTP exception for an unusable reply, where first carries the leap indicator
         * from requestNtpTime: leap indicator 3 marks an unsynchronized server, only modes 4
         * (server) and 5 (broadcast) pass, stratum must lie in 1..15, and a transmitTime of
         * exactly 0 is refused. The checks run in that order, so the first failing one decides the
         * message.
         */
        @JvmStatic
        @Throws(com.lyft.kronos.internal.ntp.c::class)
        fun validateNtpPacket(
            first: Byte,
            mode: Byte,
            stratum: Int,
            transmitTime: Long
        ) {
            if (first.toInt() == 3) {
                throw com.lyft.kronos.internal.ntp.c("unsynchronized server")
            }
            if (mode.toInt() != 4 && mode.toInt() != 5) {
                throw com.lyft.kronos.internal.ntp.c("untrusted mode: " + mode)
            }
            if (stratum == 0 || stratum > 15) {
                throw com.lyft.kronos.internal.ntp.c("untrusted stratum: " + stratum)
            }
            if (transmitTime == 0L) {
                throw com.lyft.kronos.internal.ntp.c("zero transmitTime")
            }
        }

        // Reads four bytes as an unsigned big-endian 32-bit value.
        @JvmStatic
        fun readUnsigned32(position: Int, buffer: ByteArray): Long {
            val b0 = buffer[position].toInt()
            val b1 = buffer[position + 1].toInt()
            val b2 = buffer[position + 2].toInt()
            val b3 = buffer[position + 3].toInt()
            // Each signed byte is widened to 0..255 before shifting: byte -128 (0x80) keeps low
            // bits 0 plus 0x80, giving 128, so bytes 80 00 00 01 yield 2,147,483,649 instead of a
            // negative number.
            return (((if (b0 and 0x80 == 0x80) (b0 and 0x7F) + 0x80 else b0).toLong() shl 24)
                    + ((if (b1 and 0x80 == 0x80) (b1 and 0x7F) + 0x80 else b1).toLong() shl 16)
                    + ((if (b2 and 0x80 == 0x80) (b2 and 0x7F) + 0x80 else b2).toLong() shl 8)
                    + (if (b3 and 0x80 == 0x80) (b3 and 0x7F) + 0x80 else b3).toLong())
        }

        // Converts the 64-bit NTP timestamp at the given position to milliseconds since 1970.
        @JvmStatic
        fun readNtpTimestamp(position: Int, buffer: ByteArray): Long {
            val seconds = readUnsigned32(position, buffer) - 2208988800L
            // The fraction counts units of 1/2^32 second, so 0x80000000 gives 0x80000000 * 1000 /
            // 0x100000000 = 500 ms; multiplying before dividing keeps precision until the final
            // truncation.
            val fraction = readUnsigned32(position + 4, buffer)
            // 4,294,967,296 == 0x100000000
            return seconds * 1000L + fraction * 1000L / 0x100000000L
        }
    }

    /**
     * Single slot filled by the constructors: a ClassLoader for findClassByClassId, a Q for W, the
     * kind constructor's object, or any object passed directly, such as the BitSet addAsciiChar
     * expects.
     */
    @JvmField
    var delegate: Any? = null

    constructor(classLoader: ClassLoader) : this() {
        delegate = classLoader
    }

    constructor(packageFragmentProvider: Q) : this() {
        delegate = packageFragmentProvider
    }

    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    /**
     * Kind 5 stores a new SupportedFeatures, kind 8 stores what org.slf4j.d.b returns for the name
     * of io.ktor.client.e, and every other value, including 0 or negatives, stores the result of
     * c.b().
     */
    constructor(kind: Int) : this() {
        when (kind) {
            5 -> delegate = SupportedFeatures()
            8 -> {
                org.slf4j.d.a
                val logger = org.slf4j.d.b(io.ktor.client.e::class.java.name)
                if (org.slf4j.d.d) {
                    // n.a_3 caches the m instance and n.b_2 records that creation was tried, so
                    // m() runs at most once; if it threw SecurityException, n.a_3 stays null and
                    // later calls skip the stack check.
                    var securityManager: m? = n.a_3
                    var callingClass: Class<*>? = null
                    if (securityManager == null) {
                        if (!n.b_2) {
                            try {
                                securityManager = m()
                            } catch (e: SecurityException) {
                            }
                            n.a_3 = securityManager
                            n.b_2 = true
                        }
                    }
                    if (securityManager != null) {
                        val classContext = securityManager.classContext
                        val utilName = n::class.java.name
                        var index = 0
                        // Stops at the first frame whose class name equals n's; with no match,
                        // index ends at classContext.size and the check below throws.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // the caller sits two frames above the helper
                        if (index >= classContext.size || index + 2 >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        callingClass = classContext[index + 2]
                    }
                    // The mismatch warning goes through j.e only when the caller is known and is
                    // neither io.ktor.client.e nor a supertype of it; the logger is stored either
                    // way.
                    if (callingClass != null && !callingClass.isAssignableFrom(io.ktor.client.e::class.java)) {
                        j.e("Detected logger name mismatch. Given name: \"" + logger.name + "\"; computed name: \""
                                + callingClass.name + "\".")
                        j.e("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                delegate = logger
            }
            else -> delegate = lib.android.paypal.com.magnessdk.c.b()
        }
    }

    override fun Q(name: g?, value: f?) {
    }

    override fun T(name: g?, value: Any?) {
    }

    /**
     * Gets the fragments for classId.g() from the Q in delegate via the static L call and returns
     * the first non-null lookup result from an s fragment; other fragment types are skipped, and
     * null means no fragment matched.
     */
    override fun W(classId: kotlin.reflect.jvm.internal.impl.name.b): kotlin.reflect.jvm.internal.impl.serialization.deserialization.h? {
        val packageFqName = classId.g()
        val packageFragmentProvider = (delegate as Q)
        val fragments = com.launchdarkly.sdk.android.integrations.a.L(packageFragmentProvider, packageFqName) as ArrayList<L>

        for (fragment in fragments) {
            if (fragment is s) {
                val classOrNull = fragment.i.W(classId)
                if (classOrNull != null) {
                    return classOrNull
                }
            }
        }
        return null
    }

    /**
     * Marks c's code point in the BitSet held in delegate; characters above U+007F fail require
     * with IllegalArgumentException, so this method sets only bits 0..127.
     */
    fun addAsciiChar(c: Char) {
        require(c <= '\u007f') { "Can only match ASCII characters" }
        (delegate as BitSet).set(c.code)
    }

    /**
     * Returns null for an empty array or when parsing fails: non-empty bytes are decoded as UTF-8
     * and passed with delegate to the static B call, and a JsonParseException is caught and handed
     * to the static P call with ERROR and USER values instead of propagating.
     */
    override fun b(o: Any?): Any? {
        val model = o as ByteArray
        var rumEventMeta: l? = null
        if (model.isNotEmpty()) {
            try {
                val json = String(model, Charsets.UTF_8)
                rumEventMeta = com.datadog.android.log.internal.logger.b.B(json, delegate as com.datadog.android.api.d)
            } catch (e: JsonParseException) {
                okhttp3.internal.platform.l.P(
                    delegate as com.datadog.android.api.d,
                    com.datadog.android.api.b.ERROR,
                    com.datadog.android.api.c.USER,
                    com.datadog.android.rum.internal.domain.event.m.INSTANCE,
                    e,
                    false,
                    48
                )
            }
        }
        return rumEventMeta
    }

    override fun c() {
    }

    /**
     * Reads three cached longs from SharedPreferences, treats an elapsed value of 0 as no cache,
     * wipes a drifted entry, calls syncer.b() when throttling allows, and projects cached values
     * forward with elapsedRealtime; with nothing usable it returns System.currentTimeMillis().
     */
    override fun d(): Long {
        val syncer = (delegate as com.lyft.kronos.internal.a).a
        syncer.a()
        val responseCache = syncer.e_2
        val preferences = responseCache.b_2 as com.datadog.android.core.internal.n
        val cachedCurrentTime = (preferences.a_3 as SharedPreferences).getLong("com.lyft.kronos.cached_current_time", 0L)
        val cachedElapsedTime = (preferences.a_3 as SharedPreferences).getLong("com.lyft.kronos.cached_elapsed_time", 0L)
        val cachedOffset = (preferences.a_3 as SharedPreferences).getLong("com.lyft.kronos.cached_offset", 0L)
        var response: com.lyft.kronos.internal.ntp.d? = if (cachedElapsedTime == 0L) {
            null
        } else {
            com.lyft.kronos.internal.ntp.d(cachedCurrentTime, cachedElapsedTime, cachedOffset, responseCache.c_2 as x)
        }
        // a cached response no longer matching the device clock is dropped
        if (syncer.a.get() == com.lyft.kronos.internal.ntp.e.IDLE && response != null
            && Math.abs(response.a - response.b - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 1000L) {
            // Drift test, only while the syncer state is IDLE: with a = 1,000,000 and b = 400, a -
            // b is 999,600; if currentTimeMillis - elapsedRealtime is now 1,001,000, the gap of
            // 1,400 ms reaches 1000, so the whole preference file, not only the three keys, is
            // cleared.
            val cache = syncer.e_2
            synchronized(cache) {
                ((cache.b_2 as com.datadog.android.core.internal.n).a_3 as SharedPreferences).edit().clear().apply()
                response = null
            }
        }
        val cachedResponse = response
        var time: com.lyft.kronos.b?
        if (cachedResponse == null) {
            // With no cache, syncer.b() runs only once elapsedRealtime is at least syncer.i past
            // syncer.b.get(), and this call still returns the wall clock.
            if (SystemClock.elapsedRealtime() - syncer.b.get() >= syncer.i) {
                syncer.b()
            }
            time = null
        } else {
            val responseAge = SystemClock.elapsedRealtime() - cachedResponse.b
            // With a cache, syncer.b() also requires the response to be at least syncer.j ms old;
            // the cached estimate is returned either way.
            if (responseAge >= syncer.j && SystemClock.elapsedRealtime() - syncer.b.get() >= syncer.i) {
                syncer.b()
            }
            val serverTime = cachedResponse.a + cachedResponse.c
            // Example: a = 1,000,000, c = 200 and b = 500, with elapsedRealtime now 1,500, give
            // 1,000 + 1,000,200 = 1,001,200; the estimate advances with elapsedRealtime, not with
            // wall-clock changes.
            val currentServerTime = SystemClock.elapsedRealtime() - cachedResponse.b + serverTime
            time = com.lyft.kronos.b(responseAge, currentServerTime)
        }
        if (time == null) {
            time = com.lyft.kronos.b(null, System.currentTimeMillis())
        }
        return time.a
    }

    override fun n(): Long {

      return System.currentTimeMillis();
    }

    /**
     * Builds a JVM binary name and loads it through the ClassLoader in delegate: dots in the
     * relative name become '$', and the package is prefixed unless classId.g().d() is true, so
     * package a.b with Outer.Inner gives a.b.Outer$Inner. Returns null when either static lookup
     * yields null.
     */
    fun findClassByClassId(
        classId: kotlin.reflect.jvm.internal.impl.name.b,
        jvmMetadataVersion: kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.f
    ): com.datadog.android.webview.internal.rum.i? {
        val relativeClassName = classId.h()
                .b()

        val className = relativeClassName.replace('.', '$')
        val fqClassName = if (classId.g().d()) {
            className
        } else {
            "${classId.g()}.$className"
        }
        val javaClass = okhttp3.internal.platform.d.h0(delegate as ClassLoader, fqClassName)
        if (javaClass != null) {
            val klass = okhttp3.internal.platform.l.C(javaClass)
            if (klass != null) {
                return com.datadog.android.webview.internal.rum.i(klass)
            }
        }
        return null
    }

    /**
     * Returns an empty string when context or config is null or when the SDK throws its b
     * exception; otherwise it configures the SDK object in delegate and returns the string from
     * its a call.
     */
    fun getPaypalClientMetadataId(
        context: Context?,
        config: w?,
        dataCollectorInternalRequest: DataCollectorInternalRequest
    ): String {
        val magnesSdk = delegate as lib.android.paypal.com.magnessdk.c
        if (context != null && config != null) {

            // pick the Magnes environment from the configuration
            val environment: lib.android.paypal.com.magnessdk.a = if (z.m(config.b, "sandbox", true)) {
                lib.android.paypal.com.magnessdk.a.SANDBOX
            } else {
                lib.android.paypal.com.magnessdk.a.LIVE
            }

            try {
                val applicationContext: Context = context.applicationContext
                val builder = lib.android.paypal.com.magnessdk.d()
                // a, d, f and e are overwritten by the assignments that follow, so only the
                // request's values and applicationContext reach the SDK.
                builder.a = lib.android.paypal.com.magnessdk.e.DEFAULT.version
                builder.d = false
                builder.f = lib.android.paypal.com.magnessdk.a.LIVE
                builder.e = false
                builder.c = applicationContext
                builder.a = lib.android.paypal.com.magnessdk.e.BRAINTREE.version
                builder.d = dataCollectorInternalRequest.isDisableBeacon
                builder.f = environment
                val appGuid = dataCollectorInternalRequest.applicationGuid ?: ""
                // The GUID must be 30 to 36 letters, digits or hyphens: a 36-character hyphenated
                // UUID passes, while 29 characters, an underscore or a null GUID (turned empty)
                // throws.
                if (appGuid.isEmpty() || !appGuid.matches("^[a-zA-Z0-9-]*$") || appGuid.length > 36 || appGuid.length < 30) {
                    val message = lib.android.paypal.com.magnessdk.i.APPGUID_EXCEPTION_MESSAGE.toString()
                    throw lib.android.paypal.com.magnessdk.b(message)
                }
                builder.b = appGuid
                builder.e = dataCollectorInternalRequest.hasUserLocationConsent

                // The builder's six fields are copied one by one into a fresh d, which is what c
                // receives.
                val settings = lib.android.paypal.com.magnessdk.d()
                settings.a = builder.a
                settings.b = builder.b
                settings.d = builder.d
                settings.c = builder.c
                settings.f = builder.f
                settings.e = builder.e
                // c(settings) is called before a(...) on the same object; a non-String a_3 fails
                // the cast with ClassCastException, which the catch below does not handle.
                magnesSdk.c(settings)
                return magnesSdk.a(
                    context.applicationContext,
                    dataCollectorInternalRequest.sessionId,
                    dataCollectorInternalRequest.additionalData
                ).a_3 as String
            } catch (ex: lib.android.paypal.com.magnessdk.b) {
                // Only the SDK's b exception is caught; it is logged and the method falls through
                // to return an empty string.
                Log.e("Exception", "Error fetching client metadata ID. Contact Braintree Support for assistance.", ex)
            }
        }
        return ""
    }

    /**
     * Works only when delegate is an org.slf4j.b; otherwise the cast throws ClassCastException.
     */
    override fun log(message: String) {
        val mLogger = delegate as org.slf4j.b;


        mLogger.info(message);


    }

    /**
     * Inclusive range: 'a'..'c' sets bits 97, 98 and 99; min above max adds nothing, and a range
     * past U+007F sets its ASCII part before require throws.
     */
    fun addCharRange(min: Char, max: Char) {
        for (c in min..max) {
            addAsciiChar(c)
        }
    }

    override fun m(classId: kotlin.reflect.jvm.internal.impl.name.b?, name: g?): v? = null

    override fun i0(name: g): kotlin.reflect.jvm.internal.impl.load.kotlin.w? {
        // Returns header.d(this, 2) only when name.b() equals "b"; every other name gives null.
        return if ("b" == name.b()) kotlin.reflect.jvm.internal.impl.load.kotlin.header.d(this, 2) else null
    }

    /**
     * Acts only when both Utils checks pass for fragment.l(); then a missing view model throws
     * UninitializedPropertyAccessException, otherwise its a is called with MANUAL.
     */
    override fun onCompletion() {
        val utils = Utils.INSTANCE
        val fragment = (delegate as ScannerFragment)
        if (utils.`isSelfie$capturesdk_productionRelease`(fragment.l())
            && utils.`isAutomationFlavor$capturesdk_productionRelease`()) {
            val viewModel = fragment.s
                ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
            // 1 when y is SELFIE or j is set, else 2; a non-selfie scan with j false passes 2.
            val onAutoCapture = if (viewModel.y == ScanType.SELFIE || viewModel.j) 1 else 2
            viewModel.a(onAutoCapture, CaptureType.MANUAL)
        }
    }

    override fun onStreaming() {
        com.dalratix.docv.capturesdk.common.logger.a.c("TAG", "onStreaming called for video - not doing anything")
    }

    override fun o(name: g?, enumClassId: kotlin.reflect.jvm.internal.impl.name.b?, enumEntryName: g?) {
    }

    @Throws(IOException::class)
    fun requestNtpTime(host: String, timeout: Long?): com.lyft.kronos.internal.ntp.d {

        val address = InetAddress.getByName(host)
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            socket.setSoTimeout(timeout!!.toInt())
            val buffer = ByteArray(48)
            val request = DatagramPacket(buffer, buffer.size, address, 123)
            // first byte:
            // LI (leap indicator)    : 0 (no warning)
            // VN (version)           : 3
            // Mode                   : 3 (client)
            buffer[0] = 27 // 00 011 011 LI + VN + Mode
            val requestTimeMs = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            val seconds = requestTimeMs / 1000
            // seconds between 1900-01-01 and 1970-01-01
            val ntpSeconds = seconds + 2208988800L
            // 500 ms gives 500 * 0x100000000 / 1000 = 0x80000000; only its top three bytes are
            // written.
            val fraction = (requestTimeMs - seconds * 1000) * 0x100000000L / 1000
            buffer[40] = (ntpSeconds shr 24).toByte()
            buffer[41] = (ntpSeconds shr 16).toByte()
            buffer[42] = (ntpSeconds shr 8).toByte()
            buffer[43] = ntpSeconds.toByte()
            buffer[44] = (fraction shr 24).toByte()
            buffer[45] = (fraction shr 16).toByte()
            buffer[46] = (fraction shr 8).toByte()
            // The lowest transmit-timestamp byte gets a random value 0..254 instead of fraction
            // bits.
            buffer[47] = (Math.random() * 255.0).toInt().toByte()

            socket.send(request)
            // The reply is read into a copy of the request, so any bytes it does not cover keep
            // request values.
            val responseBuffer = buffer.copyOf(48)
            val response = DatagramPacket(responseBuffer, responseBuffer.size)
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            // Derived from the monotonic elapsedRealtime delta, so a wall-clock change while
            // waiting does not distort it.
            val responseTimeMs = requestTimeMs + (responseTicks - requestTicks)

            // extract the results
            val threeBytes = responseBuffer[0]
            // The top two bits are the leap indicator and the low three the mode; stratum is the
            // second byte read unsigned.
            val leapIndicator = (threeBytes.toInt() shr 6 and 3).toByte()
            val mode = (threeBytes.toInt() and 7).toByte()
            val stratum = responseBuffer[1].toInt() and 0xFF
            val originateTime = readNtpTimestamp(24, responseBuffer)
            val receiveTime = readNtpTimestamp(32, responseBuffer)
            val transmitTime = readNtpTimestamp(40, responseBuffer)
            validateNtpPacket(leapIndicator, mode, stratum, transmitTime)
            // Example: originate 1,000, receive 1,600, transmit 1,610 and response 1,020 give (600
            // + 590) / 2 = 595 ms; integer division truncates toward zero.
            val clockOffset = (receiveTime - originateTime + (transmitTime - responseTimeMs)) / 2
            return com.lyft.kronos.internal.ntp.d(
              responseTimeMs,
              responseTicks,
              clockOffset,
              delegate as x
            )
        } finally {
            // Runs on success and on every exception, including a failed send or a timeout.
            socket?.close()
        }
    }

}
