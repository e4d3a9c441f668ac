/*
 * Chooses how a routing result entry appears in the chat feed, based on its string resource and
 * failure type. A null resource draws nothing. Submission errors, routing errors and cancellations
 * render as a centered system message. None and Unknown render either a transfer notice inside a
 * page break or a two-line system message, depending on whether secondary text exists. The two
 * previews build their inputs from sample entries through getText and the payload's failure type.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.SMIStringResource
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun SystemMessageRoutingResultEntry(
    resource: SMIStringResource?,
    failureType: RoutingFailureType,
) {
    // With no resource there is no text to show, so nothing is emitted, whatever the failure type.
    if (resource == null) return
    // Failure types not named in the branches below fall to the empty else branch and draw
    // nothing.
    when (failureType) {
        RoutingFailureType.SubmissionError,
        RoutingFailureType.RoutingError,
        RoutingFailureType.Cancelled -> {
            // Only primaryText is used, so any secondaryText on the resource is dropped for these
            // three failure types.
            SystemMessageTextEntry(text = resource.primaryText)
        }

        // Without secondary text the primary text is shown as a transfer notice.
        RoutingFailureType.None,
        RoutingFailureType.Unknown ->
            if (resource.secondaryText == null) TransferRequestedEntry(text = resource.primaryText)
            else SystemMessageTextEntry(text = resource.primaryText, secondaryText = resource.secondaryText)

        else -> {}
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageRoutingResultEntryPreview() {
    val entry = PreviewTestData.routingResultEntry
    val failureType = (entry.payload as EntryPayload.RoutingResultPayload).failureType
    // The theme wrapper is needed because the entry reads MaterialTheme.branding for its colours.
    SMITheme {
        SystemMessageRoutingResultEntry(
            resource = entry.getText()!!,
            failureType = failureType
        )
    }
}


@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageRoutingResultTransferEntryPreview() {
    val entry = PreviewTestData.routingResultTransferEntry
    val failureType = (entry.payload as EntryPayload.RoutingResultPayload).failureType
    SMITheme {
        SystemMessageRoutingResultEntry(
            resource = entry.getText()!!,
            failureType = failureType,
        )
    }
}

/**
 * Draws the transfer notice as a single line inside PageBreak, with the chat separator colour
 * forced to full opacity so any alpha in the branding value is ignored.
 */
@Composable
private fun TransferRequestedEntry(text: String) {
    PageBreak {
        Text(
            text = text,
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
