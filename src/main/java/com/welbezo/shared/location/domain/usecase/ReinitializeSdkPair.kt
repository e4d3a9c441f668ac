/*
 * Handles one access key refresh, always tagged LICENSE_REFRESH.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import kotlin.jvm.internal.Ref

internal suspend fun FanaticsGetLocationInformationFlowUseCase.reinitializeSdkPair(
    canReinitializeSdk: Ref.BooleanRef,
    geoProviderConfig: GeoProviderConfiguration,
): Pair<Boolean, GeoRequestReason> {
    // Example: the first refresh initializes the SDK and clears the flag. A second refresh before
    // any success returns false, and that emits the initializer's failure error.
    return if (canReinitializeSdk.element) {
        val isSdkInitialized = initializeFanaticsGeoTrackerUseCase.initialize(
            geoProviderConfig.fanGeoCollectionName,
        )
        // Cleared even when initialize returns false, so only a later success allows another
        // attempt.
        canReinitializeSdk.element = false
        isSdkInitialized to GeoRequestReason.LICENSE_REFRESH
    } else {
        false to GeoRequestReason.LICENSE_REFRESH
    }
}
