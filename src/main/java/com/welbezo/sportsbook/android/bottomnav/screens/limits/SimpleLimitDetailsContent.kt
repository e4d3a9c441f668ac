/*
 * Lays out a simple limit item as a padded, full-width column. It holds a row with the amount at
 * the start and the edit label at the end, an optional alert, and then the caller's content.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.sportsbook.android.R

@Composable
internal fun SimpleLimitDetailsContent(
    item: LimitDetailsItemViewData.SimpleLimitDetailsItemViewData,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            LimitAmount(item.amount)

            // The weighted spacer takes all leftover row width, which pushes the edit label to the
            // far right.
            Spacer(modifier = Modifier.weight(1F))

            TertiaryLabel(stringResource(R.string.edit_limit))
        }

        // The spacer and the alert appear only when limitAlert is non-null, so no empty 12 dp gap
        // is left when there is no alert.
        item.limitAlert?.let {
            Spacer(modifier = Modifier.height(12.dp))
            AlertMessage(item.limitAlertIcon, it)
        }

        content()
    }
}
