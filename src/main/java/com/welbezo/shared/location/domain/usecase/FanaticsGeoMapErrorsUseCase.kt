/*
 * Callable contract that turns one geo verification error into another of the same error type.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoVerificationStatus

interface FanaticsGeoMapErrorsUseCase {
    operator fun invoke(geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Error): GeoVerificationStatus.GeoVerificationWithStateCode.Error
}
