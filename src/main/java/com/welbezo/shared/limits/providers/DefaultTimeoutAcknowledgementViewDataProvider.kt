/*
 * Returns fixed content for the screen shown when a self-imposed timeout ends. It offers a primary
 * button bound to ExtendTimeout and a text-only button bound to DeclineTimeout.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData

class DefaultTimeoutAcknowledgementViewDataProvider : TimeoutAcknowledgementViewDataProvider {
    override fun invoke(): TimeoutAcknowledgementScreenData {
        // The two buttons are passed by position, so their order here decides which constructor
        // slot each fills.
        return TimeoutAcknowledgementScreenData(
            title = "Welcome back",
            subtitle = "Your self-imposed timeout period is over. Would you like to start a new one?",
            ButtonTemplates().active("Yes, I would").withAction(TimeoutAcknowledgementScreenInputActions.ExtendTimeout),
            ButtonTemplates().textOnlyActive("No thanks").withAction(TimeoutAcknowledgementScreenInputActions.DeclineTimeout),
        )
    }
}
