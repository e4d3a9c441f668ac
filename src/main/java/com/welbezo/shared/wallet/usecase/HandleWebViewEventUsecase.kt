/*
 * Suspending contract for reacting to a webview response during a deposit. Results reach the
 * screen only through the callbacks: an error message with a button state, button updates, a
 * screen data refresh, and finish callbacks, one meant for iOS.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.wallet.deposit.model.WebViewResponse
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

interface HandleWebViewEventUsecase {
    suspend operator fun invoke(
        response: WebViewResponse,
        showError: (String?, ButtonState) -> Unit,
        setDepositButtonState: (ButtonState) -> Unit,
        selectedDepositType: PaymentMethodType?,
        depositMethodId: String,
        finishDepositAction: () -> Unit,
        finishDepositActionIos: () -> Unit,
        updateScreenViewData: () -> Unit,
        isQuickDeposits: Boolean = false
    )
}
