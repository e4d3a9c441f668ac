/*
 * Builds the flow of data for the bet-placed screen from the staged bet placement. When a
 * placement is present, its bet ids are used to fetch card availability, and each availability
 * becomes loading, bet, or message cards. When no placement is present, a single fixed error card
 * is shown. That content is combined with cashed-out bet ids and fan cash potential, and each
 * combination is passed through the creator. Collecting the flow starts the cashout operator and
 * emits a loading screen first, and completion stops the operator.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.mybets.BetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsAvailability
import com.welbezo.shared.cards.generator.mybets.betplaced.PlacedBetMyBetCardProvider
import com.welbezo.shared.cards.models.CardScaling
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.uuid
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningItem
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DefaultMyBetsBetPlacedDataProvider(
    private val myBetsProvider: PlacedBetMyBetCardProvider,
    private val stage: BetPlacedMyBetsStage,
    private val myBetsDomainActions: MyBetsDomainActions,
    private val creator: BetPlacedScreenDataCreator,
) : MyBetsBetPlacedDataProvider {

    /**
     * Wraps a centred message card whose tap and bottom button both lead to My Bets. A fresh card
     * id is generated on every call, so re-mapping the same availability yields a card with a new
     * id.
     */
    private fun messageCard(title: String, message: String): BetPlacedCardViewData.MessagingCard {
        return BetPlacedCardViewData.MessagingCard(
            CardsViewData.DisplayMessageCard(
                cardId = uuid(),
                title = title.asTextItemViewData(typography = Typography.HEADLINE_H5, textColor = "#FFFFFF"),
                subtitle = message.asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
                action = ScreenInputAction.NavigationAction(
                    NavigationPath.MyBets(),
                ),
                alignment = ContentAlignment.CENTER,
                cardHeightScaling = CardScaling.CUSTOM_55,
                bottomButton = ButtonTemplates().active("View My Bets").copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT)
            ),
        )
    }

    /**
     * Returns null until fan cash earnings exist for every placed bet, then returns those earnings
     * minus cashed-out bets. For example, with bets A and B and earnings only for A, 1 differs
     * from 2, so the result is null. With earnings for A and B and B cashed out, the result is
     * [A].
     */
    private fun waitForAllFanCash(
        fanCash: FanCashEarningsData,
        betData: List<BetData>,
        cashedOutBetIds: List<String>,
    ): List<FanCashEarningItem>? {
        // With no placed bets this is empty, so both sizes are 0 and the result is an empty list
        // rather than null.
        val allBetIds = betData.map { it.id }
        val earningsForBets = fanCash.earnings.filter { allBetIds.contains(it.betId) }
        // Readiness is judged by the count of matching earnings, not by checking each bet id in
        // turn.
        return if (earningsForBets.size == allBetIds.size) {
            earningsForBets.filter { !cashedOutBetIds.contains(it.betId) }
        } else {
            null
        }
    }

    override operator fun invoke(
        coroutineScope: CoroutineScope,
        operator: CashoutDomainOperator,
        parlayExpansionOperator: MyBetsParlayExpansionOperator,
        trackerToggleOperator: MyBetsTrackerToggleOperator
    ): Flow<BetPlacedScreenData> {
        // The staged placement is read once per invoke. A null placement gives an empty betData
        // and selects the error branch below.
        val placedBets = stage.consume()
        val betData = placedBets?.betData.orEmpty()

        // Resolve the flow either for the Loading state if we have a placed bet id, or the error state.
        val betsPlacedDetailsFlow: Flow<OpenBetsContentType> = if (placedBets != null) {
            // We know the bet ids so we can fetch the details.
            myBetsProvider.getBetPlacedMyBetCard(
                betIds = betData.map { it.id },
                cashoutDomainOperator = operator,
                parlayExpansionOperator = parlayExpansionOperator,
                trackerToggleOperator = trackerToggleOperator,
                stagedBetPlacement = placedBets
            ).map { betsAvailability ->
                when (betsAvailability) {
                    is BetPlacedMyBetsAvailability.Available -> {
                        // The bet cards come first and an optional message card is appended last.
                        // listOfNotNull drops the message when messaging is null.
                        OpenBetsContentType.OpenBetsCards(
                            listOfNotNull(
                                *betsAvailability.cards.map { BetPlacedCardViewData.MyBetsCard(it) }.toTypedArray(),
                                betsAvailability.messaging?.let { messageCard(it.title, it.content) }
                            )
                        )
                    }
                    is BetPlacedMyBetsAvailability.NotAvailable -> {
                        // Show our error card that directs users to view my bets screen to see bet slip details.
                        OpenBetsContentType.OpenBetsCards(
                            listOf(
                                messageCard(
                                    betsAvailability.messaging.title,
                                    betsAvailability.messaging.content
                                )
                            )
                        )
                    }
                    // Loading maps to the same single loading card that onStart emits, so the list
                    // keeps one shape until data arrives.
                    BetPlacedMyBetsAvailability.Loading -> {
                        // Show loading indicator
                        OpenBetsContentType.OpenBetsCards(
                            listOf(
                                BetPlacedCardViewData.LoadingCard(
                                    CardsViewData.LoadingCard()
                                )
                            )
                        )
                    }
                }
            }.onStart {
                // Always start out with the loading state.
                emit(
                    OpenBetsContentType.OpenBetsCards(
                        listOf(
                            BetPlacedCardViewData.LoadingCard(
                                CardsViewData.LoadingCard()
                            )
                        )
                    )
                )
            }
        } else {
            // No staged placement, show error card
            val errorCards = OpenBetsContentType.OpenBetsCards(
                listOf(
                    messageCard(
                        "Details Failed To Load",
                        "Your bet(s) were successfully placed but we couldn't fetch the details. View My Bets to see your placed bets."
                    )
                )
            )
            // This emits the error card once and completes, and combine keeps reusing this last
            // value for later cashout or fan cash updates.
            flowOf(
                errorCards
            )
        }

        // combine emits nothing until every source has emitted at least once. That is why each of
        // the first two sources is seeded with an empty value in onStart, and why the details flow
        // always emits first.
        return combine(
            operator.cashoutBetUpdates.cashedOutBetIds.onStart {
                // Start with no cashed out bets so the combined flow can emit right away.
                emit(emptyList())
            },
            myBetsDomainActions.observePlaceBetFanCashPotential().onStart {
                // Start with no fancash earnings so the combined flow can emit right away.
                emit(FanCashEarningsData(listOf()))
            },
            betsPlacedDetailsFlow,
        ) { cashedOutBetIds, fanCash, openBets ->
            creator.invoke(betData, waitForAllFanCash(fanCash, betData, cashedOutBetIds), openBets)
        }.distinctUntilChanged().onStart {
            // Start observing for cashout updates
            operator.start(coroutineScope)
            // This onStart comes after distinctUntilChanged, so this initial loading screen is not
            // compared with the first combined value and can repeat it. It is emitted only after
            // the operator has been started.
            emit(creator.invoke(betData, null, OpenBetsContentType.OpenBetsCards(listOf(BetPlacedCardViewData.LoadingCard(
                CardsViewData.LoadingCard()
            )))))
        }.onCompletion {
            // This runs when collection ends normally, fails or is cancelled, pairing each start
            // made in onStart with a stop.
            operator.stop()
        }
    }
}
