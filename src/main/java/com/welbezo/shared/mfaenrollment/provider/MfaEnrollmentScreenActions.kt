/*
 * Models the outcomes the enrollment screen can emit. Each one carries a type string that
 * buildType derives from its own class reference. Only ShowLogoutPrompt holds data, the modal to
 * display, and the rest are singletons.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.buildType

sealed class MfaEnrollmentScreenActions(val type: String) {
  data object NoAction : MfaEnrollmentScreenActions(NoAction::class.buildType())
  data object CloseEnrollmentFlow : MfaEnrollmentScreenActions(CloseEnrollmentFlow::class.buildType())
  data class ShowLogoutPrompt(val dialog: ModalViewData) : MfaEnrollmentScreenActions(ShowLogoutPrompt::class.buildType())
  data object CloseModal : MfaEnrollmentScreenActions(CloseModal::class.buildType())
  data object GoToAccountManagement : MfaEnrollmentScreenActions(GoToAccountManagement::class.buildType())
}
