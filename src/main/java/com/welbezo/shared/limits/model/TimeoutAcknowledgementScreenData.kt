/*
 * Immutable value holding the title, subtitle and two buttons for a timeout acknowledgement
 * screen.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions

/**
 * Both buttons take TimeoutAcknowledgementScreenInputActions, so only those actions can be
 * attached to them.
 */
data class TimeoutAcknowledgementScreenData(
    val title: String,
    val subtitle: String,
    val primaryButton: ButtonWithAction<TimeoutAcknowledgementScreenInputActions>,
    val secondaryButton: ButtonWithAction<TimeoutAcknowledgementScreenInputActions>,
)
