/*
 * Builds the full-screen loading state of the chat feed: a themed area holding a page break
 * placeholder and three placeholder entries, above an input bar placeholder. The outer column
 * merges all of its children into a single accessibility node, so screen readers announce one
 * loading description instead of each shape.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBarPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Placeholder for the loading state.
 */
@Composable
internal fun LoadingFeedPlaceholder(attachmentButtonEnabled: Boolean) {
    // The string is read here because stringResource is composable and cannot be called inside the
    // semantics lambda.
    val loadingAccessibility = stringResource(id = R.string.smi_loading_screen_accessibility)

    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = loadingAccessibility
        }
    ) {
        // weight(1f) gives this column all the height the input bar leaves free, which keeps the
        // bar pinned at the bottom.
        Column(
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
            modifier = Modifier
                .background(MaterialTheme.branding.loading.background, RectangleShape)
                .fillMaxWidth()
                .padding(SMIDimens.Padding.dp12)
                .weight(1f)
        ) {
            PageBreakPlaceholder()
            // The entries alternate outbound, inbound and outbound, with heights dp64, dp48 and
            // dp64, and they keep the default Size.dp256 width.
            ComposedEntryPlaceholder(isOutboundEntry = true, height = SMIDimens.Size.dp64)
            ComposedEntryPlaceholder(isOutboundEntry = false, height = SMIDimens.Size.dp48)
            ComposedEntryPlaceholder(isOutboundEntry = true, height = SMIDimens.Size.dp64)
        }
        // The attachment flag is passed straight through so the placeholder bar matches the real
        // input bar's layout.
        ChatFeedInputBarPlaceholder(attachmentButtonEnabled = attachmentButtonEnabled)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun LoadingFeedPlaceholderPreview() {
    SMITheme {
        Surface {
            LoadingFeedPlaceholder(attachmentButtonEnabled = true)
        }
    }
}
