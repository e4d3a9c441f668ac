/*
 * Draws the one-line footer under an inbound chat message: the sender name, a separator and the
 * message time, all in the same small branded style. InboundFooter formats the timestamp once
 * through DateUtils and uses it both as visible text and as the row's accessibility description.
 * FooterText supplies the shared style, and the preview renders two footers stamped with the
 * current time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Preview only and excluded from coverage reports; it wraps the footers in SMITheme, which
 * provides the theme that FooterText reads.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun InboundFooterPreview() {
    SMITheme {
        Column {
            InboundFooter(
                name = "agent",
                timestamp = System.currentTimeMillis(),
            )

            InboundFooter(
                name = "supervisor",
                timestamp = System.currentTimeMillis(),
            )
        }
    }
}

/**
 * Every footer piece uses bodySmall typography with the chat feed's timestamp branding color.
 */
@Composable
private fun FooterText(text: String, modifier: Modifier = Modifier) = Text(
    text = text,
    style = MaterialTheme.typography.bodySmall,
    color = MaterialTheme.branding.chatFeed.timestamp,
    modifier = modifier
)

/**
 * The timestamp is a Long in the same form as System.currentTimeMillis, as the preview passes.
 * showFooter is used only as the condition given to visible.
 */
@Composable
internal fun InboundFooter(
    name: String,
    timestamp: Long,
    showFooter: Boolean = true,
) {
    val formattedTime = DateUtils.timestampToTimeFormat(timestamp)
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .visible(showFooter) {
                // The start indent is SMIDimens.Icon.dp32 plus SMIDimens.Padding.dp8, passed to
                // visible together with showFooter.
                Modifier.padding(start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8)
            }
            .semantics {
                // The accessibility description is the formatted time alone, not the name or the
                // separator.
                contentDescription = formattedTime
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp4,
            alignment = Alignment.Start
        ),
    ) {
        FooterText(text = name)

        // The separator text comes from a string resource and is spaced SMIDimens.Padding.dp4 from
        // its neighbours, like the other items.
        FooterText(
            text = stringResource(
                R.string.smi_misc_separator
            ),
        )

        FooterText(text = formattedTime)
    }
}
