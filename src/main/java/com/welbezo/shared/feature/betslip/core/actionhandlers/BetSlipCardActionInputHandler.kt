/*
 * Declares the betslip card's input handler as an InteractorActionHandler over BetslipAction and
 * BetslipActionInput, and gives callers one factory for it. The factory takes nineteen
 * collaborators, among them betslip and wager operators, two caches, toggle operators, a coroutine
 * scope and a consumer callback for BetslipAction values. It passes the same references straight
 * to DefaultBetSlipCardActionInputHandler. Callers hold only the interface type, so nothing
 * outside this factory names the concrete class.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.operator.BetslipOperator
import com.welbezo.shared.betslip.core.domain.operator.WagerStatusOperator
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions

import kotlinx.coroutines.CoroutineScope

/**
 * Adds no members of its own; all behaviour comes from InteractorActionHandler with BetslipAction
 * and BetslipActionInput as its type arguments.
 */
interface BetSlipCardActionInputHandler : InteractorActionHandler<BetslipAction, BetslipActionInput> {
    companion object {
        /**
         * Passes all nineteen arguments by position, in declaration order. Three parameters share
         * the SingleToggleOperator type and two share CacheStore. Swapping stakeAllOperator,
         * bonusBetCheckboxToggleOperator and betPlacementScreenShownOperator, or swapping
         * wagerCacheStore and bonusBetModalCache, still compiles but wires the wrong instance.
         * Keep this order in step with the constructor.
         */
        fun create(
            customer: AvailableBetsCustomer,
            betslipOperator: BetslipOperator,
            actions: BetslipActions,
            betstatusOperator: WagerStatusOperator,
            keyboardDraftAccess: KeyboardDraftAccess,
            scope: CoroutineScope,
            offerMetadataToggleOperator: OfferMetadataToggleOperator,
            promotionsActions: BetslipPromotionsActions,
            consumer: (BetslipAction) -> Unit,
            betslipAnalyticsDelegate: CoreBetslipAnalyticsDelegate,
            preferenceActions: AccountPreferencesActions,
            wagerCacheStore: CacheStore,
            createErrorMessagingFromPlacementUseCase: CreateErrorMessagingFromPlacementUseCase,
            responsibleGamingDomainActions: ResponsibleGamingDomainActions,
            stakeAllOperator: SingleToggleOperator,
            bonusBetCheckboxToggleOperator: SingleToggleOperator,
            bonusBetModalCache: CacheStore,
            keyboardVisibilityOperator: KeyboardVisibilityOperator,
            betPlacementScreenShownOperator: SingleToggleOperator,
        ): BetSlipCardActionInputHandler =
            DefaultBetSlipCardActionInputHandler(
                customer,
                betslipOperator,
                actions,
                betstatusOperator,
                keyboardDraftAccess,
                scope,
                offerMetadataToggleOperator,
                promotionsActions,
                consumer,
                betslipAnalyticsDelegate,
                preferenceActions,
                wagerCacheStore,
                createErrorMessagingFromPlacementUseCase,
                responsibleGamingDomainActions,
                stakeAllOperator,
                bonusBetCheckboxToggleOperator,
                bonusBetModalCache,
                keyboardVisibilityOperator,
                betPlacementScreenShownOperator,
            )
    }
}
