// Stand-in for LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk): flags are evaluated from
// the data set on the class path at standin/launchdarkly-flags.json (stubs/standin/), one value per flag key, the way the
// service answers them for a plain account; a flag the data set lacks, or holds with another type, answers the caller's
// default. Events are dropped.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

class LDClient private constructor(@Volatile private var context: LDContext) {
    private val listeners = ConcurrentHashMap<String, MutableList<FeatureFlagChangeListener>>()

    fun identify(context: LDContext): Future<Void?> {
        this.context = context
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariation(key: String, defaultValue: Boolean): Boolean =
        flag(key, LDValueType.BOOLEAN)?.booleanValue() ?: defaultValue

    fun intVariation(key: String, defaultValue: Int): Int = flag(key, LDValueType.NUMBER)?.intValue() ?: defaultValue
    fun doubleVariation(key: String, defaultValue: Double): Double = flag(key, LDValueType.NUMBER)?.doubleValue() ?: defaultValue
    fun stringVariation(key: String, defaultValue: String): String = flag(key, LDValueType.STRING)?.stringValue() ?: defaultValue
    fun jsonValueVariation(key: String, defaultValue: LDValue?): LDValue? = flag(key, null) ?: defaultValue

    /** The stored value of the flag, or null when the data set lacks it or holds it with another type than [type]. */
    private fun flag(key: String, type: LDValueType?): LDValue? =
        flags.get(key).takeIf { !it.isNull && (type == null || it.type == type) }

    fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners.getOrPut(flagKey) { CopyOnWriteArrayList() }.add(listener)
    }

    fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners[flagKey]?.remove(listener)
    }

    fun trackData(eventName: String, data: LDValue?) = Unit
    fun trackMetric(eventName: String, data: LDValue?, metricValue: Double) = Unit

    companion object {
        @Volatile private var instance: LDClient? = null

        /** The flag data set, read once from the class path; an object of flag key to value. */
        private val flags: LDValue by lazy {
            LDClient::class.java.classLoader.getResourceAsStream("standin/launchdarkly-flags.json")
                ?.use { LDValue.parse(it.readBytes().decodeToString()) } ?: LDValue.ofNull()
        }

        /** Returns the one client, made on the first call; flags are never fetched. */
        @JvmStatic
        fun init(application: Application, context: LDContext): Future<LDClient> = synchronized(this) {
            CompletableFuture.completedFuture(instance ?: LDClient(context).also { instance = it })
        }
    }
}
