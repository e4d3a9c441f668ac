/*
 * Renders the delivery-status footer under an outgoing chat entry as one right-aligned row: a
 * status icon, the status or error text, a separator and the send time. OutboundFooter resolves a
 * text and icon pair once through statusResources and passes that pair with the status to
 * FooterIcon and FooterText. Error, Failed and Unknown fall through to getErrorResources, which
 * picks the text from the NetworkError. getColor and getStyle style each text piece from the
 * status alone. The previews render each status with a fixed timestamp inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The row merges no child semantics but sets its own description and assertive live region, so a
 * status change is announced at once instead of waiting for other speech; showFooter goes to the
 * visible extension together with an intrinsic-max height modifier.
 */
@Composable
internal fun OutboundFooter(
    status: ConversationEntryStatus,
    timestamp: Long,
    error: NetworkError?,
    showFooter: Boolean = true,
) {
    // Computed once so the icon, the visible text and the row description all use the same string,
    // including the error-specific message.
    val statusResources = status.statusResources(error)
    val statusTime = DateUtils.timestampToTimeFormat(timestamp)
    Row(
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .visible(showFooter) { Modifier.height(IntrinsicSize.Max) }
            .semantics(mergeDescendants = false) {
                // For a status text S and a formatted time T the description reads "S - T", which
                // gives the whole footer in one spoken phrase.
                contentDescription = "${statusResources.first} - $statusTime"
                liveRegion = LiveRegionMode.Assertive
            },
    ) {
        FooterIcon(statusResources, status)

        // A weight with fill false lets only this text shrink when space runs short, such as with
        // a long error message, so the separator and time keep their size; it still takes no more
        // width than it needs.
        FooterText(
            modifier = Modifier.weight(1f, fill = false),
            text = statusResources.first,
            status = status,
        )

        FooterText(
            text = stringResource(id = R.string.smi_misc_separator),
            status = status,
        )

        FooterText(
            text = statusTime,
            status = status,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun OutboundFooterSendingPreview() {
    SMITheme {
        OutboundFooter(
            status = ConversationEntryStatus.Sending,
            timestamp = 3600000,
            error = null,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun OutboundFooterSentPreview() {
    SMITheme {
        OutboundFooter(
            status = ConversationEntryStatus.Sent,
            timestamp = 3600000,
            error = null,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun OutboundFooterDeliveredPreview() {
    SMITheme {
        OutboundFooter(
            status = ConversationEntryStatus.Delivered,
            timestamp = 3600000,
            error = null,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun OutboundFooterReadPreview() {
    SMITheme {
        OutboundFooter(
            status = ConversationEntryStatus.Read,
            timestamp = 3600000,
            error = null,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun OutboundFooterErrorPreview() {
    SMITheme {
        OutboundFooter(
            status = ConversationEntryStatus.Error,
            timestamp = 3600000,
            error = null,
        )
    }
}

/**
 * FileSizeLimitError with fileSizeLimit 25 fills the size-exceeded message with "25" joined
 * directly to the megabyte suffix string.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
private fun OutboundFooterErrorSizePreview() {
    SMITheme {
        OutboundFooter(
            status = ConversationEntryStatus.Error,
            timestamp = 3600000,
            error = NetworkError.FileSizeLimitError(fileSizeLimit = 25),
        )
    }
}

// region Private Components

@Composable
private fun FooterIcon(
    statusResources: Pair<String, Painter>,
    status: ConversationEntryStatus,
) {
    // Only Error counts here, so Failed and Unknown show the failed icon with the timestamp tint
    // and no circle behind it.
    val isError = status == ConversationEntryStatus.Error
    Icon(
        painter = statusResources.second,
        contentDescription = null, // Described through the semantics modifier
        modifier = Modifier
            .then(if (isError) Modifier.background(status.getColor(), CircleShape) else Modifier)
            .semantics(mergeDescendants = false) {
                contentDescription = statusResources.first
            },
        tint = if (isError) {
            // On Error the icon sits on a circle filled with the error colour from getColor, so
            // the foreground tint is used to stand out against that fill.
            MaterialTheme.branding.common.iconForeground.tintable(statusResources.second)
        } else {
            MaterialTheme.branding.chatFeed.timestamp.tintable(statusResources.second)
        },
    )
}

@Composable
private fun FooterText(
    modifier: Modifier = Modifier,
    text: String,
    status: ConversationEntryStatus,
) {
    // Colour and weight come from the status, so the separator and time match the status text for
    // every state.
    Text(
        text = text,
        modifier = modifier,
        color = status.getColor(),
        style = status.getStyle(),
        textAlign = TextAlign.Justify,
    )
}
// endregion

// region Private Extensions

@Composable
private fun ConversationEntryStatus.statusResources(error: NetworkError?): Pair<String, Painter> {
    // The when has no else branch, so the compiler requires a case for every
    // ConversationEntryStatus value, and a new status will not build until it is handled here.
    return when (this) {
        ConversationEntryStatus.Sending -> Pair(
            stringResource(id = R.string.smi_delivery_status_sending),
            MaterialTheme.icons.statusSending,
        )

        ConversationEntryStatus.Sent -> Pair(
            stringResource(id = R.string.smi_delivery_status_sent),
            MaterialTheme.icons.statusSent,
        )

        // Delivered reuses the statusSent icon, so Sent and Delivered differ only in their text.
        ConversationEntryStatus.Delivered -> Pair(
            stringResource(id = R.string.smi_delivery_status_delivered),
            MaterialTheme.icons.statusSent,
        )

        ConversationEntryStatus.Read -> Pair(
            stringResource(id = R.string.smi_delivery_status_read),
            MaterialTheme.icons.statusRead,
        )

        // Error, Failed and Unknown share the error text and icon, but getColor and getStyle only
        // match Error, so Failed and Unknown keep the timestamp colour and normal weight.
        ConversationEntryStatus.Error,
        ConversationEntryStatus.Failed,
        ConversationEntryStatus.Unknown,
        -> error.getErrorResources()
    }
}

@Composable
private fun NetworkError?.getErrorResources(): Pair<String, Painter> {
    // The type checks run in order, and a null error or any type not listed falls to the generic
    // delivery-error text.
    val errorText = when (this) {
        is NetworkError.UnsupportedFileTypeError -> stringResource(id = R.string.smi_file_format_unsupported)

        is NetworkError.FileSizeLimitError -> stringResource(
            id = R.string.smi_file_size_exceeded,
            "$fileSizeLimit${stringResource(id = R.string.smi_file_size_megabyte)}",
        )

        is NetworkError.PreconditionFailedError -> stringResource(id = R.string.smi_delivery_status_error_unsupportedMediaType)

        is NetworkError.ExpectationFailedError -> stringResource(id = R.string.smi_delivery_status_error_additional_information_required)

        else -> stringResource(id = R.string.smi_delivery_status_error)
    }

    // The icon is the failed icon for every error type; only the text varies.
    return Pair(errorText, MaterialTheme.icons.statusFailed)
}

@Composable
private fun ConversationEntryStatus.getColor() = when (this) {
    // Only Error uses the theme error colour; every other status, Failed and Unknown included,
    // uses the timestamp branding colour.
    ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
    else -> MaterialTheme.branding.chatFeed.timestamp
}

@Composable
private fun ConversationEntryStatus.getStyle() = MaterialTheme.typography.bodySmall.copy(
    fontWeight = when (this) {
        // Bold marks only Error, matching getColor, so the error text stands out from the
        // normal-weight timestamp.
        ConversationEntryStatus.Error -> FontWeight.Bold
        else -> FontWeight.Normal
    },
)
// endregion
