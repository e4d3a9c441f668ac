/*
 * Produces the bet-placed My Bets content for a set of bet ids as cold flows. Both methods read
 * the bet-placed configuration and then take one of two paths. With forceFallback set, they build
 * card data straight from the staged placement. Otherwise they emit Loading, wait, query the card
 * source, and fall back to the staged bet data when no cards come back. getBetPlacedMyBetCard
 * turns that data into combined card view data or failure messaging, while
 * getBetPlacedMyBetCardSourceData emits the data itself.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.mybets.MyBetsCardCreatorFactory
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.MyBetsPlacementCardSource
import com.welbezo.shared.models.domain.bets.BetPage
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

data class DefaultPlacedBetMyBetCardProvider(
    private val betPlacedMyBetsCardSource: BetPlacedMyBetsCardSource,
    private val creatorFactory: MyBetsCardCreatorFactory,
    private val configActions: FeatureConfigDomainActions,
    private val fallbackUseCase: CreateFallbackMyBetsCardsUseCase,
) : PlacedBetMyBetCardProvider {
    override fun getBetPlacedMyBetCard(
        betIds: List<String>,
        cashoutDomainOperator: CashoutDomainOperator,
        parlayExpansionOperator: MyBetsParlayExpansionOperator,
        trackerToggleOperator: MyBetsTrackerToggleOperator,
        stagedBetPlacement: StagedBetPlacement,
    ): Flow<BetPlacedMyBetsAvailability> =
        flow {
            // Configuration is read when the flow is collected, so each new collection sees the
            // current settings.
            val config = configActions.configurations.myBetsBetPlacedConfiguration
            // The source is asked for single-bet data only when the configured source is
            // SINGLE_BET_API. A result other than Available, or null data or cards, falls through
            // to the fallback use case.
            val cardDataList =
                if (config.forceFallback) {
                    // The forced path emits no Loading and skips the delay, so the first emission
                    // is the final one.
                    fallbackUseCase(stagedBetPlacement.betData)
                } else {
                    emit(BetPlacedMyBetsAvailability.Loading)
                    // A delay of zero or less returns at once, so the source call follows Loading
                    // directly.
                    delay(config.delayMs)
                    (
                        betPlacedMyBetsCardSource
                            .getPlacedMyBetsCardSourceData(
                                betIds,
                                config.source == MyBetsPlacementCardSource.SINGLE_BET_API,
                                config.retryAttempts,
                                config.retryDelayMs,
                            ) as? MyBetsBetPlacedResult.Available
                    )
                        ?.data
                        ?.cards ?: fallbackUseCase(stagedBetPlacement.betData)
                }

            // An empty list ends the flow after a single NotAvailable built from the full-failure
            // title and message, and no creators are made.
            if (cardDataList.isEmpty()) {
                val messaging = config.fullFailureContent
                emit(
                    BetPlacedMyBetsAvailability.NotAvailable(
                        BetPlacedMessaging(
                            title = messaging.title,
                            content = messaging.message,
                        ),
                    ),
                )
                return@flow
            }

            // Each card data item gets its own creator flow, built for BET_PLACED with the
            // caller's cashout, parlay and tracker operators. Each is then invoked with the data,
            // a supplier of random ints and an analytics builder.
            val creators =
                cardDataList.map { myBetsCardSourceData ->
                    creatorFactory.create(
                        betPage = BetPage.BET_PLACED,
                        cashoutBetUpdates = cashoutDomainOperator.cashoutBetUpdates,
                        cashoutSubscriptionDelegate = cashoutDomainOperator.cashoutSubscriptionDelegate,
                        parlayExpansionOperator = parlayExpansionOperator,
                        myBetsTrackerToggleOperator = trackerToggleOperator,
                    )(
                        myBetsCardSourceData,
                        { Random.nextInt() },
                        { _: AnalyticsInput ->
                            val pageName = BetPage.BET_PLACED.pageName
                            // The analytics input is ignored, so every card gets this same
                            // ContentCardAnalytics apart from the page name.
                            ContentCardAnalytics(-1, "", pageName, widgetId = "")
                        },
                    )
                }

            // combine emits only once every creator has emitted, then again whenever any one does.
            // Lists are joined in creator order, and only MyBetsCard entries are kept and
            // unwrapped. For example, [A] and [B, other] give Available([A.viewData, B.viewData]).
            emitAll(
                combine(*creators.toTypedArray()) { myBetCards ->
                    val allCards =
                        myBetCards
                            .asList()
                            .flatten()
                            .filterIsInstance<CardsViewData.MyBetsCard>()
                            .map { it.viewData }
                    BetPlacedMyBetsAvailability.Available(
                        cards = allCards,
                    )
                },
            )
        }

    /**
     * Follows the same fallback path as getBetPlacedMyBetCard but builds no creators and does no
     * empty check.
     */
    override fun getBetPlacedMyBetCardSourceData(
        betIds: List<String>,
        stagedBetPlacement: StagedBetPlacement,
    ): Flow<BetPlacedMyBetsSourceAvailability> =
        flow {
            val config = configActions.configurations.myBetsBetPlacedConfiguration
            val cardDataList =
                if (config.forceFallback) {
                    fallbackUseCase(stagedBetPlacement.betData)
                } else {
                    emit(BetPlacedMyBetsSourceAvailability.Loading)
                    delay(config.delayMs)
                    (
                        betPlacedMyBetsCardSource
                            .getPlacedMyBetsCardSourceData(
                                betIds,
                                config.source == MyBetsPlacementCardSource.SINGLE_BET_API,
                                config.retryAttempts,
                                config.retryDelayMs,
                            ) as? MyBetsBetPlacedResult.Available
                    )
                        ?.data
                        ?.cards ?: fallbackUseCase(stagedBetPlacement.betData)
                }
            // Available is emitted even for an empty list, so callers must handle an empty result
            // themselves.
            emit(BetPlacedMyBetsSourceAvailability.Available(cardDataList))
        }
}
