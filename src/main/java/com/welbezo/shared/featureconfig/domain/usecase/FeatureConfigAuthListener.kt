/*
 * Republishes authentication changes as a stream of user ids. Each update is emitted as its user
 * id when authenticated, or as null for any other update. This lets feature config react to
 * sign-in and sign-out through userIdUpdates, with this delegate registered at low priority.
 */
package com.welbezo.shared.featureconfig.domain.usecase

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.flow.sharedFlow

import kotlinx.coroutines.flow.MutableSharedFlow

class FeatureConfigAuthListener : AuthenticationUpdateDelegate
{
    override val priority: AuthenticationUpdatePriority
        get() = AuthenticationUpdatePriority.LOW

    internal val userIdUpdates: MutableSharedFlow<String?> = sharedFlow()

    override fun invoke(update: AuthenticationUpdate)
    {
        // Emits the user id when authenticated, otherwise null
        userIdUpdates.tryEmit((update as? AuthenticationUpdate.Authenticated)?.userId)
    }
}
