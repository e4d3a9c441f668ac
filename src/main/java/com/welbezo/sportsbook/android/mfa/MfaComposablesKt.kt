/*
 * Renders two parts of the MFA enrollment screen in Compose: a selectable option row and a
 * one-line numeric code field. MfaOptionItem draws a title and content beside a fixed-width check
 * slot and sends taps to its onClick. MfaInputField keeps its own text state, seeded from the
 * InputFieldViewData. Typing, autofill and, when the feature flag is on, an SMS code all write
 * that same state, and the parent learns of each change through onValueChange. onDone fires from
 * the keyboard Done action or after an SMS code arrives, while the view data's icon and errorInfo
 * decide the error styling and the message shown under the field.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.mutedColor
import com.welbezo.sportsbook.android.theme.primaryColor
import com.welbezo.sportsbook.android.theme.secondaryColor
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster
import com.welbezo.shared.ui.utils.passwordAutofill
import com.welbezo.sportsbook.android.auth.SmsCodeRetrieval
import androidx.compose.ui.ExperimentalComposeUiApi

@Composable
fun MfaOptionItem(viewData: MFAOptionViewData, onClick: () -> Unit) {
    // clickable sits before both paddings in the chain, so the 24dp vertical and 8dp end padding
    // are part of the touch area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 24.dp)
            .padding(end = 8.dp)
    ) {
        // Weight 1f gives the text column all the width left after the 18dp indicator slot and the
        // trailing 4dp spacer, so long text wraps instead of pushing the check off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = viewData.title,
                style = AppTypography.titleMediumStyle,
                color = MaterialTheme.colors.primaryColor,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(text = viewData.content, style = AppTypography.bodyLargeStyle, color = MaterialTheme.colors.secondaryColor)
        }

        if (viewData.selected) {
            // Only the selected row carries a content description, so accessibility services
            // announce only that row as selected.
            Image(
                painter = painterResource(R.drawable.ic_check_indicator_green),
                contentDescription = stringResource(R.string.item_selected),
                modifier = Modifier.size(18.dp)
            )
        } else {
            // This spacer ensures the row keeps the same width when the check indicator does
            // not exist, keeping the height and alignment the same.
            Spacer(modifier = Modifier.size(18.dp))
        }

        // Together with the 8dp end padding, this leaves 12dp between the indicator slot and the
        // row's end edge.
        Spacer(modifier = Modifier.size(4.dp))
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun MfaInputField(data: InputFieldViewData, modifier : Modifier, onValueChange: (String) -> Unit, onDone: () -> Unit) {
    val focusManager = LocalFocusManager.current
    // Remembered so that the launch effects below and the focusRequester modifier share one
    // requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    // One source is shared by the text field, indicatorLine and the decoration box, so all three
    // react to the same focus and press state.
    val interactionSource = remember { MutableInteractionSource() }

    // Internal state to track the value
    var value by remember { mutableStateOf(data.value) }

    // Create toaster state
    val toasterState = rememberToaster()
    val context = LocalContext.current

    // Notify parent of changes
    LaunchedEffect(value) {
        // Keyed on value, so the effect restarts whenever the text changes and also runs on first
        // composition, which reports the seeded value too. For example, typing "1" then "12"
        // reports "1" and then "12".
        onValueChange(value)
    }

    // Typing, autofill and the SMS code all use this setter. It only updates local state, and the
    // effect above does the reporting.
    val onTextChanged: (String) -> Unit = { newValue ->
        value = newValue
    }

    // The flag is read on every recomposition. When it is on, the SMS consent listener runs and
    // focus is requested once it is set up.
    if (FeatureFlagsInteractor.get().featureFlags.androidSmsAutoRetrievalEnabled) {
        // Fill the code from the received SMS (the auth code field's SMS User Consent listener)
        SmsCodeRetrieval(data.maxLength) { code ->
                onTextChanged(code)
                // Called here directly so the parent already holds the code when onDone runs on
                // the next line.
                onValueChange(code)
                // A received code completes entry without a Done key press. Unlike the keyboard
                // action, this path does not clear focus.
                onDone()
        }
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    } else {
        // Keyed on Unit, so focus is requested once when the field enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Only RED_EXCLAMATION counts as an error. GREEN_CHECK and NONE keep the normal indicator
    // colors.
    val isError = data.icon == InputAlertIcon.RED_EXCLAMATION
    // Starts true and is then kept as the inverse of focus by onFocusChanged below.
    var showLabel by remember { mutableStateOf(true) }
    // derivedStateOf reads both state values, so the title shows only when the field is unfocused
    // and empty. Unfocused with "" shows it, while unfocused with "12" or any focused state hides
    // it.
    val showTitle by remember { derivedStateOf { showLabel && value.isEmpty() } }

    // Whitespace counts as blank, so a value of "  " still gets the muted unfocused line.
    val isBlank = value.isBlank()
    val materialColors = MaterialTheme.colors
    val colors = TextFieldDefaults.textFieldColors(
        textColor = materialColors.primaryColor,
        disabledTextColor = materialColors.primaryColor,
        backgroundColor = Color.Transparent,
        cursorColor = materialColors.primaryColor,
        errorCursorColor = materialColors.primaryColor,
        focusedIndicatorColor = materialColors.primaryColor,
        unfocusedIndicatorColor = if (isBlank) materialColors.mutedColor else materialColors.primaryColor,
        disabledIndicatorColor = AppColors.borderDark,
        placeholderColor = AppColors.borderDark,
        disabledPlaceholderColor = materialColors.primaryColor,
    )

    // The caller's modifier goes on this wrapper column, not on the text field itself.
    Column(modifier = modifier.fillMaxWidth()) {
        // Title
        if (showTitle) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(data.title, style = AppTypography.baseTextStyle.copy(color = MaterialTheme.colors.secondaryColor))
            }
        }

        // with(TextFieldDefaults) brings the indicatorLine extension into scope for this chain.
        val fieldModifier = with(TextFieldDefaults) {
            // passwordAutofill receives onTextChanged, the same setter that typing uses.
            // focusRequester attaches the requester that the launch effects call, so requestFocus
            // has a target.
            Modifier
                .passwordAutofill(listOf(AutofillType.SmsOtpCode), onTextChanged)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    showLabel = !focusState.isFocused
                }
                .indicatorLine(
                    enabled = true,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    focusedIndicatorLineThickness = 1.dp,
                    unfocusedIndicatorLineThickness = 1.dp
                )
        }

        // NumberPassword gives a digit keypad, and VisualTransformation.None still shows the
        // digits unmasked. On Done, clearing focus first hides the keyboard and lets
        // onFocusChanged restore the title before onDone runs.
        BasicTextField(
            value = value,
            onValueChange = onTextChanged,
            modifier = fieldModifier,
            enabled = data.enabled,
            textStyle = AppTypography.heroStyle.copy(color = MaterialTheme.colors.primaryColor),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onDone()
            }),
            maxLines = 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = data.enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    colors = colors,
                )
            }
        )

        // Error message with its alert icon
        val errorInfo = data.errorInfo
        // The message row appears only for non-null, non-blank errorInfo. A red icon with blank
        // errorInfo still colors the field through isError but shows no message.
        if (errorInfo != null && errorInfo.isNotBlank()) {
            Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Covers all three icon values. NONE shows the text with no icon and no 12dp gap.
                when (data.icon) {
                    InputAlertIcon.RED_EXCLAMATION -> {
                        AlertIcon(AlertIconType.Caution, tint = AlertIconTint.Red)
                        Spacer(Modifier.size(12.dp))
                    }

                    InputAlertIcon.GREEN_CHECK -> {
                        AlertIcon(AlertIconType.Success)
                        Spacer(Modifier.size(12.dp))
                    }

                    InputAlertIcon.NONE -> {}
                }

                // The text keeps primaryColor for every icon, so only the icon marks whether it is
                // an error or a success.
                Text(
                    errorInfo,
                    style = AppTypography.baseTextStyle,
                    color = MaterialTheme.colors.primaryColor,
                    fontSize = 12.sp
                )
            }
        }
    }
}
