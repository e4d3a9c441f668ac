/*
 * Initializes the geo-location tracker: it fetches an access key from the data source and passes
 * it, with a collection name, to the tracker delegate, retrying once when either step fails. The
 * result is stored in isInitialized, and the last delegate failure in failureResult, for callers
 * to read after initialize returns. A final failure is logged and sent as a custom analytics
 * action carrying the last error message.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.tracker.GeoLocationTrackerDelegate
import com.welbezo.shared.location.domain.tracker.InitializationResult
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class DefaultInitializeFanaticsGeoTrackerUseCase(
    private val locationDelegate: GeoLocationTrackerDelegate,
    private val logbook: Logbook,
    private val locationDataSource: LocationDataSource,
    private val datadogActions: DatadogActions
) : InitializeFanaticsGeoTrackerUseCase {
    /**
     * Set only when the delegate fails and never cleared on success, so it can still hold a
     * failure from an earlier attempt or call.
     */
    override var failureResult: InitializationResult.Failure? = null
        private set
    private var isCurrentlyInitialized = false
    override val isInitialized: Boolean
        get() = isCurrentlyInitialized

    override suspend fun initialize(collectionName: String): Boolean {
        // Counts down from 1, so at most two attempts are made
        var tryAgain = 1
        var success = false
        var error = ""
        // The loop also stops if the coroutine is cancelled. In that case success stays false,
        // error may still be empty, and the failure is reported anyway.
        while (tryAgain >= 0 && currentCoroutineContext().isActive) {
            // Every attempt fetches a new key, so a retry after a delegate failure does not reuse
            // the old key.
            when (val result = locationDataSource.getFanaticsGeoAccessKey()) {
                is DataResult.Success -> {
                    logbook.d { "Fanatics Geo initialize AccessKey received" }
                    val accessKey = result.data.accessKey
                    when (val initResult =
                        locationDelegate.initialize(accessKey, collectionName)) {
                        is InitializationResult.Success -> {
                            logbook.d { "Fanatics Geo Initialize Success" }
                            success = true
                            break
                        }

                        is InitializationResult.Failure -> {
                            logbook.d { "Fanatics Geo Initialize Error trying again" }
                            // The first failure takes tryAgain from 1 to 0, which allows one more
                            // pass. A second failure takes it to -1, which ends the loop.
                            tryAgain -= 1
                            error = initResult.message
                            failureResult = initResult
                        }
                    }
                }

                is DataResult.Error -> {
                    logbook.d { "Fanatics Geo Initialize Error getting access token" }
                    tryAgain -= 1
                    // failureResult is not updated on this path.
                    error = "Error getting access token from FBG"
                }
            }
        }
        if (!success) {
            logbook.d { "Fanatics Geo Initialize Error failed: $error" }
            datadogActions.addAction(
                "FAN_GEO_INITIALIZE_ERROR",
                DatadogDomainActionType.CUSTOM,
                mapOf("errorMessage" to error)
            )
        }
        // Overwritten on every call, so a failed re-initialization sets isInitialized back to
        // false.
        isCurrentlyInitialized = success
        return success
    }
}
