package com.welbezo.shared.bootstrap.domain.usecase

/**
 * Runs the app bootstrap for a region; a null region code waits for one from geo location.
 */
interface PerformBootstrapUseCase {
    suspend operator fun invoke(regionCode: String?): BootstrapResult
}
