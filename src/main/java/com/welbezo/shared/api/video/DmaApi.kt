/*
 * Suspending contract that fetches a DMAResponse for the device, wrapped in a DataResult.
 */
package com.welbezo.shared.api.video

import com.welbezo.shared.api.video.model.DMAResponse
import com.welbezo.shared.core.DataResult

public interface DmaApi {
    public suspend fun getDeviceDma(): DataResult<DMAResponse, Unit>
}
