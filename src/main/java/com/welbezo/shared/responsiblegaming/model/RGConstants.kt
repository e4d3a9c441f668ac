/*
 * Holds the fixed English text for the responsible gaming screens: menu titles and descriptions,
 * self-exclusion and SSN explanations, a missing-identity error and deposit and withdrawal
 * restriction options.
 */
package com.welbezo.shared.responsiblegaming.model

object RGConstants {
    const val USER_LIMITS = "User Limits"
    const val USER_LIMITS_DESCRIPTION = "Set wager, deposit, and session limits"
    const val SELF_EXCLUSION = "Self Exclusion"
    const val TIMEOUT = "Timeout"
    const val TAKE_A_BREAK = "Take a break from betting"
    const val SEE_ALL_ACTIVITY = "See all activity"
    const val EXCLUSION_DESCRIPTION = "Exclude yourself from betting"
    const val REALITY_CHECK = "Reality Check"
    const val GET_REMINDERS = "Get reminders on time spent in-app"
    const val ACKNOWLEDGEMENT = "Acknowledgement"
    const val SELF_EXCLUSION_SUBTITLE =
        "By filling out this form you are requesting to self-exclude for the amount of time you choose. Once submitted, you will be automatically logged out and unable to prematurely end your self-exclusion under any circumstances."
    const val SSN_TITLE = "Why do we need your full SSN?"
    const val SSN_SUBTITLE =
        "Federal regulations require us to verify your identity. Don\u2019t worry, your data is always encrypted and secure."
    /**
     * The trailing $ is a literal character, because no identifier or brace follows it in the
     * Kotlin template.
     */
    const val SELF_EXCLUDE_IN = "Self-Exclude in $"
    const val KYC_ERROR = "We do not have your information on file. Please reach out to customer support."
    const val WAIVER_AND_RELEASE = "Waiver and Release"
    const val RESTRICT_DEPOSIT_METHODS = "Restrict deposit methods"
    const val RESTRICT_DEPOSIT_METHODS_DESCRIPTION = "Choose methods that shouldn't be used to fund your account"
    const val RESTRICT_WITHDRAWAL_CANCELLATIONS = "Restrict withdrawal cancellations"
    const val RESTRICT_WITHDRAWAL_CANCELLATIONS_DESCRIPTION = "Disable the ability to cancel a withdrawal that\u2019s already in progress"
}
