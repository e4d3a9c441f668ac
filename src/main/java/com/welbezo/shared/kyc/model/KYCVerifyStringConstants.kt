/*
 * Holds the fixed text for a five-step identity verification flow: field labels, format hints,
 * step headers, helper copy, validation messages and analytics keys. Many messages exist twice,
 * once as HTML and once as markdown, so a caller can hand a matching pair to a view that takes
 * both forms, as the mocks do through htmlText and mdText. Strings containing %s are format
 * templates and need exactly one argument before display. The markdown variants that color text
 * use an attribute form, ^[text](key: value, ...), instead of plain markdown links.
 */
package com.welbezo.shared.kyc.model

object KYCVerifyStringConstants {
    const val BUTTON_CONFIRM = "Confirm"
    const val BUTTON_CONTINUE_VERIFICATION = "Continue Identity Verification"
    const val CHAT_WITH_US = "Chat with us"
    const val CONFIRM_ALL = "Confirm all statements"
    const val LOGIN = "Log in"

    /**
     * Nested object, so callers reach these as Banner.ERROR_RESUBMIT_TITLE and
     * Banner.ERROR_RESUBMIT_SUBTITLE; the two lines form one retry message.
     */
    object Banner {
        const val ERROR_RESUBMIT_TITLE = "That didn't work."
        const val ERROR_RESUBMIT_SUBTITLE = "Please confirm your information is correct and try again."
    }

    const val INOUT_ADDRESS = "Address"

    const val INPUT_ADDRESS_ONE = "Address 1"
    const val INPUT_ADDRESS_TWO = "Apt / Unit # (optional)"
    const val INPUT_CITY = "City"
    const val INPUT_STATE = "State"
    const val INPUT_ZIP = "Zip Code"

    /**
     * Format hints of two, two and four letters, kept apart from the spelled-out INPUT_MONTH,
     * INPUT_DAY and INPUT_YEAR labels further down.
     */
    const val INPUT_PREVIEW_DOB_MONTH = "MM"
    const val INPUT_PREVIEW_DOB_DAY = "DD"
    const val INPUT_PREVIEW_DOB_YEAR = "YYYY"

    const val INPUT_FIRST_NAME = "First Name"
    const val INPUT_LAST_NAME = "Last Name"

    const val MANUAL_ADDRESS_ENTRY = "Enter address manually"
    /**
     * Only the bold anchor is a link, and its href is a bare token rather than a web address, so
     * what a click on it does is left to whatever receives the link.
     */
    const val MANUAL_ADDRESS_ENTRY_LONG_HTML = "Can't find your address? <b><a href=enter_manually>Enter manually</a></b>"
    /**
     * Markdown counterpart of the HTML line above: two attribute spans joined by the space at the
     * end of the first string, with only the second one bold and underlined.
     */
    val MANUAL_ADDRESS_ENTRY_LONG_MD: String =
        "^[Can't find your address?](color: '#BFFFFFFF') " +
        "^[**Enter manually**](color: '#FFFFFF', underline: 'solid')"

    const val INPUT_MONTH = "Month"
    const val INPUT_DAY = "Day"
    const val INPUT_YEAR = "Year"

    const val INPUT_SSN_LONG = "Last 4 of SSN"

    const val BUTTON_NEXT = "Next"

    const val INPUT_DOB = "Date of Birth"
    const val INPUT_PHONE = "Phone Number"
    /**
     * Plain text with no markup, which is why the phone page passes this same string as both its
     * HTML and its markdown text; the inner quotes are escaped so they appear in the output.
     */
    const val SUB_PHONE = "By providing your phone number, you consent to get calls or SMS messages, including by automated dialer, from Example Wagers and its affiliates about your transactions with us. Text \"STOP\" to 800-555-0199 to opt out."

    /**
     * Labels
     */

    const val VERIFY_IDENTITY = "Verify your identity"

    /**
     * Each header is built at compile time from VERIFY_IDENTITY, which a const may do because that
     * value is itself const; STEP1 becomes "1 / 5  Verify your identity" with two spaces before
     * the title, and the five headers match the five mock pages.
     */
    const val STEP1 = "1 / 5  $VERIFY_IDENTITY"
    const val STEP2 = "2 / 5  $VERIFY_IDENTITY"
    const val STEP3 = "3 / 5  $VERIFY_IDENTITY"
    const val STEP4 = "4 / 5  $VERIFY_IDENTITY"
    const val STEP5 = "5 / 5  $VERIFY_IDENTITY"

    const val INPUT_DOB_LONG = "Date of Birth (MM/DD/YYYY)"
    /**
     * SUB_SSN_MD and SUB_SSN carry the same sentence, and the single %s takes the privacy policy
     * URL, placed in a markdown link here and in an HTML anchor on the next line; the HTML one
     * also wraps the anchor in literal double quotes, which show around the link text.
     */
    const val SUB_SSN_MD = "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Wagers [Privacy Policy](%s)"
    const val SUB_SSN = "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Wagers \"<a href='%s'>Privacy Policy</a>\""

    /**
     * The first bracket opens in the first string and closes in the second, so the strings only
     * parse when joined; the \\n in source is a backslash followed by n, not a newline character,
     * and the %s sits inside the url attribute of the second span.
     */
    val SUB_QUESTIONS_MD: String =
        "^[This information is required by state gaming legislation and is to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Wagers" +
        "\\n](color: '#BFFFFFFF') " +
        "^[**Privacy Policy**](color: '#FFFFFF', underline: 'solid', url: '%s')"
    /**
     * Unlike the markdown variant above, this one takes no argument; its contact link is an app
     * deep link with its own scheme.
     */
    const val SUB_QUESTIONS = "Questions or concerns? <a href=examplewagers://contact_support>Contact Support</a>"

    /**
     * An identifier rather than user-facing text, so editing it is not a copy change.
     */
    const val CHECK_ALL_ID = "check_all"

    /**
     * Default Values
     */
    const val DEFAULT_DOB = "MM/DD/YYYY"

    /**
     * Link values
     */
    const val LINK_GO_TO_SPORTSBOOK = "Go to Sportsbook"
    const val LINK_CONTACT_SUPPORT = "Contact Support"
    const val LINK_FINISH_LATER = "Finish later"

    /**
     * Bare link templates; each needs one URL for %s before display.
     */
    const val PRIVACY_POLICY_HTML = "<a href='%s'>Privacy Policy</a>"
    const val PRIVACY_POLICY_MD = "[Privacy Policy](%s)"

    const val PLEASE_ENTER_VALID_PHONE = "Please enter a valid phone number"

    /**
     * Errors
     */
    const val EMPTY_MONTH = "Month cannot be empty"
    const val EMPTY_DAY = "Day cannot be empty"
    const val EMPTY_YEAR = "Year cannot be empty"

    const val FUTURE_DATE = "DOB can't be in the future"
    const val INVALID_MONTH = "Invalid Month"
    const val INVALID_DAY = "Invalid Day"
    const val INVALID_YEAR = "Invalid Year"
    const val INVALID_DATE = "Invalid Date"
    const val UNDER_21 = "Under 21 years old"

    const val NAME_ERROR = "Minimum 1 character, letters, spaces, hyphens and apostrophes allowed"
    const val SSN_ERROR = "Please enter the last 4 digits of your SSN"
    const val ADDRESS_ERROR = "Letters and hyphens allowed. No P.O. Boxes"

    const val INPUT_SSN = "SSN"
    const val CITY_ERROR = "City must not be empty"
    const val STATE_ERROR = "Please enter a valid two letter state"
    const val ZIP_ERROR = "Zip code must be 5 digits"
    const val ARE_YOU_SURE = "Are you sure?"
    const val ARE_YOU_SURE_SUB = "You won't be able to place a bet until you complete identity verification"

    const val LINK_PRIVACY_POLICY = "Privacy Policy"
    const val LINK_TERMS_USE = "Terms of Use"


    /**
     * Four variants of one message, markdown and HTML for each of two brands; each takes one %s
     * shown in bold or strong tags and ends with a contact-support deep link whose scheme differs
     * by brand.
     */
    const val DUPLICATE_ACCOUNT_TITLE = "Looks like you already have an account with us"

    /**
     * The link target is split across the concatenation, so its closing parenthesis sits in the
     * second string; the \n\n here are real newlines, which markdown reads as a paragraph break.
     */
    val DUPLICATE_ACCOUNT_SUB_MD: String = "Based on your information, you already have an account associated with **%s**\n\n" +
            "If you're having trouble logging into Example Wagers, please [contact support](" +
            "examplewagers://contact_support)"

    val DUPLICATE_ACCOUNT_SUB_MD_CASINO: String = "Based on your information, you already have an account associated with **%s**\n\n" +
            "If you're having trouble logging into Example Gaming, please [contact support](" +
            "examplegaming://contact_support)"

    /**
     * The \n\n between the p elements is only whitespace to HTML; the paragraph break comes from
     * the p tags.
     */
    val DUPLICATE_ACCOUNT_SUB_HTML: String = "<p>Based on your information, you already have an account associated with <strong>%s</strong></p>\n\n" +
            "<p>If you're having trouble logging into Example Wagers, please <a href='examplewagers://contact_support'>contact support</a></p>"

    val DUPLICATE_ACCOUNT_SUB_HTML_CASINO: String = "<p>Based on your information, you already have an account associated with <strong>%s</strong></p>\n\n" +
            "<p>If you're having trouble logging into Example Gaming, please <a href='examplegaming://contact_support'>contact support</a></p>"



    /**
     * Analytics
     */

    const val ANALYTICS_NAME = "name"
    const val ANALYTICS_DOB = "dob"
    const val ANALYTICS_PHONE = "phone"
    const val ANALYTICS_ADDRESS = "address"
    const val ANALYTICS_SSN = "ssn"
    const val ANALYTICS_CHAT = "chat"
    const val ANALYTICS_DROPDOWN = "dropdown"
    const val ANALYTICS_MANUAL = "manual"
    const val ANALYTICS_MULTI_PAGE = "multi_page"
    const val ANALYTICS_SINGLE_PAGE = "single_page"
}
