package com.welbezo.shared.authenticationV2.mfa.repository

import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.model.InputAlertIcon

/**
 * Repository containing all data required for the MFA Screen.
 * Defaults are initialized and internal-only mutable values will be reset in [resetState].
 */
interface MFAScreenViewDataRepository {
    /**
     * This also decides whether the input, resend and switch controls are enabled, not just the
     * Done button.
     */
    var buttonState: ButtonState
    var code: String
    var icon: InputAlertIcon
    var inputAlert: String?
    var initialFactor: MFAType
    /**
     * This holds the remember-me choice between renders. The provider reads it only when the
     * feature is enabled.
     */
    var checked: Boolean

    fun resetState(): Unit = TODO()
}
