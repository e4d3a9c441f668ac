/*
 * Decides whether to prompt the registration splash by returning the isRegistrationSplashShown
 * flag from authentication actions as is; get() resolves the instance from Koin's global
 * container.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import org.koin.core.context.GlobalContext

class PreRegistrationSplashPromptCheckService(private val actions: AuthenticationDomainActions) {
    companion object {
        fun get(): PreRegistrationSplashPromptCheckService = GlobalContext.get().get()
    }

    fun shouldPromptSplashScreen(): Boolean {
        return actions.isRegistrationSplashShown
    }
}
