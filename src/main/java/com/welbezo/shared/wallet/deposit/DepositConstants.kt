/*
 * Holds the fixed text, keys, limits and environment base addresses for the deposit flow in one
 * object, and builds the banner shown for a restricted deposit method. Most members are
 * compile-time string constants. Those with %s placeholders are meant to be filled with
 * String.format, while the three identity-verification texts use a literal ### marker instead. The
 * single function puts together shared UI types (text group, notification box, navigation path)
 * and does not read or change any state.
 */
package com.welbezo.shared.wallet.deposit

import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.navigation.NavigationPath

/**
 * A Kotlin object, so every member is a single shared value, and const vals are inlined at each
 * call site when compiled.
 */
object DepositConstants {
    /**
     * This is a plain val because a Map cannot be a compile-time const. It holds a single
     * errorType entry, and mapOf makes it read-only.
     */
    val CARD_WEBVIEW_DATADOG_ATTRIBUTE = mapOf("errorType" to "card webview error")
    /**
     * The NO_MORE_TRUSTLY_ACCOUNTS text spells this count out as "three (3)", so if this number
     * changes the text must change with it.
     */
    const val TRUSTLY_ACCOUNT_LIMIT = 3

    const val DEPOSIT = "Deposit"
    const val FAILED_TO_LOAD_PROMO_DETAILS = "Failed to load promotion details"
    const val DEPOSIT_SUCCESSFUL = "Deposit Successful"
    const val DEPOSIT_STATUS_TITLE_PENDING = "Your payment is processing"
    const val DEPOSIT_STATUS_SUBTITLE_PENDING = "Please check back in 12-24 hours."
    const val CHOOSE_A_DEPOSIT_METHOD = "Choose a deposit method"
    const val AMOUNT = "Amount"
    /**
     * The single %s takes the amount already formatted as a string. For example,
     * String.format(MINIMUM_DEPOSIT_LIMIT, "$10") gives "Minimum of $10 deposit required".
     */
    const val MINIMUM_DEPOSIT_LIMIT = "Minimum of %s deposit required"
    const val SLIDE_TO_DEPOSIT = "Slide to deposit %s"

    const val CUSTOM = "Custom"
    /**
     * MIN_DEPOSIT and MAX_DEPOSIT are Doubles, so any comparison against them is a floating-point
     * comparison and not an exact decimal one.
     */
    const val MIN_DEPOSIT = 0.01
    const val MAX_DEPOSIT = 2_000_000.01
    const val QUICK_DEPOSIT = "Quick Deposit"
    const val ENTER_CARD_DETAILS = "Enter debit card details"
    const val SAVE_CARD = "Save this card for future deposits and withdrawals"
    const val DAILY_LIMIT = "Daily limit"
    const val WEEKLY_LIMIT = "Weekly limit"
    const val MONTHLY_LIMIT = "Monthly limit"
    const val MONTHLY_SAFETY_LIMIT = "Monthly safety limit"
    const val REMOVAL_PROMPT = "If you remove this deposit method, you’ll also be removing it as a withdrawal method"
    const val REMOVE = "Remove"
    const val KEEP = "Keep"
    const val CANCEL = "Cancel"
    const val DELETION_DISABLED = "Deletion Disabled"
    const val NO_MORE_TRUSTLY_ACCOUNTS =
        "A maximum of three (3) accounts may be added with Online Banking. To add a new account, delete a saved account and add a new one"
    const val POPULAR_METHODS = "Popular methods"
    const val SAVED_METHODS = "Saved methods"

    const val OTHER_METHODS = "Other payment methods"
    const val CASH_AT_RETAIL = "Cash at Example Venue"
    const val WIRE_TRANSFER = "Wire Transfer"
    const val BANK_TRANSFER = "Instant Bank Transfer"
    const val PAYPAL = "PayPal"
    const val PAYSAFE = "Paysafe Cash"
    const val SKRILL = "Skrill"
    const val VENMO = "Venmo"
    const val AND_MORE = "and more"
    const val APPLE_PAY = "Apple Pay"

    const val CONNECTED_VIA_PLAID = "Connected via Plaid"
    const val CONNECTED_VIA_TRUSTLY = "Connected via Trustly"
    const val POWERED_BY = "powered by"
    /**
     * Unlike the labels around it, this value is a camelCase identifier and not display text. The
     * same applies to SAVED_CARD, BACKGROUND_COLOR, BILLING_ADDRESS and ENV.
     */
    const val ACCOUNT_NUMBER = "accountNumber"

    const val DEBIT_CARD = "Debit Card"
    const val DEBIT_CARD_LOWERCASE = "Debit card"
    const val CARD_DETAILS = "Card details"
    const val NAME = "Name"
    const val EXPIRES = "Expires"
    const val EXP_SHORT = "Exp:"

    const val ONLINE_BANKING = "Online Banking"
    const val SAVED_CARD = "isSavedCard"
    /**
     * APPLE_DEPOSIT_URL and CARD_DEPOSIT_URL are bare segments, not full addresses.
     */
    const val APPLE_DEPOSIT_URL = "apple-pay"
    const val CARD_DEPOSIT_URL = "card"

    const val DISPLAY_MSG = "Display Message"
    const val DETAILED_MSG = "Detailed Message"
    /**
     * SUCCESS and FAILED are upper-case status values, so any match against them is
     * case-sensitive.
     */
    const val SUCCESS = "SUCCESS"
    const val FAILED = "FAILED"
    const val CODE = "Code"
    const val CORRELATION_ID = "Correlation ID"
    /**
     * The code is kept as a String, not an Int, so it can only be compared against other string
     * values.
     */
    const val CVV_ERROR = "3019"
    const val CVV_ERROR_TEXT = "CVV verification failed"
    const val EXPIRED = "This card is expired"
    const val GENERIC_ERROR = "This transaction couldn't be completed. Please check the information you entered or try another method."
    const val GENERIC_ERROR_CARD = "Transaction failed, please check your information and try again. If the problem persists, restart the app or contact support"
    const val GATEWAY_BRAINTREE = "BRAINTREE"
    const val DEBIT_CARD_LIMIT = "Some of your saved methods may not be available"

    const val SAVED_METHODS_NOT_AVAILABLE = "Some of your saved methods may not be available due to your location"
    /**
     * The %s takes the maximum number of saved cards, which is not defined in this object.
     */
    const val NO_MORE_DEBIT_CARDS = "Only %s saved debit cards are allowed. To add another, please remove a previously saved debit card."
    const val DEPOSIT_SUCCESSFUL_SUBTITLE = "%s has been deposited to your account"
    const val TAKE_ME_TO_SUPPORT = "Contact support"
    const val CONTACT_CUSTOMER_SUPPORT = "Contact Customer Support"
    const val CURRENT_BALANCE = "Current Balance"
    const val DEPOSIT_AMOUNT = "Deposit Amount"
    const val LIMIT = "Limit"
    const val LIMIT_EXCEEDED = "%s1 exceeded by %s2"

    /**
     * There are four base addresses, one for each environment, and they differ only in the
     * environment segment of the host name.
     */
    const val DEV_BASE_URL = "https://sportsbook-wallet-static.dev1.sportsbook.example"
    const val CERT_BASE_URL = "https://sportsbook-wallet-static.cert1.sportsbook.example"
    const val TEST_BASE_URL = "https://sportsbook-wallet-static.test1.sportsbook.example"
    const val PROD_BASE_URL = "https://sportsbook-wallet-static.1.sportsbook.example"

    const val BACKGROUND_COLOR = "backgroundColor"
    const val PROHIBITED_FROM_REMOVING_DEBIT_CARDS =
        "You are prohibited from removing non-expired debit cards. Please contact customer support if you wish to delete a debit card from your account."
    const val RETRY = "Tap to try again"
    const val BILLING_ADDRESS = "billingAddress"
    const val KYC_ERROR = "You must complete verification before you can deposit funds"
    const val FINISH_KYC = "Take me there"
    const val SOMETHING_WENT_WRONG = "Something went wrong, please try again"
    /**
     * The ### marker is not a format specifier, so String.format leaves it unchanged. Filling it
     * needs a plain text replace. The same holds for NEED_MORE_INFO_CONTACT_SUPPORT and
     * FINISH_KYC_SUBTITLE.
     */
    const val NEED_MORE_INFO = "We need a little bit more information to complete your identity verification. This must be completed before you can ### funds or place any wagers"
    const val NEED_MORE_INFO_CONTACT_SUPPORT = "Please reach out to support so that we can help you to complete your identity verification. This must be completed before you can ### funds or place any wagers"
    const val FINISH_KYC_SUBTITLE = "Before you can ### funds or place any wagers, you must complete your identity verification"
    const val IDENTITY_VERIFICATION_REQUIRED = "Identity verification required"
    const val DEPOSIT_WITH_AMOUNT_WITH_ICON = "Deposit %s with"
    const val DEPOSIT_WITH_AMOUNT = "Deposit %s"
    const val USE_A_DIFFERENT_DEPOSIT_METHOD = "Use a different deposit method"
    const val FAILED_TO_LOAD = "Failed to load debit card form"
    const val ENV = "env"
    /**
     * The %s takes the amount by which the maximum was exceeded.
     */
    const val MAX_LIMIT_EXCEEDED = "Maximum deposit limit exceeded by %s"
    const val MAXIMUM_DEPOSIT = "You have reached the maximum deposit amount"
    const val DOWNLOAD = "Download to use"


    const val REINSTATE_RESTRICTED_METHOD =
        "You’ve chosen to restrict this deposit method. If you like, you can reinstate it."
    const val REINSTATE_RESTRICTED_METHOD_READY = "You may now confirm or cancel your request to reinstate this deposit method."
    /**
     * The %s takes the already formatted point at which the waiting period ends.
     */
    const val DEPOSIT_METHOD_IN_COOL_OFF =
        "You've chosen to reinstate this deposit method. The waiting period before it can be used ends %s."
    const val TRUSTLY_INVALID_TRANSACTION_ERROR = "Sorry, we are unable to process your request at this time. Please choose a different payment method"

    /**
     * Each call returns a new banner. The given text becomes the title with P3 typography. The
     * background and start colors are fixed hex strings that do not depend on the input. The
     * action navigates to RestrictDepositMethodsScreen, so tapping the banner always opens that
     * screen, whatever text is shown.
     */
    fun restrictedMethodBanner(value: String) =
        ColoredNotificationBoxViewData(
            title =
                value.asTextGroupViewData(
                    typography = Typography.P3,
                ),
            backgroundColor = "#262626",
            startColor = "#FF981F",
            action = ColoredNotificationBoxAction.Navigate(NavigationPath.RestrictDepositMethodsScreen),
        )
}
