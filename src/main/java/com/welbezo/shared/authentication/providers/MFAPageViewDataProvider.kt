/*
 * Contract that builds MFA page view data from the entered code and its current UI state.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.commonui.model.InputAlertIcon

interface MFAPageViewDataProvider {
    /**
     * checked has no default and follows defaulted parameters, so callers that skip those must
     * pass it by name.
     */
    operator fun invoke(
        code: String,
        loading: Boolean = false,
        infoText: String? = null,
        icon: InputAlertIcon? = InputAlertIcon.NONE,
        checked: Boolean
    ): MFAPageViewData
}
