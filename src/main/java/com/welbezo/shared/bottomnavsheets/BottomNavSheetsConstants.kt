/*
 * Holds the fixed strings for bottom navigation sheets: titles, descriptions and button labels for
 * the KYC, document verification and support nags, plus the loyalty fallback texts.
 */
package com.welbezo.shared.bottomnavsheets

object BottomNavSheetsConstants {
    /**
     * The KYC and document verification variants share this as their confirm label.
     */
    const val KYC_NAG_CONFIRM: String = "Take me there"
    const val KYC_NAG_DISMISS: String = "Finish later"
    const val KYC_NAG_TITLE: String = "Identity verification required"
    const val KYC_NAG_DESCRIPTION: String =
        "Before you can deposit funds or place any wagers, you must complete your identity verification"

    const val LEARN_MORE: String = "Learn more"

    const val KYC_DOCV_NAG_TITLE: String = "Additional information needed"
    const val KYC_DOCV_NAG_DESCRIPTION =
        "We need a little bit more information to complete your identity verification. This must be completed before you can deposit funds or place any wagers"

    const val SUPPORT_NAG_CONFIRM = "Contact support"
    const val SUPPORT_NAG_TITLE = "Unable to verify your identity"
    const val SUPPORT_NAG_DESCRIPTION =
        "Please reach out to support so that we can help you to complete your identity verification. This must be completed before you can deposit funds or place any wagers"

    /**
     * BottomNavSheetsService passes this to ifNullOrBlankThen for the loyalty intro subtitle, and
     * passes LEARN_MORE the same way for loyalty button text.
     */
    const val WELCOME = "WELCOME"
}
