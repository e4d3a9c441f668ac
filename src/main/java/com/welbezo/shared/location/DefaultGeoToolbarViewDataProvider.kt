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
     * Each call returns a new flow; the mapping runs once per emission for every collector.
     */
    override fun invoke(): Flow<GeoToolbarViewData> {
        return repository.listenForGeoStatus.map { geoVerificationStatus ->
            when (geoVerificationStatus) {
                // Loading carries no state code, so the subtitle is left unset.
                GeoVerificationStatus.GeoStatusLoading -> GeoToolbarViewData(
                    title = "Loading",
                    geoToolbarIconColor = GeoToolbarIconColor.YELLOW,
                    geoToolbarStatus = GeoToolbarStatus.LOADING,
                )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Idle -> GeoToolbarViewData(
                    title = "Anonymous",
                    geoToolbarIconColor = GeoToolbarIconColor.YELLOW,
                    geoToolbarStatus = GeoToolbarStatus.IDLE,
                    subtitle = geoVerificationStatus.operatingCode,
                )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying -> GeoToolbarViewData(
                    title = "Verifying",
                    geoToolbarIconColor = GeoToolbarIconColor.ORANGE,
                    geoToolbarStatus = GeoToolbarStatus.LOADING,
                    subtitle = geoVerificationStatus.operatingCode,
                )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Successful ->
                    GeoToolbarViewData(
                        title = "Successful",
                        geoToolbarIconColor = GeoToolbarIconColor.GREEN,
                        geoToolbarStatus = GeoToolbarStatus.LOADING,
                        subtitle = geoVerificationStatus.operatingCode,
                    )
                is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> GeoToolbarViewData(
                    title = "Error",
                    geoToolbarIconColor = GeoToolbarIconColor.RED,
                    geoToolbarStatus = GeoToolbarStatus.ERROR,
                    subtitle = geoVerificationStatus.operatingCode,
                    errorMessage = geoVerificationStatus.errorMessage,
                )
            }
        }
    }
}
