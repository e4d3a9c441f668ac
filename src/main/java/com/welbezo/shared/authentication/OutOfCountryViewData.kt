/*
 * Holds the blocking message and a FAQ button tied to an input action.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.commonui.components.ButtonWithAction

data class OutOfCountryViewData(
    val subtitle: String,
    val button: ButtonWithAction<OutOfCountryInputActions>,
)
