/*
 * Builds the one "bet placed" summary card, with wager, FanCash to earn and total payout, for a
 * staged bet placement. invoke takes the staged placement from the stage once, then combines the
 * FanCash potential stream, the cashed-out bet ids and the assistant toggle, and rebuilds the card
 * through createMetadataCards on each emission. The toggle's value is discarded, so it only forces
 * a rebuild. When nothing is staged, the result is a single empty list.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.mybets.BetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.columnComponentViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class BetPlacedMetadataCardGenerator(
    private val stage: BetPlacedMyBetsStage,
    private val myBetsDomainActions: MyBetsDomainActions,
) : CardGenerator<CardSourceData.BetPlacedCardSourceData>() {
    override val clazzType: KClass<CardSourceData.BetPlacedCardSourceData> = CardSourceData.BetPlacedCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.BetPlacedCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData.BetPlacedMetadataCard>> {
        // A missing toggle operator falls back to a single false, so combine still gets a value
        // from this source.
        val toggleState = assistantAccess.betPlacedToggleOperator?.isToggled ?: flowOf(false)
        // consume is called once per invoke, and the placement it returns is reused for every
        // later emission; on null no other stream is observed.
        val placedBets = stage.consume() ?: return flowOf(emptyList())
        // Without cashout updates, no placed bet counts as cashed out.
        val cashedOutIds = assistantAccess.cashoutBetUpdates?.cashedOutBetIds ?: flowOf(emptyList())
        // combine emits only after each of the three flows has produced a value, then again
        // whenever any of them changes.
        return combine(
            myBetsDomainActions.observePlaceBetFanCashPotential(),
            cashedOutIds,
            toggleState,
        ) { fanCashData, cashedOutIdList, _ ->
            createMetadataCards(placedBets, fanCashData, cashedOutIdList)
        }
    }

    private fun createMetadataCards(
        placement: StagedBetPlacement,
        fanCashData: FanCashEarningsData,
        cashedOutIds: List<String>,
    ): List<CardsViewData.BetPlacedMetadataCard> {
        val bets = placement.betData
        val betIds = bets.map { it.id }
        val betCount = bets.size
        // Earning entries for the placed bets, used only to check that every bet has one.
        val fanCashEarnings = fanCashData
            .earnings
            .filter { it.betId in betIds }
        // Despite its name, this holds the earning entries, not a count, for placed bets that are
        // still not cashed out; only their FanCash is summed.
        val cashoutCount = fanCashData.earnings.filter { it.betId in betIds && !cashedOutIds.contains(it.betId) }
        val fanCashToEarn = cashoutCount.sumOf { it.fanCash }
        // Only shown when every bet has an earning entry and at least one of them is not cashed out
        val displayedFanCash: String? = when {
            // Example: with three bets and only two matching entries, the sizes differ and the
            // FanCash figure is hidden. If every bet is cashed out, the list is empty and the
            // figure is hidden too.
            fanCashEarnings.size != betIds.size || cashoutCount.isEmpty() -> null
            // Example: a total of 0.004 would otherwise be formatted as a zero amount, so it shows
            // as "<$0.01" instead.
            fanCashToEarn > 0.0 && fanCashToEarn < 0.01 -> "<$0.01"
            else -> fanCashToEarn.formatToCurrency()
        }
        // Payout and stake are summed over all placed bets, cashed out or not.
        val payout = bets.sumOf { it.potentialPayout }.formatToCurrency()
        val wager = bets.sumOf { it.stake }.formatToCurrency()
        // Example: 1 gives "1 bet placed", 3 gives "3 bets placed"; 0 gives "0 bet placed".
        val betPlacedText = "$betCount bet${if (betCount > 1) "s" else ""} placed".asTextItemViewData(
            typography = Typography.H5,
        )

        // The list always holds exactly one card with the fixed id "bet-placed" and a new revision
        // from nextRevision on each rebuild.
        return listOf(
            CardsViewData.BetPlacedMetadataCard(
                cardId = "bet-placed",
                cardRevision = nextRevision(),
                headerText = betPlacedText,
                wager = columnComponentViewDataBuilder {
                    horizontalAlignment(TextHorizontalAlignment.LEADING)
                    item {
                        textItemViewDataBuilder {
                            text = "Wager"
                            typography = Typography.P3
                            textColor = "#BFFFFFFF"
                        }
                    }
                    item {
                        textItemViewDataBuilder {
                            text = wager
                            typography = Typography.H5
                        }
                    }
                },
                fancash = columnComponentViewDataBuilder {
                    horizontalAlignment(TextHorizontalAlignment.LEADING)
                    item {
                        textItemViewDataBuilder {
                            // When the FanCash figure is hidden, both the label and the value
                            // become empty strings, but the column itself is still present.
                            text = displayedFanCash?.let { "FanCash to earn" }.orEmpty()
                            typography = Typography.P3
                            textColor = "#BFFFFFFF"
                        }
                    }
                    item {
                        textItemViewDataBuilder {
                            text = displayedFanCash.orEmpty()
                            typography = Typography.H5
                        }
                    }
                },
                totalPayout = columnComponentViewDataBuilder {
                    horizontalAlignment(TextHorizontalAlignment.LEADING)
                    item {
                        textItemViewDataBuilder {
                            text = "Total Payout"
                            typography = Typography.P3
                            textColor = "#BFFFFFFF"
                        }
                    }
                    item {
                        textItemViewDataBuilder {
                            text = payout
                            typography = Typography.H5
                        }
                    }
                },
            ),
        )
    }
}
