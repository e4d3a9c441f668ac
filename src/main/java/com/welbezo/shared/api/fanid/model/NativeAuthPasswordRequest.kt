/*
 * Carries a password sign-in request as JSON, renaming properties to snake_case keys such as
 * login_attempt_id for loginId.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mfaGracePeriodDays has a default value, so it alone may be left out when constructing.
 */
@Serializable
data class NativeAuthPasswordRequest (
    @SerialName("code_challenge")
    val codeChallenge: String?,

    @SerialName("email_code")
    val emailCode: String,

    @SerialName("email_hash")
    val emailHash: String,

    @SerialName("login_attempt_id")
    val loginId: String,

    @SerialName("mfa_grace_period_days")
    val mfaGracePeriodDays: Int? = null,

    val password: String,

    @SerialName("sms_code")
    val smsCode: String,
)
