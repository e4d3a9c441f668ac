package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.tracker.InitializationResult

/**
 * Attempts to initialize the Fanatics geo tracker.
 */
interface InitializeFanaticsGeoTrackerUseCase {
    /**
     * [isInitialized] represents if the tracker was successfully initialized.
     */
    val isInitialized: Boolean

    /**
     * Contains the [InitializationResult.Failure] data in case there was a problem with
     * initialization.
     */
    val failureResult: InitializationResult.Failure?

    /**
     * Returns [Boolean] to represent if the initialize was successful.
     */
    suspend fun initialize(collectionName: String): Boolean
}
