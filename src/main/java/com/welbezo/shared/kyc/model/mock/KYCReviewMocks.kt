/*
 * Builds one fixed review-page view data with ten filled identity and address fields, a linked
 * subtitle, the shared terms and a confirm button tied to KYCReviewInputAction.ConfirmClicked. The
 * page is a val inside nested singleton objects, so it is created once, on first access to
 * KYCReviewPage, and read as KYCReviewMocks.KYCReviewPage.reviewPage. terms() and confirmButton
 * have no import, so they resolve from this same package.
 */
package com.welbezo.shared.kyc.model.mock

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants

/**
 * Holds no state of its own and serves only as a namespace for the nested KYCReviewPage object.
 */
object KYCReviewMocks {
    object KYCReviewPage {
        /**
         * The fields form one flat list in display order, and address_line_2 is the only one with
         * an empty value. In each InputFieldViewData the three arguments after the named value are
         * positional, so they bind to the next three constructor parameters in declaration order.
         * Reordering those parameters would change what null, true and InputAlertIcon.NONE mean
         * here. errorViewData is null, so the page carries no error. The subtitle pairs an HTML
         * string, whose link uses an app scheme, with the markdown form from
         * KYCVerifyStringConstants.
         */
        val reviewPage = KYCReviewPageViewData(
            title = "Review your information",
            subTitle = LinkedTextViewData(
                "Questions or concerns? <a href=examplebetting://contact_support>Contact Support</a>",
                KYCVerifyStringConstants.SUB_QUESTIONS_MD
            ),
            fields = listOf(
                InputFieldViewData(
                    id = "first_name",
                    title = "First Name",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "First",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "last_name",
                    title = "Last Name",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "Last",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "dob",
                    title = "Date of Birth",
                    type = InputFieldType.NUMERIC,
                    value = "05012000",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "phone_number",
                    title = "Phone Number",
                    type = InputFieldType.NUMERIC,
                    value = "1112223333",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "address_line_1",
                    title = "Address 1",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "1234 Test Street",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "address_line_2",
                    title = "Apt / Unit # (optional)",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "city",
                    title = "City",
                    type = InputFieldType.ALPHANUMERIC,
                    value = "Los Angeles",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "state",
                    title = "State",
                    type = InputFieldType.ALPHA,
                    value = "California",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "zip",
                    title = "Zip Code",
                    type = InputFieldType.NUMERIC,
                    value = "12345",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = "ssn",
                    title = "SSN",
                    type = InputFieldType.NUMERIC,
                    value = "1234",
                    null,
                    true,
                    InputAlertIcon.NONE,
                ),
            ),
            terms = terms(),
            errorViewData = null,
            button = ButtonWithAction(confirmButton, KYCReviewInputAction.ConfirmClicked),
        )
    }
}
