/*
 * Fetches license data by handing the currently held license data, which may be null, to the
 * location data source.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import com.welbezo.shared.location.domain.data.source.LocationDataSource

public class DefaultObtainVelveTecLicenseForStateUseCase public constructor(
    private val dataSource: LocationDataSource,
) : ObtainVelveTecLicenseForStateUseCase {
    override suspend fun invoke(
        stateCode: String,
        currentLicenseData: VelveTecLicenseData?,
    ): DataResult<VelveTecLicenseData, Unit> {
        // The data source's DataResult is returned unchanged, so both success and the Unit failure
        // case are decided by the source.
        return this.dataSource.getVelveTecLicense(currentLicenseData)
    }
}
