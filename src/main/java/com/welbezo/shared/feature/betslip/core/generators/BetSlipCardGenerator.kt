/*
 * Produces betslip cards for one kind of betslip item. Callers hand any item to process, which
 * runs invoke only when the item's runtime class equals clazzType and returns null otherwise, so
 * several generators can be tried in turn.
 */
package com.welbezo.shared.feature.betslip.core.generators

import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

abstract class BetSlipCardGenerator<SourceData : DomainBetslipItem> {
    abstract val clazzType: KClass<*>

    abstract operator fun invoke(
        betItem: SourceData,
        args: BetSlipCardGeneratorArgs,
    ): Flow<List<BetslipCard>>

    fun process(
        betItem: DomainBetslipItem,
        args: BetSlipCardGeneratorArgs,
    ): Flow<List<BetslipCard>>? {
        @Suppress("UNCHECKED_CAST")
        return if (betItem::class == clazzType) {
            invoke(betItem as SourceData, args)
        } else {
            null
        }
    }
}
