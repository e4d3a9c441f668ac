/*
 * Shows the withdrawal disclaimer text group below a 36 dp gap, but only when the amount view data
 * carries one; a null disclaimer emits nothing. Because it is an AnimatedVisibilityScope
 * extension, it can only be called from inside such a scope.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

@Composable
fun AnimatedVisibilityScope.WithdrawalDisclaimerContent(
    amountViewData: WithdrawalScreenData.WithdrawalAmountViewData
) {
    amountViewData.disclaimerViewData?.let {
        Column(
            modifier = Modifier,
        ) {
            Spacer(modifier = Modifier.height(36.dp))
            CommonTextGroupComponent(it)
        }
    }
}
