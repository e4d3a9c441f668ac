package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.withdrawal.PaymentMethodListViewData
import com.welbezo.shared.wallet.withdrawal.SelectedWithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawSelectionBalanceViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.wallet.ui.components.WithdrawalItemRow
import com.welbezo.sportsbook.android.wallet.utils.withdrawalItemIconRes
import net.trustly.android.sdk.views.TrustlyView

// The withdrawal screen's pieces that its screen and method list call and no file declared.

/** The method chosen for the withdrawal amount: its icon, title and optional subtitle, not clickable. */
@Composable
fun WithdrawalSelectedRowContent(modifier: Modifier, data: SelectedWithdrawalItemViewData) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        WithdrawalIcon(data.icon)
        Column(modifier = Modifier.padding(horizontal = 12.dp).weight(1f)) {
            CommonTextItemComponent(TextItemViewData(data.title))
            data.subTitle?.let { CommonTextItemComponent(TextItemViewData(it)) }
        }
    }
}

/** The content of the paper-check screen's Trustly link card: the link's icon and its text. */
@Composable
fun WithdrawalTrustlyButton(linkName: TextItemViewData, icon: WithdrawalItemIcon) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        WithdrawalIcon(icon)
        CommonTextItemComponent(linkName, Modifier.padding(start = 8.dp))
    }
}

/**
 * The Trustly bank selector of the withdrawal amount screen: the Trustly view with the selector's
 * data, dimmed while not [enabled]. Bank choices arrive from the Trustly SDK as [onAction] input.
 */
@Composable
fun WithdrawalTrustlyBankSelector(
    enabled: Boolean,
    data: Map<String, String>,
    onAction: (WithdrawalScreenInputActions) -> Unit,
) {
    AndroidView(
        factory = { context -> TrustlyView(context).establish(data) },
        modifier = Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f),
    )
}

/** The saved-payments notification, if any, inside an animated-visibility block. */
class SavedPaymentsNotificationContent(private val savedPayments: PaymentMethodListViewData) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        savedPayments.notification?.let {
            CommonNotificationBoxComponent(viewData = it)
        }
    }
}

/** The cash and withdrawable balances of the method selector, each tappable when it has an action. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.WithdrawalBalanceRow(
    screenData: WithdrawalScreenData.WithdrawalSelectorViewData,
    onAction: (WithdrawalScreenInputActions) -> Unit,
) {
    // The lowered content class of these rows (a tap sends the row's action).
    @Suppress("UNCHECKED_CAST")
    WithdrawalSelectorContent(screenData, onAction as (Any) -> Unit)(this)
}

/** One withdrawal method row (8dp above and below); a tap sends the row's selected input. */
@Composable
fun WithdrawalItemContent(item: WithdrawalItemViewData, onAction: (WithdrawalScreenInputActions) -> Unit) {
    WithdrawalItemRow(Modifier.padding(vertical = 8.dp), item) { row -> row.selectedInput?.let(onAction) }
}

/** One refund row: icon, title and subtitle, and the refund's button when it has one. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.WithdrawalRefundItemRow(
    item: WithdrawalRefundItemViewData,
    onAction: (WithdrawalScreenInputActions) -> Unit,
) {
    Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        WithdrawalIcon(item.icon)
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            CommonTextItemComponent(item.title)
            item.subtitle?.let { CommonTextItemComponent(it) }
        }
    }
    item.button?.let { button ->
        CommonButtonViewDataComponent(item = button.button, modifier = Modifier.align(Alignment.CenterVertically)) {
            onAction(button.action)
        }
    }
}

@Composable
private fun WithdrawalIcon(icon: WithdrawalItemIcon) {
    Image(
        painter = painterResource(id = withdrawalItemIconRes(icon)),
        contentDescription = stringResource(id = R.string.payment_method_icon_content_description),
        modifier = Modifier.width(36.dp).height(24.dp),
    )
}
