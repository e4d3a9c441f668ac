/*
 * Turns the outcome of a location check into one of three tracker outcomes: a failure with a typed
 * reason, a region change, or a success with a next-check delay. The single invoke method first
 * computes a buffered delay from the expiry time. It then walks an ordered `when` chain in which
 * the first matching case wins. The only state held is the logbook, used for one debug line per
 * call.
 */
package com.welbezo.shared.mivorio

import com.welbezo.shared.core.extensions.isTimeExpired
import com.welbezo.shared.core.isCasino
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.FanaticsMatchedRegion
import com.welbezo.shared.location.domain.tracker.TrackerResponse
import com.welbezo.shared.mivorio.models.DeviceIntegrity
import com.welbezo.shared.mivorio.models.isCompromised
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit

/**
 * A use case that turns the outcome of a location check into a [TrackerResponse].
 */
class HandleFanaticsLocationTrack(private val logbook: Logbook) {

    /**
     * Returns a [TrackerResponse.Failure] when there is no matched region, the device is compromised,
     * the check response has expired or wagering is not allowed, a [TrackerResponse.StateChange]
     * when [currentRegion] differs from [matchedRegion], and otherwise a [TrackerResponse.Success]
     * carrying the buffered remaining time until [expiryTime] in seconds.
     */
    operator fun invoke(
        isDeviceIntegrityEnabled: Boolean,
        deviceIntegrity: DeviceIntegrity,
        tokenExpiryBuffer: Double,
        currentRegion: FanaticsMatchedRegion?,
        matchedRegion: FanaticsMatchedRegion?,
        expiryTime: Instant,
        canWagerSportsbook: Boolean,
        canWagerCasino: Boolean
    ): TrackerResponse {
        logbook.d { "Fanatics Geo device integrity check enabled $isDeviceIntegrityEnabled" }

        // Subtracting two Instants gives a Duration, which is scaled by tokenExpiryBuffer; for
        // example, expiry 100 s away with a buffer of 0.8 gives 80 s. The name says milliseconds,
        // but the value is a Duration with no fixed unit.
        val bufferMilliseconds = (expiryTime - Clock.System.now()) * tokenExpiryBuffer

        // Conversion to whole seconds truncates, so 80.9 s becomes 80. This runs before any
        // branch, so the delay is computed even when a failure is returned.
        val bufferSeconds = bufferMilliseconds.toLong(DurationUnit.SECONDS)

        // Case order decides the result. For example, a device that is compromised and has also
        // moved region gets StateChange, because the region comparison comes before the integrity,
        // expiry and wagering checks.
        val trackerResponse = when {
            matchedRegion == null -> {
                TrackerResponse.Failure(
                    message = "No Matched Regions",
                    errorType = FanaticsGeoErrorType.NO_MATCHED_REGIONS,
                    matchedRegion = null
                )
            }

            // The previous case makes matchedRegion non-null here. A null currentRegion skips this
            // case, and regions are compared only by regionCode.
            currentRegion != null && currentRegion.regionCode != matchedRegion.regionCode -> {
                TrackerResponse.StateChange(
                    currentRegion = currentRegion,
                    newRegion = matchedRegion
                )
            }

            // Device integrity is consulted only when the feature flag passed in is on.
            isDeviceIntegrityEnabled && deviceIntegrity.isCompromised() -> {
                TrackerResponse.Failure(
                    message = "There is an issue with your device",
                    errorType = FanaticsGeoErrorType.DEVICE_INTEGRITY,
                    matchedRegion = matchedRegion
                )
            }

            // The same expiryTime that fed the buffer is tested here.
            expiryTime.isTimeExpired() -> {
                TrackerResponse.Failure(
                    message = "The check response has expired",
                    errorType = FanaticsGeoErrorType.EXPIRED_CHECK_RESPONSE,
                    matchedRegion = matchedRegion
                )
            }

            // isCasino() picks which wagering flag applies. In casino mode canWagerSportsbook is
            // ignored, and outside it canWagerCasino is ignored.
            isCasino() && !canWagerCasino -> {
                TrackerResponse.Failure(
                    message = "Casino Wagering is not allowed in your region",
                    errorType = FanaticsGeoErrorType.CASINO_WAGERING_NOT_ALLOWED,
                    matchedRegion = matchedRegion
                )
            }

            !isCasino() && !canWagerSportsbook -> {
                TrackerResponse.Failure(
                    message = "Sportsbook Wagering is not allowed in your region",
                    errorType = FanaticsGeoErrorType.SPORTSBOOK_WAGERING_NOT_ALLOWED,
                    matchedRegion = matchedRegion
                )
            }

            else -> {
                // Reached only after every failure case has been passed; nextCheck carries the
                // truncated buffered seconds computed above.
                TrackerResponse.Success(
                    region = matchedRegion,
                    nextCheck = bufferSeconds
                )
            }
        }

        return trackerResponse
    }
}
