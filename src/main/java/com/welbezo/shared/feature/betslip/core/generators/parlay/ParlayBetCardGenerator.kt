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
 * Providers default to shared instances; only the extras provider has to be passed in.
 */
class ParlayBetCardGenerator(
    val betExtrasSectionProvider: BetExtrasSectionProvider,
    private val parlayBetCardProvider: ParlayBetCardProvider = ParlayBetCardProvider.default,
    private val betInputSectionProvider: BetInputSectionProvider = BetInputSectionProvider.default,
    private val parlayLegProvider: ParlayLegProvider = ParlayLegProvider.default
) : BetSlipCardGenerator<DomainBetItem.ParlayBetItem>() {

    override val clazzType: KClass<DomainBetItem.ParlayBetItem> = DomainBetItem.ParlayBetItem::class

    /**
     * Emits a one-card list for the parlay. Nothing is emitted until the bet, keyboard field,
     * config and extras flows have each produced a value.
     */
    override fun invoke(betItem: DomainBetItem.ParlayBetItem, args: BetSlipCardGeneratorArgs): Flow<List<BetslipCard.ParlayBetCard>> {
        // Argument order must match the Quadruple destructuring below. After the first emission, a
        // change in any one source rebuilds the whole card.
        return combine(
            OddsAnimationUseCase.listenForOddsChangeAnimationsWithDomainBets(args.customer.observeDomainBet(betItem)),
            args.keyboardDraftAccess.getOperator(KeyboardDraftPageKey.Betslip).receiveUpdatesFor(betItem.id),
            // Only react to config changes that affect increments or odds format
            args.config.distinctUntilChangedBy { config ->
                config.incrementsConfig to config.isAmericanOdds()
            },
            betExtrasSectionProvider(betItem, args),
            ::Quadruple
        ).mapLatest { (bet, field, config, betSectionState) ->
            val header = parlayBetCardProvider(bet)
            // mapLatest drops an unfinished build when a newer combination arrives, so only the
            // latest card is emitted. Promos are always enabled for parlay input. betSectionState
            // supplies the info section first and the misc section second.
            BetslipCard.ParlayBetCard(
                data = ParlayBetCardData(
                    betId = bet.id,
                    header = header,
                    betInput = betInputSectionProvider(
                        stake = bet.bet.betStake,
                        betId = bet.id,
                        status = bet.bet.status,
                        promosEnabled = true,
                        incrementValues = config.incrementsConfig.incrementValues,
                        field = field,
                        selectedBetOffer = bet.bet.appliedOffer
                    ),
                    betInfoSection = betSectionState.first,
                    betInputMiscSection = betSectionState.second,
                    legs = parlayLegProvider(bet, args),
                    cardId = bet.bet.cardIdForAndroid
                )
            ).asList()
        }
    }
}
