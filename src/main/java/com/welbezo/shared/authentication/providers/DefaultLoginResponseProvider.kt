/*
 * Submits the password, optional MFA code and MFA grace period through the authentication actions
 * and returns that outcome as translated by the injected mapper, adding no logic of its own.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.model.LoginResult

class DefaultLoginResponseProvider(
    private val mapper: LoginResponseMappingProvider,
    private val actions: AuthenticationDomainActions,
): LoginResponseProvider {

    override suspend fun invoke(
        password: String?,
        mfaCode: String?,
        mfaGracePeriod: Int?
    ): LoginResult {
        return mapper.invoke(
            actions.submitPassword(
                password = password,
                mfaCode = mfaCode,
                gracePeriod = mfaGracePeriod
            )
        )
    }
}
