/*
 * Maps pre-chat domain values to UI values: error types and view modes to localized strings, field
 * types to keyboard types, stored input to checkbox state, and fields to labels. The string
 * mappers are composable because they read resources through stringResource, while the keyboard
 * and checked mappers are plain functions. toAnnotatedString converts an Android Spanned into
 * Compose text. It keeps every character and layers branded color and a URL link over each URLSpan
 * range.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.util

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Any error type not listed maps to null, so callers must handle a missing message.
 */
@Composable
internal fun PreChatErrorType.mapToString() = when (this) {
    PreChatErrorType.RequiredField -> stringResource(id = R.string.smi_pre_chat_error_field_required)
    PreChatErrorType.EmailFormat -> stringResource(id = R.string.smi_pre_chat_error_valid_email_format)
    PreChatErrorType.PhoneFormat -> stringResource(id = R.string.smi_pre_chat_error_valid_phone_format)
    PreChatErrorType.NumberFormat -> stringResource(id = R.string.smi_pre_chat_error_valid_number_format)
    PreChatErrorType.RequiresTermsAccepted -> stringResource(R.string.smi_terms_and_conditions_error)
    else -> null
}

@Composable
internal fun PreChatViewMode.mapToString() = when (this) {
    // Both start modes share the same title string.
    PreChatViewMode.ConversationStart, PreChatViewMode.SessionStart -> stringResource(id = R.string.smi_pre_chat_title)
    PreChatViewMode.SubmissionReceipt -> stringResource(id = R.string.smi_pre_chat_submission_review_title)
}

/**
 * Only the exact string "true" counts as checked; null, "false" or "TRUE" all read as unchecked.
 */
internal fun FormField.mapToChecked(): Boolean = userInput == "true"

/**
 * Field types not listed here fall back to the Ascii keyboard.
 */
internal fun PreChatField.mapToKeyboardType(): KeyboardType = when (type) {
    PreChatFieldType.Text -> KeyboardType.Text
    PreChatFieldType.Email -> KeyboardType.Email
    PreChatFieldType.Phone -> KeyboardType.Phone
    PreChatFieldType.Number -> KeyboardType.Number
    else -> KeyboardType.Ascii
}

@Composable
internal fun FormField.mapToLabel(): String = when (this) {
    is PreChatField -> {
        // A required field's display label is passed as the format argument of the required-label
        // string resource.
        if (required) {
            stringResource(id = R.string.smi_pre_chat_required, labels.display)
        } else {
            labels.display
        }
    }

    is TermsAndConditions -> {
        // The terms field label is a fixed resource string, not taken from the field's data.
        stringResource(id = R.string.smi_terms_and_conditions_accept)
    }

    else -> {
        ""
    }
}

/**
 * No interaction listener is given to the links, so taps go to Compose's default URL handling.
 */
@Composable
internal fun Spanned.toAnnotatedString(): AnnotatedString {
    val spanned = this
    return buildAnnotatedString {
        // Appending the whole plain string first keeps the builder's indices equal to the Spanned
        // indices, so span offsets apply unchanged.
        append(spanned.toString())
        getSpans(0, spanned.length, URLSpan::class.java).forEach {
            val spanStart = spanned.getSpanStart(it)
            val spanEnd = spanned.getSpanEnd(it)
            // The link color comes from the current theme's branding, not from the default
            // branding tokens.
            addStyle(
                SpanStyle(MaterialTheme.branding.common.urlText),
                spanStart,
                spanEnd,
            )
            addLink(LinkAnnotation.Url(it.url), spanStart, spanEnd)
        }
    }
}
