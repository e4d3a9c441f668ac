/*
 * Shows the pending attachment URIs as a horizontal, scrollable row of cropped previews, each with
 * a cancel button that reports that item's index to the caller. A remembered flag records whether
 * the latest change in list size came from a removal, so the row scrolls to its end only on
 * additions and on first composition. The list itself is never changed here; the caller must
 * remove the item and pass a new list for the row to update.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Set as the row's semantics test tag so UI tests can find the attachment strip.
 */
internal const val INPUT_FIELD_ATTACHMENTS_TEST_TAG = "INPUT_FIELD_ATTACHMENTS_TEST_TAG"

@Composable
internal fun InputFieldAttachments(
    attachments: List<Uri>,
    onIndexRemoved: (Int) -> Unit,
) {
    val state = rememberLazyListState()
    // Starts true so the first composition scrolls to the end; each remove handler sets it false
    // just before reporting the removal.
    var didAddAttachment by remember { mutableStateOf(true) }

    // Scroll to the newest attachment unless the change came from a removal
    LaunchedEffect(attachments.size) {
        if (didAddAttachment) {
            state.scrollToBottom()
        }
        // Reset after every size change so a later addition scrolls again. For example, with a
        // removal followed by an addition, the removal's run skips scrolling and resets the flag,
        // then the addition scrolls. Because the effect is keyed on size alone, swapping one URI
        // for another at the same count does not rerun it.
        didAddAttachment = true
    }

    LazyRow(
        modifier = Modifier.semantics {
            testTag = INPUT_FIELD_ATTACHMENTS_TEST_TAG
            heading()
            liveRegion = LiveRegionMode.Assertive
        }.padding(
            start = SMIDimens.Padding.dp16,
            top = SMIDimens.Padding.dp4,
            end = SMIDimens.Padding.dp16,
            bottom = SMIDimens.Padding.dp4,
        ),
        state = state,
        reverseLayout = false,
    ) {
        // Items are keyed only by position. After index 1 of three is removed, the former index 2
        // renders at index 1 and gets a remove callback rebuilt for index 1.
        items(attachments.size) { index ->
            val attachment = attachments[index]
            // TopEnd alignment places the cancel button over the card's top-right corner, and the
            // card's 16 end and top padding let it overlap that corner. Each item's height is
            // capped at 128.
            Box(
                modifier = Modifier
                    .padding(0.dp)
                    .sizeIn(maxHeight = SMIDimens.Size.dp128),
                contentAlignment = Alignment.TopEnd,
            ) {
                Card(
                    modifier = Modifier.padding(
                        end = SMIDimens.Padding.dp16,
                        top = SMIDimens.Padding.dp16,
                        bottom = SMIDimens.Padding.dp8,
                    ),
                ) {
                    // The preview and its cancel icon both carry the item index in semantics, so
                    // each position can be told apart.
                    AttachmentRendering(
                        modifier = Modifier.semantics { testTagSuffix = index },
                        attachment = attachment,
                        contentScale = ContentScale.Crop,
                        contentDescription = stringResource(id = R.string.smi_image_preview_accessibility),
                    )
                }
                // Keyed on the callback and the index, so the lambda is rebuilt when either
                // changes. It clears the flag before calling back so the coming drop in size does
                // not scroll.
                val onRemove = remember(onIndexRemoved, index) {
                    {
                        didAddAttachment = false
                        onIndexRemoved(index)
                    }
                }
                IconButton(
                    onClick = onRemove,
                ) {
                    Icon(
                        painter = MaterialTheme.icons.cancel,
                        contentDescription = stringResource(id = R.string.smi_action_cancel),
                        modifier = Modifier
                            .semantics { testTagSuffix = index }
                            .background(
                                shape = CircleShape,
                                color = MaterialTheme.branding.common.cancelButtonBgActive,
                            )
                            .padding(SMIDimens.Stroke.dp1),
                        tint = MaterialTheme.branding.common.cancelButtonActive.tintable(
                            MaterialTheme.icons.cancel,
                        ),
                    )
                }
            }
        }
    }
}

// region: Previews
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun InputFieldAttachmentsPreview() {
    // The preview renders only the theme wrapper, with no attachments inside.
    SMITheme {
    }
}
// endregion
