/*
 * Turns a NoBetsItem into the bet slip's empty-state card. It observes the customer's domain copy
 * of the item and rebuilds the card through the provider each time that copy emits.
 */
package com.welbezo.shared.feature.betslip.core.generators.emptystate

import com.welbezo.shared.betslip.core.domain.models.NoBetsItem
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class EmptyStateCardGenerator(
    private val emptyStateCardProvider: EmptyStateCardProvider = EmptyStateCardProvider.default,
) : BetSlipCardGenerator<NoBetsItem>() {
    override val clazzType = NoBetsItem::class

    /**
     * mapLatest cancels a card build that is still running when a newer item arrives. The card id
     * comes from the input betItem rather than the emitted item, so it stays the same across
     * emissions.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(betItem: NoBetsItem, args: BetSlipCardGeneratorArgs) = args.customer
        .observeDomainBet(betItem)
        .mapLatest { item ->
            BetslipCard.CustomCard(emptyStateCardProvider(item), cardId = betItem.id).asList()
        }
}
