/*
 * Holds the English copy for the screen and its confirmation modal as compile-time constants,
 * visible only inside the module.
 */
package com.welbezo.shared.withdrawalCancellationLimits.model

internal object WithdrawalCancellationConstants {
    const val TITLE = "Restrict withdrawal cancellations"
    /**
     * Raw string, so the blank line inside is kept as a paragraph break in the text.
     */
    const val SUBTITLE = """By default, a withdrawal that's in progress (but not yet complete) can be canceled by contacting Support.

When this feature is enabled, you'll restrict yourself from doing that — so once a withdrawal is started, it can't be canceled."""
    const val TOGGLE_LABEL = "Restrict withdrawal cancellations"
    /**
     * The backslash escapes the dollar, so $<restriction-removal-time> stays in the string as
     * literal text rather than being read as a template.
     */
    const val TOGGLE_RESTRICTED_MESSAGE = "Restriction will be removed \$<restriction-removal-time>"
    const val LIMITS_HISTORY_BUTTON_LABEL = "See all activity"
    const val MODAL_TITLE = "Are you sure?"
    /**
     * This wording covers turning the restriction on and holds a literal $<waiting-period>
     * placeholder. MODAL_SUBTITLE_DISABLED covers turning it off.
     */
    const val MODAL_SUBTITLE_ENABLED =
        "This restriction will be immediate. While reversible, there will be a \$<waiting-period> waiting period if you want to disable it later."
    const val MODAL_SUBTITLE_DISABLED =
        "If you confirm, you will again be able to cancel withdrawals before they're complete."
    const val MODAL_CONFIRM_BUTTON_LABEL = "Confirm"
    const val MODAL_CANCEL_BUTTON_LABEL = "Cancel"
}
