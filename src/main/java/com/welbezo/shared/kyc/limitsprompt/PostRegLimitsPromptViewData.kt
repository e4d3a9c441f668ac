/*
 * Holds the title, subtitle and ordered buttons, each button tied to a prompt input.
 */
package com.welbezo.shared.kyc.limitsprompt

import com.welbezo.shared.commonui.components.ButtonWithAction

data class PostRegLimitsPromptViewData(
    val title: String,
    val subtitle: String,
    val buttons: List<ButtonWithAction<PostRegistrationLimitInput>>,
)
