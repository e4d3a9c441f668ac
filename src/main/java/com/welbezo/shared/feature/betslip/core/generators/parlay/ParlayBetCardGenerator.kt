/*
 * Builds a live stream of betslip cards for one parlay bet. It combines four sources: the bet with
 * odds-change animation state, keyboard draft updates for this bet's id on the Betslip page, the
 * config, and the extras section state. Each combined set of values becomes one ParlayBetCard,
 * wrapped in a list. The header comes from parlayBetCardProvider, the stake input from
 * betInputSectionProvider and the legs from parlayLegProvider. combine emits nothing until every
 * source has emitted at least once.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.usecases.OddsAnimationUseCase
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.feature.betslip.core.models.ParlayBetCardData
import com.welbezo.shared.feature.betslip.core.providers.BetExtrasSectionProvider
import com.welbezo.shared.feature.betslip.core.providers.BetInputSectionProvider
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest
import kotlin.reflect.KClass

/**
 * Only betExtrasSectionProvider must be supplied. The other providers fall back to the shared
 * default instances from their companions.
 */
class ParlayBetCardGenerator(
    val betExtrasSectionProvider: BetExtrasSectionProvider,
    private val parlayBetCardProvider: ParlayBetCardProvider = ParlayBetCardProvider.default,
    private val betInputSectionProvider: BetInputSectionProvider = BetInputSectionProvider.default,
    private val parlayLegProvider: ParlayLegProvider = ParlayLegProvider.default
) : BetSlipCardGenerator<DomainBetItem.ParlayBetItem>() {

    /**
     * The KClass of the parlay item type this generator is parameterized on.
     */
    override val clazzType: KClass<DomainBetItem.ParlayBetItem> = DomainBetItem.ParlayBetItem::class

    /**
     * The returned list always holds exactly one card. A new list is emitted whenever any of the
     * four sources emits.
     */
    override fun invoke(betItem: DomainBetItem.ParlayBetItem, args: BetSlipCardGeneratorArgs): Flow<List<BetslipCard.ParlayBetCard>> {
        // ::Quadruple packs the latest value of each source in argument order, and the lambda
        // destructures it as (bet, field, config, betSectionState). Header, stake and legs are
        // read from the emitted bet, not from the betItem parameter. betItem is used only for its
        // id and the initial observation. The config filter compares a Pair with equals, so a
        // config change that leaves both the increments and the American flag unchanged is
        // dropped.
        return combine(
            OddsAnimationUseCase.listenForOddsChangeAnimationsWithDomainBets(args.customer.observeDomainBet(betItem)),
            args.keyboardDraftAccess.getOperator(KeyboardDraftPageKey.Betslip).receiveUpdatesFor(betItem.id),
            // Only react to config changes that affect increments or odds format
            args.config.distinctUntilChangedBy { config ->
                config.incrementsConfig to config.isAmericanOdds.isAmerican
            },
            betExtrasSectionProvider(betItem, args),
            ::Quadruple
        ).mapLatest { (bet, field, config, betSectionState) ->
            val header = parlayBetCardProvider(bet)
            // mapLatest drops an unfinished build when a newer combination arrives, so only the
            // latest card is emitted. Increment inputs are always used for parlay input. betSectionState
            // supplies the extras first and the footer second.
            BetslipCard.ParlayBetCard(
                data = ParlayBetCardData(
                    cardId = bet.id,
                    header = header,
                    betInputSection = betInputSectionProvider(
                        betStake = bet.bet.betStake,
                        betId = bet.id,
                        betStatus = bet.bet.status,
                        incrementType = true,
                        incrementValues = config.incrementsConfig.incrementValues,
                        draftUpdate = field,
                        appliedOffer = bet.bet.appliedOffer
                    ),
                    betExtrasSection = betSectionState.first,
                    betFooter = betSectionState.second,
                    parlayLegs = parlayLegProvider(bet, args),
                    cardIdForAndroid = bet.bet.cardIdForAndroid
                )
            ).asList()
        }
    }
}
