/*
 * Turns the client actions emitted by the convert interactor into calls to navigation callbacks
 * that the host supplies. The class is itself a suspend function type, so ScreenBuilder can pass
 * it straight to onInteractorEvent. Each action runs at most one callback, and NoAction runs none.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientAction

class ClientActionHandler(
    private val onNavigateUp: () -> Unit,
    private val onNavigateToConfirm: () -> Unit,
    private val onNavigateToKYC: () -> Unit,
    private val onNavigateToEmailVerification: () -> Unit,
    private val onNavigateToSupportChat: (SupportInitiationSource) -> Unit,
    private val onNavigateToResult: () -> Unit,
) : suspend (FanCashConvertV2ClientAction) -> Unit {
    override suspend operator fun invoke(action: FanCashConvertV2ClientAction) {
        when (action) {
            is FanCashConvertV2ClientAction.ContinueToConfirm -> onNavigateToConfirm()
            FanCashConvertV2ClientAction.CloseScreen -> onNavigateUp()
            FanCashConvertV2ClientAction.NoAction -> {}
            FanCashConvertV2ClientAction.GoToKYC -> onNavigateToKYC()
            FanCashConvertV2ClientAction.GoToEmailVerification -> onNavigateToEmailVerification()
            FanCashConvertV2ClientAction.GoToResultScreen -> onNavigateToResult()
            // This is the only callback that gets an argument. It is always tagged CONVERT_FANCASH
            // so the support flow knows the chat was opened from this screen.
            FanCashConvertV2ClientAction.GoToSupportChat -> onNavigateToSupportChat(SupportInitiationSource.CONVERT_FANCASH)
        }
    }
}
