package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

/**
 * Use case for determining whether an RG Gate should be shown to the user.
 */
interface ShouldShowRGGateUseCase {
    /**
     * True only when the notice flag for the placement is set and no seen entry exists.
     */
    operator fun invoke(placement: RGGatePlacement): Boolean
}
