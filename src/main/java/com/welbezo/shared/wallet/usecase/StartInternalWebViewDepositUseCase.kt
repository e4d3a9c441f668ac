/*
 * Functional contract for starting an in-app webview deposit.
 * DefaultStartInternalWebViewDepositUseCase launches its work on the given scope and delivers the
 * JSON payload through action.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import kotlinx.coroutines.CoroutineScope

fun interface StartInternalWebViewDepositUseCase {
    operator fun invoke(brand: PaymentBrand, id: String, showError: (String, ButtonState) -> Unit, scope: CoroutineScope, action: (String) -> Unit, setDepositButtonState: (ButtonState) -> Unit)
}
