/*
 * Declares the security interactor's API: the shared screen-action interface plus toggleSwitch,
 * keyed by a setting id string.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.notifications.model.security.SecurityPageViewData

interface SecurityInteractorContract :
    ActionScreenInteractor<SecurityPageViewData, Unit, SecurityInteractorActions> {

    fun toggleSwitch(id: String)
}
