/*
 * Holds fixed sample data for the timeout-acknowledgement flow: a screen offering to start a new
 * timeout, with buttons bound to input actions, and a confirmation modal.
 */
package com.welbezo.shared.limits.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData

/**
 * Nested Kotlin objects are initialised on first access and hold single shared instances, so every
 * reader gets the same data objects.
 */
object TimeoutAcknowledgementMocks {

    object ScreenDataMocks {
        /**
         * withAction binds ExtendTimeout to the primary button and DeclineTimeout to the text-only
         * secondary button.
         */
        val interactor = TimeoutAcknowledgementScreenData(
            title = "Welcome back",
            subtitle = "Your self-imposed timeout period is over. Would you like to start a new one?",
            primaryButton = ButtonTemplates().active(text = "Yes, I would")
                .withAction(TimeoutAcknowledgementScreenInputActions.ExtendTimeout),
            secondaryButton = ButtonTemplates().textOnlyActive(text = "No thanks")
                .withAction(TimeoutAcknowledgementScreenInputActions.DeclineTimeout)
        )

        /**
         * Neither modal button gets a withAction call, unlike the screen buttons above.
         */
        val modal = ModalViewData(
            title = "Please confirm",
            button = ButtonTemplates().active(text = "No new timeouts right now"),
            secondaryButton = ButtonTemplates().textOnlyActive(text = "Cancel")
        )
    }
}
