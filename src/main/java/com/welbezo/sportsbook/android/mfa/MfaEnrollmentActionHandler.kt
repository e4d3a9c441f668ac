/*
 * Turns each action event from the MFA enrollment interactor into a UI effect: setting or clearing
 * the shared modal state, opening account management, or navigating up. The handler keeps no state
 * of its own; the screen reads the modal holder it writes to in order to draw the dialog.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenActions

class MfaEnrollmentActionHandler(
    private val onNavigateUp: () -> Unit,
    private val openAccountManagement: () -> Unit,
    private val modal: MutableState<ModalViewData?>
) {

    fun handle(actions: MfaEnrollmentScreenActions) {
        when (actions) {
            MfaEnrollmentScreenActions.NoAction -> Unit
            is MfaEnrollmentScreenActions.ShowLogoutPrompt -> {
                // The dialog stays visible until a later CloseModal event sets the holder back to
                // null.
                modal.value = actions.dialog
            }

            MfaEnrollmentScreenActions.GoToAccountManagement -> {
                openAccountManagement()
            }

            MfaEnrollmentScreenActions.CloseModal -> {
                modal.value = null
            }

            MfaEnrollmentScreenActions.CloseEnrollmentFlow -> {
                onNavigateUp()
            }
        }
    }
}
