/*
 * Holds the fixed display strings for the W-9 collection screen, plus the list of selectable
 * states. The strings cover titles, the attestation text, input labels, retry and support prompts,
 * a notification title and error messages. Every member except STATES is a compile-time constant,
 * while STATES is computed from ValidStates when the object is first used.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

import com.welbezo.shared.commonui.constants.ValidStates

object W9CollectionScreenConstants {
    const val TITLE = "W-9"
    /**
     * Carries the same sentence as SUBTITLE_QUESTIONS_MD, but writes the support link as an HTML
     * anchor instead of Markdown, so callers pick the variant their renderer understands.
     */
    const val SUBTITLE_QUESTIONS = "Questions or concerns? <a href=exampleapp://contact_support>Contact Support.</a>"
    const val SUBTITLE_QUESTIONS_MD =
        "Questions or concerns? [Contact Support.](exampleapp://contact_support)"
    const val RECEIVE_FORMS_DIGITALLY = "I would like to receive my W-2G forms digitally"
    const val ATTESTATION_TITLE = "United States Attestation Statement"
    /**
     * Builds a single string whose numbered clauses are separated by double newlines, so an edit
     * that drops a separator merges two paragraphs on screen.
     */
    const val ATTESTATION_SUMMARY =
        "Under penalties of perjury, I certify that:\n\n1) The number shown on this form is my correct taxpayer identification number (or I am waiting for a number to be issued to me)\n\n2) I am not subject to backup withholding because: (a) I am exempt from backup withholding, or (b) I have not been notified by the Internal Revenue Service (IRS) that I am subject to backup withholding as a result of a failure to report all interest or dividends, or (c) the IRS has notified me that I am no longer subject to backup withholding \n\n3) I am a U.S. citizen or other U.S. person\n\n4) The FATCA code(s) entered on this form (if any) indicating that I am exempt from FATCA reporting is correct"
    const val CONFIRM_CHANGES = "Confirm changes"

    // INPUT FIELD NAMES
    const val INPUT_TAX_CLASSIFICATION = "Federal tax classification"
    const val INPUT_FIRST_NAME = "First name"
    const val INPUT_LAST_NAME = "Last name"
    const val INPUT_DOB = "Date of birth"
    const val INPUT_PHONE = "Phone number"
    const val INPUT_ZIP = "ZIP code"
    const val INPUT_CITY = "City"
    const val INPUT_ADDRESS_ONE = "Street address"
    const val INPUT_ADDRESS_TWO = "Unit number (optional)"
    const val INPUT_STATE = "State"
    const val INPUT_SSN = "SSN"
    const val INPUT_ESIGNATURE = "eSignature"
    const val INPUT_ESIGNATURE_PLACEHOLDER = "Your Initials"
    /**
     * This value cannot be const because it is built at runtime, once, from the values of
     * ValidStates.states. Its order follows that map's iteration order.
     */
    val STATES = ValidStates.states.values.toList()

    const val RETRY = "Tap to try again"
    const val CONTACT_SUPPORT = "Contact support"

    const val NOTIFICATION_W9_REQUIRED_TITLE =
        "Fill out a W-9 to get your pending payouts"
    const val GENERIC_ERROR = "Something went wrong, try again later"
    const val W9_ALREADY_COMPLETED =
        "W-9 for has been already submitted. Please contact support if problem persist."
    const val FAILED_TO_LOAD = "Failed to load W-9 form"
    const val SSN_ERROR =
        "This SSN does not match what we have on file"
    /**
     * Repeats the SSN_ERROR sentence word for word and adds a prompt to contact support.
     */
    const val SSN_MAX_ATTEMPT_ERROR =
        "This SSN does not match what we have on file. Please contact support to complete your W9."
}
