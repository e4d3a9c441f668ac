package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.ui.components.buttons.SubmitButton
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.navigation.navigateToHtmlLink
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.formBackground
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.toaster.SelfExclusionAcknowledgements
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

@Composable
fun SelfExclusionForm(
    viewData: SelfExclusionFormViewData.SelfExclusionInternalFormViewData,
    accountViewModel: UserLimitsViewModel,
    selfExclusionViewModel: SelfExclusionViewModel,
    navController: NavController,
    onExclusionSet: (SelfExclusionDurationViewData) -> Unit,
    onContactSupport: (String) -> Unit,
) {
    val context = LocalContext.current
    // Starts with an empty list, so the street field shows no suggestions until the view model
    // emits some.
    val addressSuggestions by accountViewModel.addressSuggestions.collectAsState(emptyList())

    val focusManager = LocalFocusManager.current

    // The strings are resolved here during composition because the callbacks below are not
    // composable and cannot call stringResource themselves.
    val requiredFieldError = stringResource(R.string.required_field)
    val fieldSpacing = dimensionResource(R.dimen.margin_small)
    val invalidFormStateError = stringResource(R.string.valid_state)
    val invalidZipFormError = stringResource(R.string.zip_required_field)
    val invalidCharacterError = stringResource(R.string.invalid_ssn_characters)
    val invalidFormSummaryError =
        stringResource(R.string.self_exclusion_fill_all_required_fields)

    var isAddressDropdownExpanded by rememberSaveable { mutableStateOf(false) }
    // Keyed by acknowledgement id. An id missing from the map counts as not yet answered, and
    // areAllAcknowledged is given the whole map together with viewData.
    var acknowledgements by rememberSaveable { mutableStateOf(emptyMap<String, Boolean>()) }
    var showAcknowledgementErrors by rememberSaveable { mutableStateOf(false) }
    val isDurationDropdownExpanded = rememberSaveable { mutableStateOf(false) }
    // The form data and error holders need custom savers so they survive recreation through the
    // saved-state Bundle.
    var state by rememberSaveable(stateSaver = userFormDataSaver()) {
        mutableStateOf(SelfExclusionUserFormData())
    }
    var fieldErrors by rememberSaveable(stateSaver = formErrorsSaver()) {
        mutableStateOf(SelfExclusionFormData2())
    }
    // Unlike the other form state this is held with plain remember, not rememberSaveable, so it
    // returns to null when the activity is recreated. Submit then shows the summary error until a
    // duration is picked again.
    var selectedDuration by remember { mutableStateOf<SelfExclusionDurationViewData?>(null) }

    // Asks for the full SSN when enabled, otherwise only its last four digits
    val isFullSsnEnabled = isFeatureFlagEnabled { it.isSelfExclusionFullSsnEnabled }

    // The whole screen, including the form and footer, scrolls as one column so the submit button
    // can be reached on small screens.
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            viewData.title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            style = AppTypography.bodyStyle()
        )

        Spacer(modifier = Modifier.size(12.dp))

        // Links in the HTML go through navigateToHtmlLink, which also receives onContactSupport.
        CommonHtmlTextComponent(
            html = viewData.htmlContent,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) { url ->
            navController.navigateToHtmlLink(url, onContactSupport)
        }

        Spacer(modifier = Modifier.size(24.dp))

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
                    style = AppTypography.captionStyle()
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    viewData.formSubTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.labelStyle()
                )

                Spacer(modifier = Modifier.size(44.dp))

                com.datadog.android.okhttp.k.h(
                    Modifier.clickable { isDurationDropdownExpanded.value = false },
                    viewData.exclusionDurationsYears,
                    isDurationDropdownExpanded.value,
                    selectedDuration,
                    { isDurationDropdownExpanded.value = !isDurationDropdownExpanded.value },
                    { duration ->
                        selectedDuration = duration
                        // Picking a duration also resets the expanded flag in the same update.
                        isDurationDropdownExpanded.value = false
                    },
                )

                Spacer(modifier = Modifier.size(44.dp))

                // form
                val sectionTitleStyle = AppTypography.titleStyle
                Text(
                    stringResource(R.string.self_exclusion_enter_your_information_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = sectionTitleStyle
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(
                    stringResource(R.string.self_exclusion_enter_your_information_body),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.labelStyle()
                )

                Spacer(modifier = Modifier.size(36.dp))

                // name
                com.launchdarkly.sdk.android.integrations.a.j(
                    null,
                    null,
                    null,
                    state.firstName,
                    stringResource(R.string.first_name),
                    fieldErrors.firstNameError,
                    listOf(AutofillType.PersonFirstName),
                    { state = state.copy(firstName = it) },
                    { focused -> if (focused) fieldErrors = fieldErrors.copy(firstNameError = null) },
                    { focused ->
                        if (!focused) {
                            // Names are validated when the field loses focus rather than on every
                            // keystroke. Entering the first-name field clears its error again.
                            fieldErrors = fieldErrors.copy(
                                firstNameError = selfExclusionViewModel.nameError(state.firstName)
                            )
                        }
                    },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                com.launchdarkly.sdk.android.integrations.a.j(
                    null,
                    null,
                    null,
                    state.lastName,
                    stringResource(R.string.last_name),
                    fieldErrors.lastNameError,
                    listOf(AutofillType.PersonLastName),
                    { state = state.copy(lastName = it) },
                    { },
                    { focused ->
                        if (!focused) {
                            fieldErrors = fieldErrors.copy(
                                lastNameError = selfExclusionViewModel.nameError(state.lastName)
                            )
                        }
                    },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // Each edit is passed through formatDateOfBirth before it is stored, and the
                // date-of-birth error is cleared while typing. The error is recomputed from the
                // stored value when onDone or onValidated fires.
                ie.imobile.extremepush.beacons.f.s(
                    focusManager = focusManager,
                    mask = "##/##/####",
                    value = state.dateOfBirth,
                    label = stringResource(R.string.date_of_birth),
                    placeholder = stringResource(R.string.date_of_birth_hint),
                    error = fieldErrors.dateOfBirthError,
                    onValueChange = { value ->
                        state = state.copy(dateOfBirth = selfExclusionViewModel.formatDateOfBirth(value))
                        fieldErrors = fieldErrors.copy(dateOfBirthError = null)
                    },
                    onDone = {
                        fieldErrors = fieldErrors.copy(
                            dateOfBirthError = selfExclusionViewModel.dateOfBirthError(context, state.dateOfBirth)
                        )
                    },
                    onValidated = { isValid ->
                        fieldErrors = fieldErrors.copy(
                            dateOfBirthError = if (isValid) {
                                null
                            } else {
                                // A failed check reuses the view model's message for the current
                                // value, so the wording can differ depending on what is wrong with
                                // the date.
                                selfExclusionViewModel.dateOfBirthError(context, state.dateOfBirth)
                            }
                        )
                    },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                // The full SSN and the last four digits are kept in separate fields but share
                // ssnError. Switching the flag does not carry a value from one to the other.
                if (isFullSsnEnabled) {
                    ie.imobile.extremepush.beacons.f.s(
                        focusManager = focusManager,
                        mask = "###-##-####",
                        value = state.ssn,
                        label = stringResource(R.string.ssn),
                        placeholder = "",
                        error = fieldErrors.ssnError,
                        onInvalidInput = {
                            fieldErrors = fieldErrors.copy(ssnError = invalidCharacterError)
                        },
                        onValueChange = { value ->
                            state = state.copy(ssn = selfExclusionViewModel.digitsOnly(value))
                            fieldErrors = fieldErrors.copy(ssnError = null)
                        },
                        onDone = { state = state.copy(ssn = state.ssn.trim()) },
                        onValidated = { isValid ->
                            fieldErrors = fieldErrors.copy(
                                ssnError = if (isValid) null else invalidCharacterError
                            )
                        },
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    CommonNotificationBoxComponent(viewData.ssnDisclaimer)
                } else {
                    ie.imobile.extremepush.beacons.f.s(
                        focusManager = focusManager,
                        mask = "####",
                        value = state.ssnLastFour,
                        label = stringResource(R.string.last_4_digits_of_ssn),
                        placeholder = stringResource(R.string.self_exclusion_snn_place_holder),
                        error = fieldErrors.ssnError,
                        onInvalidInput = {
                            fieldErrors = fieldErrors.copy(ssnError = invalidCharacterError)
                        },
                        onValueChange = { value ->
                            state = state.copy(ssnLastFour = selfExclusionViewModel.digitsOnly(value))
                            fieldErrors = fieldErrors.copy(ssnError = null)
                        },
                        onDone = { state = state.copy(ssnLastFour = state.ssnLastFour.trim()) },
                        onValidated = { isValid ->
                            fieldErrors = fieldErrors.copy(
                                ssnError = if (isValid) null else invalidCharacterError
                            )
                        },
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
                    style = AppTypography.labelStyle()
                )

                Spacer(modifier = Modifier.size(36.dp))

                com.datadog.android.log.internal.logger.b.k(
                    null,
                    null,
                    focusManager,
                    state.streetAddress,
                    stringResource(R.string.kyc_address1),
                    fieldErrors.streetAddressError,
                    addressSuggestions,
                    isAddressDropdownExpanded,
                    listOf(AutofillType.PostalAddress),
                    { _ ->
                        isAddressDropdownExpanded = false
                        // Focus moves on only when a street address was actually entered, so an
                        // empty required field keeps focus.
                        if (state.streetAddress.isNotBlank()) {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    },
                    { state = state.copy(streetAddress = it) },
                    { suggestion ->
                        isAddressDropdownExpanded = false
                        // A chosen suggestion fills several address fields in one step. The
                        // street, city, state and zip errors are all cleared because earlier
                        // messages no longer match the new values.
                        state = accountViewModel.applyAddressSuggestion(state, suggestion)
                        fieldErrors = fieldErrors.copy(
                            streetAddressError = null,
                            cityNameError = null,
                            stateError = null,
                            zipCodeError = null
                        )
                    },
                    { isAddressDropdownExpanded = it },
                    { state = state.copy(streetAddress = "") },
                    { isAddressDropdownExpanded = false },
                    { fieldErrors = fieldErrors.copy(streetAddressError = requiredFieldError) },
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                okhttp3.internal.platform.d.q(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    value = state.addressLine2,
                    horizontalPadding = 0.dp,
                    label = stringResource(R.string.kyc_address2),
                    error = null,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    onValueChange = { state = state.copy(addressLine2 = it) },
                    onFocusChanged = { },
                    testTag = "address2",
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                okhttp3.internal.platform.d.q(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    value = state.cityName,
                    label = stringResource(R.string.kyc_city),
                    error = fieldErrors.cityNameError,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            if (state.cityName.isBlank()) {
                                // On Next a blank city is flagged, but focus still moves down. The
                                // user can continue and fix it later or on submit.
                                fieldErrors = fieldErrors.copy(cityNameError = requiredFieldError)
                            }
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    onValueChange = {
                        state = state.copy(cityName = it)
                        fieldErrors = fieldErrors.copy(cityNameError = null)
                    },
                    onFocusChanged = { focused ->
                        if (focused) fieldErrors = fieldErrors.copy(cityNameError = null)
                    },
                    testTag = "city",
                    horizontalPadding = 0.dp,
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                okhttp3.internal.platform.d.q(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    value = state.state,
                    label = stringResource(R.string.kyc_state),
                    error = fieldErrors.stateError,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            if (!selfExclusionViewModel.isValidState(state.state)) {
                                // The state value must pass isValidState. Focus still advances
                                // when it fails.
                                fieldErrors = fieldErrors.copy(stateError = invalidFormStateError)
                            }
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    onValueChange = {
                        state = state.copy(state = it)
                        fieldErrors = fieldErrors.copy(stateError = null)
                    },
                    onFocusChanged = { focused ->
                        if (focused) fieldErrors = fieldErrors.copy(stateError = null)
                    },
                    onValidated = { isValid ->
                        fieldErrors = fieldErrors.copy(
                            stateError = if (isValid && selfExclusionViewModel.isValidState(state.state)) {
                                // Both checks must pass: the result reported to onValidated and
                                // isValidState on the current text. A value accepted by one but
                                // not the other still shows invalidFormStateError.
                                null
                            } else {
                                invalidFormStateError
                            }
                        )
                    },
                    testTag = "state",
                    horizontalPadding = 0.dp,
                )

                Spacer(modifier = Modifier.height(fieldSpacing))

                okhttp3.internal.platform.d.q(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    value = state.zipCode,
                    label = stringResource(R.string.kyc_zip_code),
                    error = fieldErrors.zipCodeError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            if (state.zipCode.isBlank()) {
                                // Next only checks for a blank zip code. Anything beyond that
                                // comes through onValidated or the submit-time validateForm.
                                fieldErrors = fieldErrors.copy(zipCodeError = invalidZipFormError)
                            }
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    onValueChange = {
                        state = state.copy(zipCode = it)
                        fieldErrors = fieldErrors.copy(zipCodeError = null)
                    },
                    onFocusChanged = { focused ->
                        if (focused) fieldErrors = fieldErrors.copy(zipCodeError = null)
                    },
                    onValidated = { isValid ->
                        fieldErrors = fieldErrors.copy(
                            zipCodeError = if (isValid) null else invalidZipFormError
                        )
                    },
                    testTag = "zipcode",
                    horizontalPadding = 0.dp,
                )

                Spacer(modifier = Modifier.height(64.dp))

                SelfExclusionAcknowledgements(
                    viewData.acknowledgmentGroups,
                    acknowledgements,
                    showAcknowledgementErrors,
                ) { id, accepted ->
                    acknowledgements = acknowledgements + (id to accepted)
                }

                Spacer(modifier = Modifier.height(38.dp))

                // Obtained during composition so the submit callback, which is not composable, can
                // still show a toast.
                val toaster = rememberToaster()

                val requestSelfExclusionButton =
                    stringResource(R.string.self_exclusion_request_exclusion)

                SubmitButton(requestSelfExclusionButton, true) {
                    // Acknowledgement errors stay hidden until the first submit attempt. After
                    // that they remain shown for the rest of the session.
                    showAcknowledgementErrors = true
                    // This replaces every per-field error at once, including ones set by focus or
                    // IME handlers. isFullSsnEnabled decides which SSN field gets checked, since
                    // the two variants are stored in separate fields.
                    fieldErrors = selfExclusionViewModel.validateForm(
                        context,
                        state,
                        isFullSsnEnabled,
                        requiredFieldError,
                        invalidFormStateError,
                        invalidZipFormError,
                    )
                    // Copied into a local val because a delegated var cannot be smart-cast. The
                    // null check below then lets requestExclusion receive a non-null duration.
                    val duration = selectedDuration
                    // Submission only goes ahead when a duration is chosen, validateForm reports
                    // no errors and every acknowledgement is accepted. Any one failing shows a
                    // single summary toast instead of a per-field message.
                    if (
                        duration == null ||
                        fieldErrors.hasErrors() ||
                        !selfExclusionViewModel.areAllAcknowledged(viewData, acknowledgements)
                    ) {
                        toaster.showError(invalidFormSummaryError)
                    } else if (selfExclusionViewModel.requestExclusion(duration, state, isFullSsnEnabled)) {
                        onExclusionSet(duration)
                    }
                }

                Spacer(modifier = Modifier.height(40.dp))

                CommonHtmlTextComponent(
                    html = viewData.htmlFooter,
                    modifier = Modifier.fillMaxWidth(),
                ) { url ->
                    navController.navigateToHtmlLink(url, onContactSupport)
                }
            }
        }
    }
}
