/*
 * Provides one ready-built deposit threshold prompt for use without configuration or network data.
 * It has an unchecked acknowledgement checkbox and an active Submit button that emits
 * DepositThresholdPromptInputActions.Submit.
 */
package com.welbezo.shared.postregistrationprompts.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInputActions

object DepositThresholdMocks {
    /**
     * This nested object shares its name with the model class, so the model must be referenced by
     * its fully qualified name below.
     */
    object DepositThresholdPromptViewData {

        /**
         * Created once, when the enclosing object is first accessed. The bullets carry their own
         * numbering in the text. "$2500" stays literal because a "$" followed by a digit does not
         * start a Kotlin string template.
         */
        val standardPage = com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData(
            title = "Heads up",
            subtitle = "New Jersey state law requires us to let you know a few things.",
            bullets = listOf(
                "1. You’ve reached at least $2500 in lifetime deposits.",
                "2. On the Your Account page in the app, you can choose to close your account or access our Responsible Gaming features (such as setting custom account limits, timeouts, and more).",
                "3. If you or someone you know has a gambling problem, crisis counseling and referral services can be accessed by calling 1-800-GAMBLER.",
            ),
            checkbox = CheckboxViewData(
                text = "I acknowledge this information, I'd like to keep playing.",
                checked = false,
            ),
            button = ButtonTemplates().active(
                text = "Submit",
            ).withAction(DepositThresholdPromptInputActions.Submit)
        )
    }
}
