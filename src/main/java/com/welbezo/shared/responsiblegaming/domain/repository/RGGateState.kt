package com.welbezo.shared.responsiblegaming.domain.repository

/**
 * Public wrapper for RGGateDataRepository that delegates to an underlying implementation.
 */
class RGGateState(
    private val repository: RGGateDataRepository
) : RGGateDataRepository by repository
