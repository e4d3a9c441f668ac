/*
 * Holds the fixed text for the withdrawal and refund screens as compile-time constants, grouped by
 * screen area. It also holds a few values that are not display text: a Double limit, a status
 * code, a dotted field path and lowercase keys. Entries containing %s are templates that callers
 * fill with one argument through string formatting. Some entries carry HTML or Markdown markup and
 * need a view that renders it.
 */
package com.welbezo.shared.wallet.withdrawal

object WithdrawalConstants {
    // Withdrawal text
    const val CONNECTED_VIA_TRUSTLY: String = "Connected via Trustly"
    /**
     * Each %s template in this object takes exactly one argument. With String.format,
     * WITHDRAW_AMOUNT and "$25.00" yield "Withdraw $25.00", and leaving out the argument throws
     * MissingFormatArgumentException.
     */
    const val WITHDRAWAL_STATUS_TITLE_SUCCESS: String = "%s is on the way"
    const val WITHDRAWAL_STATUS_SUBTITLE_SUCCESS: String = "Track withdrawal progress in account transactions"
    const val WITHDRAWAL_STATUS_TITLE_PENDING: String = "Your withdrawal is processing"
    const val WITHDRAWAL_STATUS_SUBTITLE_PENDING: String = "Track withdrawal progress in account transactions"
    const val WITHDRAW_AMOUNT: String = "Withdraw %s"

    // Refund text
    const val REFUND_COMPLETED: String = "Refund completed"
    const val REFUND_COMPLETE_SUBTITLE: String = "%s has been refunded to your original payment method"
    const val REFUND_INITIATED: String = "Refund initiated"
    /**
     * The placeholder opens the sentence, so the amount leads it, as in "$10.00 refund has been
     * initiated...".
     */
    const val REFUND_INIT_SUBTITLE: String = "%s refund has been initiated to your original payment method. Track your refund in Transaction history"
    const val REFUND_ERROR: String = "An error occurred processing your refund. Please try again."

    /**
     * Same words as WITHDRAWABLE_BALANCE below but without the trailing colon, so choose by
     * whether a value follows on the same line.
     */
    const val WITHDRAWABLE_BALANCE_2: String = "Withdrawable balance"
    const val CHOOSE_METHOD: String = "Choose a withdrawal method"
    const val ENTER_WITHDRAW_AMOUNT: String = "Enter withdraw amount"
    const val KYC_ERROR: String = "You must complete verification before you can withdraw funds"
    const val ERROR_LOADING_CONTACT_INFO: String = "We were unable to load your contact information, please try again later."

    // CAC Withdrawal Status Strings
    const val CAC_WITHDRAWAL_STATUS_TITLE_SUCCESS: String = "Your %s is ready for pickup"
    /**
     * The single %s fills the phrase "for the next %s", so the argument must read naturally after
     * those words.
     */
    const val CAC_WITHDRAWAL_STATUS_SUBTITLE_SUCCESS: String = "Your cash can be picked up from the venue you chose for the next %s. Otherwise, it will be returned to your withdrawable balance."
    const val CAC_WITHDRAWAL_STATUS_TITLE_PENDING: String = "Your %s withdrawal request is being processed"
    const val CAC_WITHDRAWAL_STATUS_SUBTITLE_PENDING: String = "We’ll keep you updated by email."
    const val CAC_WITHDRAWAL_STATUS_TITLE_FAILURE: String = "Your %s withdrawal request wasn’t successful"
    const val CAC_WITHDRAWAL_STATUS_SUBTITLE_FAILURE: String = "The funds have been returned to your withdrawable balance. Check your email for more details."

    // Refunds
    const val REFUND: String = "Refund"
    const val AVAILABLE_REFUNDS: String = "Available refunds"
    const val FULL_REFUND: String = "Full refund"
    const val PARTIAL_REFUND: String = "Partial refund"
    const val IN_PROGRESS: String = "In progress"
    /**
     * Contains HTML: two br tags and a bold anchor to an in-app support route under the app's own
     * URL scheme, so the view must parse it as HTML or the tags show as literal text.
     */
    const val REFUNDS_NOTIFICATION: String =
        "Refunds can only be credited to the payment method you used for the initial deposit.<br><br>Questions? Talk to <a style='font-weight:bold' href='acmebetting://contact_support'>customer support</a>"
    const val REFUND_THE_FULL: String = "Refund the full %s"
    const val REFUND_PARTIAL_AMOUNT: String = "Refund a partial amount"
    const val CONFIRM_REFUND: String = "Confirm refund"
    /**
     * Markdown twin of FOOTER_SUPPORT further down; both carry the same sentence and link target,
     * so wording changes belong in both.
     */
    const val FOOTER_SUPPORT_MD: String =
        "This information matches what we have on file. To make changes, [contact support](acmebetting://contact_support)"
    const val CONFIRM_REFUND_AMOUNT: String = "Confirm %s refund"
    const val DONE: String = "Done"
    const val REFUND_SUBTITLE: String = "Please note refunds take 3-5 days to clear"

    // Methods keys
    const val CASH_AT_RETAIL: String = "Cash at Acme Venue"
    const val PAPER_CHECK: String = "Paper check"
    const val OTHER_METHODS_WARNING: String =
        "Withdrawals can only be credited to payment methods you've used for deposits. If you haven't made a deposit yet, we'll send you a paper check."
    const val TRUSTLY_LINK: String = "Get your money instantly with Trustly"

    // Sections titles
    const val WITHDRAWABLE_BALANCE: String = "Withdrawable balance:"
    const val CASH_BALANCE: String = "Cash balance"
    const val AVAILABLE_METHODS: String = "Available methods"
    const val OTHER_METHODS: String = "Other methods"
    const val REMOVAL_PROMPT: String = "If you remove this withdrawal method, you’ll also be removing it as a deposit method"

    // Modal strings
    const val WITHDRAWAL_BALANCE_MODAL_TITLE: String = "What can I withdraw?"
    const val WITHDRAWAL_BALANCE_MODAL_DESCRIPTION: String =
        "Your withdrawable balance is comprised of funds you've won. If you'd like a refund of cash you’ve deposited, get in touch with our support team."
    const val WITHDRAWAL_BALANCE_MODAL_BUTTON: String = "Contact support"

    // Balances
    const val MIN_WITHDRAWAL_REQUIRED: String = "Minimum withdrawal amount of %s is required"
    const val AMOUNT: String = "Amount"
    /**
     * Unlike the other entries this is a Double, not text; a value with cents cannot be held
     * exactly in binary floating point, so keep that in mind when comparing amounts against it.
     */
    const val MAX_WITHDRAW_FALLBACK: Double = 2000000.01

    // Bottom sheet
    const val AVAILABLE_METHODS_TITLE: String = "Other available methods"
    /**
     * A const val may be built with + from string literals because the result is still a
     * compile-time constant; the \n\n splits the text into two paragraphs.
     */
    const val AVAILABLE_METHODS_INFO: String =
        "For security reasons, an initial deposit is required to establish most withdrawal methods.\n\n" +
            "However, you can always connect a bank account via Trustly, get a paper check in the mail, or pick up cash at a Acme Betting retail location."
    const val SAVED_METHODS_INFO: String =
        "For security reasons, online withdrawals must be made via Trustly or a method you’ve used for a deposit.\n\n" +
            "As you connect your bank accounts via Trustly or make deposits through other methods, we’ll save them here."
    const val INFO_CONFIRM_BUTTON: String = "Got it"
    const val MAXIMUM_WITHDRAWAL: String = "You have reached the maximum withdrawal amount"

    // Errors
    const val MINIMUM_WITHDRAW_LIMIT: String = "Minimum of %s withdrawal required"
    const val MAX_LIMIT_EXCEEDED: String = "Maximum withdrawal limit exceeded by %s"
    const val WITHDRAW_BALANCE_EXCEEDED: String = "Withdrawable balance exceeded by %s"
    const val SAVED_METHODS_EMPTY_WARNING: String =
        "After you make a successful deposit or Trustly withdrawal, we’ll save those methods here as eligible withdrawal methods."
    const val NEXT: String = "Next"

    // Cancellations
    const val STATUS_CANCELED: String = "7"
    /**
     * A dotted path string, not user-facing text, even though it sits among display strings.
     */
    const val CANCELLATION_REASON: String = "payment.paymentProviderTransaction.status"

    const val PENDING: String = "Pending"

    // Balance Sheet
    const val BALANCE_BOTTOM_SHEET_TITLE: String = "What is a withdrawable balance?"
    const val BALANCE_BOTTOM_SHEET_DESCRIPTION: String =
        "In order to protect you from fraud, withdrawals involve removing funds from your account that you have won, while refunds are for reversing unplayed deposits."
    const val BALANCE_BOTTOM_SHEET_BUTTON: String = "Ok, got it"
    const val CHECK_TITLE: String = "Paper check"
    const val CHECK_SUBTITLE: String =
        "Paper checks will arrive at the address below in 7-14 business days. If you wish to receive your withdrawal quicker, choose another method."
    const val OF: String = "of"
    const val TRUSTLY_INSTANT: String = "Instant"
    const val BUSINESS_DAYS: String = "7-10 business days"

    // Withdraw
    const val WITHDRAW: String = "withdraw"

    // Status
    const val STATUS: String = "status"

    // KYC form
    const val NAME: String = "Recipient Name"
    const val ADDRESS: String = "Address"
    const val REFERENCE: String = "Reference"
    const val PHONE_NUMBER: String = "Phone Number"
    /**
     * HTML form of FOOTER_SUPPORT_MD; the href value has no quotes, which HTML parsers accept
     * because it holds no spaces.
     */
    const val FOOTER_SUPPORT: String =
        "This information matches what we have on file. To make changes, <a href=acmebetting://contact_support>contact support</a>"
    /**
     * Takes one %s for the minimum, whereas AMOUNT_EXCEEDS_MAX takes none, so String.format with
     * an argument leaves that text unchanged.
     */
    const val AMOUNT_MIN_ERROR: String = "Refund amount must be at least %s"
    const val AMOUNT_EXCEEDS_MAX: String = "Amount requested exceeds the maximum refund"

    // No cancel content
    const val NO_CANCEL: String = "No, cancel"
}
