package com.welbezo.shared.postregistrationprompts.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInputActions

/**
 * Data class for the deposit threshold prompt page.
 */
data class DepositThresholdPromptViewData(
    val title: String,
    val subtitle: String,
    val bullets: List<String>,
    val checkbox: CheckboxViewData,
    val button: ButtonWithAction<DepositThresholdPromptInputActions>
)
