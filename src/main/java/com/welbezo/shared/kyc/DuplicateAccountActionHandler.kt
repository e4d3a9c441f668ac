/*
 * Maps duplicate-account screen inputs to navigation actions and clears sign-in state when
 * created. Creating a handler is enough to start the cleanup: the init block clears the cached
 * email and biometric enrollment at once, then launches the session check on the given scope.
 * handleAction maps each input to exactly one action and passes it to emitAction.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.auth.LogoutCause
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DuplicateAccountActionHandler(
    override val consumer: (DuplicateAccountAction) -> Unit,
    private val actions: AuthenticationDomainActions,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val scope: CoroutineScope
) : InteractorActionHandler<DuplicateAccountAction, DuplicateAccountInput> {

    /**
     * The cached email and enrollment are cleared synchronously at construction; only the session
     * check and logout wait for the coroutine.
     */
    init {
        actions.cachedEmail = null
        biometricsDomainActions.clearEnrollment()
        // A logged-in session is ended because the account is a duplicate
        scope.launch {
            // Login state is read when the coroutine runs, not at construction, so a session that
            // has already ended is not logged out twice.
            if (actions.isUserLoggedIn) {
                actions.setAuthStatus(AuthenticationStatus.NotAuthenticated(LogoutCause.DUPLICATE_ACCOUNT))
                actions.logout()
            }
        }
    }

    override fun handleAction(input: DuplicateAccountInput) {
        // The when covers every subtype of the sealed input, so a new input subtype will not
        // compile until it is mapped here.
        when (input) {
            DuplicateAccountInput.Login -> emitAction(DuplicateAccountAction.GoToLogin)
            DuplicateAccountInput.ContactSupport -> emitAction(DuplicateAccountAction.GoToContactSupport)
        }
    }
}
