/*
 * Sends analytics user properties and events to the registered delegates whose destination is
 * listed on each event. The delegate list starts as a copy of the constructor list and only grows,
 * through addDelegate and setDelegates. Before each event goes to an Amplitude delegate, track
 * builds product and environment properties from the AppConfig held by Koin. It routes them
 * through setUserProperties, so they are logged and filtered like any other user-properties event.
 */
package com.welbezo.shared.analytics.domain

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.models.AnalyticSetUserPropertiesEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import org.koin.core.context.GlobalContext

class AnalyticsHandler(
    private val internalDelegates: List<CoreAnalyticsDelegate>,
    private val logbook: Logbook,
) {
    /**
     * Mutable working list, so delegates added later do not change the list passed to the
     * constructor.
     */
    private val _delegates: MutableList<CoreAnalyticsDelegate>

    init {
        _delegates = internalDelegates.toMutableList()
    }

    fun addDelegate(delegate: CoreAnalyticsDelegate) {
        _delegates.add(delegate)
    }

    /**
     * Appends to the current delegates without removing any or checking for duplicates.
     */
    fun setDelegates(
        delegates: List<CoreAnalyticsDelegate>,
    ) {
        _delegates.addAll(delegates)
    }

    fun setUserProperties(
        event: AnalyticSetUserPropertiesEvent,
    ) {
        logbook.v { setUserPropertiesMessage(event) }
        // Only delegates whose destination is in event.destinations receive the call, so an empty
        // destinations collection sends nothing.
        val delegates =
            _delegates
                .filter { event.destinations.contains(it.destination) }
        delegates.forEach {
            it.setUserProperties(
                event.userId,
                event.payload,
            )
        }
    }

    fun track(event: AnalyticEvent) {
        // Same destination filter as setUserProperties, so each selected delegate receives the
        // event once.
        val delegates = _delegates.filter { event.destinations.contains(it.destination) }

        delegates.forEach {
            // Amplitude gets the product and environment as user properties before each event
            if (it.destination == CoreAnalyticsDestination.AMPLITUDE) {
                // Resolved from the global Koin container on every Amplitude dispatch, so Koin
                // must already be started with an AppConfig binding.
                val appConfig: AppConfig = GlobalContext.get().get()
                // Matched by bundleId suffix in branch order, and the first match wins:
                // "x.com.fbg.casino" gives "Casino_app", and a bundleId matching no suffix gives
                // "Unknown".
                val productName =
                    if (appConfig.bundleId.endsWith(
                            "com.welbezo.sportsbook",
                        )
                    ||
                        appConfig.bundleId.endsWith(
                            "com.fbg.sportsbook",
                        )
                    ) {
                        "Sportsbook_app"
                    } else if (appConfig.bundleId.endsWith(
                            "com.welbezo.retail",
                        )
                    ) {
                        "Retail_app"
                    } else if (appConfig.bundleId.endsWith(
                            "com.fbg.web",
                        )
                    ) {
                        "Web_app"
                    } else if (appConfig.bundleId.endsWith(
                            "com.welbezo.casino",
                        )
                    ||
                        appConfig.bundleId.endsWith(
                            "com.fbg.casino",
                        )
                    ) {
                        "Casino_app"
                    } else {
                        "Unknown"
                    }
                val defaultUserProperties: Map<String, CoreAnalyticProperty> =
                    mapOf(
                        "product_name" to productName.toCoreAnalyticProperty(),
                        "environment_name" to appConfig.environment.name.toCoreAnalyticProperty(),
                    )
                // This call is built for the Amplitude destination only, so the default properties
                // reach Amplitude delegates and no others.
                setUserProperties(
                    event =
                        AnalyticSetUserPropertiesEvent(
                            null,
                            null,
                            defaultUserProperties,
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
            }
            // Logged once for each matching delegate, not once for each event.
            logbook.v { trackingMessage(event) }
            it.trackEvent(
                eventName = event.name,
                payload = event.properties,
            )
        }
    }

    companion object {
        private fun setUserPropertiesMessage(
            event: AnalyticSetUserPropertiesEvent,
        ): String = "Setting user properties: userId = ${event.userId}, payload =  ${event.payload}"

        private fun trackingMessage(event: AnalyticEvent): String =
            "********* Tracking event ${event.name} - ${event.destinations} with payload ${event.properties}"
    }
}
