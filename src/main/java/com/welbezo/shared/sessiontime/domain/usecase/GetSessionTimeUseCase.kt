package com.welbezo.shared.sessiontime.domain.usecase

import com.welbezo.shared.sessiontime.domain.model.SessionTimeDomainData
import kotlinx.coroutines.flow.Flow

public interface GetSessionTimeUseCase {
    /**
     * Each emission is a Result whose success value may be null.
     */
    public fun getSessionTime(): Flow<Result<SessionTimeDomainData?>>
}
