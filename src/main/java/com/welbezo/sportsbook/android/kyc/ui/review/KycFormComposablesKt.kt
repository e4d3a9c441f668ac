/*
 * Renders the KYC form's input sections in Compose. KycSection picks which field should take focus
 * and lays fields out in a column or a row. InputFieldList derives keyboard options and IME
 * behaviour for each field, KycInputField maps the field id to autofill types, and KycTextField
 * drives the Material outlined text field. Text flows up from each field through onTextChange(id,
 * value), and the shown value comes back down as InputFieldViewData, so the caller owns the text.
 * One suggestionsExpanded state and one fieldTouched state are shared by all fields of a section,
 * and KycTitle, InputAlert, CommonButton and KycFooter draw the heading, error line and buttons
 * around them.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.KYCFooterViewData
import com.welbezo.shared.kyc.model.KYCSectionLayoutDirection
import com.welbezo.shared.kyc.model.KYCTitleViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.utils.PhoneNumberHintComponent
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.onBackgroundHigh
import com.welbezo.sportsbook.android.theme.onBackgroundLow
import com.welbezo.sportsbook.android.theme.onBackgroundMedium
import ie.imobile.extremepush.beacons.AddressSuggestionsDropdown
import okhttp3.internal.platform.d.m
import org.slf4j.helpers.AutofillFieldWrapper

/**
 * Adapts one InputFieldViewData to KycTextField. It tags every callback with data.id so the
 * section-level handlers can tell fields apart, and it hands the shared fieldTouched and
 * suggestionsExpanded states to the field.
 */
@Composable
fun KycInputField(
    modifier: Modifier,
    data: InputFieldViewData,
    onTextChange: (String, String) -> Unit,
    onFocusChange: (String, Boolean) -> Unit,
    focusManager: FocusManager,
    onKeyboardAction: KeyboardActionScope.() -> Unit,
    onDone: KeyboardActionScope.() -> Unit,
    shouldFocus: Boolean,
    keyboardOptions: KeyboardOptions,
    onPhoneNumberSelected: () -> Unit,
    fieldTouched: MutableState<Boolean>,
    suggestionsExpanded: MutableState<Boolean>,
) {
    val autofillNodes =
        when (data.id) {
            KYCFields.FIRST_NAME.id -> listOf(AutofillType.PersonFirstName)
            KYCFields.LAST_NAME.id -> listOf(AutofillType.PersonLastName)
            KYCFields.DOB.id -> listOf(AutofillType.BirthDateFull)
            KYCFields.PHONE_NUMBER.id -> listOf(AutofillType.PhoneNumberNational, AutofillType.PhoneNumber)
            KYCFields.ADDRESS_LINE_1_SINGLE.id, KYCFields.ADDRESS_LINE_1.id -> listOf(AutofillType.AddressStreet)
            KYCFields.ADDRESS_LINE_2.id -> listOf(AutofillType.AddressAuxiliaryDetails)
            KYCFields.CITY.id -> listOf(AutofillType.AddressLocality)
            KYCFields.STATE.id -> listOf(AutofillType.AddressRegion)
            KYCFields.ZIP_CODE.id -> listOf(AutofillType.PostalCode)
            else -> emptyList()
        }

    // Autofilled values go through the same onTextChange(id, value) path as typed text, so the
    // caller sees no difference between the two.
    val onFill = { value: String -> onTextChange(data.id, value) }
    AutofillFieldWrapper(modifier, autofillNodes, onFill) { fieldModifier, autofillNode ->
        KycTextField(
            modifier = fieldModifier,
            id = data.id,
            text = data.value,
            errorMessage = data.errorInfo.takeIf { data.shouldShowError },
            enabled = data.enabled,
            icon = data.icon,
            onTextChange = { value ->
                onTextChange(data.id, value)
                suggestionsExpanded.value = value.isNotEmpty()
            },
            isFocused = shouldFocus,
            onFocusChange = { focused ->
                if (focused) {
                    // Set only when this field gains focus and never reset here. Since the state
                    // is shared, focusing any field in the section marks the whole section
                    // touched.
                    fieldTouched.value = true
                }
                onFocusChange(data.id, focused)
            },
            maxLines = 1,
            placeholder = null,
            label = data.title,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onNext = onKeyboardAction, onDone = onDone),
            autofillNode = autofillNode,
            isPhoneNumber = data.id == KYCFields.PHONE_NUMBER.id,
            onPhoneNumberSelected = onPhoneNumberSelected,
            focusManager = focusManager,
            contentDesc = data.id,
        )
    }
}

/**
 * Wraps OutlinedTextField with a locally held TextFieldValue so the cursor position survives
 * recomposition while the text itself stays owned by the caller. It also adds focus tracking,
 * autofill requests, an optional one-time phone number hint, a maxLength guard and an error alert
 * below the field.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun KycTextField(
    modifier: Modifier,
    id: String,
    text: String,
    errorMessage: String?,
    enabled: Boolean,
    icon: InputAlertIcon,
    maxLength: Int = Int.MAX_VALUE,
    onTextChange: (String) -> Unit,
    isFocused: Boolean,
    onFocusChange: (Boolean) -> Unit,
    isReadOnly: Boolean = false,
    maxLines: Int,
    focusRequester: FocusRequester = remember { FocusRequester() },
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: String?,
    colors: TextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = MaterialTheme.colors.onBackgroundHigh,
            disabledTextColor = MaterialTheme.colors.onBackgroundHigh,
            backgroundColor = Color.Transparent,
            cursorColor = MaterialTheme.colors.onBackgroundHigh,
            errorCursorColor = MaterialTheme.colors.onBackgroundHigh,
            focusedLabelColor = MaterialTheme.colors.onBackgroundLow,
            unfocusedLabelColor =
                if (text.isBlank()) MaterialTheme.colors.onBackgroundHigh else MaterialTheme.colors.onBackgroundLow,
            disabledLabelColor = MaterialTheme.colors.onBackgroundLow,
            errorLabelColor = AppColors.errorRed,
            placeholderColor = MaterialTheme.colors.onBackgroundHigh,
        ),
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    autofillNode: AutofillNode?,
    isPhoneNumber: Boolean,
    onPhoneNumberSelected: () -> Unit,
    focusManager: FocusManager,
    contentDesc: String?,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // Mirrors the focus of the column around the text field. It drives the label size, the phone
    // hint condition, and is forced back to false after a hinted number is picked.
    val hasFocus = remember { mutableStateOf(false) }
    val autofill = LocalAutofill.current
    // Both flags are only ever set to true in this function, so the hint and the post-selection
    // effect each run at most once for as long as this field stays composed.
    val phoneNumberSelected = remember { mutableStateOf(false) }
    val phoneNumberHintShown = remember { mutableStateOf(false) }

    // The feature flag is read on every recomposition, so the hint logic turns on or off as soon
    // as the flag value does.
    if (isPhoneNumber && FeatureFlagsInteractor.get().featureFlags.androidPhoneNumberPickerEnabled) {
        // Offer the system phone number hint once, when the empty field gains focus
        if (hasFocus.value && text.isBlank() && !phoneNumberHintShown.value) {
            // Marks the hint as shown first, so the hint component leaves composition on the next
            // pass. It then flags the selection and pushes the number into the normal text path.
            val onNumberReceived = { number: String ->
                phoneNumberHintShown.value = true
                phoneNumberSelected.value = true
                onTextChange(number)
            }
            // A dismissed hint counts as shown too, so it is not offered again. Focus is requested
            // back on this field so the user can type the number by hand.
            val onHintDismissed = {
                phoneNumberHintShown.value = true
                focusRequester.requestFocus()
            }
            // Composed only while the condition above holds, so it leaves composition as soon as
            // either callback sets phoneNumberHintShown.
            PhoneNumberHintComponent(onNumberReceived, onHintDismissed)
        }
        // Keyed on the selection flag. It also runs on first composition with false and does
        // nothing then. After a number is chosen it notifies the caller, resets hasFocus and
        // clears focus so the keyboard goes away.
        LaunchedEffect(phoneNumberSelected.value) {
            if (phoneNumberSelected.value) {
                onPhoneNumberSelected()
                hasFocus.value = false
                focusManager.clearFocus()
            }
        }
    }

    // Focus is observed on the Column, so it reflects the inner text field gaining or losing
    // focus.
    Column(
        modifier =
            modifier.onFocusChanged { focusState ->
                hasFocus.value = focusState.isFocused
                // onFocusChange receives every focus event, gained or lost, and is called before
                // autofill is requested or cancelled.
                onFocusChange(focusState.isFocused)
                // Autofill is skipped when the platform gives no autofill service or the field has
                // no node. Otherwise a request is made on gaining focus and cancelled on losing
                // it.
                if (autofill != null && autofillNode != null) {
                    if (focusState.isFocused) {
                        autofill.requestAutofillForNode(autofillNode)
                    } else {
                        autofill.cancelAutofillForNode(autofillNode)
                    }
                }
            },
    ) {
        // Error styling depends only on errorMessage being non-null. The icon value does not
        // affect it.
        val isError = errorMessage != null
        // The label shrinks once the field has content or focus
        val labelFontSize = if (text.isBlank() && !hasFocus.value) 14.sp else 12.sp
        val interactionSource = remember { MutableInteractionSource() }

        // Runs when the field enters composition and again whenever id changes. A later flip of
        // isFocused alone does not request focus.
        LaunchedEffect(id) {
            if (isFocused) {
                focusRequester.requestFocus()
            }
        }

        // Holds the selection and composition state across recompositions. It starts empty and is
        // filled from text by the sync check below.
        val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
        // Keep the local value in sync with external text, cursor at the end
        if (text != textFieldValue.value.text) {
            // Runs during composition whenever the caller's text differs, for example after
            // autofill or a hint pick. Example: text "abc" becomes the value with selection 3..3,
            // so any earlier cursor position is lost.
            textFieldValue.value =
                textFieldValue.value.copy(text = text, selection = TextRange(text.length, text.length))
        }

        OutlinedTextField(
            value = textFieldValue.value,
            onValueChange = { newValue ->
                if (newValue.text.length <= maxLength) {
                    // The local value is stored before the comparison, so cursor-only moves are
                    // kept without notifying the caller.
                    textFieldValue.value = newValue
                    // The caller is told only when the text really changes, which avoids an echo
                    // after the sync step above.
                    if (newValue.text != text) {
                        onTextChange(newValue.text)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            enabled = enabled,
            readOnly = isReadOnly,
            textStyle = AppTypography.getBodyStyle(),
            label = {
                label?.let { Text(text = it, fontSize = labelFontSize) }
            },
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
        // The alert is drawn under the field only while there is an error message, and it uses the
        // icon chosen by the caller.
        if (errorMessage != null) {
            InputAlert(text = errorMessage, icon = icon)
        }
    }
}

/**
 * Lays out a titled group of fields, computes one focus target for the whole group, and reports
 * changes to the shared suggestions state to the caller.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
@Composable
fun KycSection(
    modifier: Modifier = Modifier,
    inputs: List<InputFieldViewData>,
    data: KYCTitleViewData? = null,
    topSpacing: Dp? = null,
    fieldSpacing: Dp = 24.dp,
    focusManager: FocusManager,
    imeAction: ImeAction? = null,
    onTextChange: (String, String) -> Unit,
    onImeAction: (String) -> Unit,
    autoFocus: Boolean = true,
    onFocusChange: (String, Boolean) -> Unit = { _, _ -> },
    options: List<String>? = null,
    onSuggestionsVisibilityChange: (Boolean) -> Unit = {},
    onSuggestionSelected: (String) -> Unit = {},
    onPhoneNumberSelected: () -> Unit = {},
    direction: KYCSectionLayoutDirection = KYCSectionLayoutDirection.VERTICAL,
) {
    val suggestionsExpanded = remember { mutableStateOf(false) }
    // Reports each change of the suggestions state. It also reports the initial false once on
    // first composition.
    LaunchedEffect(suggestionsExpanded.value) {
        onSuggestionsVisibilityChange(suggestionsExpanded.value)
    }

    // Focus the first field with an error, else the field after the last filled one
    val firstErrorIndex = inputs.indexOfFirst { it.shouldShowError }
    // Index just after the last non-empty field, not the first empty one. Example: values ["a",
    // "", "b", ""] give 3, and all-empty values give 0.
    val nextEmptyIndex = inputs.indexOfLast { it.value.isNotEmpty() } + 1
    val focusIndex =
        if (firstErrorIndex != -1) {
            firstErrorIndex
        } else if (nextEmptyIndex in inputs.indices) {
            // Used only when it is a real index. If the last field is filled, nextEmptyIndex
            // equals inputs.size and no field is focused, which is the -1 case.
            nextEmptyIndex
        } else {
            -1
        }

    // Shared by all fields of the section and set true by KycInputField when any field gains
    // focus.
    val fieldTouched = remember { mutableStateOf(false) }

    Column(modifier) {
        if (data != null) {
            KycTitle(data)
        }
        if (topSpacing != null) {
            m(topSpacing)
        }
        when (direction) {
            KYCSectionLayoutDirection.VERTICAL -> {
                Column {
                    InputFieldList(
                        inputs = inputs,
                        imeAction = imeAction,
                        focusManager = focusManager,
                        onImeAction = onImeAction,
                        autoFocus = autoFocus,
                        focusIndex = focusIndex,
                        options = options,
                        spacing = fieldSpacing,
                        suggestionsExpanded = suggestionsExpanded,
                        onSuggestionSelected = onSuggestionSelected,
                        onTextChange = onTextChange,
                        onFocusChange = onFocusChange,
                        onPhoneNumberSelected = onPhoneNumberSelected,
                        fieldTouched = fieldTouched,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // In a row each field takes an equal weighted share of the width. Row spacing
            // separates the fields, so the per-field m calls are turned off with showSpacer =
            // false.
            KYCSectionLayoutDirection.HORIZONTAL -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(fieldSpacing),
                ) {
                    InputFieldList(
                        inputs = inputs,
                        imeAction = imeAction,
                        focusManager = focusManager,
                        onImeAction = onImeAction,
                        autoFocus = autoFocus,
                        focusIndex = focusIndex,
                        options = options,
                        spacing = fieldSpacing,
                        suggestionsExpanded = suggestionsExpanded,
                        onSuggestionSelected = onSuggestionSelected,
                        onTextChange = onTextChange,
                        onFocusChange = onFocusChange,
                        onPhoneNumberSelected = onPhoneNumberSelected,
                        fieldTouched = fieldTouched,
                        modifier = Modifier.weight(1f),
                        showSpacer = false,
                    )
                }
                m(fieldSpacing)
            }
        }
    }
}

/**
 * Emits one KycInputField per input and gives each one its IME action, keyboard options and focus
 * flag based on its position and type.
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList")
@Composable
private fun InputFieldList(
    inputs: List<InputFieldViewData>,
    imeAction: ImeAction?,
    focusManager: FocusManager,
    onImeAction: (String) -> Unit,
    autoFocus: Boolean,
    focusIndex: Int,
    options: List<String>?,
    spacing: Dp,
    suggestionsExpanded: MutableState<Boolean>,
    onSuggestionSelected: (String) -> Unit,
    onTextChange: (String, String) -> Unit,
    onFocusChange: (String, Boolean) -> Unit,
    onPhoneNumberSelected: () -> Unit,
    fieldTouched: MutableState<Boolean>,
    modifier: Modifier,
    showSpacer: Boolean = true,
) {
    inputs.forEachIndexed { index, data ->
        val fieldImeAction =
            if (index != inputs.lastIndex) {
                ImeAction.Next
            } else {
                imeAction ?: ImeAction.Done
            }

        // Wired to the Done key. It closes the shared suggestions and clears focus, but does not
        // call onImeAction.
        val onDone: KeyboardActionScope.() -> Unit = {
            suggestionsExpanded.value = false
            focusManager.clearFocus()
        }

        // Wired to the Next key only, so the last field reaches onImeAction only when the caller
        // passes imeAction = ImeAction.Next. Otherwise focus moves to the next field downward.
        val onKeyboardAction: KeyboardActionScope.() -> Unit = {
            if (index == inputs.lastIndex) {
                focusManager.clearFocus()
                onImeAction(data.id)
            } else {
                focusManager.moveFocus(FocusDirection.Down)
            }
        }

        // At most one field in the section can match focusIndex, and none does when autoFocus is
        // false or focusIndex is -1.
        val showFocus = autoFocus && index == focusIndex

        // Types other than ALPHA, ALPHANUMERIC and NUMERIC get default KeyboardOptions, so
        // fieldImeAction is not applied to them.
        val keyboardTypeFor = when (data.type) {
            InputFieldType.ALPHA, InputFieldType.ALPHANUMERIC -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = true,
                imeAction = fieldImeAction,
            )

            InputFieldType.NUMERIC -> KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = fieldImeAction)

            else -> KeyboardOptions()
        }

        if (listOf(KYCFields.ADDRESS_LINE_1.id, KYCFields.ADDRESS_LINE_1_SINGLE.id).contains(data.id) &&
            options != null
        ) {
            AddressSuggestionsDropdown(options, suggestionsExpanded.value, onSuggestionSelected, 0.dp, null) {
                KycInputField(
                    modifier = modifier,
                    data = data,
                    onTextChange = onTextChange,
                    onFocusChange = onFocusChange,
                    focusManager = focusManager,
                    onKeyboardAction = onKeyboardAction,
                    onDone = onDone,
                    shouldFocus = showFocus,
                    keyboardOptions = keyboardTypeFor,
                    onPhoneNumberSelected = onPhoneNumberSelected,
                    fieldTouched = fieldTouched,
                    suggestionsExpanded = suggestionsExpanded,
                )
            }
        } else {
            KycInputField(
                modifier = modifier,
                data = data,
                onTextChange = onTextChange,
                onFocusChange = onFocusChange,
                focusManager = focusManager,
                onKeyboardAction = onKeyboardAction,
                onDone = onDone,
                shouldFocus = showFocus,
                keyboardOptions = keyboardTypeFor,
                onPhoneNumberSelected = onPhoneNumberSelected,
                fieldTouched = fieldTouched,
                suggestionsExpanded = suggestionsExpanded,
            )
        }
        if (showSpacer) {
            m(spacing)
        }
    }
}

/**
 * Shows the step, then the title, then the HTML description only when it is present and non-blank.
 */
@Composable
fun KycTitle(
    viewData: KYCTitleViewData,
) {
    Column {
        Text(
            viewData.step,
            style = AppTypography.getBodyStyle().copy(fontWeight = FontWeight.Bold),
        )
        m(8.dp)
        Text(
            viewData.title,
            style = AppTypography.titleLargeStyle.copy(fontWeight = FontWeight.SemiBold),
        )
        // The null check narrows the type. Blank content is then skipped by isNotNullOrBlank, so
        // no gap or empty HTML block is drawn.
        val htmlText = viewData.htmlContent?.htmlText
        if (htmlText != null) {
            if (htmlText.isNotNullOrBlank()) {
                m(12.dp)
                CommonHtmlTextComponent(
                    htmlText = htmlText,
                    color = MaterialTheme.colors.onBackgroundMedium,
                    style = AppTypography.getCaptionStyle().copy(fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}

/**
 * Draws an optional status icon followed by the message. InputAlertIcon.NONE leaves only the text,
 * still indented by its start padding.
 */
@Composable
internal fun InputAlert(
    modifier: Modifier = Modifier,
    text: String,
    icon: InputAlertIcon,
) {
    val painter =
        when (icon) {
            InputAlertIcon.RED_EXCLAMATION -> painterResource(R.drawable.ic_kyc_textfield_error)
            InputAlertIcon.GREEN_CHECK -> painterResource(R.drawable.ic_check)
            InputAlertIcon.NONE -> null
        }

    Row(
        modifier.padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (painter != null) {
            Image(painter, contentDescription = "")
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 11.dp),
            color = MaterialTheme.colors.onBackgroundHigh,
            style = AppTypography.getCaptionStyle().copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Thin wrapper over CommonButtonViewDataComponent that defaults the button to full width.
 */
@Composable
fun CommonButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    data: ButtonViewData,
    onClick: () -> Unit,
) {
    com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent(
        item = data, modifier = modifier,
        onClick = onClick,
    )
}

/**
 * Stacks an optional manual-address button above the always-present next button. Each click
 * forwards that button's own KYCInputAction to itemSelected.
 */
@Composable
fun KycFooter(
    viewData: KYCFooterViewData,
    itemSelected: (KYCInputAction) -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        viewData.manualAddressEntryButton?.let { manualAddressEntryButton ->
            CommonButton(
                data = manualAddressEntryButton.button,
                onClick = { itemSelected(manualAddressEntryButton.action) },
            )
        }
        val nextButton = viewData.nextButton
        m(16.dp)
        CommonButton(
            data = nextButton.button,
            onClick = { itemSelected(nextButton.action) },
        )
        m(16.dp)
    }
}
