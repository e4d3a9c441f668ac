/*
 * Exposes a shared stream of login session id status updates for observers.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import kotlinx.coroutines.flow.SharedFlow

public interface ListenForLoginSessionIdExpirationUseCase {
    public val flow: SharedFlow<LoginSessionIdStatus>
}
