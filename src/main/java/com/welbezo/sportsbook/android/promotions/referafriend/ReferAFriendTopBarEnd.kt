/*
 * Puts a "My Referrals" text button in the top-end corner of a Box. The button appears only when
 * the promotion details carry a myReferralsAction. Tapping it passes that action object unchanged
 * to onMyReferralsClick, so the caller decides how to handle it.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData.ReferAFriendPromoDetailsViewData

/**
 * testTagsAsResourceId exposes the button's test tags as resource ids. mergeDescendants is false,
 * so its children keep separate semantics.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun BoxScope.ReferAFriendTopBarEnd(
    promoDetails: ReferAFriendPromoDetailsViewData<*>,
    onMyReferralsClick: (Any) -> Unit,
    contentPadding: Float,
) {
    // When myReferralsAction is null, nothing is composed and the corner stays empty.
    promoDetails.myReferralsAction?.let { myReferralsAction ->
        TextButton(
            onClick = { onMyReferralsClick(myReferralsAction) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = contentPadding.dp)
                .semantics(
                    mergeDescendants = false,
                    properties = { testTagsAsResourceId = true }
                ),
            content = ReferAFriendSlotContent.TEXT_BUTTON_CONTENT
        )
    }
}
