/*
 * Fixed user-facing strings for the withdrawable balance dialog and its contact-support prompt.
 */
package com.welbezo.shared.walletbalance.model

object WalletBalanceConstants {
    const val CONTACT_SUPPORT = "Contact support"
    const val DIALOG_TITLE = "What can I withdraw?"
    const val DIALOG_CONTENT = "Your withdrawable balance is comprised of funds you've won. If you'd like a refund of cash you’ve deposited, get in touch with our support team."
}
