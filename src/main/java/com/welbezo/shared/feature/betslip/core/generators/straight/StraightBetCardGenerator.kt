/*
 * Builds the betslip card for a single straight bet as a stream that updates whenever the bet, its
 * keyboard draft or the relevant config changes. Four sources feed one combine: the observed
 * domain bet with odds-change animation applied, draft updates for this bet's id, the config, and
 * the extras/footer section. Each combination goes to mapLatest, which runs the info and
 * input-section providers and wraps the result in a one-element list. A newer combination cancels
 * a build that is still running, so only the latest state is emitted.
 */
package com.welbezo.shared.feature.betslip.core.generators.straight

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.usecases.OddsAnimationUseCase
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.ClientGesture
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.generators.parlay.BetUiContext
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData
import com.welbezo.shared.feature.betslip.core.providers.BetExtrasSectionProvider
import com.welbezo.shared.feature.betslip.core.providers.BetInputSectionProvider
import com.welbezo.shared.feature.betslip.core.providers.StraightBetInfoProvider
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey

import kotlin.reflect.KClass

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest

/**
 * The opt-in is needed because mapLatest is marked as an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StraightBetCardGenerator(
    val betExtrasSectionProvider: BetExtrasSectionProvider,
    private val straightBetInfoProvider: StraightBetInfoProvider = StraightBetInfoProvider.default,
    private val betInputSectionProvider: BetInputSectionProvider = BetInputSectionProvider.default
) : BetSlipCardGenerator<DomainBetItem.StraightBetItem>() {

    /**
     * Holds the KClass of StraightBetItem, the item type this generator's invoke accepts.
     */
    override val clazzType: KClass<DomainBetItem.StraightBetItem> = DomainBetItem.StraightBetItem::class

    /**
     * Returns a flow that emits a list holding exactly one StraightBetCard each time. The card id,
     * remove action and selection-shown analytics all use the id of the item emitted by the
     * observed bet, not the betItem argument.
     */
    override fun invoke(
        betItem: DomainBetItem.StraightBetItem,
        args: BetSlipCardGeneratorArgs
    ): Flow<List<BetslipCard.StraightBetCard>> {
        // combine emits nothing until every one of the four sources has emitted once. After that,
        // an emission from any one source rebuilds the card using the latest values of the other
        // three. The Quadruple only bundles the four values so mapLatest can destructure them.
        return combine(
            OddsAnimationUseCase.listenForOddsChangeAnimationsWithDomainBets(args.customer.observeDomainBet(betItem)),
            args.keyboardDraftAccess.getOperator(KeyboardDraftPageKey.Betslip).receiveUpdatesFor(betItem.id),
            // Only re-emit when the increments or the odds format change
            args.config.distinctUntilChangedBy { it.incrementsConfig to it.isAmericanOdds.isAmerican },
            betExtrasSectionProvider.invoke(betItem, args)
        ) { item, update, config, extrasAndFooter ->
            Quadruple(item, update, config, extrasAndFooter)
        }.mapLatest { (item, update, config, extrasAndFooter) ->
            BetslipCard.StraightBetCard(
                StraightBetCardData(
                    item.id,
                    straightBetInfoProvider.invoke(
                        item.bet,
                        BetUiContext(null),
                        args.screenContext
                    ),
                    betInputSectionProvider.invoke(
                        item.bet.betStake,
                        item.id,
                        item.bet.status,
                        true,
                        config.incrementsConfig.incrementValues,
                        update,
                        item.bet.appliedOffer
                    ),
                    extrasAndFooter.first,
                    extrasAndFooter.second,
                    BetslipActionInput.RemoveBet(
                        item.id,
                        ClientGesture("full_screen_betslip", "swipe_left")
                    ),
                    item.bet.cardIdForAndroid,
                    BetslipActionInput.SelectionShown(ActionAnalyticInput.SelectionsShown(item.id.asList()))
                )
            ).asList()
        }
    }
}
