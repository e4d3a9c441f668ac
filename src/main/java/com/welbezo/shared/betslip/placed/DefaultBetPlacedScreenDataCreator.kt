/*
 * Builds the placed-bet screen: a title counting the bets, metadata rows and an optional footer.
 * The rows are the total wager, FanCash to earn (only when positive) and total payout. The footer
 * uses the helpline text with "[helplineTitle]" replaced by the configured title, and is kept only
 * when the helpline is enabled.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningItem
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.model.mock.MyBetsMocks

class DefaultBetPlacedScreenDataCreator(private val configDomainActions: FeatureConfigDomainActions) :
    BetPlacedScreenDataCreator {
    /**
     * The title has a plural only when the count isn't 1: 1 gives "1 bet placed", 0 gives "0 bets
     * placed".
     */
    override fun invoke(
        bets: List<BetData>,
        fancashEarnings: List<FanCashEarningItem>?,
        openBets: OpenBetsContentType
    ) = BetPlacedScreenData(
        title = "${bets.size} bet${if (bets.size == 1) "" else "s"} placed",
        metadataItems = listOfNotNull(
            BetPlacedMetadataItem(
                label = "Wager",
                text = bets.sumOf { it.stake }.formatToCurrency()
            ),
            bets.filter { bet -> !bet.freeBet }
                .mapNotNull { bet ->
                    fancashEarnings.orEmpty().firstOrNull { it.betId == bet.id }
                }
                .takeIfNotEmpty()
                ?.sumOf {
                    // With tiered FanCash on, every amount counts. Otherwise amounts at or below
                    // 0.01 count as zero, so 0.005 and 0.5 sum to 0.5.
                    if (configDomainActions.configurations.betslipTieredFancashEnabled) {
                        it.fanCash
                    } else if (it.fanCash > 0.01) {
                        it.fanCash
                    } else {
                        0.0
                    }
                }?.run {
                    // Between 0 and 0.01 with tiered FanCash on, the text is "<$0.01". A sum that
                    // isn't above zero, or a null chain, leaves the row out through listOfNotNull.
                    BetPlacedMetadataItem(
                        label = "FanCash to earn",
                        text = if (configDomainActions.configurations.betslipTieredFancashEnabled && (this > 0 && this < 0.01)) {
                            "<$0.01"
                        } else {
                            formatToCurrency()
                        }
                    ).takeIf {
                        this > 0.0
                    }
                },
            BetPlacedMetadataItem(
                label = "Total Payout",
                text = (bets.sumOf { it.stake } + bets.sumOf { it.potentialWinnings })
                    .formatToCurrency()
            )
        ),
        mivoRio = MyBetsMocks.MyBetsItem.openStraight,
        openBets = openBets,
        notification = null,
        betPlacedFooterViewData = BetPlacedFooterViewData(
            htmlText = configDomainActions.configurations.rgFooterConfig.helplineText
                .replace(
                    "[helplineTitle]",
                    configDomainActions.configurations.rgFooterConfig.helplineTitle,
                )
        ).takeIf { configDomainActions.configurations.rgFooterConfig.helplineEnabled }
    )
}
