/*
 * Fixed title, message and button text for the modal shown when a promotion opt-in fails.
 */
package com.welbezo.shared.commonpromotionui.optin

object OptInErrorConstants {
    const val OPT_IN_ERROR_TITLE = "Opt-In Unsuccessful"
    const val OPT_IN_ERROR_MESSAGE =
        "An error occurred when opting into this promo. Please try again."
    const val OPT_IN_ERROR_MODAL_BUTTON_TEXT = "OK"
}
