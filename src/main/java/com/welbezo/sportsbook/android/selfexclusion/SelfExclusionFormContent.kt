/*
 * Shows a self-exclusion request form: an intro, a length picker, personal and address fields,
 * acknowledgement checkboxes and a submit button. SelfExclusionForm keeps all state in remembered
 * holders: the typed data, the errors for each field, the acknowledgement map, the chosen length
 * and whether to show acknowledgement errors. It passes values and callbacks down to three private
 * composables that only draw what they are given and report changes back. Single fields are
 * checked when they lose focus or on the keyboard's Next action. Submit hands every holder to
 * submitSelfExclusion, and a successful request reports the selected duration through
 * onExclusionSet.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionAcknowledgementGroupViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.ui.components.buttons.SubmitButton
import com.welbezo.shared.ui.components.miscellaneous.LabeledCheckboxComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.utils.MaskVisualTransformation
import com.welbezo.sportsbook.android.theme.AppTextStyles
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.formBackground
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

/**
 * Builds the whole form from viewData. A feature flag decides whether the full SSN or only its
 * last four digits is asked for. Links in the HTML blocks go through resolveLinkClick, and
 * contact-support links call onContactSupport with the link URL.
 */
@Composable
fun SelfExclusionForm(
    viewData: SelfExclusionFormViewData.SelfExclusionInternalFormViewData,
    accountViewModel: UserLimitsViewModel,
    selfExclusionViewModel: SelfExclusionViewModel,
    navController: NavController,
    onExclusionSet: (SelfExclusionDurationViewData) -> Unit,
    onContactSupport: (String) -> Unit,
) {
    // Taken here because the birth-date check and submit both need a Context and run outside
    // composition.
    val context = LocalContext.current

    // Used by the Next actions to move focus down to the following field.
    val focusManager = LocalFocusManager.current

    // stringResource is composable and cannot be called inside the click, focus and keyboard
    // lambdas, so every message those lambdas show is resolved here first.
    val requiredFieldError = stringResource(R.string.required_field)
    val fieldSpacing = dimensionResource(R.dimen.margin_small)
    val invalidFormStateError = stringResource(R.string.valid_state)
    val invalidZipFormError = stringResource(R.string.zip_required_field)
    val invalidCharacterError = stringResource(R.string.invalid_ssn_characters)
    val invalidFormSummaryError =
        stringResource(R.string.self_exclusion_fill_all_required_fields)

    // Keyed by acknowledgement (its HTML). An acknowledgement missing from the map counts as not
    // yet answered; submit needs every one of them checked.
    val acknowledgements = remember { mutableStateOf(emptyMap<String, Boolean>()) }
    // Stays false until submitSelfExclusion is handed this holder; once true, every unchecked
    // acknowledgement shows a required-field line under it.
    val showAcknowledgementErrors = remember { mutableStateOf(false) }
    // Uses rememberSaveable, so an open menu survives activity recreation, while the selection it
    // feeds is held with plain remember.
    val isDurationDropdownExpanded = rememberSaveable { mutableStateOf(false) }
    // The typed form data and the per-field errors, the holders submitSelfExclusion works on.
    val state = remember {
        // Ten empty strings and a numeric 0; the number is filled in only when a length is picked
        // from the dropdown.
        mutableStateOf(SelfExclusionUserFormData("", "", "", "", "", "", "", "", "", "", 0))
    }
    // The error holder starts with no errors. Each entry stays null until a focus, Next or submit
    // check writes a message, and editing the field sets it back to null.
    val fieldErrors = remember { mutableStateOf(SelfExclusionFormData2()) }
    // Held with plain remember, so it returns to null when the activity is recreated. Submit then
    // shows the summary error until a duration is picked again.
    val selectedDuration = remember { mutableStateOf<SelfExclusionDurationViewData?>(null) }

    // Asks for the full SSN when enabled, otherwise only its last four digits
    val isFullSsnEnabled = isFeatureFlagEnabled { it.selfExclusionFull9SSN }

    // Links in the HTML: a contact-support link opens support, any other the text's default.
    val onLinkClick = { link: com.welbezo.shared.ui.components.text.LinkClick ->
        resolveLinkClick(navController, link) { onContactSupport(link.url) }
    }

    // A single vertical scroll covers the whole screen, so the intro, the form and the footer
    // scroll together.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The screen title, taken as is from viewData.
        Text(
            viewData.title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            style = AppTextStyles.bodyStyle
        )

        Spacer(modifier = Modifier.size(12.dp))

        // The intro HTML uses the same link handling as the footer.
        CommonHtmlTextComponent(
            viewData.htmlContent,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onLinkClick = onLinkClick,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The tinted background fills the full width; only the inner column is inset by 16dp, so
        // the colour reaches the screen edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.formBackground)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
            ) {
                Spacer(modifier = Modifier.size(24.dp))

                // self exclusion duration and information
                Text(
                    viewData.formTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.captionStyle
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    viewData.formSubTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.labelSmallStyle
                )

                Spacer(modifier = Modifier.size(44.dp))

                // Picking a length updates two holders. selectedDuration is what onExclusionSet
                // receives, and the form data carries the number of years.
                SelfExclusionDurationDropdown(
                    viewData.exclusionDurationsYears,
                    isDurationDropdownExpanded,
                    selectedDuration.value,
                ) { duration ->
                    selectedDuration.value = duration
                    // For example, a choice whose amountYears is 5 sets selfExclusionDurationYears
                    // to 5.
                    state.value = state.value.copy(selfExclusionDurationYears = duration.amountYears)
                    // The menu does not close by itself on a pick, so this line closes it.
                    isDurationDropdownExpanded.value = false
                }

                Spacer(modifier = Modifier.size(44.dp))

                // form
                val sectionTitleStyle = AppTextStyles.titleStyle
                Text(
                    stringResource(R.string.self_exclusion_enter_your_information_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = sectionTitleStyle
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    stringResource(R.string.self_exclusion_enter_your_information_body),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.labelSmallStyle
                )

                Spacer(modifier = Modifier.size(36.dp))

                // name
                SelfExclusionField(
                    value = state.value.firstName,
                    label = stringResource(R.string.first_name),
                    error = fieldErrors.value.firstName,
                    onValueChange = { state.value = state.value.copy(firstName = it) },
                    // Names are validated when the field loses focus rather than on every
                    // keystroke. Entering the field clears its error again.
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Clearing the error when the field gains focus hides a stale message
                            // while the user corrects the name.
                            fieldErrors.value = fieldErrors.value.copy(firstName = null)
                        } else if (state.value.firstName.isNotEmpty()) {
                            // Empty names are skipped on blur, so tabbing past an untouched field
                            // shows no error. The callback stores whatever validateName reports,
                            // so a null there removes an old error.
                            SelfExclusionViewModel.validateName(null, state.value.firstName, requiredFieldError) {
                                fieldErrors.value = fieldErrors.value.copy(firstName = it)
                            }
                        }
                    },
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                SelfExclusionField(
                    value = state.value.lastName,
                    label = stringResource(R.string.last_name),
                    error = fieldErrors.value.lastName,
                    onValueChange = { state.value = state.value.copy(lastName = it) },
                    onFocusChanged = { focused ->
                        if (focused) {
                            // Same handling as the first name, with the last name's own error
                            // entry.
                            fieldErrors.value = fieldErrors.value.copy(lastName = null)
                        } else if (state.value.lastName.isNotEmpty()) {
                            // As with the first name, only a non-empty last name is checked here.
                            SelfExclusionViewModel.validateName(null, state.value.lastName, requiredFieldError) {
                                fieldErrors.value = fieldErrors.value.copy(lastName = it)
                            }
                        }
                    },
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // The date of birth is typed as digits (MMDDYYYY) under the mask; leaving the field
                // checks it with the view model's birth-date rule.
                SelfExclusionField(
                    value = state.value.birthdate,
                    label = stringResource(R.string.date_of_birth),
                    placeholder = stringResource(R.string.date_of_birth_hint),
                    error = fieldErrors.value.birthdate,
                    mask = "##/##/####",
                    keyboardType = KeyboardType.Number,
                    onValueChange = { value ->
                        state.value = state.value.copy(birthdate = value.filter(Char::isDigit).take(8))
                        fieldErrors.value = fieldErrors.value.copy(birthdate = null)
                    },
                    onFocusChanged = { focused ->
                        if (!focused && state.value.birthdate.isNotEmpty()) {
                            // The stored value is digits only, at most eight, as onValueChange
                            // filters them. Pasting 12/31/1990 stores 12311990, the mask shows it
                            // again as 12/31/1990, and this digit string is what validateBirthDate
                            // receives.
                            SelfExclusionViewModel.validateBirthDate(state.value.birthdate, context) {
                                // Typing already cleared the birth-date error, so after each edit
                                // the error can only come back from this check.
                                fieldErrors.value = fieldErrors.value.copy(birthdate = it)
                            }
                        }
                    },
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // The full SSN and the last four digits are kept in separate fields but share the
                // ssn error. Switching the flag does not carry a value from one to the other.
                if (isFullSsnEnabled) {
                    // Input is cut to nine digits: pasting 123-45-6789 stores 123456789, and the
                    // mask re-inserts the dashes. Unlike the name fields, leaving this field runs
                    // FieldValidationHandler (mode 0) even when it is empty.
                    SelfExclusionField(
                        value = state.value.fullSSN,
                        label = stringResource(R.string.ssn),
                        error = fieldErrors.value.ssn,
                        mask = "###-##-####",
                        keyboardType = KeyboardType.Number,
                        onValueChange = { value ->
                            state.value = state.value.copy(fullSSN = value.filter(Char::isDigit).take(9))
                            fieldErrors.value = fieldErrors.value.copy(ssn = null)
                        },
                        onFocusChanged = { focused ->
                            if (!focused) FieldValidationHandler(invalidCharacterError, fieldErrors, 0)(state.value.fullSSN)
                        },
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    )

                    // The disclaimer box is shown only in full-SSN mode.
                    Spacer(modifier = Modifier.size(16.dp))

                    CommonNotificationBoxComponent(viewData.ssnDisclaimer)
                } else {
                    // Input is cut to four digits: typing 12a345 stores 1234. Leaving the field
                    // runs FieldValidationHandler in mode 1 on those digits, again also when it is
                    // empty.
                    SelfExclusionField(
                        value = state.value.last4SSN,
                        label = stringResource(R.string.last_4_digits_of_ssn),
                        placeholder = stringResource(R.string.self_exclusion_snn_place_holder),
                        error = fieldErrors.value.ssn,
                        mask = "####",
                        keyboardType = KeyboardType.Number,
                        onValueChange = { value ->
                            state.value = state.value.copy(last4SSN = value.filter(Char::isDigit).take(4))
                            fieldErrors.value = fieldErrors.value.copy(ssn = null)
                        },
                        onFocusChanged = { focused ->
                            if (!focused) FieldValidationHandler(invalidCharacterError, fieldErrors, 1)(state.value.last4SSN)
                        },
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    )
                }

                Spacer(modifier = Modifier.size(64.dp))

                // address
                Text(
                    stringResource(R.string.self_exclusion_enter_your_address_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = sectionTitleStyle
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    stringResource(R.string.self_exclusion_enter_your_address_body),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.labelSmallStyle
                )

                Spacer(modifier = Modifier.size(36.dp))

                SelfExclusionField(
                    value = state.value.address1,
                    label = stringResource(R.string.kyc_address1),
                    error = fieldErrors.value.address1,
                    onValueChange = {
                        state.value = state.value.copy(address1 = it)
                        fieldErrors.value = fieldErrors.value.copy(address1 = null)
                    },
                    // Focus moves on only when a street address was actually entered, so an
                    // empty required field keeps focus and shows its error.
                    onNext = {
                        if (state.value.address1.isNotBlank()) {
                            // isNotBlank means a value made only of spaces counts as missing.
                            focusManager.moveFocus(FocusDirection.Down)
                        } else {
                            // Focus is not moved in this branch, so the user stays on the empty
                            // street field with its error shown.
                            fieldErrors.value = fieldErrors.value.copy(address1 = requiredFieldError)
                        }
                    },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // The second address line is optional. Its error is fixed to null, and Next always
                // moves on.
                SelfExclusionField(
                    value = state.value.address2,
                    label = stringResource(R.string.kyc_address2),
                    error = null,
                    onValueChange = { state.value = state.value.copy(address2 = it) },
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // On Next a blank city is flagged and focus stays (KeyboardActionHandler 0).
                SelfExclusionField(
                    value = state.value.city,
                    label = stringResource(R.string.kyc_city),
                    error = fieldErrors.value.city,
                    onValueChange = {
                        state.value = state.value.copy(city = it)
                        fieldErrors.value = fieldErrors.value.copy(city = null)
                    },
                    keyboardActions = KeyboardActions(onNext = KeyboardActionHandler(focusManager, requiredFieldError, state, fieldErrors, 0)),
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // Editing the state clears its error; the check runs only on Next.
                SelfExclusionField(
                    value = state.value.state,
                    label = stringResource(R.string.kyc_state),
                    error = fieldErrors.value.state,
                    onValueChange = {
                        state.value = state.value.copy(state = it)
                        fieldErrors.value = fieldErrors.value.copy(state = null)
                    },
                    onNext = {
                        if (!SelfExclusionViewModel.isValidState(state.value.state)) {
                            // Unlike the street address, focus moves down even after flagging, so
                            // the error stays on the field that was left. A valid state adds no
                            // error and removes none; only typing clears an old one.
                            fieldErrors.value = fieldErrors.value.copy(state = invalidFormStateError)
                        }
                        focusManager.moveFocus(FocusDirection.Down)
                    },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // Next moves on only with a five-digit zip, else flags it (KeyboardActionHandler 1).
                SelfExclusionField(
                    value = state.value.zipCode,
                    label = stringResource(R.string.kyc_zip_code),
                    error = fieldErrors.value.zipCode,
                    keyboardType = KeyboardType.Number,
                    onValueChange = {
                        state.value = state.value.copy(zipCode = it)
                        fieldErrors.value = fieldErrors.value.copy(zipCode = null)
                    },
                    keyboardActions = KeyboardActions(onNext = KeyboardActionHandler(focusManager, invalidZipFormError, state, fieldErrors, 1)),
                )

                Spacer(modifier = Modifier.height(64.dp))

                // The checkbox callback gets the new checked value and the acknowledgement's HTML,
                // and AcknowledgementHandler (mode 0) writes it into the acknowledgements holder
                // that submit later reads.
                SelfExclusionAcknowledgements(
                    viewData.acknowledgmentGroups,
                    acknowledgements.value,
                    showAcknowledgementErrors.value,
                    AcknowledgementHandler(acknowledgements as MutableState<Any?>, 0),
                )

                Spacer(modifier = Modifier.height(38.dp))

                // Obtained during composition so the submit click, which is not composable, can
                // still show the summary toast.
                val toaster = rememberToaster()

                val requestSelfExclusionButton =
                    stringResource(R.string.self_exclusion_request_exclusion)

                // submitSelfExclusion checks every field, the acknowledgements and the duration;
                // anything missing shows the field errors and one summary toast. A successful
                // request reports the chosen duration.
                SubmitButton(requestSelfExclusionButton, true) {
                    // The helper gets every holder and the pre-resolved messages, so it can set
                    // field errors and the acknowledgement flag itself. Its success callback
                    // ignores its argument and reports selectedDuration, and does nothing if that
                    // is still null.
                    submitSelfExclusion(
                        selfExclusionViewModel, isFullSsnEnabled, context, viewData, toaster,
                        { _ -> selectedDuration.value?.let(onExclusionSet) },
                        requiredFieldError, invalidFormStateError, invalidZipFormError, invalidFormSummaryError,
                        state, fieldErrors, acknowledgements, selectedDuration, showAcknowledgementErrors,
                    )
                }

                Spacer(modifier = Modifier.height(40.dp))

                // The footer HTML sends its links through the same onLinkClick as the intro.
                CommonHtmlTextComponent(
                    viewData.htmlFooter,
                    modifier = Modifier.fillMaxWidth(),
                    onLinkClick = onLinkClick,
                )
            }
        }
    }
}

/**
 * One text field of the form: its label (and placeholder), the typed value shown through the mask
 * when there is one, and its error under it.
 */
@Composable
private fun SelfExclusionField(
    value: String,
    label: String,
    error: String?,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    mask: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    onFocusChanged: (Boolean) -> Unit = {},
    onNext: () -> Unit = {},
    keyboardActions: KeyboardActions = KeyboardActions(onNext = { onNext() }),
) {
    // The focus modifier passes only isFocused to the caller's callback. Text fields capitalise
    // words, while number fields get no capitalisation. Every field shows the Next IME action, and
    // the error text both sets isError and is passed as the message.
    kotlinx.coroutines.test.i(
        value,
        onValueChange,
        Modifier.fillMaxWidth().onFocusChanged { onFocusChanged(it.isFocused) },
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        isError = error != null,
        visualTransformation = mask?.let { MaskVisualTransformation(it) } ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = if (keyboardType == KeyboardType.Text) KeyboardCapitalization.Words else KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = keyboardActions,
        singleLine = true,
        horizontalPadding = 0.dp,
        errorMessage = error,
    )
}

/**
 * The exclusion length picker: the chosen length (or the first choice's label as a hint) opens
 * the list of lengths.
 */
@Composable
private fun SelfExclusionDurationDropdown(
    durations: List<SelfExclusionDurationViewData>,
    expanded: MutableState<Boolean>,
    selected: SelfExclusionDurationViewData?,
    onSelect: (SelfExclusionDurationViewData) -> Unit,
) {
    // A Box anchors the DropdownMenu to the label above it, so the menu opens at the picker.
    Box(Modifier.fillMaxWidth()) {
        // Shows the selected label or, if nothing is picked, the first duration's label. With
        // lengths of 1 and 5 years and no pick, it shows the 1-year label while selectedDuration
        // stays null. An empty list shows an empty string.
        Text(
            selected?.label ?: durations.firstOrNull()?.label.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(vertical = 12.dp),
            style = AppTextStyles.bodyStyle,
        )
        // Tapping outside only closes the menu and keeps the current selection.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Each item only calls onSelect; closing the menu is left to the caller.
            durations.forEach { duration ->
                DropdownMenuItem(onClick = { onSelect(duration) }) { Text(duration.label) }
            }
        }
    }
}

/**
 * The acknowledgements, group by group: each is a checkbox on its HTML text; once submit was
 * tried, the unchecked ones are marked.
 */
@Composable
private fun SelfExclusionAcknowledgements(
    groups: List<SelfExclusionAcknowledgementGroupViewData>,
    checks: Map<String, Boolean>,
    showErrors: Boolean,
    onCheckedChange: (Boolean, String) -> Unit,
) {
    // Each group shows its title, then its acknowledgements in list order.
    groups.forEach { group ->
        Text(group.title, style = AppTextStyles.titleStyle)
        Spacer(modifier = Modifier.height(12.dp))
        // The HTML string is both the checkbox label and the key in checks. Identical text in two
        // groups therefore shares one entry, and ticking one ticks both.
        group.acknowledgementsHtml.forEach { acknowledgement ->
            val checked = checks[acknowledgement] == true
            // Only reports the change; the box shows the new value once the caller's map is
            // updated and this recomposes.
            LabeledCheckboxComponent(checked, { onCheckedChange(it, acknowledgement) }, acknowledgement)
            // The requirement is not shown before submit. After it, the message disappears as soon
            // as the box is ticked.
            if (showErrors && !checked) {
                // Resolved here because this function is composable, unlike the form's callbacks.
                Text(stringResource(R.string.required_field), color = MaterialTheme.colors.error, style = AppTypography.labelSmallStyle)
            }
            // Spacing after each acknowledgement, whether or not its error line is shown.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
