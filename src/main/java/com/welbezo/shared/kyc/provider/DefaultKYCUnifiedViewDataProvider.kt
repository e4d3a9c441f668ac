/*
 * Builds and updates the view state for a single-page KYC identity form. create turns domain data,
 * terms and feature configuration into sections, title texts, terms, support and submit buttons
 * and an optional promo card. update applies one user input action at a time and returns a new
 * copy. Most edit paths revalidate the affected fields through getValidation and then recompute
 * the submit button through withUpdatedButtonState. Split month, day and year inputs are validated
 * as one combined month/day/year string kept in lastCombinedDOB. create, DOB edits and focus
 * changes all read or write that string, so results depend on the order of earlier calls on the
 * same instance.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.KYCPageTitleDomainConfig
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.Section
import com.welbezo.shared.kyc.domain.model.toKYCField
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.kyc.model.toDomain
import com.welbezo.shared.kyc.utils.confirmButtonViewState
import com.welbezo.shared.kyc.utils.createUnifiedInputs
import com.welbezo.shared.kyc.utils.getValidation
import com.welbezo.shared.kyc.utils.handleTermsItemChecked
import com.welbezo.shared.kyc.utils.isValid
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions

/**
 * Holds mutable state in lastCombinedDOB, so one instance carries the DOB entered on one form
 * across calls; sharing an instance between forms would mix their dates.
 */
class DefaultKYCUnifiedViewDataProvider(
    private val phoneNumberDomainActions: PhoneNumberDomainActions,
    private val kycDomainActions: KycDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val promoCardViewDataProvider: PromoCardViewDataProvider,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess
) : KYCUnifiedViewDataProvider {
    //The DOB field is split into month, day and year inputs. We need to standardize that so the validation
    //logic is not split into multiple places
    private var lastCombinedDOB: String? = null

    /**
     * Rebuilds the whole view from kycData through create, keeping only the current terms.
     * Sections, search results, error view, dalratixSigmaId and button state all come fresh from
     * the domain data, with the address section in its collapsed form.
     */
    override fun update(viewData: KYCUnifiedViewData, kycData: KycDomainData): KYCUnifiedViewData {
        return create(kycData, viewData.terms)
    }

    override fun update(
        currentData: KYCUnifiedViewData,
        input: KYCUnifiedInputAction,
        focusedFields: Set<KYCFields>,
        unifiedPageConfig: KYCPageTitleDomainConfig,
        dobSplitFieldsEnabled: Boolean
    ): KYCUnifiedViewData {
        // The when has no else branch, so every action type must appear here. Only text, focus,
        // address-expansion, data-replacement, confirm, terms and device-id actions change the
        // data; the rest return currentData unchanged.
        return when (input) {
            is KYCUnifiedInputAction.TextChanged -> textChanged(currentData, input, unifiedPageConfig)
            is KYCUnifiedInputAction.Steps.FieldFocused -> fieldFocused(
                viewData = currentData,
                focusedId = input.id,
                focusedFields = focusedFields,
                unifiedPageConfig = unifiedPageConfig
            )
            // Expanding the address rebuilds the view, so typed values are first carried over
            // through the domain model.
            KYCUnifiedInputAction.Steps.ManualAddressEntryClicked -> expandAddress(currentData, dobSplitFieldsEnabled)
            is KYCUnifiedInputAction.Steps.ReplaceData -> update(currentData, input.data)
            // Confirm only switches the submit button to loading; validity is re-evaluated from
            // the current data at the same time.
            KYCUnifiedInputAction.Review.ConfirmClicked -> withUpdatedButtonState(
                viewData = currentData,
                loading = true,
                unifiedPageConfig = unifiedPageConfig
            )
            // Clears the loading state set by ConfirmClicked and recomputes validity, so the
            // button is enabled again only if the form is still valid.
            KYCUnifiedInputAction.Review.ConfirmReEnabled -> withUpdatedButtonState(
                viewData = currentData,
                loading = false,
                unifiedPageConfig = unifiedPageConfig
            )
            is KYCUnifiedInputAction.Review.ToggleTermCheckbox -> {
                // Tracking runs before the toggle, so status is the negated current value, i.e.
                // the state the checkbox is about to take. An unknown id sends no event but still
                // reaches itemChecked.
                currentData.terms.find { term ->
                    term.id == input.id
                }?.run {
                    analyticsActions.track(
                        AnalyticEvents.KYC.KycAttestationTapped.create(
                            attestationId = input.id,
                            status = !isChecked
                        )
                    )
                }
                itemChecked(
                    viewData = currentData,
                    input = input,
                    unifiedPageConfig = unifiedPageConfig
                )
            }
            is KYCUnifiedInputAction.Review.SetDalratixSigmaId -> currentData.copy(
                dalratixSigmaId = input.id
            )
            is KYCUnifiedInputAction.Steps.SearchResultClicked,
            KYCUnifiedInputAction.ContactSupportClicked -> currentData
            is KYCUnifiedInputAction.Steps.BackPressed -> currentData
            is KYCUnifiedInputAction.Steps.ClearKYCData -> currentData
            is KYCUnifiedInputAction.BottomSheet -> currentData
            is KYCUnifiedInputAction.PromoClicked -> currentData
            // Close, support, promo, search-result, back, clear, bottom-sheet, legacy and
            // hyperlink actions leave the view data untouched here.
            KYCUnifiedInputAction.Review.OnClose -> currentData
            is KYCUnifiedInputAction.LegacySteps -> currentData
            is KYCUnifiedInputAction.HyperLinkClicked -> currentData
        }
    }

    /**
     * The support button carries an empty id, and its ContactSupportClicked action is returned
     * unchanged by update.
     */
    private fun createSupportButton(): ButtonWithAction<KYCUnifiedInputAction> = ButtonTemplates(id = "")
        .textOnlyActive(
            text = "Chat with us",
            typography = Typography.P3,
            iconViewData = IconViewData.Local(
                icon = CommonIcon.CHAT,
                dimensions = IconDimensions(size = 16.0)
            ),
            layoutInfo = ButtonLayout.EXTRA_SMALL_ZERO_PADDING
        )
        .withAction(KYCUnifiedInputAction.ContactSupportClicked)

    private fun expandAddress(
        viewData: KYCUnifiedViewData,
        dobSplitFieldsEnabled: Boolean
    ): KYCUnifiedViewData {
        // dobSplitFieldsEnabled tells the conversion whether to read the date of birth from the
        // split inputs, so values entered in either layout survive the rebuild with
        // showExpandedAddress set.
        val data = viewData.toDomain(dobSplitFieldsEnabled)
        return create(
            data = data,
            terms = viewData.terms,
            showExpandedAddress = true
        )
    }

    /**
     * Revalidates every recognised field in every section on each focus change, not just the
     * focused one. Errors are shown only for fields that have been focused before and are not
     * focused now.
     */
    private fun fieldFocused(
        viewData: KYCUnifiedViewData,
        focusedId: String?,
        focusedFields: Set<KYCFields>,
        unifiedPageConfig: KYCPageTitleDomainConfig
    ): KYCUnifiedViewData {
        // A null or unknown focusedId gives no focused field, so every title takes the unfocused
        // branch unless the field already has a value.
        val focused = focusedId?.toKYCField()
        val inputs = viewData.sections.map { section ->
            section.copy(
                fields = section.fields.map { input ->
                    val field = input.id.toKYCField()
                    if (field != null) {
                        //For the DOB month field we want to use the last known combined form since that is what
                        //the validation will be used on
                        val isLastCombinedDOB = (field.id == KYCFields.DOB_MONTH.id) && lastCombinedDOB != null
                        val validationIds = lastCombinedDOB ?: ""
                        val validation = if (isLastCombinedDOB) {
                            getValidation(
                                kycField = KYCFields.DOB_MONTH,
                                text = validationIds,
                                phoneNumberDomainActions = phoneNumberDomainActions
                            )
                        } else {
                            getValidation(
                                kycField = field,
                                text = input.value,
                                phoneNumberDomainActions = phoneNumberDomainActions
                            )
                        }
                        // Validation is built from and checked against the same text, so the error
                        // message and the valid flag agree.
                        val isValid = if (isLastCombinedDOB) {
                            validation.validationCondition(validationIds)
                        } else {
                            validation.validationCondition(input.value)
                        }
                        // The title switches between header and preview text, and the day value
                        // may be padded by updatedFieldValue.
                        input.copy(
                            title = updatedFieldTitle(
                                field = input,
                                isFocused = field == focused,
                                unifiedPageConfig = unifiedPageConfig
                            ),
                            // if invalid, we want to show the error
                            errorInfo = if (isValid) null else validation.errorMessage,
                            icon = if (isValid) InputAlertIcon.NONE else InputAlertIcon.RED_EXCLAMATION,
                            value = updatedFieldValue(input),
                            allowShowError = field !== focused && focusedFields.contains(field)
                        )
                    } else {
                        // Fields whose id maps to no KYC field pass through untouched.
                        input
                    }
                }
            )
        }
        return viewData.copy(sections = inputs)
    }

    //Handle value changes from a separate TextChanged input for one of the DOB fields
    private fun handleDOBChange(
        viewData: KYCUnifiedViewData,
        input: KYCUnifiedInputAction.TextChanged,
        unifiedPageConfig: KYCPageTitleDomainConfig
    ): KYCUnifiedViewData {
        // Applies the edit, then reads the three DOB parts from the same section. A section
        // without DOB inputs yields three empty parts and goes through the empty branch with its
        // fields unchanged.
        val sections = viewData.sections.map { section ->
            val fields = section.fields.map { field ->
                if (field.id == input.id) {
                    field.copy(value = input.text)
                } else {
                    field
                }
            }
            val month = fields.find { it.id == "dob_month" }?.value.orEmpty()
            val day = fields.find { it.id == "dob_day" }?.value.orEmpty()
            val year = fields.find { it.id == "dob_year" }?.value.orEmpty()

            // A one-digit day other than "0" is padded only inside the combined date, e.g. month
            // "3", day "7", year "1990" gives "3/07/1990". The day field keeps the raw "7", and
            // the month is never padded.
            val dayFormatted = if (day.isNotEmpty() && day.length == 1 && day != "0") {
                "0$day"
            } else {
                day
            }

            // When all three DOB parts are empty, the month field's error is cleared and, in the
            // section holding the edited field, lastCombinedDOB is reset.
            if (month.isNotEmpty() || day.isNotEmpty() || year.isNotEmpty()) {
                val date = "$month/$dayFormatted/$year"
                // Stored so later focus changes validate the month field against this same
                // combined string.
                lastCombinedDOB = date
                val validation = getValidation(
                    kycField = KYCFields.DOB_MONTH,
                    text = date,
                    phoneNumberDomainActions = phoneNumberDomainActions
                )
                // Only the month field shows the result, and it shows immediately through
                // allowShowError; day and year never carry an error from this path.
                val isValid = validation.validationCondition(date)
                section.copy(
                    fields = fields.map { input ->
                        when (input.id) {
                            "dob_month" -> input.copy(
                                value = month,
                                errorInfo = if (isValid) null else validation.errorMessage,
                                icon = if (isValid) InputAlertIcon.NONE else InputAlertIcon.RED_EXCLAMATION,
                                allowShowError = !isValid
                            )
                            "dob_day" -> input.copy(value = day)
                            "dob_year" -> input.copy(value = year)
                            else -> input
                        }
                    }
                )
            } else {
                // Sections that merely lack DOB inputs also reach this branch, but they do not
                // hold the edited id, so lastCombinedDOB stays as it was.
                if (fields.any { it.id == input.id }) lastCombinedDOB = null
                section.copy(
                    fields = fields.map { input ->
                        when (input.id) {
                            "dob_month" -> input.copy(
                                value = month,
                                errorInfo = null,
                                icon = InputAlertIcon.NONE,
                                allowShowError = false
                            )
                            "dob_day" -> input.copy(value = day)
                            "dob_year" -> input.copy(value = year)
                            else -> input
                        }
                    }
                )
            }
        }
        // Recomputed after every DOB keystroke so the submit button follows the combined date's
        // validity.
        return withUpdatedButtonState(
            viewData = viewData.copy(sections = sections),
            loading = false,
            unifiedPageConfig = unifiedPageConfig
        )
    }

    private fun itemChecked(
        viewData: KYCUnifiedViewData,
        input: KYCUnifiedInputAction.Review.ToggleTermCheckbox,
        unifiedPageConfig: KYCPageTitleDomainConfig
    ): KYCUnifiedViewData {
        // The submit button is recomputed from the data with the updated terms, not from the old
        // terms.
        val updatedTerms = viewData.terms.handleTermsItemChecked(
            checkedId = input.id
        )
        return withUpdatedButtonState(
            viewData = viewData.copy(terms = updatedTerms),
            loading = false,
            unifiedPageConfig = unifiedPageConfig
        )
    }

    private fun textChanged(
        viewData: KYCUnifiedViewData,
        input: KYCUnifiedInputAction.TextChanged,
        unifiedPageConfig: KYCPageTitleDomainConfig
    ): KYCUnifiedViewData {
        // Ids that map to no KYC field are ignored, and the button state is left as it was.
        val field = input.id.toKYCField()
        if (field == null) return viewData

        //If this is a change to one of the split DOB inputs, create a modified object with the separate field,
        //then treat this input as a change for the DOB field
        if (field.section == Section.DOB && input.id != "dob") {
            // Only split inputs such as month, day and year take this path; an input whose id is
            // exactly "dob" is handled like any other field below.
            return handleDOBChange(viewData, input, unifiedPageConfig)
        }

        val validation = getValidation(
            kycField = field,
            text = input.text,
            phoneNumberDomainActions = phoneNumberDomainActions
        )
        // Unlike focus changes, a text change shows its error immediately, without waiting for the
        // field to lose focus.
        val isValid = validation.validationCondition(input.text)
        val sections = viewData.sections.map { section ->
            // if the current section doesn't contain the target_row, we don't need to update
            if (section.fields.none { it.id == field.id }) {
                return@map section
            }
            val fields = section.fields.map { inputField ->
                if (inputField.id == field.id) {
                    inputField.copy(
                        value = input.text,
                        errorInfo = if (isValid) null else validation.errorMessage,
                        icon = if (isValid) InputAlertIcon.NONE else InputAlertIcon.RED_EXCLAMATION,
                        allowShowError = !isValid
                    )
                } else {
                    inputField
                }
            }
            section.copy(
                fields = fields
            )
        }
        // The button is recomputed from the data with the new text, so it reflects this edit.
        return withUpdatedButtonState(
            viewData = viewData.copy(
                sections = sections
            ),
            loading = false,
            unifiedPageConfig = unifiedPageConfig
        )
    }

    private fun updatedFieldTitle(
        field: InputFieldViewData,
        isFocused: Boolean,
        unifiedPageConfig: KYCPageTitleDomainConfig
    ): String {
        // A focused or filled field shows its header text, an empty unfocused one its preview.
        // Only the three DOB parts use configured texts, and a missing configured text falls back
        // to the field's own title.
        val kycField = field.id.toKYCField()
        return if (isFocused || field.value.isNotEmpty()) {
            when (kycField) {
                KYCFields.DOB_DAY -> unifiedPageConfig.dobDayTextHeader ?: field.title
                KYCFields.DOB_MONTH -> unifiedPageConfig.dobMonthTextHeader ?: field.title
                KYCFields.DOB_YEAR -> unifiedPageConfig.dobYearTextHeader ?: field.title
                else -> field.title
            }
        } else {
            when (kycField) {
                KYCFields.DOB_DAY -> unifiedPageConfig.dobDayTextPreview ?: field.title
                KYCFields.DOB_MONTH -> unifiedPageConfig.dobMonthTextPreview ?: field.title
                KYCFields.DOB_YEAR -> unifiedPageConfig.dobYearTextPreview ?: field.title
                else -> field.title
            }
        }
    }

    /**
     * Pads a non-blank day shorter than maxLength to two digits, e.g. "7" becomes "07". It runs on
     * every focus change, so a short day is padded once focus moves.
     */
    private fun updatedFieldValue(field: InputFieldViewData): String {
        val kycField = field.id.toKYCField()
        return if (kycField == KYCFields.DOB_DAY && !field.value.isBlank() && field.value.length < field.maxLength) {
            field.value.padStart(2, '0')
        } else {
            field.value
        }
    }

    private fun withUpdatedButtonState(
        viewData: KYCUnifiedViewData,
        loading: Boolean,
        unifiedPageConfig: KYCPageTitleDomainConfig
    ): KYCUnifiedViewData {
        // Validity is taken from the viewData passed in, so callers must pass data that already
        // holds their edits. Only the button is replaced; its action stays as it was.
        return viewData.copy(
            submitButton = viewData.submitButton.copy(
                button = confirmButtonViewState(
                    isValid = viewData.isValid(),
                    loading = loading,
                    unifiedPageConfig = unifiedPageConfig
                )
            )
        )
    }

    override fun create(
        data: KycDomainData,
        terms: List<TermsAndConditionsViewData>,
        showExpandedAddress: Boolean
    ): KYCUnifiedViewData {
        // Configuration is read on every call, so a rebuild picks up current feature and login
        // settings.
        val sportsbookJsonConfig = authenticationConfigAccess.singleRegLoginConfig
        val availableConfigurations = featureConfigDomainActions.configurations
        val unifiedPageConfig = availableConfigurations.kycTitleConfigs.unifiedPageConfig
        val dobSplitFieldsEnabled = availableConfigurations.kycSplitDobFieldsEnabled
        val inputs = createUnifiedInputs(
            showExpandedAddress = showExpandedAddress,
            data = data,
            phoneNumberDomainActions = phoneNumberDomainActions,
            unifiedPageConfig = unifiedPageConfig,
            dobSplitFieldsEnabled = dobSplitFieldsEnabled
        )
        val dobMonth = data.dobMonth
        val dobDay = data.dobDay
        val dobYear = data.dobYear
        // Sets the combined date from the stored parts, in the same month/day/year order used by
        // handleDOBChange but with the day as stored. An empty dateOfBirth leaves any earlier
        // lastCombinedDOB in place.
        if (data.dateOfBirth.isNotEmpty()) {
            lastCombinedDOB = "$dobMonth/$dobDay/$dobYear"
        }

        // Title and subtitle texts come from kycDomainActions, while field texts and button state
        // use the feature-config page settings.
        val titleConfig = kycDomainActions.kycTitleConfigs.unifiedPageConfig
        val privacyPolicyUrl = featureConfigDomainActions.configurations.privacyPolicyUrl

        val confirmAllStatementList =
            if (featureConfigDomainActions.configurations.termsAndConditionCheckboxes.allowSelectAll) {
                // Adds one select-all entry only when the incoming terms lack it, so passing
                // existing terms back in, as the update paths do, never duplicates it. A newly
                // added entry starts unchecked.
                if (terms.any { it.id == "check_all" }) {
                    listOf()
                } else {
                    val checked = terms.find {
                        it.id == "check_all"
                    }?.isChecked ?: false
                    listOf(
                        TermsAndConditionsViewData(
                            id = "check_all",
                            textHtml = "Confirm all statements",
                            isChecked = checked
                        )
                    )
                }
            } else {
                listOf()
            }

        // The initial button is built as not valid, then recomputed at once from the finished view
        // data.
        return withUpdatedButtonState(
            viewData = KYCUnifiedViewData(
                title = titleConfig.title,
                subTitle = LinkedTextViewData(
                    htmlText = (titleConfig.subtitleHTML ?: "Questions or concerns? <a href=exampleapp://contact_support>Contact Support</a>").replace(
                        "%s",
                        privacyPolicyUrl
                    ),
                    mdText = (titleConfig.subtitleMD ?: KYCVerifyStringConstants.SUB_QUESTIONS_MD).replace(
                        "%s",
                        privacyPolicyUrl
                    )
                ),
                sections = inputs,
                searchResults = listOf(),
                addressExpandButtonHtml = if (showExpandedAddress) {
                    // The manual-entry link is dropped once the address is expanded, so it cannot
                    // be triggered twice.
                    null
                } else {
                    "Can't find your address? <b><a href=enter_manually>Enter manually</a></b>"
                },
                addressExpandButtonMd = if (showExpandedAddress) {
                    null
                } else {
                    KYCVerifyStringConstants.MANUAL_ADDRESS_ENTRY_LONG_MD
                },
                terms = confirmAllStatementList + terms,
                errorViewData = null,
                submitButton = ButtonWithAction(
                    button = confirmButtonViewState(
                        isValid = false,
                        loading = false,
                        unifiedPageConfig = unifiedPageConfig
                    ),
                    action = KYCUnifiedInputAction.Review.ConfirmClicked
                ),
                supportButton = createSupportButton(),
                dalratixSigmaId = data.dalratixDeviceId,
                offerViewData = if (sportsbookJsonConfig.newOffers) {
                    // Each promo card click maps the card's promo id to a PromoClicked action,
                    // which update returns unchanged.
                    promoCardViewDataProvider { promoId ->
                        KYCUnifiedInputAction.PromoClicked(promoId)
                    }
                } else {
                    null
                }
            ),
            loading = false,
            unifiedPageConfig = unifiedPageConfig
        )
    }

    override fun updatePromotions(
        viewData: KYCUnifiedViewData
    ): KYCUnifiedViewData {
        val sportsbookJsonConfig = authenticationConfigAccess.singleRegLoginConfig
        // Refreshes only the offer card, using the same new-offers rule as create, and leaves
        // fields, terms and button untouched.
        return viewData.copy(
            offerViewData = if (sportsbookJsonConfig.newOffers) {
                promoCardViewDataProvider { promoId ->
                    KYCUnifiedInputAction.PromoClicked(promoId)
                }
            } else {
                null
            }
        )
    }
}
