/*
 * Defines the actions the security interactor sends out. NoAction is the initial value given to
 * the base interactor, and DisplayModal carries both the modal content and the setting it
 * concerns.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.notifications.domain.data.model.SecuritySettingId

sealed class SecurityInteractorActions {
    class DisplayModal(val viewData: ModalViewData, val type: SecuritySettingId): SecurityInteractorActions()
    object GoToNativeMFAEnrollment: SecurityInteractorActions()
    object GoToEditAccount: SecurityInteractorActions()
    object DismissModal: SecurityInteractorActions()
    object RevokeBiometricsCredentials: SecurityInteractorActions()
    object NoAction: SecurityInteractorActions()
}
