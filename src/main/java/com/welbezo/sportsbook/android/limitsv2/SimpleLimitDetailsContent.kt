/*
 * Renders one simple limit's details as a composable column with 20dp padding. The top row puts
 * the limit amount at the start and the edit text at the end. Below it come an optional alert and
 * then the action buttons. onEditClick is not used here directly; it is passed on to actionButtons
 * together with the limit details.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

class SimpleLimitDetailsContent(
    private val limitDetails: LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData,
    private val onEditClick: (LimitsV2InputActions) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {


            // SpaceBetween pushes the amount and the edit text to opposite edges, and both are
            // centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //limit amount
                CommonTextItemComponent(data = limitDetails.amount)

                CommonTextGroupComponent(data = limitDetails.editText)
            }

            // The 12dp spacer sits inside the let block, so when limitAlert is null there is
            // neither an alert nor an empty gap.
            limitDetails.limitAlert?.let { alert ->
                Spacer(modifier = Modifier.height(12.dp))
                CommonTextGroupComponent(data = alert)
            }

            // The whole limit item and the edit callback are handed over, so any buttons drawn
            // there report through onEditClick.
            actionButtons(limitDetails, onEditClick)

        }


    }
}
