package com.welbezo.shared.networkutil.data

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.networkutil.models.IPAddressData

/**
 * getIpAddress reports failure with a Unit error, so callers learn only that the lookup failed.
 */
interface NetworkUtilDataSource {

    /**
     * Characteristics: Retrieve the user IpAddress
     *
     * @return a DataResult with the ipAddress
     */
    suspend fun getIpAddress(): DataResult<IPAddressData, Unit>
}
