/*
 * Draws a chat input box with a rounded border: attachment thumbnails sit beside a Material3
 * TextField, all inside one vertically scrollable Row. The caller owns the text and the attachment
 * list. Edits come back through onValueChange and removals through onIndexRemoved, so the only
 * state kept here is the scroll position. Two effects share that ScrollState and animate it to
 * maxValue: one after each global layout pass of the host view, one after each text change. When
 * disabled, the typed text and the placeholder text turn transparent, and the placeholder shows a
 * shimmer instead.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

@Composable
internal fun RichInputField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    attachments: List<Uri>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit,
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Keep the end of the input in view whenever the layout changes
    val viewTreeObserver = LocalView.current.viewTreeObserver
    // Keyed on the observer, so a new host view moves the listener to the new observer. onDispose
    // removes it, so no layout callback outlives this composable.
    DisposableEffect(viewTreeObserver) {
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Scrolls only when content runs past the viewport, for example when the box is at its
            // six-line limit or attachments push the text down. Otherwise no animation is
            // launched.
            if (scrollState.canScrollForward) {
                // The listener runs outside composition, and animateScrollTo is a suspend
                // function. It is therefore launched in the remembered scope, which is cancelled
                // when this composable leaves composition.
                scope.launch {
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener) }
    }
    // Scroll to the bottom if user types beyond the current view
    LaunchedEffect(text) {
        if (scrollState.canScrollForward) {
            scope.launch {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }

    // Hides typed text while disabled, so only the shimmering placeholder is visible.
    val textColor = if (isEnabled) MaterialTheme.branding.common.inputText else Color.Transparent

    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = SMIDimens.Stroke.dp1,
                color = MaterialTheme.branding.common.inputBorder,
                shape = RoundedCornerShape(SMIDimens.Radius.dp24),
            )
            .background(
                color = MaterialTheme.branding.common.inputBackground,
                shape = RoundedCornerShape(SMIDimens.Radius.dp24),
            )
            .verticalScroll(scrollState),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Add attachments if available
        if (attachments.isNotEmpty()) {
            // Composed only for a non-empty list. Indices reported through onIndexRemoved are
            // positions in this same list.
            InputFieldAttachments(attachments, onIndexRemoved)
        }

        // Add text field
        TextField(
            value = text,
            onValueChange = { onValueChange.invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
            placeholder = {
                Text(
                    text = stringResource(id = R.string.smi_feed_input_text),
                    modifier = if (!isEnabled) {
                        // Used only when disabled. There, disabledPlaceholderColor is transparent,
                        // so the shimmer shape shows but its text does not. The placeholder
                        // appears only while the text is empty.
                        Modifier.shimmerBackground(
                            MaterialTheme.branding.loading.inputTextPlaceholder,
                            RoundedCornerShape(SMIDimens.Radius.dp24),
                        )
                    } else {
                        Modifier
                    },
                )
            },
            maxLines = 6,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                unfocusedPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder,
                disabledPlaceholderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Preview with text and three empty Uris. Since the text is not empty, no placeholder is drawn.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun RichInputFieldPreview() {
    SMITheme {
        RichInputField(
            text = "Test",
            attachments = listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun RichInputFieldEmptyPreview() {
    // Same three attachments with empty text, so the enabled placeholder string appears in
    // inputPlaceholder color.
    SMITheme {
        RichInputField(
            text = "",
            attachments = listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY),
            onValueChange = {},
            onIndexRemoved = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun RichInputFieldDisabledPreview() {
    // Disabled with empty text, which shows the shimmer placeholder next to the attachments.
    SMITheme {
        RichInputField(
            text = "",
            attachments = listOf(Uri.EMPTY, Uri.EMPTY, Uri.EMPTY),
            onValueChange = {},
            onIndexRemoved = {},
            isEnabled = false,
        )
    }
}
