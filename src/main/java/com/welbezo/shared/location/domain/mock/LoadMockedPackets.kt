/*
 * Bootstrap delegate that is built with the mocked packet handler and a location data source.
 */
package com.welbezo.shared.location.domain.mock

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.bootstrap.BootstrapDelegateError
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.bootstrap.BootstrapDelegateSuccess
import com.welbezo.shared.location.domain.data.source.LocationDataSource

class LoadMockedPackets(
    private val mockedGeoPacketHandler: MockedGeoPacketHandler,
    private val source: LocationDataSource
) : BootstrapDelegate {
    /**
     * Returns at once without reading the request or either dependency, and the result is always a
     * success that carries true.
     */
    override suspend fun bootstrap(request: BootstrapDelegateRequest): DataResult<BootstrapDelegateSuccess, BootstrapDelegateError> {
        return DataResult.Success(BootstrapDelegateSuccess(true))
    }
}
