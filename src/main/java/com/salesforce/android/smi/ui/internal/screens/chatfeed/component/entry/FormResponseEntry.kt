/*
 * Shows the outcome of a form submission as a locally sent chat bubble. Either a conversation
 * entry status or a form result is reduced to one of three FormResponseState values.
 * FormResponseBubble then uses that value to pick both the label text and the leading visual. Both
 * public overloads go through this same bubble, so the two sources look identical for matching
 * states.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Renders the FormResponseState of a conversation entry from its ConversationEntryStatus.
 * */
@Composable
internal fun FormResponseEntry(
    highlight: Boolean,
    status: ConversationEntryStatus,
) {
    // Only Error maps to an error state here. Every other status, including Unknown or any
    // delivered status, shows Loading, so this overload never reaches Submitted.
    FormResponseBubble(
        highlight = highlight,
        state = when (status) {
            ConversationEntryStatus.Error -> FormResponseState.Error
            else -> FormResponseState.Loading
        }
    )
}

/**
 * Renders the FormResponseState of a conversation entry from a FormResult.
 * */
@Composable
internal fun FormResponseEntry(
    highlight: Boolean,
    formResult: FormResult,
) {
    // This when has no else branch, so any new FormResult subtype needs a branch here before it
    // compiles.
    FormResponseBubble(
        highlight = highlight,
        state = when (formResult) {
            is FormResult.FormErrorResult -> FormResponseState.Error
            is FormResult.FormRecordsResult -> FormResponseState.Submitted
        }
    )
}

/**
 * Renders the bubble for an already reduced state, so the two overloads share one layout.
 */
@Composable
private fun FormResponseBubble(
    highlight: Boolean,
    state: FormResponseState,
) {
    // The label is resolved from string resources during composition, so it follows the current
    // locale.
    val text: String = when (state) {
        FormResponseState.Error -> stringResource(id = R.string.smi_form_message_result_error)
        FormResponseState.Submitted -> stringResource(id = R.string.smi_form_message_result_success)
        FormResponseState.Loading -> stringResource(id = R.string.smi_form_message_result_submitting)
    }
    // isLocal is fixed to true, so form responses always render in the sent-bubble style. This
    // matches the sentBubbleText colour used for the label below.
    MessageBubble(
        isLocal = true,
        highlight = highlight,
        leadingContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SMIDimens.Padding.dp12),
                contentAlignment = Alignment.Center,
            ) {
                // The leading visual branches on the same state as the text, which keeps the icon
                // and label consistent. Error overrides the default tint with the error colour,
                // while Submitted keeps the default foreground tint.
                when (state) {
                    FormResponseState.Error -> FormResponseIcon(
                        icon = MaterialTheme.icons.error,
                        tint = MaterialTheme.branding.common.iconError,
                    )
                    FormResponseState.Submitted -> FormResponseIcon(
                        icon = MaterialTheme.icons.form
                    )
                    // No progress value is passed, so the indicator spins indefinitely. It uses
                    // the same 24dp size as the icons so the bubble width does not jump when the
                    // state changes.
                    FormResponseState.Loading -> CircularProgressIndicator(
                        modifier = Modifier.size(SMIDimens.Icon.dp24),
                        color = MaterialTheme.branding.form.formProgressBarForeground,
                        trackColor = MaterialTheme.branding.chatFeed.sentBubbleText,
                    )
                }
            }
        }
    ) {
        Text(
            text = text,
            color = MaterialTheme.branding.chatFeed.sentBubbleText,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The default tint is read from the theme at the call site. The chosen colour is passed through
 * tintable together with the painter before it is applied.
 */
@Composable
private fun FormResponseIcon(
    icon: Painter,
    tint: Color = MaterialTheme.branding.common.iconForeground,
) {
    // contentDescription is null because the neighbouring text already states the outcome.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(SMIDimens.Icon.dp24),
        tint = tint.tintable(icon),
    )
}

/**
 * Unknown is not Error, so this preview shows the Loading spinner.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryLoadingPreview() {
    SMITheme {
        FormResponseEntry(
            highlight = false,
            status = ConversationEntryStatus.Unknown,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryErrorPreview() {
    SMITheme {
        FormResponseEntry(
            highlight = false,
            status = ConversationEntryStatus.Error,
        )
    }
}

/**
 * A FormErrorResult created with default arguments is enough to show the error state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryResultErrorPreview() {
    SMITheme {
        FormResponseEntry(
            highlight = false,
            formResult = FormResult.FormErrorResult()
        )
    }
}

/**
 * The records list is empty here, yet the bubble still shows Submitted, because only the result
 * type is checked.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormResponseEntryResultSuccessPreview() {
    SMITheme {
        FormResponseEntry(
            highlight = false,
            formResult = FormResult.FormRecordsResult(records = emptyList())
        )
    }
}
