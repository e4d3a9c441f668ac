/*
 * Builds the condensed event chip header for a bet leg on the My Bets page. Construction is
 * delegated to EventHeaderCreator; this class decides only whether a header appears at all, and
 * always passes the MYBETS analytics context.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.SportingEventData

internal class DefaultMakeEventChipHeaderUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val eventHeaderCreator: EventHeaderCreator,
) : MakeEventChipHeaderUseCase {
    override operator fun invoke(
        sportingEvent: SportingEventData?,
        betStatus: BetStatus,
    ): EventChipHeader? {
        // A header needs a non-null event plus either an OPEN or NONE status or the settled-bets
        // tracker flag. For example, a WON bet gets null with the flag off and a header with it
        // on, while a null event always gets null.
        return when {
            (setOf(BetStatus.OPEN, BetStatus.NONE).contains(betStatus) ||
             featureConfigDomainActions.configurations.settledBetsEventTrackerEnabled) &&
                    sportingEvent != null ->
             eventHeaderCreator.invoke(
                 sportingEvent,
                 betAnalyticContext = BetAnalyticContext(BetPage.MYBETS),
                 eventChipType = EventChipType.Condensed(EventChipStyleTemplate.BET_LEG)
             )

            else -> null
        }
    }
}
