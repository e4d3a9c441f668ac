/*
 * Models the user inputs the enrollment screen reports. Each input is tagged with a type string
 * that buildType derives from its own subclass's class reference. Most inputs are payload-free
 * singletons. Two carry data: the chosen option id and the passcode field text.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.core.buildType

sealed class MfaEnrollmentScreenInputActions(val type: String) {
  /**
   * Holds the option id as a plain string. Data-class equality makes two selections of the same id
   * compare equal.
   */
  data class EnrollmentOptionSelected(val id: String) : MfaEnrollmentScreenInputActions(EnrollmentOptionSelected::class.buildType())
  data object NoAction : MfaEnrollmentScreenInputActions(NoAction::class.buildType())
  data object ManageAccountClicked : MfaEnrollmentScreenInputActions(ManageAccountClicked::class.buildType())
  data object SubmitPasscode : MfaEnrollmentScreenInputActions(SubmitPasscode::class.buildType())
  data object ModalLogoutPressed : MfaEnrollmentScreenInputActions(ModalLogoutPressed::class.buildType())
  data object ModalCancelPressed : MfaEnrollmentScreenInputActions(ModalCancelPressed::class.buildType())
  data object ClosePressed : MfaEnrollmentScreenInputActions(ClosePressed::class.buildType())
  data object SendPasscode : MfaEnrollmentScreenInputActions(SendPasscode::class.buildType())
  data object ResendPasscode : MfaEnrollmentScreenInputActions(ResendPasscode::class.buildType())
  data object BackPressed : MfaEnrollmentScreenInputActions(BackPressed::class.buildType())
  data class MFACodeTextChanged(val text: String) : MfaEnrollmentScreenInputActions(MFACodeTextChanged::class.buildType())
}
