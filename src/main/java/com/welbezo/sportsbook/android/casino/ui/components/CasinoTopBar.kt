/*
 * Builds the casino screen's top bar, with a close control on the left and, packed against the
 * right edge, an optional stand-alone deposit button, a thin divider and the logged-in account
 * header. Quick-deposit availability is read on every composition from two sources: the wallet
 * client's quick-deposits config and a feature flag. The stand-alone button appears only when the
 * config disables quick deposits and the caller supplies a handler. The header's own quick-deposit
 * entry needs both the config and the flag to be on. QuickDepositButton draws the stand-alone
 * button using the shared deposit label.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.toolbar.AccountHeaderData
import com.welbezo.shared.toolbar.ToolbarViewData
import com.welbezo.shared.ui.components.topbar.LoggedInHeader
import com.welbezo.shared.ui.components.topbar.TopBarAuthAction
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.topbar.onAuth
import com.welbezo.shared.ui.components.topbar.onQuickDepositsClicked
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.divider

@Composable
fun CasinoTopBar(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    isBalanceHidden: Boolean,
    showAccountButton: Boolean,
    onQuickDepositClicked: (() -> Unit)?,
    onAccountClicked: () -> Unit = onAuth(TopBarAuthAction.AccountClicked),
    onSecondaryClicked: (() -> Unit)? = null,
    data: ToolbarViewData?
) {
    val quickDeposits = DefaultWalletClientFlagService.get().getQuickDepositsConfig()
    val quickDepositsEnabled = quickDeposits.enabled
    // The selector lambda is remembered so the flag lookup gets the same function instance across
    // recompositions.
    val quickDepositsFlag = isFeatureFlagEnabled(remember { { flags -> flags.casinoQuickDepositEnabled } })

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .heightIn(min = 75.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag lets UI tests find the close control.
        TopBarStartContentScope.Close(onClick = onCloseClicked, modifier = Modifier.testTag("close button"))

        // fillMaxWidth takes the width left after the close control, and the End arrangement
        // pushes the items to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, a disabled config plus a non-null handler shows the button and divider,
            // while an enabled config hides them whatever handler is passed.
            if (!quickDepositsEnabled && onQuickDepositClicked != null) {
                QuickDepositButton(onQuickDepositClicked = onQuickDepositClicked)
                Spacer(modifier = Modifier.width(8.dp))
                // At 1dp wide, 20dp tall and quarter opacity, this acts as a vertical separator
                // between the deposit button and the account header.
                Divider(
                    modifier = Modifier.height(20.dp).width(1.dp).alpha(0.25f),
                    color = MaterialTheme.colors.divider
                )
            }

            // Only a LoggedIn account header yields view data. A null data, a null header or any
            // other header kind leaves this null, and no header is drawn.
            val viewData = (data?.accountHeaderData as? AccountHeaderData.LoggedIn)?.viewData
            viewData?.let {
                // The header's deposit action always uses the casino initiation source,
                // independent of onQuickDepositClicked, and is enabled only when both the config
                // and the flag are on.
                LoggedInHeader(
                    viewData = it,
                    isVerified = data?.hasNotifications != true,
                    hideBalance = isBalanceHidden,
                    accountClicked = onAccountClicked,
                    quickDepositsClicked = onQuickDepositsClicked(DepositInitiation.CASINO),
                    isQuickDepositEnabled = quickDepositsEnabled && quickDepositsFlag,
                )
            }
        }
    }
}

@Composable
fun QuickDepositButton(onQuickDepositClicked: () -> Unit) {
    // The corner radius is 20 percent of the button's shorter side, so it scales with the button's
    // size.
    val shape = RoundedCornerShape(percent = 20)
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = AppColors.accentBlue,
    )
    // Small padding keeps the button compact inside the bar's 75dp minimum height.
    val paddingValues = PaddingValues(horizontal = 12.dp, vertical = 4.dp)

    Button(
        onClick = onQuickDepositClicked,
        shape = shape,
        colors = buttonColors,
        contentPadding = paddingValues,
        content = DepositButtonLabel
    )
}
