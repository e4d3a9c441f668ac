package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.tabs.TabActionFunction
import com.welbezo.shared.ui.components.buttons.ActionLambda
import com.welbezo.sportsbook.android.common.ui.TopBarContainer
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentScreen
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutAcknowledgementScreenKt
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens

/**
 * Despite its name, kind selects the destination that invoke renders: 0 the top bar, 1 the
 * responsible gaming gate, 2 MFA enrollment, anything else timeout acknowledgement. Kind 0 is the
 * content of a CommonViewStateScreen; the others are nav destinations (AnimatedContentScope,
 * NavBackStackEntry), and none of them reads its two arguments.
 */
class AcquisitionOffersNavContent(
    val kind: Int,
    val onClick: () -> Unit,
    val onRetry: () -> Unit,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?, entry: Any?) {
        when (kind) {
            0 -> {
                // The wrapper is rebuilt only when onRetry changes, keeping the callback's
                // identity stable across recompositions. onClick goes straight through, while
                // onRetry reaches the top bar only via the remembered wrapper.
                val retryAction = remember(onRetry) { TabActionFunction(onRetry, 18) } as () -> Unit
                TopBarContainer(onClick, retryAction)
            }
            1 -> {
                // The gate gets the wrapped onClick and the wrapped onRetry, not the raw
                // callbacks.
                val onContactSupport = remember(onClick) { SwitchableCallback(onClick, 7) } as () -> Unit
                val onComplete = remember(onRetry) { ActionLambda(onRetry, 18) } as (Boolean) -> Unit
                ResponsibleGamingGateScreens.renderGateScreenHost(
                    onContactSupport = onContactSupport,
                    onComplete = onComplete,
                )
            }
            2 -> {
                // Only onRetry is wrapped here; onClick is passed to the screen unchanged.
                val openAccountManagement = remember(onRetry) { SwitchableCallback(onRetry, 8) } as () -> Unit
                MfaEnrollmentScreen(onClick, openAccountManagement)
            }
            else -> {
                // This follows the kind 2 pattern with a different tag: the screen gets raw
                // onClick and wrapped onRetry.
                val navigateToTimeoutScreen = remember(onRetry) { SwitchableCallback(onRetry, 9) } as () -> Unit
                TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementScreen(onClick, navigateToTimeoutScreen)
            }
        }
    }
}
