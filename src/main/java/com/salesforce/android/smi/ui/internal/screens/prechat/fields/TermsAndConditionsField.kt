/*
 * Renders a pre-chat terms and conditions block: optional rich text whose URL spans become
 * clickable links, then an acceptance checkbox shown only when acceptance is required. Tapped
 * links are passed to the caller's openUrl callback, so the caller decides how to navigate. The
 * private annotatedString helper walks the URL spans in the order getSpans returns them. It copies
 * the plain text between spans and wraps each span's text in a styled link annotation. A preview
 * composable sets sample input and a validation result before rendering.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import android.text.SpannableString
import android.text.style.URLSpan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withLink
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens

@Composable
internal fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
    openUrl: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The text is shown only when spannableString is non-null; otherwise the column holds at
        // most the checkbox.
        termsAndConditions.spannableString?.let { spannableString ->
            Text(
                text = spannableString.annotatedString(openUrl),
                style = TextStyle(
                    color = SMIBrandingTokens.defaultBrandingTokens().preChat.prechatText,
                ),
            )
        }

        // The comparison with true treats a null flag as not required, so no checkbox is shown.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            FormCheckbox(
                formField = termsAndConditions,
                readOnly = readOnly,
                displayValidationErrors = displayValidationErrors,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun TermsAndConditionsPreview() {
    val field = PreviewTestData.termsAndConditionsField
    // "false" reads as unchecked, because mapToChecked accepts only the exact string "true".
    field.userInput = "false"
    field.errorType = field.validate()

    SMITheme {
        // The trailing lambda is openUrl, so link taps do nothing in the preview.
        TermsAndConditionsField(Modifier, field) { }
    }
}

// Rebuilds the text with each URLSpan turned into a clickable link annotation
@Composable
private fun SpannableString.annotatedString(openUrl: (String) -> Unit): AnnotatedString {
    val string = this
    val spans = getSpans(0, length, URLSpan::class.java)

    val builder = AnnotatedString.Builder()
    // The pointer marks the end of the text already copied into the builder, starting at 0.
    var pointer = 0
    spans.forEach {
        val spanStart = getSpanStart(it)
        // A start of -1 means the span is not attached to this text; skipping it leaves the
        // pointer unchanged.
        if (spanStart == -1) return@forEach

        // For example, with the text "Read terms here" and a span over 5..10, this appends "Read
        // ", the link appends "terms", and the pointer becomes 10.
        builder.append(string.subSequence(pointer, spanStart))

        val url = it.url
        // The listener casts the annotation back to Url and forwards only its url string to
        // openUrl.
        val annotatedUrl = LinkAnnotation.Url(
            url = url,
            styles = TextLinkStyles(
                SpanStyle(
                    color = SMIBrandingTokens.defaultBrandingTokens().common.urlText,
                ),
            ),
            linkInteractionListener = { linkAnnotation -> openUrl((linkAnnotation as LinkAnnotation.Url).url) },
        )

        builder.withLink(annotatedUrl) {
            append(
                string.subSequence(
                    string.getSpanStart(it),
                    string.getSpanEnd(it),
                ),
            )
        }

        pointer = string.getSpanEnd(it)
    }
    // This copies the remaining tail, " here" in the example; with no spans it copies the whole
    // string.
    builder.append(string.subSequence(pointer, string.length))

    return builder.toAnnotatedString()
}
