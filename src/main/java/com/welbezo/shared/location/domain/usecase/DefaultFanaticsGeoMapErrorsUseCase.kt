/*
 * Sets the error's geoErrorType from its own error details, with no configuration lookup. It
 * counts how many details carry each screen type and passes those counts to findTopErrorType.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.GeoVerificationStatus

class DefaultFanaticsGeoMapErrorsUseCase : FanaticsGeoMapErrorsUseCase {
    override fun invoke(
        geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Error
    ): GeoVerificationStatus.GeoVerificationWithStateCode.Error {

        // Details with a null type are counted under UNKNOWN, so two untyped details and one
        // GENERIC give the counts UNKNOWN=2 and GENERIC=1.
        val topError = geoStatus.errorDetails
            .groupingBy { it.type ?: GeoErrorScreenType.UNKNOWN }
            .eachCount()
            .findTopErrorType()

        // Only geoErrorType is replaced; errorDetails are passed on unchanged.
        return geoStatus.copy(
            geoErrorType = topError
        )
    }
}
