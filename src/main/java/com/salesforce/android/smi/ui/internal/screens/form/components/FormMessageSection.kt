/*
 * Renders one form section as a composable; only a single-input section produces anything, as a
 * focusable title (marked required when needed), an optional hint and the input inside a
 * vertically scrolling box. One scroll state is shared by that box, a global layout listener on
 * the host view and the input's change callback. Both the listener and the callback animate the
 * box to its bottom whenever it can still scroll forward, so content added at the end stays in
 * view. Each time a new input id is shown, focus is cleared and then moved to the title, whose
 * semantics carry a screen description built from the title text.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.components.inputs.FormSingleInput
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FormMessageSection(
    modifier: Modifier = Modifier,
    section: InputSection,
    validationError: Input.ValidationError?,
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    val viewTreeObserver = LocalView.current.viewTreeObserver
    // Keyed on the observer, so the listener is re-registered if the host view's observer changes;
    // onDispose removes it so no listener keeps scrolling this state after the composable leaves
    // composition.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The listener fires on layout passes of the whole view tree, not just this section,
            // so this check skips launching a scroll when the box is already at its bottom.
            if (scrollState.canScrollForward) {
                coroutineScope.launch {
                    // animateScrollBy is relative, so the remaining distance is computed: with
                    // maxValue 900 and value 300 it scrolls by 600 and ends at the bottom.
                    val value = (scrollState.maxValue - scrollState.value).toFloat()
                    scrollState.animateScrollBy(value)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    (section as? InputSection.SingleInputSection)?.let { singleInputSection ->
        val singleInput = singleInputSection.input
        val inputTitle = singleInput.label.title
        // required is nullable; only an explicit true adds the required formatting, while null or
        // false shows the bare title.
        val titleText = if (singleInput.required == true) {
            stringResource(R.string.smi_form_message_required, inputTitle)
        } else {
            inputTitle
        }

        // Keyed on the input id, so this runs once per new input rather than on every
        // recomposition.
        LaunchedEffect(singleInput.id) {
            focusManager.clearFocus(force = true) // Clear out previous input focus
            // The request comes 100 ms after focus is cleared; it relies on focusRequester being
            // attached to the title by the modifier chain below.
            delay(100)
            focusRequester.requestFocus()
        }

        val screenAccessibilityDescription = stringResource(R.string.smi_form_message_screen_accessibility, titleText)
        // Remembered on the description so the semantics lambda is rebuilt only when the announced
        // text changes.
        val semanticProperties: SemanticsPropertyReceiver.() -> Unit = remember(screenAccessibilityDescription) {
            { contentDescription = screenAccessibilityDescription }
        }

        // The caller's modifier applies to the title alone, not the Column; focusRequester sits
        // before focusable so the request reaches this focusable node.
        val titleTextModifier = modifier
            .semantics(mergeDescendants = false, semanticProperties)
            .focusRequester(focusRequester)
            .focusable()
            .fillMaxWidth()
            .padding(SMIDimens.Padding.dp8)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = titleText,
                modifier = titleTextModifier,
                color = MaterialTheme.branding.form.formInputTitleText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )

            singleInput.hintText?.let { hintText ->
                Text(
                    text = hintText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMIDimens.Padding.dp8),
                    color = MaterialTheme.branding.form.formSubTitleText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            // fillMaxSize takes the Column's remaining height, and the scroll lives on this Box,
            // so only the input scrolls while the title and hint stay in place.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.branding.form.formInputBackground, RectangleShape)
                    .verticalScroll(scrollState),
                contentAlignment = Alignment.TopStart,
            ) {
                FormSingleInput(
                    input = singleInput,
                    validationError = validationError,
                    onInputChanged = {
                        if (scrollState.canScrollForward) {
                            // Same bottom scroll as the layout listener, run when the input
                            // changes.
                            coroutineScope.launch {
                                scrollState.animateScrollBy((scrollState.maxValue - scrollState.value).toFloat())
                            }
                        }
                    },
                )
            }
        }
    }
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormMessageSectionPreview() {
    val formEntry = PreviewTestData.formEntry
    // The cast throws if the preview entry's content is not an inputs format, as does the section
    // cast below.
    val formContent = formEntry.messageContent as FormFormat.InputsFormat
    // Get the first section which is a SingleInputSection
    val section = formContent.sections.first() as InputSection.SingleInputSection
    val textInput = section.input as Input.TextInput
    // Fills the text input with 100 lines, "0" to "99", so the content overflows the box and the
    // bottom scroll can be seen; this mutates the shared preview data in place.
    textInput.value = List(100) {
        it.toString()
    }.joinToString("\n")

    SMITheme {
        FormMessageSection(
            section = section,
            validationError = null,
        )
    }
}
