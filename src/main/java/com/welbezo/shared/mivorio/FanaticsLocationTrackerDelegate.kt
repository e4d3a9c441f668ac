/*
 * Wraps a platform geo tracker and turns its results into domain responses. initialize stores the
 * collection name that track and check both need. Until that name is set, those two calls return a
 * CHECKER_NOT_INITIALIZED failure. A platform error becomes a Failure whose text joins the error
 * message and the cause's stack trace. A platform success is reduced to one FanaticsMatchedRegion
 * and handed to HandleFanaticsLocationTrack or HandleFanaticsLocationCheck to build the response.
 * Every call reads or writes the shared currentRegion.
 */
package com.welbezo.shared.mivorio

import com.welbezo.shared.core.geo.getDefaultState
import com.welbezo.shared.core.isCasino
import com.welbezo.shared.core.isIos
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.tracker.CheckResponse
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.FanaticsMatchedRegion
import com.welbezo.shared.location.domain.tracker.GeoLocationTrackerDelegate
import com.welbezo.shared.location.domain.tracker.InitializationResult
import com.welbezo.shared.location.domain.tracker.TrackerResponse
import com.welbezo.shared.mivorio.models.GeoExceptionWithType
import com.welbezo.shared.mivorio.models.Region
import com.welbezo.shared.mivorio.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forwards initialize, check and track calls to the platform geo tracker and maps
 * the platform results to domain responses, remembering the last matched region.
 */
class FanaticsLocationTrackerDelegate(
    private val logbook: Logbook,
    private val platformDelegate: PlatformLocationTrackerDelegate,
    private val handleFanaticsLocationCheck: HandleFanaticsLocationCheck,
    private val handleFanaticsLocationTrack: HandleFanaticsLocationTrack,
) : GeoLocationTrackerDelegate {

    /**
     * Null until initialize runs. It is assigned before the platform call, so it stays set even
     * when platform initialization fails.
     */
    private var checkerCollection: String? = null
    /**
     * Last known region. It is reset to the default state on initialize or check errors, replaced
     * on every successful check, and passed to the track handler as the previous region.
     */
    private var currentRegion: FanaticsMatchedRegion? = null

    /**
     * Runs on the Main dispatcher.
     */
    override suspend fun initialize(
        token: String,
        collectionName: String
    ): InitializationResult = withContext(Dispatchers.Main) {
        logbook.d { initializeMessage(collectionName) }
        checkerCollection = collectionName
        val platformInitialize = platformDelegate.initialize(token)
        return@withContext when (platformInitialize) {
            is Result.Error -> {
                // If the error has no cause, Kotlin string templates render the missing cause as
                // "null". For example, message "x" with no cause gives "x null".
                val initError =
                    "${platformInitialize.error.message} ${platformInitialize.error.cause?.stackTraceToString()}"
                logbook.d { initializeErrorMessage(initError) }
                // Both regionCode and operatingCode fall back to the default state, so the track
                // handler later sees a non-null previous region.
                currentRegion = FanaticsMatchedRegion(getDefaultState(), getDefaultState())
                InitializationResult.Failure(initError, platformInitialize.error.type)
            }
            is Result.Success -> InitializationResult.Success
        }
    }

    override suspend fun track(
        reason: GeoRequestReason,
        trackerToken: String,
        tokenExpiryBuffer: Double,
        deviceIntegrityCheckEnabled: Boolean
    ): TrackerResponse {
        logbook.d { trackRequestMessage }
        // Returns early without calling the platform. No matched region is attached (null).
        val collection = checkerCollection ?: return TrackerResponse.Failure(
            "Null Checker Config",
            FanaticsGeoErrorType.CHECKER_NOT_INITIALIZED,
            null
        )
        // Unlike initialize and check, this call is not wrapped in withContext, so it runs on the
        // caller's dispatcher.
        val trackResult = platformDelegate.track(collection, reason, trackerToken)
        return when (trackResult) {
            is Result.Error -> {
                val error = "${trackResult.error.message} ${trackResult.error.cause?.stackTraceToString()}"
                logbook.d { trackErrorMessage(trackResult.error) }
                TrackerResponse.Failure(error, trackResult.error.type, null)
            }
            is Result.Success -> {
                val matchedRegions = trackResult.value.matchedRegions
                // Regions without metadata are dropped before choosing one. A region lacking
                // metadata is therefore skipped here, whereas check only ever looks at the very
                // first region.
                val regionMetadata = matchedRegions.mapNotNull { it.metadata }
                val matchedRegion = regionMetadata
                    .firstOrNull()?.let {
                        // operatingCode picks the nearest live casino state in casino builds and
                        // the nearest live state otherwise.
                        FanaticsMatchedRegion(
                            regionCode = it.stateCode,
                            operatingCode = if (isCasino()) it.nearestLiveCasinoState else it.nearestLiveState
                        )
                    }

                // Each permission flag is true only if at least one region has metadata and every
                // such region allows it. For example, with two regions where one forbids casino,
                // canWagerCasino is false. With no metadata, both flags are false.
                val response = handleFanaticsLocationTrack(
                    isDeviceIntegrityEnabled = deviceIntegrityCheckEnabled,
                    deviceIntegrity = trackResult.value.deviceIntegrity,
                    tokenExpiryBuffer = tokenExpiryBuffer,
                    currentRegion = currentRegion,
                    matchedRegion = matchedRegion,
                    expiryTime = trackResult.value.expiryTime,
                    canWagerSportsbook = regionMetadata.isNotEmpty() && regionMetadata.all { metadata -> metadata.permissions.canWagerSportsbook },
                    canWagerCasino = regionMetadata.isNotEmpty() && regionMetadata.all { metadata -> metadata.permissions.canWagerCasino }
                )
                // currentRegion was passed to the handler before this update, so the handler
                // compares against the previous region. On any non-Failure response the stored
                // value is replaced, and it becomes null if no region had metadata.
                if (response !is TrackerResponse.Failure) currentRegion = matchedRegion
                response
            }
        }
    }

    override suspend fun check(
        reason: GeoRequestReason,
        deviceIntegrityCheckEnabled: Boolean
    ): CheckResponse {
        val collection = checkerCollection ?: return CheckResponse.Failure(
            "Null Checker Config",
            FanaticsGeoErrorType.CHECKER_NOT_INITIALIZED,
            null
        )
        // iOS runs the platform check on Default and other platforms run it on Main. The
        // uninitialized-collection failure above returns before switching context.
        return withContext(if (isIos()) Dispatchers.Default else Dispatchers.Main) {
            val checkResult = platformDelegate.check(collection, reason)
            when (checkResult) {
                is Result.Error -> {
                    val error = "${checkResult.error.message} ${checkResult.error.cause?.stackTraceToString()}"
                    logbook.d { checkErrorMessage(checkResult.error) }
                    currentRegion = FanaticsMatchedRegion(getDefaultState(), getDefaultState())
                    CheckResponse.Failure(error, checkResult.error.type, null)
                }
                is Result.Success -> {
                    logbook.d { checkSuccessMessage(checkResult.value.matchedRegions) }
                    // Only the first matched region is examined. If it has no metadata,
                    // matchedRegion is null even when later regions do have metadata.
                    val matchedRegion =
                        checkResult.value.matchedRegions
                            .firstOrNull()
                            ?.metadata?.let { metadata ->
                                FanaticsMatchedRegion(
                                    regionCode = metadata.stateCode,
                                    operatingCode = if (isCasino()) metadata.nearestLiveCasinoState else metadata.nearestLiveState
                                )
                            }
                    // The stored region falls back to the default state, but the handler still
                    // receives the possibly null matchedRegion, which it reports as
                    // NO_MATCHED_REGIONS.
                    currentRegion = matchedRegion ?: FanaticsMatchedRegion(getDefaultState(), getDefaultState())
                    handleFanaticsLocationCheck(
                        isDeviceIntegrityEnabled = deviceIntegrityCheckEnabled,
                        deviceIntegrity = checkResult.value.deviceIntegrity,
                        matchedRegion = matchedRegion
                    )
                }
            }
        }
    }

    /**
     * The message builders are used inside logbook.d lambdas, so each string is only built when
     * that lambda is evaluated.
     */
    companion object {
        private val checkErrorMessage: (GeoExceptionWithType) -> String = { error ->
            "Fanatics Geo check failure: ${error.message} cause: ${error.cause?.stackTraceToString()}"
        }
        private val checkSuccessMessage: (Iterable<Region>) -> String = { matchedRegions ->
            "Fanatics Geo successful check $matchedRegions"
        }

        private val trackErrorMessage: (GeoExceptionWithType) -> String = { error ->
            "Fanatics Geo Tracker Error: ${error.message} cause: ${error.cause?.stackTraceToString()}"
        }
        /**
         * The tracker token is never included in this log line.
         */
        private val trackRequestMessage = "Fanatics Geo tracker request - token: <hidden>"

        private val initializeMessage = { collectionName: String ->
            "Fanatics Geo initializing SDK with collection $collectionName"
        }
        private val initializeErrorMessage = { stringError: String ->
            "Fanatics Geo error initializing SDK $stringError"
        }
    }
}
