/*
 * Provides module-internal sample data for the confirmation step: a Confirm button styled like the
 * Next footers and a builder for the three terms checkboxes.
 */
package com.welbezo.shared.kyc.model.mock

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData

/**
 * Repeats the text of BUTTON_CONFIRM as a literal, so changing one does not change the other.
 */
internal val confirmButton = ButtonViewData(
    id = "confirm_id",
    primary = "Confirm",
    isActive = true,
    backgroundColor = "#262626",
    primaryColor = "#FFFFFF",
)

/**
 * Returns a new list on each call with ids "0", "1" and "2"; every item gets the same isChecked,
 * so terms(true) gives three checked items and terms() three unchecked ones.
 */
internal fun terms(isChecked: Boolean = false): List<TermsAndConditionsViewData> = listOf(
    TermsAndConditionsViewData(
        "0",
        "I have read and I agree to the Example Wagers Terms of Use and acknowledge " +
                "that I have read the Example Wagers Privacy Policy.",
        isChecked
    ),
    TermsAndConditionsViewData(
        "1",
        "I confirm that the identify verification information I provided is accurate and " +
                "that I am over the age of 21. I acknowledge that I may not allow any other person " +
                "to access or use my account on Example Wagers.",
        isChecked
    ),
    TermsAndConditionsViewData(
        "2",
        "I am not prohibited from wagering at any casino, casino website, or simulcasting " +
                "facility. Also, I am not a prohibited sports betting participants or otherwise prohibited " +
                "from engaging in sports wagering.",
        isChecked
    )
)
