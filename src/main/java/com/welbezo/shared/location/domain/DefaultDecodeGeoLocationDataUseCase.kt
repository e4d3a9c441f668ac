/*
 * Decodes a geolocation packet by handing the still-encoded packet and the region code to
 * LocationDataSource and returning its decoded result unchanged.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler

internal class DefaultDecodeGeoLocationDataUseCase(
    private val dataSource: LocationDataSource,
    private val appConfig: AppConfig,
    private val mockedGeoPacketHandler: MockedGeoPacketHandler,
) : DecodeGeoLocationDataUseCase {

    /**
     * The mock-override flag is true only in dev mode with the mocked packet marked override.
     * Because && short-circuits, isOverride is read only when dev mode is on.
     */
    override suspend fun invoke(
        velveTecResponse: String,
        currentRegionCode: String
    ): DecodedLocationDomainData =
        dataSource.decodeGeoLocationPacket(
            encodedGeoPacket = velveTecResponse,
            currentStateRegionCode = currentRegionCode,
            overrideGeoPacketMocked = appConfig.isDevMode && mockedGeoPacketHandler.mockedPacket.isOverride
        )
}
