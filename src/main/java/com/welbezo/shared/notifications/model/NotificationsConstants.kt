/*
 * Holds fixed English text for the notification and security settings screens. It covers section
 * titles, the data-sharing description, email frequency labels, messages for failed loads and
 * toggles, email dialog text, and per-platform biometrics subtitles.
 */
package com.welbezo.shared.notifications.model

/**
 * @suppress
 */
object NotificationsConstants {

    // General Strings
    const val NOTIFICATIONS = "Notifications"
    const val EMAIL_FREQ_TITLE = "Email frequency"
    const val DATA_SHARING_TITLE = "Data sharing"
    const val DATA_SHARING_DESCRIPTION = "Share my data with partners and affiliates of Acme Wagers for personalized offers"
    const val PUSH_NOTIFICATIONS = "Push notifications"

    // Strings for daily/weekly/monthly frequency settings
    const val DAILY = "Daily"
    /**
     * Frequency choices, presumably listed under EMAIL_FREQ_TITLE.
     */
    const val WEEKLY = "Weekly"
    const val MONTHLY = "Monthly"

    // Strings for different network calls
    const val LOADING_ERROR = "Error loading notification settings"
    /**
     * There is one message per failing call, so the user can see which action failed.
     */
    const val FREQUENCY_ERROR = "Error setting email frequency"
    const val PUSH_ERROR = "Error toggling push notifications setting"
    const val MARKETING_EMAIL_ERROR = "Error toggling marketing emails setting"
    const val APP_LOGIN_ERROR = "Error toggling app login emails setting"

    // Strings for the Email Preferences Modal Dialog
    const val TITLE = "Emails"
    /**
     * States that some emails cannot be turned off, so the dialog's switches cover only marketing
     * emails and login alerts.
     */
    const val SUBTITLE = "Some account and transactional emails, such as deposit and withdrawal confirmations, cannot be turned off."

    const val MARKETING_EMAILS = "Marketing emails"

    const val LOGIN_ALERTS = "Login alerts"
    const val APP_LOGIN_ALERTS_SUBTITLE = "We’ll email you whenever we detect a new login for your account"

    // Strings for the Security Dialog
    const val SECURITY = "Security"
    const val BIOMETRICS = "Biometrics"
    const val QUICK_LOGIN = "Quick login"
    const val QUICK_LOGIN_SUBTITLE = "When the app opens, you’ll go straight to the login screen. If biometrics are enabled, you’ll be logged in automatically"
    const val NEVER = "Never"

    /**
     * The iOS and Android variants differ only in the login method they name.
     */
    const val BIOMETRICS_SUBTITLE_IOS = "Log in using Face ID"

    const val BIOMETRICS_SUBTITLE_ANDROID = "Log in using your fingerprint"
}
