/*
 * Shows the referrals card on the account screen: a full-width, 105.dp shimmer while the item is
 * loading, and otherwise the referrals view data passed to l together with a tap callback. That
 * callback hands the same view data back to onAction, so the caller extracts the click input
 * itself.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import kotlinx.coroutines.test.l

@Composable
fun MyReferralsCard(
    viewData: AccountDetailsV2SectionItem.MyReferrals,
    onAction: (MyReferralsViewData<AccountDetailsV2ClientInput.MyReferralsCardClicked>) -> Unit
) {
    if (viewData.isLoading) {
        MyReferralsLoading()
    } else {
        // A loaded item with null data draws nothing, so the card takes no space.
        viewData.data?.let { data ->
            l(data) {
                onAction(data)
            }
        }
    }
}

@Composable
fun MyReferralsLoading() {
    ShimmerAnimation { brush ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(105.dp)
                .animateContentSize()
                .background(brush)
        )
    }
}
