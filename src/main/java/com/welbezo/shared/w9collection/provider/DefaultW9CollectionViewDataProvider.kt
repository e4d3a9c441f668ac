/*
 * Builds the full W-9 form screen state, and a separate retry screen, from whatever the injected
 * W9Repository holds at call time. The main entry reads each form field's text and error from the
 * repository and turns it into input, dropdown or checkbox view data. It then asks two private
 * helpers for the submit button and the error banner, and both depend on the repository's
 * submission error. Nothing is cached between calls, so each call reflects the repository as it
 * stands, and the screen must be rebuilt after any field or error change. The retry screen reads
 * no repository state.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.constants.ValidStates
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.w9collection.domain.data.Type as W9Type
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.model.w9collectionscreen.AttestationStatementViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9CollectionScreenConstants
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9DropDownField
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9FieldType
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9InputField
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9RetryViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData

class DefaultW9CollectionViewDataProvider(
    private val repository: W9Repository
) : W9CollectionViewDataProvider {

    /**
     * Passes the pieces to W9ScreenViewData positionally, so their order must match its
     * constructor. isLoading affects only the submit button. Each field is read from the
     * repository twice, once for its text and once for its error, so the two values come from
     * separate lookups.
     */
    override operator fun invoke(isLoading: Boolean): W9ScreenViewData {
        val closeNavigationData = NavigationButtonViewData.Close<W9CollectionScreenInputActions>(W9CollectionScreenInputActions.ClosePressed)
        val title = TextItemViewData("W-9", typography = Typography.H3_SemiBold)
        // Supplies the same contact-support wording and link target in both HTML and Markdown
        // form.
        val contactSupportViewData = LinkedTextViewData(
            htmlText = "Questions or concerns? <a href=exampleapp://contact_support>Contact Support.</a>",
            mdText = "Questions or concerns? [Contact Support.](exampleapp://contact_support)"
        )
        // Holds the eight free-text fields in display order, each paired with the W9FieldType that
        // identifies it. Ids are numeric strings running up to "12" across the whole screen, and
        // the dropdown, ZIP, SSN and eSignature fields are built separately below. Of these eight,
        // only date of birth (8) and phone number (10) set a maxLength.
        val inputFields = listOf(
            W9InputField(
                InputFieldViewData(
                    id = "1",
                    title = "Federal tax classification",
                    type = InputFieldType.ALPHA,
                    value = repository.getW9FormField(W9Type.CLASSIFICATION).text,
                    errorInfo = repository.getW9FormField(W9Type.CLASSIFICATION).error
                ),
                w9FieldType = W9FieldType.TAX_CLASSIFICATION
            ),
            W9InputField(
                data = InputFieldViewData(
                    id = "2",
                    title = "First name",
                    type = InputFieldType.ALPHA,
                    value = repository.getW9FormField(W9Type.FIRST_NAME).text,
                    errorInfo = repository.getW9FormField(W9Type.FIRST_NAME).error
                ),
                w9FieldType = W9FieldType.FIRSTNAME
            ),
            W9InputField(
                InputFieldViewData(
                    id = "3",
                    title = "Last name",
                    type = InputFieldType.ALPHA,
                    value = repository.getW9FormField(W9Type.LAST_NAME).text,
                    errorInfo = repository.getW9FormField(W9Type.LAST_NAME).error
                ),
                w9FieldType = W9FieldType.LASTNAME
            ),
            W9InputField(
                InputFieldViewData(
                    id = "4",
                    title = "Date of birth",
                    type = InputFieldType.DATE,
                    value = repository.getW9FormField(W9Type.DOB).text,
                    errorInfo = repository.getW9FormField(W9Type.DOB).error,
                    maxLength = 8
                ),
                w9FieldType = W9FieldType.DOB
            ),
            W9InputField(
                InputFieldViewData(
                    id = "5",
                    title = "Phone number",
                    type = InputFieldType.PHONE_NUMBER,
                    value = repository.getW9FormField(W9Type.PHONE_NUMBER).text,
                    errorInfo = repository.getW9FormField(W9Type.PHONE_NUMBER).error,
                    maxLength = 10),
                w9FieldType = W9FieldType.PHONE_NUMBER
            ),
            W9InputField(
                InputFieldViewData(
                    id = "6",
                    title = "Street address",
                    type = InputFieldType.ALPHANUMERIC,
                    value = repository.getW9FormField(W9Type.ADDRESS_1).text,
                    errorInfo = repository.getW9FormField(W9Type.ADDRESS_1).error
                ),
                w9FieldType = W9FieldType.ADDRESS_1
            ),
            W9InputField(
                InputFieldViewData(
                    id = "7",
                    title = "Unit number (optional)",
                    type = InputFieldType.ALPHANUMERIC,
                    value = repository.getW9FormField(W9Type.ADDRESS_2).text,
                    errorInfo = repository.getW9FormField(W9Type.ADDRESS_2).error,
                ),
                w9FieldType = W9FieldType.ADDRESS_2
            ),
            W9InputField(
                InputFieldViewData(
                    id = "8",
                    title = "City",
                    type = InputFieldType.ALPHANUMERIC,
                    value = repository.getW9FormField(W9Type.CITY).text,
                    errorInfo = repository.getW9FormField(W9Type.CITY).error,
                ),
                w9FieldType = W9FieldType.CITY
            )
        )
        // The repository stores the state as text, which is looked up in ValidStates.states to get
        // the displayed value. Any value with no entry there, including an unset one, shows as an
        // empty selection rather than failing. The choices come from
        // W9CollectionScreenConstants.STATES.
        val stateDropDownField = W9DropDownField(
            DropDownFieldViewData(
                id = "9",
                title = "State",
                currentValue = ValidStates.states[repository.getW9FormField(W9Type.STATE).text] ?: "",
                values = W9CollectionScreenConstants.STATES.toList(),
                errorInfo = repository.getW9FormField(W9Type.STATE).error,
                false
            ),
            W9FieldType.STATE
        )
        val zipCode = W9InputField(
            InputFieldViewData(
                id = "10",
                title = "ZIP code",
                type = InputFieldType.NUMERIC,
                value = repository.getW9FormField(W9Type.ZIPCODE).text,
                errorInfo = repository.getW9FormField(W9Type.ZIPCODE).error,
                maxLength = 5,
            ),
            W9FieldType.ZIPCODE
        )
        // maxLength 9 equals the length that getButtonState requires, after removing dashes,
        // before the submit button can become active.
        val ssnInputField = W9InputField(
            InputFieldViewData(
                id = "11",
               title = "SSN" ,
                type = InputFieldType.FULL_NINE_SSN,
                value = repository.getW9FormField(W9Type.SSN).text,
                errorInfo = repository.getW9FormField(W9Type.SSN).error,
                maxLength = 9,
                placeholder = "SSN"
            ),
            W9FieldType.SSN
        )
        // Fixed text that uses no repository input, so it is identical on every call.
        val attestationStatement = AttestationStatementViewData(
           title =  TextItemViewData("United States Attestation Statement", typography = Typography.P3_SemiBold),
            summary = TextItemViewData(
                "Under penalties of perjury, I certify that:\n\n" +
                            "1) The number shown on this form is my correct taxpayer identification number (or I am waiting for a number to be issued to me)\n\n" +
                            "2) I am not subject to backup withholding because: (a) I am exempt from backup withholding, or (b) I have not been notified by the Internal Revenue Service (IRS) that I am subject to backup withholding as a result of a failure to report all interest or dividends, or (c) the IRS has notified me that I am no longer subject to backup withholding \n\n" +
                            "3) I am a U.S. citizen or other U.S. person\n\n" +
                            "4) The FATCA code(s) entered on this form (if any) indicating that I am exempt from FATCA reporting is correct",
                typography = Typography.P3
            )
        )
        // The stored signature is shown uppercased, while getButtonState only checks that the
        // stored text is non-empty, so casing never affects whether submission is allowed.
        val eSignatureInputField = W9InputField(
            InputFieldViewData(
                id = "12",
                title =  "eSignature",
                type = InputFieldType.ALPHA,
                value = repository.getW9FormField(W9Type.E_SIGNATURE).text.uppercase(),
                errorInfo = repository.getW9FormField(W9Type.E_SIGNATURE).error,
                placeholder = "Your Initials"
            ),
            W9FieldType.E_SIGNATURE
        )
        // Checked state comes directly from the repository's digitalW9FormRequested flag.
        val W9Checkbox = CheckboxViewData(
            text = "I would like to receive my W-2G forms digitally",
            checked = repository.digitalW9FormRequested
        )
        // Both helpers read repository.submissionError. TOO_MANY_SSN_ATTEMPTS and
        // ALREADY_COMPLETED produce a banner and the "Contact support" label. SSN_INVALID produces
        // no banner but keeps the button inactive.
        val error = getErrorViewData()
        val button = getButtonState(isLoading)
        return W9ScreenViewData(
            closeNavigationData,
            title,
            contactSupportViewData,
            inputFields,
            stateDropDownField,
            zipCode,
            ssnInputField,
            attestationStatement,
            eSignatureInputField,
            button,
            error,
            W9Checkbox
        )
    }

    /**
     * Builds the screen shown when the form itself fails to load. Its back button dispatches
     * ClosePressed, the same action as the main screen's close button, and its small retry button
     * dispatches RefetchW9Form.
     */
    override fun invokeErrorView(): W9RetryViewData {
        return W9RetryViewData(
            NavigationButtonViewData.Back(W9CollectionScreenInputActions.ClosePressed),
            TextItemViewData(
                text = "Failed to load W-9 form",
                typography = Typography.P2
            ),
            ButtonTemplates().retry("Tap to try again", ButtonLayout.SMALL).withAction(
                W9CollectionScreenInputActions.RefetchW9Form
            )
        )
    }

    /**
     * Chooses the submit button's style and label. Every style dispatches SubmitButtonPressed, so
     * only the style tells the states apart.
     */
    private fun getButtonState(isLoading: Boolean): ButtonWithAction<W9CollectionScreenInputActions> {
        val ssnAttemptError = repository.submissionError == W9SubmissionError.TOO_MANY_SSN_ATTEMPTS || repository.submissionError == W9SubmissionError.ALREADY_COMPLETED
        // The support errors take priority even while loading, so a loading button can read
        // "Contact support". Otherwise loading empties the label.
        val buttonText = if (ssnAttemptError) "Contact support" else if (isLoading) "" else "Confirm changes"
        val validSSN = repository.submissionError != W9SubmissionError.SSN_INVALID
        // The SSN may be entered with dashes; only its nine digits count
        val ssnFilled = repository.getW9FormField(W9Type.SSN).text.replace("-", "").length == 9
        val eSignatureFilled = repository.getW9FormField(W9Type.E_SIGNATURE).text.isNotEmpty()
        // Branches are checked in order: loading overrides every other state, then any unmet
        // requirement makes the button inactive. For example, SSN "123-45-6789" strips to nine
        // characters and counts as filled, yet with submissionError SSN_INVALID the button stays
        // inactive. With no error and initials "AB", it becomes active.
        return when {
            isLoading -> {
                ButtonTemplates().loading(text = buttonText).withAction(
                    W9CollectionScreenInputActions.SubmitButtonPressed
                )
            }

            !validSSN || !ssnFilled || !eSignatureFilled -> {
                ButtonTemplates().inactive(text = buttonText).withAction(
                    W9CollectionScreenInputActions.SubmitButtonPressed
                )
            }

            else -> {
                // A support error alone does not disable the button: with every requirement met,
                // the button is active and labelled "Contact support".
                ButtonTemplates().active(text = buttonText).withAction(
                    W9CollectionScreenInputActions.SubmitButtonPressed
                )
            }
        }
    }

    /**
     * Maps the submission error to an optional banner. A null result means the screen shows no
     * banner.
     */
    private fun getErrorViewData(): TextGroupViewData? {
        // Used as an expression, this when must cover every W9SubmissionError value plus null,
        // because submissionError is nullable. Adding a new value therefore fails to compile until
        // it is handled here.
        val error = when (repository.submissionError) {
            W9SubmissionError.TOO_MANY_SSN_ATTEMPTS -> {
                "This SSN does not match what we have on file. Please contact support to complete your W9."
            }

            W9SubmissionError.ALREADY_COMPLETED -> {
                "W-9 for has been already submitted. Please contact support if problem persist."
            }

            // These three failures share one generic try-again-later message.
            W9SubmissionError.ACCOUNT_NOT_FOUND,
            W9SubmissionError.NETWORK_ERROR,
            W9SubmissionError.GENERIC_ERROR -> {
                "Something went wrong, try again later"
            }

            // An invalid SSN gets no banner and is shown only through getButtonState keeping the
            // button inactive.
            W9SubmissionError.SSN_INVALID -> null
            null -> null
        }
        if (error == null) {
            return null
        }
        // Wraps the message with an alert icon of dimension 16 placed at its top start, with 8 of
        // padding between icon and text.
        return TextGroupViewData(
            text = TextItemViewData(
                text = error,
                typography = Typography.P3,
                textColors = listOf("#BFFFFFFF")
            ),
            startIcon = IconViewData.Local(
                icon = CommonIcon.RED_ALERT_WHITE,
                dimensions = IconDimensions(16.0),
                placement = IconPlacement.TOP_START
            ),
            iconTextPadding = 8.0
        )
    }
}
