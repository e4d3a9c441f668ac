/*
 * Holds fixed English UI text for the security screen's biometrics and MFA rows, modal titles,
 * bodies and buttons.
 */
package com.welbezo.shared.notifications

object SecurityStringConstants {
    const val BIOMETRICS_ENABLING = "Biometrics"
    const val DISABLE = "Disable"
    /**
     * This is display text. The action id with the same name lives in
     * SecurityInteractorActionHandler.
     */
    const val DISABLE_BIOMETRICS = "Disable Biometrics"
    const val DISABLE_BIOMETRICS_MODAL_CONTENT = "Are you sure you want to disable biometric login?"
    const val ENABLE_BIOMETRICS_ENABLE_CONTENT = "To turn on biometrics, please logout and log back in with the biometrics option enabled"
    const val OK = "Ok"
    const val CANCEL = "Cancel"
    const val MFA = "Multi-factor authentication"
    const val MFA_SUBTITLE = "Protect your account from unauthorized access by requiring a second authentication method in addition to your password"
    const val PLEASE_DISABLE_MFA = "Please disable MFA through the edit profile page"
    const val GO_TO_ACCOUNT = "Go to edit profile"
}
