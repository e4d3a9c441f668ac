// Stand-in for LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk): every flag answers the caller's default, events are dropped.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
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

    fun boolVariation(key: String, defaultValue: Boolean): Boolean = defaultValue
    fun intVariation(key: String, defaultValue: Int): Int = defaultValue
    fun doubleVariation(key: String, defaultValue: Double): Double = defaultValue
    fun stringVariation(key: String, defaultValue: String): String = defaultValue
    fun jsonValueVariation(key: String, defaultValue: LDValue?): LDValue? = defaultValue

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

        /** Returns the one client, made on the first call; flags are never fetched. */
        @JvmStatic
        fun init(application: Application, context: LDContext): Future<LDClient> = synchronized(this) {
            CompletableFuture.completedFuture(instance ?: LDClient(context).also { instance = it })
        }
    }
}
