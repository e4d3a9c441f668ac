/*
 * Draws the start slot of the confirmation top bar as a back button. Like system back on the
 * confirmation screen, a click goes to the interactor's handleBackClick instead of navigating
 * directly.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope

class ConfirmationTopBarContent(
    val interactor: FanCashConvertV2ConfirmationInteractor,
) {
    // Start content of the top bar: a white back button.
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        // Kept per interactor, so the button gets the same click reference on each recomposition.
        val handleBackClick = remember(interactor) { interactor::handleBackClick }
        with(scope) {
            // The ARGB string gives opaque white.
            Back(
                onClick = handleBackClick,
                contentColor = Color(android.graphics.Color.parseColor("#FFFFFFFF")),
            )
        }
    }
}
