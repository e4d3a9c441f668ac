/*
 * Builds the FanCash convert screen for one interactor. It installs a system back handler, draws
 * the FANCASH_V2 background with ScreenContent inside, and connects the interactor's client
 * actions to navigation. The host supplies six navigation callbacks. ScreenBuilder wraps them in a
 * ClientActionHandler, and onInteractorEvent uses that handler to consume the interactor's
 * actions.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientAction
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.utils.BackHandler

class ScreenBuilder(
    private val onNavigateUp: () -> Unit,
    private val onNavigateToConfirm: () -> Unit,
    private val onNavigateToKYC: () -> Unit,
    private val onNavigateToEmailVerification: () -> Unit,
    private val onNavigateToSupportChat: (SupportInitiationSource) -> Unit,
    private val onNavigateToResult: () -> Unit,
) {
    @Composable
    operator fun invoke(interactor: FanCashConvertV2Interactor) {
        // Index 0 selects the back-press action of the shared action class
        val goBack = remember(interactor) { BackPressedAction2(interactor, 0) }
        // System back goes to the action bound to the interactor rather than calling onNavigateUp
        // directly.
        BackHandler(onBack = { goBack.invoke() })

        CommonBackgroundBoxComponent(
            screenBackground = ScreenBackground.FANCASH_V2,
            content = { ScreenContent(interactor).Background(this) }
        )

        // The handler is keyed on all six callbacks, so a new one is built only when the host
        // passes a different callback. Otherwise onInteractorEvent gets the same instance on every
        // recomposition.
        val dispatchClientActions: suspend (FanCashConvertV2ClientAction) -> Unit = remember(
            onNavigateUp,
            onNavigateToConfirm,
            onNavigateToKYC,
            onNavigateToEmailVerification,
            onNavigateToSupportChat,
            onNavigateToResult
        ) {
            ClientActionHandler(
                onNavigateUp = onNavigateUp,
                onNavigateToConfirm = onNavigateToConfirm,
                onNavigateToKYC = onNavigateToKYC,
                onNavigateToEmailVerification = onNavigateToEmailVerification,
                onNavigateToSupportChat = onNavigateToSupportChat,
                onNavigateToResult = onNavigateToResult
            )
        }
        interactor.onInteractorEvent(dispatchClientActions)
    }
}
