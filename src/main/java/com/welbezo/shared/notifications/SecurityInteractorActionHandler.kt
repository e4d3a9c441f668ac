/*
 * Maps modal button ids from the security screen to interactor actions. Disabling biometrics also
 * switches off biometrics login and triggers a refresh of the toggle map.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.HandledActionData
import com.welbezo.shared.core.InteractorActionHandler

class SecurityInteractorActionHandler(
    private val biometricsAction: BiometricsDomainActions,
    private val refreshTrigger: () -> Unit,
    private val delegate: (SecurityInteractorActions) -> Unit,
) : InteractorActionHandler<SecurityInteractorActions, Unit> {

    override val consumer: (SecurityInteractorActions) -> Unit = delegate

    /**
     * Each id is checked on its own and an unknown id does nothing. For disable_biometrics, the
     * setting change and the RevokeBiometricsCredentials action come before the refresh.
     */
    override fun handleAction(input: HandledActionData) {
        if (input.id == DISABLE_BIOMETRICS) {
            biometricsAction.setBiometricsLoginEnabled(false)
            delegate.invoke(SecurityInteractorActions.RevokeBiometricsCredentials)
            refreshTrigger.invoke()
        }
        if (input.id == GO_TO_ACCOUNT_ID) {
            delegate.invoke(SecurityInteractorActions.GoToEditAccount)
        }
        if (input.id == CANCEL_ID) {
            delegate.invoke(SecurityInteractorActions.DismissModal)
        }
    }

    companion object {
        /**
         * These lowercase values are action ids, separate from the display text of the same names
         * in SecurityStringConstants.
         */
        const val DISABLE_BIOMETRICS = "disable_biometrics"
        const val GO_TO_ACCOUNT_ID = "go_to_account_id"
        const val CANCEL_ID = "cancel_id"
    }
}
