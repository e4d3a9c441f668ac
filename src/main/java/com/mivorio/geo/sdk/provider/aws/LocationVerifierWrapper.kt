/*
 * Start, stop and position check that AWSGeoServiceImpl resolves from DI and calls.
 */
package com.mivorio.geo.sdk.provider.aws

import software.amazon.location.integrity.CheckDevicePositionResponse

interface LocationVerifierWrapper {
    fun start()
    @Throws(InterruptedException::class)
    fun stop()
    suspend fun checkDevicePosition(): CheckDevicePositionResponse
}
