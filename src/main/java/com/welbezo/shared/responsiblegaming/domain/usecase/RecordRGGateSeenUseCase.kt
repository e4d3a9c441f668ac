package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

/**
 * Use case for recording that an RG Gate has been shown to the user.
 */
interface RecordRGGateSeenUseCase {
    /**
     * Once recorded, the default should-show check returns false for that placement, region and
     * account.
     */
    operator fun invoke(placement: RGGatePlacement)
}
