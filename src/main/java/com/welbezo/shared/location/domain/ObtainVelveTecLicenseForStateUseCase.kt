/*
 * Suspending contract that yields license data for a state code, optionally given current data;
 * its error side carries only Unit.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData

interface ObtainVelveTecLicenseForStateUseCase {
    suspend operator fun invoke(
        stateCode: String,
        currentLicenseData: VelveTecLicenseData? = null
    ): DataResult<VelveTecLicenseData, Unit>
}
