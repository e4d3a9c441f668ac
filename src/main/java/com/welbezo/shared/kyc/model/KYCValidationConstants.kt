/*
 * Holds the fixed field lengths and the state-code table that the KYC input checks compare
 * against.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.constants.ValidStates

object KYCValidationConstants {
    const val STATE_VALID_LENGTH = 2
    const val ZIP_VALID_LENGTH = 5
    const val SOCIAL_SECURITY_LENGTH = 4
    const val PHONE_NUMBER_LENGTH = 10
    const val DATE_LENGTH = 8

    val validStates: Map<String, String> = ValidStates.states
}
