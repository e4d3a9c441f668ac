package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult

interface RequestVelveTecPacketUseCase {
    /**
     * A failure comes back as a VelveTecPacketErrorResponse on the error side of the DataResult.
     */
    suspend operator fun invoke(
        username: String,
        reason: String,
        license: String,
        atsGeoToken: String
    ): DataResult<VelveTecPacketResponse, VelveTecPacketErrorResponse>
}
