/*
 * Turns the repository's stream of geolocation verification statuses into toolbar view data, one
 * item for each status it emits. The provider keeps no state of its own. invoke only wraps
 * repository.listenForGeoStatus in a map, so nothing runs until a caller collects the returned
 * flow, and each collector maps the upstream separately. Each status gets a fixed title and icon
 * colour, and every case except loading also passes its operating code on as the state code.
 */
package com.welbezo.shared.location

import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.location.model.GeoToolbarIconColor
import com.welbezo.shared.location.model.GeoToolbarStatus
import com.welbezo.shared.location.model.GeoToolbarViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultGeoToolbarViewDataProvider(
    private val repository: GeoStateLocationRepository,
) : GeoToolbarViewDataProvider {
    /**
     * Each call returns a new mapped flow. The when has no else branch, so a new status subtype
     * will not compile here until it gets a branch.
     */
    override fun invoke(): Flow<GeoToolbarViewData> {
        // A null status is shown exactly like GeoStatusLoading. Only the Error branch fills the
        // error field, and the other cases leave it at GeoToolbarViewData's default.
        return repository.listenForGeoStatus.map { geoVerificationStatus ->
            when (geoVerificationStatus) {
                // Loading carries no state code, so the state code is left unset.
                GeoVerificationStatus.GeoStatusLoading, null -> GeoToolbarViewData(
                    title = "Loading",
                    color = GeoToolbarIconColor.YELLOW,
                    status = GeoToolbarStatus.LOADING,
                )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Idle -> GeoToolbarViewData(
                    title = "Anonymous",
                    color = GeoToolbarIconColor.YELLOW,
                    status = GeoToolbarStatus.IDLE,
                    stateCode = geoVerificationStatus.operatingCode,
                )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying -> GeoToolbarViewData(
                    title = "Verifying",
                    color = GeoToolbarIconColor.ORANGE,
                    status = GeoToolbarStatus.LOADING,
                    stateCode = geoVerificationStatus.operatingCode,
                )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Successful ->
                    GeoToolbarViewData(
                        title = "Successful",
                        color = GeoToolbarIconColor.GREEN,
                        status = GeoToolbarStatus.LOADING,
                        stateCode = geoVerificationStatus.operatingCode,
                    )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> GeoToolbarViewData(
                    title = "Error",
                    color = GeoToolbarIconColor.RED,
                    status = GeoToolbarStatus.ERROR,
                    stateCode = geoVerificationStatus.operatingCode,
                    error = geoVerificationStatus.errorMessage,
                )
            }
        }
    }
}
