/*
 * Draws the paper-check withdrawal's error banner inside an animated-visibility block, followed by
 * a fixed gap. paperCheck supplies the banner data.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

class PaperCheckErrorBanner(
    val paperCheck: WithdrawalScreenData.PaperCheckViewData,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        receiver: AnimatedVisibilityScope,
    ) {
        val errorBanner = paperCheck.errorBanner

        // A null errorBanner draws nothing.
        if (errorBanner != null) {
            CommonNotificationBoxComponent(
                errorBanner,
            )
        }

        // The 12 dp spacer is emitted even when errorBanner is null, so the gap below this block
        // stays the same either way.
        Spacer(12.dp)
    }
}
