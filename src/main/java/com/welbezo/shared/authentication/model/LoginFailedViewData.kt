/*
 * Serializable content for a failed-login screen; the subtitle holds HTML, while the button and
 * footer may be absent.
 */
package com.welbezo.shared.authentication.model

import com.welbezo.shared.commonui.components.ButtonViewData
import kotlinx.serialization.Serializable

@Serializable
data class LoginFailedViewData(
    val title: String,
    val subtitleHtml: String,
    val button: ButtonViewData?,
    val footerText: String?,
)
