/*
 * Builds one LocationVerifier when constructed and forwards start, stop and position checks to it.
 * The verifier gets the application context, the DI-provided AmazonLocationClient and the tracker
 * and device id constants, with continuous Wi-Fi scanning and waiting for an accurate location
 * enabled.
 */
package com.mivorio.geo.sdk.provider.aws

import com.amazonaws.services.geo.AmazonLocationClient
import com.mivorio.geo.sdk.di.kodein
import com.mivorio.geo.sdk.getApplicationContext
import org.kodein.di.instance
import software.amazon.location.integrity.CheckDevicePositionResponse
import software.amazon.location.integrity.DefaultLocationProviderSelector
import software.amazon.location.integrity.LocationVerifier
import software.amazon.location.integrity.config.LocationVerifierOptions

class LocationVerifierWrapperImpl : LocationVerifierWrapper {
    private var locationVerifier: LocationVerifier
    /**
     * First read inside init, so the container must be able to build the client when this wrapper
     * is constructed.
     */
    private val amazonLocationClient: AmazonLocationClient by kodein.instance()

    init {
        val applicationContext = getApplicationContext()
        this.locationVerifier = LocationVerifier(
            applicationContext,
            amazonLocationClient,
            awsTrackerName,
            awsDeviceId,
            LocationVerifierOptions(
                continuousWifiScan = true,
                waitForAccurateLocation = true,
            ),
            DefaultLocationProviderSelector()
        )
    }

    override fun start() {
        locationVerifier.start(callback = null)
    }

    @Throws(InterruptedException::class)
    override fun stop() {
        locationVerifier.stop()
    }

    override suspend fun checkDevicePosition(): CheckDevicePositionResponse =
        locationVerifier.checkDevicePosition { }
}
