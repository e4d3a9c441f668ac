/*
 * Holds the fixed English display text for the screen that summarises migrated account data. It
 * covers the header, app settings, open bets, cash balance and rewards sections, plus the continue
 * button and setting state labels.
 */
package com.welbezo.shared.pbmigration

/**
 * These are compile-time constants, so they are inlined at each use site. Code that reads them
 * must be recompiled to pick up edited text.
 */
object PointsBetMigrationConstants {

    //Action Button
    const val CONTINUE_BTN = "Continue"

    //Setting Button
    const val SETTING_ON = "ON"
    const val SETTING_OFF = "OFF"

    //Screen Header
    const val SCREEN_TITLE = "We’ve migrated your Account data"
    const val SCREEN_SUBTITLE = "You can make changes to Responsible Gaming or Settings in your Account"

    //App Settings section
    const val APP_SETTINGS_TITLE = "App Settings"
    const val LOGIN_ALERTS_TITLE = "Login alerts"
    const val LOGIN_ALERTS_SUBTITLE = "We’ll email you whenever we detect a new login for your account"
    const val MFA_TITLE = "Multi-Factor Authentication"
    const val MFA_SUBTITLE = "Protect your account with a second authentication method in addition to your password"

    //Open Bets section
    const val OPEN_BETS_TITLE = "Open Bets"
    const val OPEN_BETS_LABEL = "Open bets from PointsBet are visible in My Bets"

    //Cash Card Section
    const val CASH_CARD_TITLE = "Cash Balance"
    const val CASH_CARD_WALLET = "wallet"

    //Rewards Section
    const val REWARDS_TITLE = "Rewards"
    const val REWARDS_BONUS_POINTS = "We matched your Bonus Bets"
    const val REWARDS_FANCASH = "Your Points are now FanCash"
    const val REWARDS_SUBTITLE = "We’ve converted your Rewards from PointsBet"
}
