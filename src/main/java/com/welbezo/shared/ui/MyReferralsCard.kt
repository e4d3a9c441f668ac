/*
 * Renders a tappable referrals card with a titled header and a row of two texts. When status bar
 * data is present, a segmented progress bar is added below them.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_referrals

@Composable
fun MyReferralsCard(
    data: MyReferralsViewData<*>,
    onClick: () -> Unit
) {
    // The whole card is one clickable list item, and taps are forwarded to onClick.
    SelectionListItemComponent(
        onClick = { onClick() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .padding(horizontal = 24.dp)
        ) {
            AccountItemTitle(
                data.title.text,
                Res.drawable.ic_referrals
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row {
                CommonTextItemComponent(data.info)
                // The weighted spacer takes all leftover width, so info stays at the left edge and
                // completedStatus is pushed to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                CommonTextItemComponent(data.completedStatus)
            }
            // When statusBarViewData is null, neither the bar nor its 16dp spacer is drawn, so the
            // card ends right after the text row.
            data.statusBarViewData?.let { statsViewData ->
                Spacer(modifier = Modifier.height(16.dp))
                ReferralsStatusBarComponent(
                    statusBarViewData = statsViewData
                )
            }
        }
    }
}
