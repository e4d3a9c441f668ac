package com.welbezo.shared.accountdetails.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetMyReferralsDataUseCase {

    /**
     * The Flow is star-projected, so collectors receive untyped values.
     */
    operator fun invoke(): Flow<*>
}
