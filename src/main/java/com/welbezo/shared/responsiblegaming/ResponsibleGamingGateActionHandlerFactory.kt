/*
 * Builds gate action handlers by combining two kinds of input. The limits, responsible-gaming and
 * KYC domain actions are given once to the factory. The coroutine scope, action consumer,
 * view-state flow and placement are given on each call. Every call returns a new
 * DefaultResponsibleGamingGateActionHandler wired with both sets.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenErrorData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ResponsibleGamingGateActionHandlerFactory(
    private val limitsDomainActions: LimitsDomainActions,
    private val rgActions: ResponsibleGamingDomainActions,
    private val kycDomainActions: KycDomainActions
) {
    /**
     * Callable as factory(...). The handler gets the caller's MutableStateFlow object itself, not
     * a copy, so caller and handler share one view state; consumer is the callback typed to
     * receive gate actions.
     */
    operator fun invoke(
        coroutineScope: CoroutineScope,
        consumer: (ResponsibleGamingGateAction) -> Unit,
        localViewStateFlow: MutableStateFlow<ViewState<ResponsibleGamingGateScreenViewData, ResponsibleGamingGateScreenErrorData>>,
        placement: RGGatePlacement,
    ): ResponsibleGamingGateActionHandler = DefaultResponsibleGamingGateActionHandler(
        coroutineScope = coroutineScope,
        consumer = consumer,
        placement = placement,
        localViewStateFlow = localViewStateFlow,
        limitsDomainActions = limitsDomainActions,
        rgActions = rgActions,
        kycDomainActions = kycDomainActions
    )
}
