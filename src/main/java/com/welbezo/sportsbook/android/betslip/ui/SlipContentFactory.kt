/*
 * Supplies stateless composable content, chosen by kind, that is invoked with an untyped receiver;
 * the two companion instances give callers ready-made content values, so no new factory is
 * allocated per use.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

class SlipContentFactory(
    val kind: Int,
) {
    // kind 0: cancel button label; any other kind: top bar auth end content
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                Text(
                    text = stringResource(
                        id = R.string.remove_all_bets_cancel),
                    color = colorResource(
                        id = R.color.white).copy(alpha = 0.75f),
                    style = AppTypography.labelSmallStyle
                )
            }
            else -> {
                // For any non-zero kind the receiver must be a TopBarEndContentScope, or this cast
                // throws ClassCastException.
                val scope = receiver as TopBarEndContentScope

                scope.Auth(
                    initiation = DepositInitiation.BETSLIP
                )
            }
        }
    }

    companion object {
        val BUTTON_CONTENT = SlipContentFactory(0)
        val TOP_BAR_CONTENT = SlipContentFactory(1)
    }
}
