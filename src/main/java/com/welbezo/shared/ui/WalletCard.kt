/*
 * Renders a wallet cash balance card that shows either a shimmer placeholder while loading or the
 * title, the balance and a row of two action buttons. The card is generic over an action type T:
 * each button carries its own T value, and a tap hands that value to the caller's onAction, so the
 * card itself never interprets actions. Loading state is read only from the view data on each
 * composition.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun <T> WalletCashBalanceCard(
    viewData: WalletCardViewData<T>,
    onAction: (T) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    // While loading, the caller's modifier is not applied, and no buttons are composed, so
    // onAction cannot fire until loading ends.
    if (viewData.isLoading) {
        WalletCashBalanceCardSkeleton()
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonTextItemComponent(
                data = viewData.title,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            CommonTextItemComponent(
                data = viewData.balance,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            // Sits after the balance, whose 24dp bottom padding separates the text from the
            // buttons.
            WalletButtons(viewData = viewData, onAction = onAction)
        }
    }
}

@Composable
private fun WalletCashBalanceCardSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each placeholder line gets its own shimmer, so the two fixed texts animate as separate
        // blocks.
        ShimmerAnimation {
            Text(
                text = "100 EARNED",
                color = WelbezoMobileTheme.colors.label.label,
                style = WelbezoMobileTheme.typography.title.default
            )
        }
        ShimmerAnimation {
            Text(
                text = "Your balance:\nLoading...",
                modifier = Modifier.padding(bottom = 24.dp),
                color = WelbezoMobileTheme.colors.label.primary,
                style = WelbezoMobileTheme.typography.body.default
            )
        }
    }
}

@Composable
private fun <T> WalletActionButton(
    modifier: Modifier = Modifier,
    action: ButtonWithAction<T>,
    onAction: (T) -> Unit
) {
    // The click lambda captures this button's action value, so the deposit button always reports
    // the deposit button's T and never the withdrawal's.
    CommonButtonViewDataComponent(
        item = action.button,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp),
        onClick = { onAction(action.action) }
    )
}

@Composable
private fun <T> WalletButtons(viewData: WalletCardViewData<T>, onAction: (T) -> Unit) {
    // Both children take weight 1f, so they split the width left after the 12dp gap equally: a
    // 312dp row gives each button 150dp.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        WalletActionButton(
            modifier = Modifier.weight(1f),
            action = viewData.depositButton,
            onAction = onAction
        )
        WalletActionButton(
            modifier = Modifier.weight(1f),
            action = viewData.withdrawalButton,
            onAction = onAction
        )
    }
}
