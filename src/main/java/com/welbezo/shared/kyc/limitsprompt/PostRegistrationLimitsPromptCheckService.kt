/*
 * Tells callers whether the limits prompt should be shown by asking the KYC domain actions.
 */
package com.welbezo.shared.kyc.limitsprompt

import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import org.koin.core.context.GlobalContext

class PostRegistrationLimitsPromptCheckService internal constructor(
    private val kycDomainActions: KycDomainActions,
) {

    fun shouldPromptLimitsScreen(): Boolean {
        return kycDomainActions.shouldPromptLimitsScreen()
    }

    companion object {
        /**
         * Resolves the instance from Koin's global context, so Koin must already be started with
         * this service declared.
         */
        fun get(): PostRegistrationLimitsPromptCheckService =
            GlobalContext.get().get<PostRegistrationLimitsPromptCheckService>()
    }
}
