// Stand-in for LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk): flags are evaluated from
// the data set on the class path at standin/launchdarkly-flags.json (stubs/standin/), one value per flag key, the way the
// service answers them for a plain account; an entry {"$value": v, "$rules": [{"context": {attribute: value, ...},
// "value": w}, ...]} is targeted as the service does: the first rule whose attributes all match one kind of the current
// context (init/identify) answers w, else v. A flag the data set lacks, or holds with another type, answers the caller's
// default. setFlag changes a flag for every context, as an edit on the service does (listeners hear it). Events are dropped.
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
        val before = listeners.keys.associateWith { evaluate(it, this.context) }
        this.context = context
        // As the service's new flag values for the new context: the listeners of each changed flag hear of it.
        before.forEach { (key, value) -> if (evaluate(key, context) != value) changed(key) }
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariation(key: String, defaultValue: Boolean): Boolean =
        flag(key, LDValueType.BOOLEAN)?.booleanValue() ?: defaultValue

    fun intVariation(key: String, defaultValue: Int): Int = flag(key, LDValueType.NUMBER)?.intValue() ?: defaultValue
    fun doubleVariation(key: String, defaultValue: Double): Double = flag(key, LDValueType.NUMBER)?.doubleValue() ?: defaultValue
    fun stringVariation(key: String, defaultValue: String): String = flag(key, LDValueType.STRING)?.stringValue() ?: defaultValue
    fun jsonValueVariation(key: String, defaultValue: LDValue?): LDValue? = flag(key, null) ?: defaultValue

    /** The flag's value for the context, or null when the data set lacks it or holds it with another type than [type]. */
    private fun flag(key: String, type: LDValueType?): LDValue? =
        evaluate(key, context).takeIf { !it.isNull && (type == null || it.type == type) }

    private fun changed(key: String) = listeners[key]?.forEach { it.onFeatureFlagChange(key) }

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

        /** Flags set by [setFlag], answered before the data set. */
        private val edits = ConcurrentHashMap<String, LDValue>()

        /** Sets flag [key] to [value] for every context (null: back to the data set's entry); its listeners hear it. */
        @JvmStatic
        fun setFlag(key: String, value: LDValue?) {
            if (value == null) edits.remove(key) else edits[key] = value
            instance?.changed(key)
        }

        /** The value of [key] for [context]: a set value, else the data set's entry, its rules matched on the context's kinds. */
        private fun evaluate(key: String, context: LDContext): LDValue {
            val entry = edits[key] ?: flags.get(key)
            if (entry.get("\$value").isNull) return entry
            val kinds = (0 until context.individualContextCount).map { context.getIndividualContext(it) }
            return entry.get("\$rules").values().firstOrNull { rule ->
                kinds.any { kind -> rule.get("context").keys().all { kind.getValue(it) == rule.get("context").get(it) } }
            }?.get("value") ?: entry.get("\$value")
        }

        /** Returns the one client, made on the first call; flags are never fetched. */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext): Future<LDClient> = synchronized(this) {
            CompletableFuture.completedFuture(instance ?: LDClient(context).also { instance = it })
        }
    }
}
