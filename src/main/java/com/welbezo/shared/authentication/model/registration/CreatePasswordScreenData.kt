/*
 * Describes the view data for a password-creation screen: headings, one input field, a strength
 * meter, an optional error box, and navigation and submit buttons.
 */
package com.welbezo.shared.authentication.model.registration

import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * The error defaults to null, so it can be left out when there is no error; both buttons carry
 * CreatePasswordInputActions as their action type.
 */
data class CreatePasswordScreenData(
    val navigationButton: NavigationButtonViewData<CreatePasswordInputActions>,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val error: NotificationBoxViewData? = null,
    val field: InputFieldViewData,
    val strength: PasswordStrengthViewData,
    val button: ButtonWithAction<CreatePasswordInputActions>
)
