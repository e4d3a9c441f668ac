package com.welbezo.shared.sessiontime.domain.usecase

import com.welbezo.shared.sessiontime.domain.actions.DecodedSessionTimeDomainData
import kotlinx.coroutines.flow.Flow

public interface GetSessionTimeUseCase {
    /**
     * The session time of the logged-in user, as the keep-alive reports it and the timer extends it.
     */
    public val sessionTime: Flow<DecodedSessionTimeDomainData>
}
