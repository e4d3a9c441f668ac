/*
 * Builds a MyBetsCardCreator for one bet page by combining dependencies injected once with the
 * arguments of each call. Each create call makes a new tracker creator, parlay toggle use case and
 * fan cash retriever. The view data and cashout mapping use cases are the same instances in every
 * creator the factory returns. The nullable cashout and operator arguments are passed through
 * unchanged.
 */
package com.welbezo.shared.cards.generator.mybets

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultCreateMyBetsParlayToggleStateFlowUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultCreateTrackersForMyBets
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsCardViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.MapCashoutStateDataToCalculateCashoutItemResultUseCase
import com.welbezo.shared.cashout.domain.CashoutSubscriptionDelegate
import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import com.welbezo.shared.stats.domain.actions.StatsDomainActions
import com.welbezo.shared.stats.domain.repo.StatsOperatorKey

/**
 * These fields live as long as the factory and are reused by every create call;
 * marketDomainActions is a MarketUpdateSource handed to each tracker creator.
 */
internal class DefaultMyBetsCardCreatorFactory(
    private val statsDomainActions: StatsDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val generateMyBetsCardViewDataUseCase: GenerateMyBetsCardViewDataUseCase,
    private val myBetsDomainActions: MyBetsDomainActions,
    private val mapCashoutStateDataToCalculateCashoutItemResultUseCase: MapCashoutStateDataToCalculateCashoutItemResultUseCase
) : MyBetsCardCreatorFactory {

    /**
     * Every call asks statsDomainActions.createAndGetStatsOperator for an operator keyed by this
     * betPage, so the trackers are bound to that page. enableFanCashEarningUpdates becomes the
     * retriever's enabled switch, so when it is false the earnings flow only reports
     * NotApplicable. A null parlayExpansionOperator is passed to the toggle use case as it is.
     */
    override fun create(
        betPage: BetPage,
        cashoutBetUpdates: CashoutBetUpdates?,
        cashoutSubscriptionDelegate: CashoutSubscriptionDelegate?,
        parlayExpansionOperator: MyBetsParlayExpansionOperator?,
        myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator?,
        enableFanCashEarningUpdates: Boolean,
        supportShare: Boolean,
        showTrackers: Boolean
    ) = MyBetsCardCreator(
        createTrackersForMyBets = DefaultCreateTrackersForMyBets(
            statsOperator = statsDomainActions.createAndGetStatsOperator(
                key = StatsOperatorKey.StatsBetPage(betPage = betPage)
            ),
            marketDomainActions = marketDomainActions
        ),
        parlayToggleStateFlowUseCase = DefaultCreateMyBetsParlayToggleStateFlowUseCase(
            expansionOperator = parlayExpansionOperator
        ),
        generateMyBetsCardViewDataUseCase = generateMyBetsCardViewDataUseCase,
        cashoutBetUpdates = cashoutBetUpdates,
        cashoutSubscriptionDelegate = cashoutSubscriptionDelegate,
        fanCashEarningsRetriever = DefaultMyBetsFanCashEarningsRetriever(
            myBetsDomainActions = myBetsDomainActions,
            enabled = enableFanCashEarningUpdates
        ),
        myBetsTrackerToggleOperator = myBetsTrackerToggleOperator,
        mapCashoutStateDataToCalculateCashoutItemResultUseCase = mapCashoutStateDataToCalculateCashoutItemResultUseCase,
        supportShare = supportShare,
        showTrackers = showTrackers,
    )
}
