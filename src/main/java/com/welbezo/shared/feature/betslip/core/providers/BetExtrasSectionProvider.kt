/*
 * Turns one domain bet and its card-generator arguments into a flow of extras sections, each
 * pairing the bet's extras with its footer.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.BetExtras
import com.welbezo.shared.feature.betslip.core.models.BetFooter
import kotlinx.coroutines.flow.Flow

/**
 * The extras of one bet, offers first, with the footer shown under them.
 */
public typealias BetExtrasSection = Pair<BetExtras, BetFooter>

public interface BetExtrasSectionProvider {
    public operator fun invoke(domainBet: DomainBetItem, args: BetSlipCardGeneratorArgs): Flow<BetExtrasSection>

    public companion object {
        public fun create(promotionsActions: BetslipPromotionsActions): BetExtrasSectionProvider {
            // The factory builds the offers provider from the promotions actions, so callers only
            // need to supply those actions.
            return DefaultBetExtrasSectionProvider(OffersViewSectionProvider.create(promotionsActions))
        }
    }
}
