/*
 * Turns the analytics metadata carried by loaded page source data into events tracked to
 * Amplitude, once per emitter instance. The first call to loaded sets the loaded flag, picks the
 * first AnalyticsMetadata entry from the source metadata, and tracks one AnalyticEvent per item,
 * with the item's props turned into string properties. Later calls return at once.
 */
package com.welbezo.shared.cards.domain.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.logging.Logbook

class DefaultPageLoadedAnalyticsEmitter(
    private val analyticsActions: AnalyticsActions,
    private val logbook: Logbook,
) : PageLoadedAnalyticsEmitter {
    // Analytics are emitted only for the first load
    var loaded = false

    override fun loaded(
        cardsPageSetup: CardsPageSetup,
        sourceData: PageSourceData,
    ) {
        // The flag is checked and set before any other work, so a second load does nothing even
        // when the first found no analytics metadata; setting loaded back to false makes the next
        // call emit again.
        if (loaded) return
        loaded = true

        val domainMetadata =
            sourceData.metadata.filterIsInstance<PageDomainMetadataItem.AnalyticsMetadata>()
                .firstOrNull()
        domainMetadata?.let {
            logbook.d { "Running Analytics Action for $cardsPageSetup" }
        }
        domainMetadata?.analytics?.items?.forEach { analyticsItem ->
            val eventKey = analyticsItem.eventKey
            // When props is null this gives an empty array, so the event is still tracked, with an
            // empty property map, rather than skipped.
            val eventProps = analyticsItem.props?.map {
                it.key to CoreAnalyticProperty.createString(it.value)
            }?.toTypedArray() ?: emptyArray()

            val eventAnalytics = mapOf(
                *eventProps
            )
            analyticsActions.track(
                AnalyticEvent(
                    eventKey,
                    eventAnalytics,
                    listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
            )
        }
    }
}
