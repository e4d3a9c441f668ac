/*
 * Holds three strings for kotlinx JSON, the first under the key login_attempt_id and the others
 * under their own keys.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NextAuthStepRequest(
    @SerialName("login_attempt_id")
    val loginId: String,
    @SerialName("x_frg_ss")
    val xFrgSS: String,
    @SerialName("x_frg_si")
    val xFrgSI: String
)
