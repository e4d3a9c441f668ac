/*
 * Turns the available domain bets and a screen context into a flow of bet slip card screen data.
 * Instances come from the nested Builder, which collects card generators through addGenerator in
 * the order they are added. Its build step then hands that list, the customer and the operators to
 * the default implementation. It also creates the wager, header and navigation section providers
 * itself, from the wager status operator, the wallet status operator and the customer.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.betslip.core.domain.operator.WalletStatusOperator
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGenerator
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import kotlinx.coroutines.flow.Flow

public interface BetSlipCardProvider {
    public fun provide(bets: AvailableDomainBets, screenContext: BetScreenContext): Flow<BetslipCardsScreenData>

    public class Builder(
        val customer: AvailableBetsCustomer,
        val wagerStatusOperator: WagerStatusOperator,
        val quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
        val keyboardDraftAccess: KeyboardDraftAccess,
        val offerMetadataToggleOperator: OfferMetadataToggleOperator,
        val walletStatusOperator: WalletStatusOperator,
        val betslipConfigProvider: BetslipConfigProvider,
        val stakeAllOperator: SingleToggleOperator,
        val keyboardVisibilityOperator: KeyboardVisibilityOperator,
        val betPlacementScreenShownOperator: SingleToggleOperator
    ) {
        // Generators accumulate here in call order and nothing removes them, so each call to build
        // passes this same list object to the provider it creates.
        private val _generators: MutableList<BetSlipCardGenerator<*>> = mutableListOf()

        // Returns the builder itself so calls can be chained; adding the same generator twice
        // stores it twice.
        public fun addGenerator(generator: BetSlipCardGenerator<*>): Builder = apply {
            _generators.add(generator)
        }

        // The stake-all and placement-screen operators share the SingleToggleOperator type, so
        // only the named arguments keep them from being swapped. The customer goes both to the
        // provider and to the header section provider.
        public fun build(): BetSlipCardProvider = DefaultBetSlipCardProvider(
            generators = _generators,
            customer = customer,
            wagerSectionProvider = WagerSectionProvider.default(wagerStatusOperator),
            quickBetPresetsSdkDelegate = quickBetPresetsSdkDelegate,
            keyboardDraftAccess = keyboardDraftAccess,
            offerMetadataToggleOperator = offerMetadataToggleOperator,
            headerSectionProvider = HeaderSectionProvider.default(walletStatusOperator, customer),
            betslipCardNavigationProvider = BetslipCardNavigationProvider.default(),
            betslipConfigProvider = betslipConfigProvider,
            stakeAllOperator = stakeAllOperator,
            keyboardVisibilityOperator = keyboardVisibilityOperator,
            betPlacementScreenShownOperator = betPlacementScreenShownOperator,
        )
    }
}
