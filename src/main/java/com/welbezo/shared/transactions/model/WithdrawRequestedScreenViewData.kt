/*
 * View data for the withdraw-requested screen, serializable apart from its steps state and
 * navigation callback.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.core.ViewState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields need defaults, so decoded copies get null steps and a callback returning
 * DISMISS.
 */
@Serializable
data class WithdrawRequestedScreenViewData(
    val title: String,
    @Deprecated("subtitle is deprecated")
    val subtitle: String,
    val subtitleHtml: String,
    @Transient val stepsView: ViewState<List<TransactionStepViewData>,Unit>? = null,
    val paymentMethod: String,
    val amount: String,
    @Transient val navigateTo: () -> WithdrawRequestedScreenNavigation = {
        WithdrawRequestedScreenNavigation.DISMISS
    }
)
