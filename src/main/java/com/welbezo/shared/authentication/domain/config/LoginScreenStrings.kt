/*
 * Holds login screen text decoded from snake_case keys via SerialName, with the sub-header given
 * as a list of TextItemData items.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key but the header button copy is required, so decoding fails if one is absent, while that
 * one becomes null.
 */
@Serializable
data class LoginScreenStrings(
    @SerialName("log_in_header")
    val loginHeader: String,
    @SerialName("log_in_sub_headers")
    val loginSubheader: List<TextItemData>,
    @SerialName("email_preview_text")
    val emailPreviewText: String,
    @SerialName("password_preview_text")
    val passwordPreviewText: String,
    @SerialName("biometrics_check_box_copy")
    val biometricsCheckboxText: String,
    @SerialName("log_in_primary_cta_copy")
    val loginPrimaryButtonText: String,
    @SerialName("global_header_login_button_copy")
    val globalHeaderLoginButtonText: String? = null,
)
