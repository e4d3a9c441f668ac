/*
 * Holds the full content published for the first-time screen: heading texts, a feature list,
 * footer text, linked text and a continue button carrying a typed input action.
 */
package com.welbezo.shared.postregistrationprompts.ftue.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions

/**
 * The interactor reads this once from its provider and publishes it as loaded.
 */
data class FirstTimeUXViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val features: List<FeatureViewData>,
    val footer: TextItemViewData,
    val hyperlinks: LinkedTextViewData,
    val continueButton: ButtonWithAction<FirstTimeUXPromptInputActions>
)
