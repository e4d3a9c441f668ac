/*
 * Turns a list of just-placed bet ids into betslip content as a cold flow. The flow does its work
 * each time it is collected. On each collection it sets a placing flag, waits briefly, then asks
 * the card source for the placed bets' data. If data is available, it builds one card flow per
 * card source through the creator factory. It then merges their latest values into a single Loaded
 * list of custom cards, one per my-bets card, built from that card's header info. If data is
 * unavailable, it dismisses loading and emits an empty Loaded list.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.generator.mybets.MyBetsCardCreatorFactory
import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsCardSource
import com.welbezo.shared.cards.generator.mybets.betplaced.MyBetsBetPlacedResult
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.commonui.components.columnComponentViewDataBuilder
import com.welbezo.shared.commonui.model.HapticActionFeedback
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.random.Random

class DefaultBetslipCorePlacementProvider(
    private val betPlacedMyBetsCardSource: BetPlacedMyBetsCardSource,
    creatorFactory: MyBetsCardCreatorFactory
) : BetslipCorePlacementProvider {

    /**
     * Kept as a field so every invoke call reuses the same factory.
     */
    private val creatorFactory = creatorFactory
    /**
     * The flag lives on the instance, so it is shared by every flow this provider returns; it
     * gates the one-off dismiss and haptic actions.
     */
    private val isPlacingBet = stateFlow(false)

    override fun invoke(
        betIds: List<String>,
        cashoutDomainOperator: CashoutDomainOperator,
        parlayExpansionOperator: MyBetsParlayExpansionOperator,
        trackerToggleOperator: MyBetsTrackerToggleOperator,
        consumerDelegate: (BetslipAction) -> Unit
    ): Flow<BetslipCardsContent> = flow {
        // Raised at the start of each collection so the available branch knows loading is still
        // showing.
        isPlacingBet.value = true

        // Suspends for 50 ms before the fetch starts, without blocking the collector's thread.
        delay(50)

        // The fetch is told to use the single-bet API and may retry: up to 3 attempts with 1,000
        // ms between them.
        when (
            val betPlacedCardSourceDataResult = betPlacedMyBetsCardSource.getPlacedMyBetsCardSourceData(
                betIds = betIds,
                useSingleBetApi = true,
                maxAttempts = 3,
                retryDelay = 1_000,
            )
        ) {
            is MyBetsBetPlacedResult.Available -> {
                // The loading dismissal and success haptic are sent only while the flag is still
                // set, and clearing it afterwards stops a repeat.
                if (isPlacingBet.value) {
                    consumerDelegate(BetslipAction.DismissLoading)
                    consumerDelegate(BetslipAction.PlayHaptic(HapticActionFeedback.SUCCESS))
                    isPlacingBet.value = false
                }

                // Now we need to convert the raw data for placed bets into cards that can actually be shown on the betslip screen
                val individualCardViewDataFlows = betPlacedCardSourceDataResult.data.cards.map { mybetsCardSource ->
                    creatorFactory.create(
                        betPage = BetPage.BET_PLACED,
                        cashoutBetUpdates = cashoutDomainOperator.cashoutBetUpdates,
                        cashoutSubscriptionDelegate = cashoutDomainOperator.cashoutSubscriptionDelegate,
                        parlayExpansionOperator = parlayExpansionOperator,
                        myBetsTrackerToggleOperator = trackerToggleOperator,
                        enableFanCashEarningUpdates = false,
                    )(
                        mybetsCardSource,
                        { Random.nextInt() },
                        null
                    )
                }.toTypedArray()

                // Combine all card view data for each placed bet into a single flat list of CardsViewData
                val betslipCardsContent = combine(*individualCardViewDataFlows) { cardViewDataLists ->
                    val cardsViewData = cardViewDataLists.toList().flatten()

                    // Rebuilt whenever any card flow emits; combine emits its first result only
                    // after every card flow has produced a value.
                    BetslipCardsContent.Loaded(
                        cardsViewData
                            .filterIsInstance<CardsViewData.MyBetsCard>()
                            .map { betPlacedMyBetsCard ->
                                BetslipCard.CustomCard(
                                    baseViewData = columnComponentViewDataBuilder {
                                        // Each header info entry becomes one column item, in its
                                        // original order.
                                        betPlacedMyBetsCard.viewData.header.infoComponent.info.forEach { information ->
                                            item { information }
                                        }
                                    },
                                    cardId = betPlacedMyBetsCard.cardId,
                                )
                            }
                    )
                }

                // When there are no card sources, an empty Loaded state is emitted directly
                // instead of combining zero flows.
                if (individualCardViewDataFlows.isEmpty()) {
                    emit(BetslipCardsContent.Loaded(emptyList()))
                } else {
                    emitAll(betslipCardsContent)
                }
            }
            is MyBetsBetPlacedResult.Unavailable -> {
                // We were unable to get the placed bet in time, so just close and show nothing instead
                isPlacingBet.value = false
                // This path dismisses loading without a haptic, then emits an empty Loaded list,
                // so the collector still receives a final state.
                consumerDelegate(BetslipAction.DismissLoading)
                emit(BetslipCardsContent.Loaded(emptyList()))
            }
        }
    }
}
