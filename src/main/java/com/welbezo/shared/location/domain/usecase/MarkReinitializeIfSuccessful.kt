/*
 * Sets the shared reinitialization flag after a successful state-code verification.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlin.jvm.internal.Ref

internal suspend fun  markReinitializeIfSuccessful(
    geoStatus: GeoVerificationStatus,
    canReinitializeSdk: Ref.BooleanRef,
) {
    // Other statuses leave the flag as it is; this never clears it.
    if (geoStatus is GeoVerificationStatus.GeoVerificationWithStateCode.Successful) {
        canReinitializeSdk.element = true
    }
}
