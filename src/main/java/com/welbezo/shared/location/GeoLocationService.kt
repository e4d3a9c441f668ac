package com.welbezo.shared.location

import com.welbezo.shared.location.domain.GeoDomainErrorType
import com.welbezo.shared.location.domain.GeoVerificationStatus

fun GeoVerificationStatus.toLocationInformation(): LocationInformation {
  // There is no else branch, so a new status subtype stops this from compiling until it is mapped
  // here.
  return when (this) {
    is GeoVerificationStatus.GeoVerificationWithStateCode ->
      when (this) {
        is GeoVerificationStatus.GeoVerificationWithStateCode.Idle -> LocationInformation.Idle
        is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying -> LocationInformation.Verifying
        is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
          // Only the ttl carries over; the state code is dropped.
          LocationInformation.Successful(ttl = ttl)
        }
        is GeoVerificationStatus.GeoVerificationWithStateCode.Error -> {
          LocationInformation.Error(
            type = when (type) {
              // Every error type must map here; a new one stops this from compiling.
              GeoDomainErrorType.SYSTEM -> LocationInfoErrorType.SYSTEM
              GeoDomainErrorType.PACKET_ERROR -> LocationInfoErrorType.PACKET
            },
            errorMessage = errorMessage,
          )
        }
      }
    is GeoVerificationStatus.GeoStatusLoading -> LocationInformation.Loading
  }
}
