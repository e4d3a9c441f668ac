/*
 * Routes a tap on a security-settings toggle, identified by its string id, to the action for that
 * setting; an id with no matching branch does nothing. The email-login toggle is handed to the
 * notifications actions inside a coroutine on the caller's scope. Quick login is flipped at once,
 * and the shared toggledItems state is then reloaded from getSettingsMapUseCase. Biometrics and
 * MFA are never changed here: they only emit a modal or a navigation action through handler, which
 * leaves confirmation and follow-up to whoever handles those actions.
 */
package com.welbezo.shared.notifications.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.notifications.SecurityInteractorActionHandler
import com.welbezo.shared.notifications.SecurityInteractorActions
import com.welbezo.shared.notifications.domain.actions.NotificationsDomainActions
import com.welbezo.shared.notifications.domain.data.model.SecuritySettingId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DefaultToggleSwitchEventHandler(
    private val actions: NotificationsDomainActions,
    private val biometricsAction: BiometricsDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val mfaActions: MfaEnrollmentDomainActions,
    private val getSettingsMapUseCase: GetSettingsMapUseCase,
) : ToggleSwitchEventHandler {

    override fun invoke(
        id: String,
        toggledItems: MutableStateFlow<Map<String, Boolean>>,
        handler: SecurityInteractorActionHandler,
        scope: CoroutineScope
    ) {

        when (id) {
            "APP_LOGIN_EMAILS" -> scope.launch {
                // Launched rather than awaited, so invoke returns before the toggle finishes, and
                // toggledItems is not refreshed on this path.
                actions.toggleItem(id)
            }

            "QUICK_LOGIN" -> {
                // Reads the current flag and writes its negation, so each tap flips it: enabled
                // becomes disabled and the reverse.
                authActions.setLoginOnStart(!authActions.isLoginOnStartEnabled)
                // Must run after setLoginOnStart, because the whole map is replaced by freshly
                // read settings rather than one key being flipped, so the UI shows whatever was
                // actually stored.
                toggledItems.update { getSettingsMapUseCase() }
            }

            "BIOMETRICS" -> if (biometricsAction.isBiometricsLoginEnabled()) {
                // When biometrics is already on, a confirmation modal is shown instead of
                // disabling it, and its button carries the "disable_biometrics" id. When it is
                // off, only an informational modal is shown, because it cannot be turned on from
                // here.
                val primaryButton = ButtonTemplates("disable_biometrics")
                    .active(text = "Disable")
                handler.emitAction(
                    SecurityInteractorActions.DisplayModal(
                        viewData = ModalViewData(
                            title = "Disable Biometrics",
                            description = "Are you sure you want to disable biometric login?",
                            button = primaryButton,
                        ),
                        type = SecuritySettingId.BIOMETRICS,
                    )
                )
            } else handler.emitAction(
                SecurityInteractorActions.DisplayModal(
                    viewData = ModalViewData(
                        title = "Biometrics",
                        description = "To turn on biometrics, please logout and log back in with the biometrics option enabled",
                        button = ButtonTemplates("").active(text = "Ok"),
                    ),
                    type = SecuritySettingId.BIOMETRICS,
                )
            )
            "MFA_ENROLLMENT" -> {
                // A null profile counts as MFA not enabled, so getProfileInfo() returning null
                // leads to GoToNativeMFAEnrollment rather than the modal.
                val modal = if (mfaActions.getProfileInfo()?.isMFAEnabled ?: false) {
                    val editButton = ButtonTemplates("go_to_account_id")
                        .active(text = "Go to edit profile")
                    val cancelButton = ButtonTemplates("cancel_id")
                        .active(text = "Cancel")
                    val modalData = ModalViewData(
                        title = "Multi-factor authentication",
                        description = "Please disable MFA through the edit profile page",
                        button = editButton,
                        secondaryButton = cancelButton
                    )
                    // Tagged MFA_ENROLLMENT so the button presses from this modal can be told
                    // apart from the biometrics modal.
                    SecurityInteractorActions.DisplayModal(
                        modalData,
                        SecuritySettingId.MFA_ENROLLMENT
                    )
                } else {
                    SecurityInteractorActions.GoToNativeMFAEnrollment
                }
                // Both branches produce a SecurityInteractorActions value, so a single emit covers
                // the modal and the navigation case.
                handler.emitAction(
                    modal
                )
            }
        }
    }
}
