package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

/**
 * Use case for creating the cache key used to track whether an RG Gate has been shown.
 *
 * Creates a unique cache key based on placement, region code, and account ID.
 */
interface CreateRGGateSeenKeyUseCase {
    /**
     * Returns null when no region code or no authenticated account is available.
     */
    operator fun invoke(placement: RGGatePlacement): String?
}
