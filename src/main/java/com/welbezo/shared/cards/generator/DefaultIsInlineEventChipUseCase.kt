/*
 * Decides whether an event chip container shows an inline market, based on a feature flag, the
 * container's own data, and which page and tabs are showing.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage

class DefaultIsInlineEventChipUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : IsInlineEventChipUseCase {
    /**
     * Tab names are matched exactly and are case-sensitive. League pages qualify only on
     * "Schedule", and schedule pages only when the secondary tab is blank or "Main".
     */
    private fun isInlineChip(page: BetPage, tabName: String, secondaryTabName: String): Boolean {
        return when (page) {
            BetPage.LEAGUE -> {
                return tabName == "Schedule"
            }

            BetPage.SCHEDULE_LIVE,
            BetPage.SCHEDULE,
            -> {
                (secondaryTabName.isBlank() || secondaryTabName == "Main")
            }

            BetPage.PLAYER_PAGE -> true

            else -> false
        }
    }

    override fun invoke(
        eventChipContainer: CardSourceData.EventChipContainerCardSourceData,
        betPage: BetPage,
        tabName: String,
        secondaryTabName: String,
    ): Boolean {
        // All four conditions must hold, so outright events never qualify. The && chain
        // short-circuits, so the page check runs only when the flag is on and an inline market
        // group is present.
        return featureConfigDomainActions.configurations.scheduleHeroDensityEnabled &&
                eventChipContainer.inlineMarketGroup != null &&
                isInlineChip(betPage, tabName, secondaryTabName) &&
                !eventChipContainer.data.event.outright
    }
}
