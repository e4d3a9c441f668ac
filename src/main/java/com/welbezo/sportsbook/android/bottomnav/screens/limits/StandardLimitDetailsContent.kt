/*
 * Lays out a standard limit item as a padded, full-width column. A header row puts the title and
 * description beside the edit label. Below it come a colored progress indicator 32 dp down, an
 * optional alert shown only when limitAlert is non-null, and the caller's content slot last.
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
import com.welbezo.shared.ui.components.miscellaneous.ColorProgressIndicatorComponent
import com.welbezo.sportsbook.android.R

@Composable
internal fun StandardLimitDetailsContent(
    item: LimitDetailsItemViewData.StandardLimitDetailsItemViewData,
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
            // weight(1F) gives the text column all width the edit label does not use, so long
            // titles wrap instead of pushing the label out of the row.
            Column(
                modifier = Modifier.weight(1F)
            ) {
                LimitDetailsComponentsTitle(item.title)

                SecondaryLabel(item.description)
            }

            TertiaryLabel(stringResource(R.string.edit_limit))
        }

        Spacer(modifier = Modifier.height(32.dp))

        // barColor goes through toColor before it is passed on. The texts and progress are
        // forwarded unchanged.
        ColorProgressIndicatorComponent(
            leftText = item.leftText,
            rightText = item.rightText,
            progress = item.progress,
            color = item.barColor.toColor()
        )

        item.limitAlert?.let {
            Spacer(modifier = Modifier.height(12.dp))
            AlertMessage(item.limitAlertIcon, it)
        }

        content()
    }
}
