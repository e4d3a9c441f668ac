/*
 * Draws a date divider in the chat feed: a PageBreak holding an optional caller-supplied leading
 * element, a separator string, and a formatted timestamp. The timestamp is in epoch milliseconds.
 * The relativeTimestamp flag picks the relative-date formatter or the time-only formatter from
 * DateUtils.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import java.time.Instant

@Composable
internal fun DateBreakEntry(
    timestamp: Long,
    relativeTimestamp: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    PageBreak {
        // The separator text appears only alongside leading content. A break with no leading
        // content shows the timestamp alone, with no stray separator in front of it.
        if (leadingContent != null) {
            leadingContent()
            Text(
                text = stringResource(R.string.smi_misc_separator),
                color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Both texts copy the branded separator color with alpha set to 1f, so any transparency in
        // the brand color is dropped and the text draws fully opaque.
        Text(
            text = if (relativeTimestamp) DateUtils.timestampToRelativeDateFormat(timestamp) else DateUtils.timestampToTimeFormat(timestamp),
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview(device = Devices.PIXEL_4_XL)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun DateBreakEntryPreview() {
    SMITheme {
        DateBreakEntry(Instant.now().toEpochMilli())
    }
}
