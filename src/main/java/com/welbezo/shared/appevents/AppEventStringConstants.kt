/*
 * Button labels that send the user to the iOS or Android app store.
 */
package com.welbezo.shared.appevents

object AppEventStringConstants {
    const val IOS_APP_STORE_TEXT = "Go to Apple Store"
    const val GOOGLE_APP_STORE_TEXT = "Go to Google Play Store"
}
