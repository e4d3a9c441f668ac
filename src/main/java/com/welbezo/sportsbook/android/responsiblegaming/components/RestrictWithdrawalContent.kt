/*
 * Lays out the restrict-withdrawal body from one view-data snapshot: title, subtitle, a toggle row
 * and an optional waiting-period text group, stacked in a scrolling column. The class implements a
 * composable function of padding, so a caller first builds it with the data and toggle callback,
 * then invokes it with the padding to apply.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.settings.ui.ToggleRow

class RestrictWithdrawalContent(
    private val viewData: RestrictWithdrawalCancellationViewData,
    private val onToggleChanged: (Boolean) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Caller padding is applied first, then 16dp on each side; with the PaddingValues() the
        // screen passes, only the 16dp horizontal inset remains.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Scrolling sits on the column, so the whole stack moves together when it is taller
            // than the box.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize(),
            ) {
                CommonTextItemComponent(viewData.title)
                Spacer(12.dp)
                CommonTextItemComponent(viewData.subtitle)
                Spacer(66.dp)
                ToggleRow(viewData.toggleText.text, viewData.isToggleOn) { onToggleChanged(it) }
                val toggleWaitingPeriodText: TextGroupViewData? = viewData.toggleWaitingPeriodText
                // The text group is emitted only when the view data carries one; when it is null,
                // the column ends at the toggle row.
                if (toggleWaitingPeriodText != null) {
                    CommonTextGroupComponent(toggleWaitingPeriodText)
                }
            }
        }
    }
}
