/*
 * Turns the attributes of a received deep link into a "deeplink_received" event sent to Amplitude.
 * If the link carried bets, it also reports a bet-selected event for the first selection. The
 * property map always holds contains_bets. The source, channel, medium, campaign and value
 * properties are added only when that attribute is non-null. The bet event is sent before the deep
 * link event.
 */
package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultDeepLinkAnalyticsUseCase(
    private val analyticsActions: AnalyticsActions,
    private val trackBetSelectedAnalyticEventUseCase: TrackBetSelectedAnalyticEventUseCase,
) : DeepLinkAnalyticsUseCase {
    override operator fun invoke(
        attributes: AppsFlyerDeepLinkAttributes,
        bets: BetslipDeepLinkDataContainer?,
    ) {
        val properties =
            mutableMapOf<String, CoreAnalyticProperty>().apply {
                // This is true whenever the raw value is present, even if it held no bets JSON, so
                // a value of "/acquisition" still reports true.
                put("contains_bets", CoreAnalyticProperty.createBoolean(attributes.value != null))
                attributes.mediaSource?.let {
                    put(
                        "deeplink_source",
                        CoreAnalyticProperty.createString(it),
                    )
                }
                attributes.channel?.let {
                    put(
                        "deeplink_channel",
                        CoreAnalyticProperty.createString(it),
                    )
                }
                attributes.medium?.let {
                    put(
                        "deeplink_medium",
                        CoreAnalyticProperty.createString(it),
                    )
                }
                attributes.campaign?.let {
                    put(
                        "deeplink_campaign",
                        CoreAnalyticProperty.createString(it),
                    )
                }
                attributes.value?.let {
                    put(
                        "deeplink_value",
                        CoreAnalyticProperty.createString(it),
                    )
                }
            }
        val event =
            AnalyticEvent(
                name = "deeplink_received",
                properties = properties,
                CoreAnalyticsDestination.AMPLITUDE,
            )

        // This is null when there is no container or its bets list is null. An empty list gives a
        // null first element below, so no bet event is sent.
        val selectionIds =
            bets
                ?.bets
                ?.map { it.selectionId }
        val bet = selectionIds?.firstOrNull()

        bet?.let {
            // The first selection id is split into a selection context and a bet id, and the
            // context is tagged with the link's media source.
            val (betSelectionContext, betId) = analyticsActions.extractBetId(it)
            trackBetSelectedAnalyticEventUseCase(
                context = betSelectionContext.copy(deepLinkSource = attributes.mediaSource),
                selectionId = betId,
                betType = null,
                prepackParlaySelectionIds = selectionIds?.takeIf { ids -> ids.size > 1 },
            )
        }
        analyticsActions.track(event)
    }
}
