package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.bonusrewards.BonusRewardsInputAction
import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent

/**
 * The bonus rewards screen's loaded content (AuthScreenContent variant 1; ModalContentLambda kind 14
 * is its restart lambda, whose callee is declared nowhere): title, subtitle, the reward amount and
 * the button, whose tap sends the button's action (as the wheel-spin ActionInvoker's
 * BonusRewardsScreenViewData branch does). [onRetry] is the screen's retry callback, passed along
 * with the data; the loaded content itself has no retry control.
 */
@Composable
internal fun BonusRewardsContent(
    viewData: BonusRewardsScreenViewData,
    onAction: (BonusRewardsInputAction) -> Unit,
    onRetry: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(viewData.title)
        Text(viewData.subTitle, Modifier.padding(top = 8.dp))
        Text(viewData.amount, Modifier.padding(vertical = 16.dp))
        CommonButtonViewDataComponent(viewData.button.button, Modifier.fillMaxWidth()) { onAction(viewData.button.action) }
    }
}
