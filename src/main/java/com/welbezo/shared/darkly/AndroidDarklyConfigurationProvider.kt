/*
 * Adapts a LaunchDarkly Android client to the app's configuration provider. Typed getters read
 * flag variations with the caller's default, and analytics payloads are converted to LDValue for
 * trackData or trackMetric. Change notices travel two ways: a shared refresh flow, fed by
 * listeners registered at construction for the keys from getDarkKeys and by user id updates, and
 * per-call channel flows. Each channel flow registers a flag listener while it is collected, sends
 * the current value again on each change, and unregisters when the collector cancels.
 */
package com.welbezo.shared.darkly

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.logging.Logbook
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.ObjectBuilder
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy

public class AndroidDarklyConfigurationProvider(
    public val client: LDClient,
    private val logbook: Logbook,
    private val authUpdate: suspend (String?) -> Unit
) : LaunchDarklyConfigurationProvider() {
    /**
     * tryEmit is used because the flag listener callbacks cannot suspend, and tryEmit returns at
     * once instead of waiting for room in the flow.
     */
    private val refresh: MutableSharedFlow<Unit> = sharedFlow()

    init {
        // Any change to one of the watched keys signals a refresh.
        getDarkKeys().forEach { darkKey ->
            client.registerFeatureFlagListener(darkKey) { refresh.tryEmit(Unit) }
        }
    }

    /**
     * The refresh is signalled only after authUpdate has returned, so anything reacting to it
     * reads flags after the user update has run.
     */
    override suspend fun updateUserId(userId: String?) {
        authUpdate(userId)
        refresh.tryEmit(Unit)
    }

    override fun getBooleanConfiguration(key: String, default: Boolean): Boolean {
        return client.boolVariation(key, default)
    }

    /**
     * The returned flow emits the current value on collection, then the value again on every
     * change to this key.
     */
    override fun <T> getConfigFlow(key: String, defaultValue: T, serializer: DeserializationStrategy<T>?): Flow<T> {
        var listener: FeatureFlagChangeListener? = null
        // Built but never collected; only the flow returned below is used.
        channelFlow {
            send(getConfigValue(key, defaultValue, serializer))
            val context = currentCoroutineContext()
            val newListener = FeatureFlagChangeListener {
                CoroutineScope(context).launch {
                    send(getConfigValue(key, defaultValue, serializer))
                }
            }
            listener = newListener
            client.registerFeatureFlagListener(key, newListener)
            awaitCancellation()
        }.onCompletion {
            listener?.let { client.unregisterFeatureFlagListener(key, it) }
        }
        return channelFlow {
            send(getConfigValue(key, defaultValue, serializer))
            val context = currentCoroutineContext()
            val newListener = FeatureFlagChangeListener {
                // send suspends and the listener callback does not, so each change launches its
                // own coroutine in the collector's context to deliver the value.
                CoroutineScope(context).launch {
                    send(getConfigValue(key, defaultValue, serializer))
                }
            }
            client.registerFeatureFlagListener(key, newListener)
            // Keeps the producer open until the collector cancels; the finally block then
            // unregisters this collection's own listener.
            try {
                awaitCancellation()
            } finally {
                client.unregisterFeatureFlagListener(key, newListener)
            }
        }.onCompletion {
            listener?.let { client.unregisterFeatureFlagListener(key, it) }
        }
    }

    override fun getDoubleConfiguration(key: String, default: Double): Double {
        return client.doubleVariation(key, default)
    }

    override fun getIntConfiguration(key: String, default: Int): Int {
        return client.intVariation(key, default)
    }

    /**
     * A null default becomes a null LDValue, and a null variation result is returned as null
     * rather than as a JSON string.
     */
    override fun getJsonStringConfiguration(key: String, default: String?): String? {
        // The default is parsed as JSON, so a default of {"a":1} comes back as that object.
        val defaultValue = default?.let { LDValue.parse(it) }

        val value = client.jsonValueVariation(key, defaultValue)

        return value?.toJsonString()
    }

    override fun getStringConfiguration(key: String, default: String): String {
        return client.stringVariation(key, default)
    }

    override fun listenForChanges(): Flow<Unit> = refresh

    /**
     * Emits the current state at once and again on every change to this flag.
     */
    override fun listenForFlagEnabled(flag: String): Flow<Boolean> {
        var listener: FeatureFlagChangeListener? = null
        return channelFlow {
            // false is the default, so a flag the client cannot resolve reads as disabled.
            send(client.boolVariation(flag, false))
            val context = currentCoroutineContext()
            val newListener = FeatureFlagChangeListener {
                CoroutineScope(context).launch {
                    send(client.boolVariation(flag, false))
                }
            }
            client.registerFeatureFlagListener(flag, newListener)
            try {
                awaitCancellation()
            } finally {
                client.unregisterFeatureFlagListener(flag, newListener)
            }
        }.onCompletion {
            listener?.let { client.unregisterFeatureFlagListener(flag, it) }
        }
    }

    /**
     * Builds one JSON object with one entry per payload key and sends it as the event's data.
     */
    override fun trackEvent(
        eventName: String,
        payload: Map<String, CoreAnalyticProperty>,
    ) {
        logbook.d { "Launch Darkly Event: $eventName" }
        val builder = LDValue.buildObject()
        payload.forEach { (k, value) ->
            builder.setCoreAnalyticsProperty(k, value)
        }
        client.trackData(eventName, builder.build())
    }

    override fun trackMetricEvent(
        eventName: String,
        payload: CoreAnalyticProperty,
    ) {
        logbook.d { "Launch Darkly Metric Event: $eventName" }
        val value = payload.ldValueFromProperty()

        // Decimal payloads are sent as metrics, with the number parsed again from the string, so
        // "2.5" tracks a metric of 2.5. A decimal payload whose value is null sends nothing. Any
        // other type goes to trackData, possibly with a null LDValue.
        if (payload.type == CoreAnalyticPropertyType.DECIMAL) {
            payload.value?.toDouble()?.let { client.trackMetric(eventName, value, it) }
        } else {
            client.trackData(eventName, value)
        }
    }

    private fun CoreAnalyticProperty.ldValueFromProperty(): LDValue? {
        val stringValue = this.value ?: return null
        return when (type) {
            CoreAnalyticPropertyType.STRING -> LDValue.of(stringValue)
            CoreAnalyticPropertyType.DECIMAL -> LDValue.of(stringValue.toDouble())
            CoreAnalyticPropertyType.ENUM -> LDValue.of(stringValue)
            CoreAnalyticPropertyType.INT -> LDValue.of(stringValue.toInt())
            else -> LDValue.ofNull()
        }
    }

    private fun ObjectBuilder.setCoreAnalyticsProperty(
        key: String,
        property: CoreAnalyticProperty,
    ) {
        // A null or unparsable value makes the !! or toBooleanStrict throw inside runCatching. For
        // example, INT "12" stores 12, while INT "1.5" or BOOLEAN "yes" falls back to the raw
        // string. Unlisted types add no entry.
        val result = runCatching {
            when (property.type) {
                CoreAnalyticPropertyType.BOOLEAN -> this.put(key, property.value?.toBooleanStrict()!!)
                CoreAnalyticPropertyType.STRING -> this.put(key, property.value ?: "")
                CoreAnalyticPropertyType.DECIMAL -> this.put(key, property.value?.toDoubleOrNull()!!)
                CoreAnalyticPropertyType.ENUM -> this.put(key, property.value ?: "")
                CoreAnalyticPropertyType.INT -> this.put(key, property.value?.toIntOrNull()!!)
                else -> Unit
            }
        }
        // Values that cannot be typed are stored as their raw string.
        result.onFailure {
            this.put(key, property.value ?: "")
        }
    }
}
