/*
 * Holds the English copy for the deposit-method restriction screens as compile-time strings. Some
 * of these strings are templates with a "%s" placeholder that callers fill in before display.
 */
package com.welbezo.shared.depositlimits.model

/**
 * Every value is const, so it is inlined at each place it is used.
 */
object RestrictDepositMethodsConstants {
    const val ARE_YOU_SURE = "Are you sure?"
    const val CANCEL = "Cancel"
    const val CHANGED_YOUR_MIND = "Changed your mind?"
    const val CHANGED_YOUR_MIND_SUBTITLE = "You can cancel reinstating this method at any time. Doing so will take effect immediately, and this method will remain restricted."
    const val CANCEL_REINSTATE = "Cancel reinstating process"
    const val CONFIRM = "Confirm"
    const val GOT_IT= "Got it"
    const val HEADS_UP = "Heads up"
    const val NO_CHANGES = "No changes, please"
    const val RESTRICT_DEPOSIT_METHODS = "Restrict deposit methods"
    const val RESTRICT_METHODS_SUBTITLE = "Choose which deposit methods shouldn't be used to fund your account or, if applicable, reinstate methods you've previously chosen to restrict."
    const val TAP_TO_REINSTATE = "Tap + to reinstate"
    const val WAITING_PERIOD_ENDS = "Waiting period ends %s"
    /**
     * The bottom-sheet builders fill the three "%s"-hour templates with String.replace, which
     * swaps every occurrence. Any extra placeholder added to these strings would therefore also
     * receive the hours value.
     */
    const val RESTRICT_METHOD_SUBTITLE = "This deposit method will now be excluded from funding your account. While reversible, there will be a %s-hour waiting period if you want to reinstate it later."
    /**
     * Used instead of the line above when more than one method is selected.
     */
    const val RESTRICT_METHOD_SUBTITLE_MULTI = "These deposit methods will now be excluded from funding your account. While reversible, there will be a %s-hour waiting period if you want to reinstate it later."
    const val START_REINSTATE_SUBTITLE = "Before you can use this deposit method, there will be a %s-hour waiting period and a final opt-in."
    const val FINISH_REINSTATE_SUBTITLE = "If you confirm, this deposit method will be available to fund your account."
    const val DO_YOU_STILL_ACTION = "Do you still want to reinstate this deposit method?"
    const val RESTRICTED_METHODS = "Restricted methods"
    const val AVAILABLE_METHODS = "Available methods"
    const val SOMETHING_WENT_WRONG = "Something went wrong, please try again"
}
