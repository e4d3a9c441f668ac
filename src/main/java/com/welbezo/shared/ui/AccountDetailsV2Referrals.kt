/*
 * Shows the referrals section of account details. It draws a shimmer skeleton while loading, and
 * otherwise the referrals card, whose click sends the action carried in the data to onAction.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.ui.components.animations.ShimmerAnimation

@Composable
fun AccountReferralsCard(
    viewData: AccountDetailsV2SectionItem.MyReferrals,
    onAction: (AccountDetailsV2ClientInput) -> Unit = {},
) {
    // The loading flag is checked before the data, so the skeleton shows even when data is already
    // present.
    if (viewData.isLoading) {
        AccountReferralsCardSkeleton()
    } else {
        val data: MyReferralsViewData<AccountDetailsV2ClientInput.MyReferralsCardClicked>? = viewData.data
        // If loading has finished but there is no data, nothing is drawn.
        if (data != null) {
            MyReferralsCard(
                data = data,
                onClick = remember(onAction, data) {
                    { onAction(data.action) }
                },
            )
        }
    }
}

@Composable
private fun AccountReferralsCardSkeleton() {
    ShimmerAnimation {
        // One placeholder row inside 10dp padding stands in for the card.
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AccountDetailsV2ListRowSkeleton()
        }
    }
}
