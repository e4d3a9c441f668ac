/*
 * Builds fixed sample view data for the five identity verification pages, each a KYCPageViewData
 * subtype with a title, a footer and a list of input fields labelled from
 * KYCVerifyStringConstants. Footer holds two footer values that differ only in whether Next starts
 * active, and KYCPages refers to them, so every page value shares those same footer objects. Every
 * field is built positionally with an id, a label, a type, starting text, null, true and
 * InputAlertIcon.NONE, some with a trailing number. Kotlin creates each nested object on first
 * access, so reading any page also creates Footer.
 */
package com.welbezo.shared.kyc.model.mock

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.KYCFooterViewData
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.model.KYCTitleViewData
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.BUTTON_NEXT
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.DEFAULT_DOB
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_ADDRESS_ONE
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_ADDRESS_TWO
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_CITY
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_DOB
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_FIRST_NAME
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_LAST_NAME
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_PHONE
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_SSN
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_STATE
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.INPUT_ZIP
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.STEP1
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.STEP2
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.STEP3
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.STEP4
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.STEP5
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.SUB_PHONE
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.SUB_SSN
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants.SUB_SSN_MD

/**
 * Grouping object only; it holds nothing beyond the vals of its two nested objects.
 */
object KYCMocks {

    object Footer {

        /**
         * Next is active from the start and wired to KYCInputAction.NextClicked; four of the five
         * pages refer to this one value, and both footers pass null as the first constructor
         * argument.
         */
        val standardFooter =
            KYCFooterViewData(
                null,
                ButtonWithAction(
                    button = ButtonViewData(
                        id = "next_id",
                        primary = BUTTON_NEXT,
                        isActive = true,
                        backgroundColor = "#262626",
                        primaryColor = "#FFFFFF",
                    ),
                    action = KYCInputAction.NextClicked
                )
            )

        /**
         * Next starts disabled here, on the dark #262626 background. Only the SSN page uses this
         * footer.
         */
        val footerWithTerms = KYCFooterViewData(
            null,
            ButtonWithAction(
                button = ButtonViewData(
                    id = "next_id",
                    primary = BUTTON_NEXT,
                    isActive = false,
                    backgroundColor = "#262626",
                    primaryColor = "#FFFFFF",
                ),
                action = KYCInputAction.NextClicked
            )
        )
    }

    /**
     * Pages in step order; each title repeats its text as collapsedTitle, and its STEP header has
     * to match the page's place in the five.
     */
    object KYCPages {

        /**
         * Two ALPHA fields, first_name and last_name, both starting empty and with no trailing
         * number, unlike the numeric fields below.
         */
        val enterNamePage = KYCPageViewData.KYCNameViewData(
            title = KYCTitleViewData(
                step = STEP1,
                title = "Enter your legal name",
                collapsedTitle = "Enter your legal name",
                htmlContent = null,
            ),
            footer = Footer.standardFooter,
            inputs = listOf(
                InputFieldViewData(
                    "first_name",
                    INPUT_FIRST_NAME,
                    InputFieldType.ALPHA,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    "last_name",
                    INPUT_LAST_NAME,
                    InputFieldType.ALPHA,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                )
            )
        )

        /**
         * The single dob field starts with DEFAULT_DOB instead of empty text, and its trailing 8
         * equals the digits of MM/DD/YYYY once the slashes are removed (2 + 2 + 4).
         */
        val enterDobPage = KYCPageViewData.KYCDobViewData(
            title = KYCTitleViewData(
                step = STEP2,
                title = "Enter your date of birth",
                collapsedTitle = "Enter your date of birth",
                htmlContent = null,
            ),
            footer = Footer.standardFooter,
            inputs = listOf(
                InputFieldViewData(
                    "dob",
                    INPUT_DOB,
                    InputFieldType.NUMERIC,
                    DEFAULT_DOB,
                    null,
                    true,
                    InputAlertIcon.NONE,
                    8,
                )
            )
        )

        /**
         * Besides the SSN page, this is the only page with title htmlContent; since SUB_PHONE has
         * no markup, both htmlText and mdText get the same string. The one NUMERIC field ends with
         * 10.
         */
        val enterPhoneNumberPage = KYCPageViewData.KYCPhoneNumberViewData(
            title = KYCTitleViewData(
                step = STEP3,
                title = "Enter your phone number",
                collapsedTitle = "Enter your phone number",
                htmlContent = LinkedTextViewData(
                    htmlText = SUB_PHONE,
                    mdText = SUB_PHONE,
                )
            ),
            footer = Footer.standardFooter,
            inputs = listOf(
                InputFieldViewData(
                    "phone_number",
                    INPUT_PHONE,
                    InputFieldType.NUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                    10,
                )
            )
        )

        /**
         * Five fields, with only the ALPHANUMERIC, ALPHA and NUMERIC types telling them apart
         * beyond their labels; zip alone has a trailing number, 5, the same count ZIP_ERROR
         * states. This page is the only one that sets searchResults, empty here, and isLegacyUI,
         * set to true.
         */
        val enterAddressPage = KYCPageViewData.KYCAddressViewData(
            title = KYCTitleViewData(
                step = STEP4,
                title = "Enter your address",
                collapsedTitle = "Enter your address",
                htmlContent = null,
            ),
            footer = Footer.standardFooter,
            inputs = listOf(
                InputFieldViewData(
                    "address_line_1",
                    INPUT_ADDRESS_ONE,
                    InputFieldType.ALPHANUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    "address_line_2",
                    INPUT_ADDRESS_TWO,
                    InputFieldType.ALPHANUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    "city",
                    INPUT_CITY,
                    InputFieldType.ALPHANUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    "state",
                    INPUT_STATE,
                    InputFieldType.ALPHA,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    "zip_code",
                    INPUT_ZIP,
                    InputFieldType.NUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                    5,
                ),
            ),
            searchResults = emptyList(),
            isLegacyUI = true
        )

        /**
         * The SSN entry is split into four single NUMERIC fields, ssn_digit_1 to ssn_digit_4, each
         * with a trailing 1, so together they give the four digits SSN_ERROR asks for; only the
         * first carries the SSN label, and the other three have empty labels. The title pairs
         * SUB_SSN with SUB_SSN_MD, whose %s is left unfilled in this mock, and the footer is
         * footerWithTerms.
         */
        val enterSSNPage = KYCPageViewData.KYCSSNViewData(
            title = KYCTitleViewData(
                step = STEP5,
                title = "Enter the last 4 digits of your SSN",
                collapsedTitle = "Enter the last 4 digits of your SSN",
                htmlContent = LinkedTextViewData(
                    htmlText = SUB_SSN,
                    mdText = SUB_SSN_MD,
                ),
            ),
            footer = Footer.footerWithTerms,
            inputs = listOf(
                InputFieldViewData(
                    "ssn_digit_1",
                    INPUT_SSN,
                    InputFieldType.NUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                    1,
                ),
                InputFieldViewData(
                    "ssn_digit_2",
                    "",
                    InputFieldType.NUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                    1,
                ),
                InputFieldViewData(
                    "ssn_digit_3",
                    "",
                    InputFieldType.NUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                    1,
                ),
                InputFieldViewData(
                    "ssn_digit_4",
                    "",
                    InputFieldType.NUMERIC,
                    "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                    1,
                ),
            )
        )
    }
}
