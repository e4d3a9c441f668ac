package com.welbezo.shared.commonui.navigation

import kotlinx.serialization.Serializable

/**
 * Where a one-time passcode is sent (an email address or phone number), carried by [NavigationPath.Otp].
 */
@Serializable
data class OtpRecipient(val value: String)
