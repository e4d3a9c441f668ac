/*
 * Contract with two non-operator invoke overloads. One maps a single state-coded Error status to
 * another, and the other maps a list of error details.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoStatusErrorDetails
import com.welbezo.shared.location.domain.GeoVerificationStatus

interface VelveTecMapErrorsWithConfigUseCase {
    fun invoke(geoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Error): GeoVerificationStatus.GeoVerificationWithStateCode.Error
    fun invoke(errorDetails: List<GeoStatusErrorDetails>): List<GeoStatusErrorDetails>
}
