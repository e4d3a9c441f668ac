/*
 * Asks the network utility API for an IP address and wraps a successful result in IPAddressData,
 * keeping the DataResult type with a Unit error side.
 */
package com.welbezo.shared.broker.sportsbook.networkutil

import com.welbezo.shared.api.networkutil.NetworkUtilApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.networkutil.data.NetworkUtilDataSource
import com.welbezo.shared.networkutil.models.IPAddressData

class DefaultNetworkUtilDataSource(
    private val networkUtilApi: NetworkUtilApi
) : NetworkUtilDataSource {

    override suspend fun getIpAddress(): DataResult<IPAddressData, Unit> =
        networkUtilApi.getIPAddress().mapSuccess {
            IPAddressData(it)
        }
}
