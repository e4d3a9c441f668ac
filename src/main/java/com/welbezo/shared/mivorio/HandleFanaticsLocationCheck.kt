/*
 * Builds the CheckResponse from the region already derived from a platform check and from the
 * device integrity result. A missing region is tested first, so a DEVICE_INTEGRITY failure always
 * carries a non-null region. If integrity checking is disabled, a compromised device never causes
 * a failure. Every outcome logs whether integrity checking is enabled.
 */
package com.welbezo.shared.mivorio

import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.location.domain.tracker.CheckResponse
import com.welbezo.shared.location.domain.tracker.FanaticsGeoErrorType
import com.welbezo.shared.location.domain.tracker.FanaticsMatchedRegion
import com.welbezo.shared.mivorio.models.DeviceIntegrity
import com.welbezo.shared.mivorio.models.isCompromised

class HandleFanaticsLocationCheck(
    private val logbook: Logbook
) {
    /**
     * The three branches are checked in order and the first match wins. A missing region with a
     * compromised device therefore yields NO_MATCHED_REGIONS, not DEVICE_INTEGRITY.
     */
    operator fun invoke(
        isDeviceIntegrityEnabled: Boolean,
        deviceIntegrity: DeviceIntegrity,
        matchedRegion: FanaticsMatchedRegion?
    ): CheckResponse {
        logbook.d { integrityEnabledMessage(isDeviceIntegrityEnabled) }
        return when {
            // matchedRegion is always null in this branch, so the failure carries no region.
            matchedRegion == null -> CheckResponse.Failure(
                "No matched Regions",
                FanaticsGeoErrorType.NO_MATCHED_REGIONS,
                matchedRegion
            )
            // The isCompromised result is only consulted when the flag is true, because &&
            // short-circuits.
            isDeviceIntegrityEnabled && deviceIntegrity.isCompromised() -> {
                logbook.d { integrityFailureMessage() }
                CheckResponse.Failure(
                    message = "There is an issue with your device",
                    errorType = FanaticsGeoErrorType.DEVICE_INTEGRITY,
                    matchedRegion = matchedRegion
                )
            }
            else -> CheckResponse.Success(matchedRegion)
        }
    }

    companion object {
        private val integrityEnabledMessage = { isIntegrityEnabled: Boolean ->
            "Fanatics Geo device integrity check enabled $isIntegrityEnabled"
        }

        private val integrityFailureMessage = {
            "Fanatics Geo check device integrity failure"
        }
    }
}
