package com.welbezo.shared.location.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.PacketErrorType
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData
import com.welbezo.shared.location.domain.mock.MockGeoData
import com.welbezo.shared.location.domain.model.SyncStatus
import kotlinx.coroutines.flow.Flow

interface LocationDataSource {

    suspend fun getFanaticsGeoAccessKey(): DataResult<FanaticsAccessKeyData, Unit> = TODO()

    suspend fun getFanaticsGeoTrackerToken(
        username: String,
        userId: String,
    ): DataResult<FanaticsTrackerTokenData, Unit> = TODO()

    suspend fun getVelveTecLicense(
        currentLicenseData: VelveTecLicenseData?
    ): DataResult<VelveTecLicenseData, Unit> = TODO()

    /**
     * Failure comes back as a PacketErrorType, unlike the other DataResult members, whose error
     * side is Unit.
     */
    suspend fun getMockedPacket(
        stateCode: String,
        success: Boolean,
        atsGeoToken: String,
        isCasinoBoundaryError: Boolean,
        isShortExpiration: Boolean,
    ): DataResult<String, PacketErrorType> = TODO()

    suspend fun decodeGeoLocationPacket(
        encodedGeoPacket: String,
        currentStateRegionCode: String,
        overrideGeoPacketMocked: Boolean,
    ): DecodedLocationDomainData = TODO()

    suspend fun isUserSyncing(): SyncStatus = TODO()

    /**
     * Overriding only the getter is enough, since the interface holds no backing state.
     */
    val geoForceUpdates: Flow<GeoForceUpdate>
        get() = TODO()

    suspend fun getMockedPackets(): DataResult<List<MockGeoData>, Unit> = TODO()
}
