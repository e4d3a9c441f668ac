/*
 * Implements the location data source by forwarding each request to a remote API (the ATS API, the
 * CAT API or the Fanatics geo repository) and turning the raw result into domain types. Most
 * methods make one API call and hand the response to the matching function in the mappings object.
 * The geo force update stream is derived from keep-alive updates rather than from a direct API
 * call. Sync status combines a cached debug override with the latest known geo state before asking
 * the CAT API. The class keeps no mutable state of its own; everything comes from injected
 * collaborators.
 */
package com.welbezo.shared.broker.sportsbook.location

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.api.fanatics.geo.FanaticsGeoApiRepository
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.unwrap
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.location.domain.PacketErrorType
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData
import com.welbezo.shared.location.domain.data.source.FanaticsAccessKeyData
import com.welbezo.shared.location.domain.data.source.FanaticsTrackerTokenData
import com.welbezo.shared.location.domain.data.source.VelveTecLicenseData
import com.welbezo.shared.location.domain.data.source.GeoForceUpdate
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.mock.MockGeoData
import com.welbezo.shared.location.domain.model.SyncStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * The cache and geoStateUpdateHandler are read only by isUserSyncing, while the mock scenario list
 * is converted inline instead of through the mappings object.
 */
internal class DefaultLocationDataSource(
    private val atsApi: AtsApi,
    private val mappings: DefaultLocationDataSourceMappings,
    private val keepAliveDomainActions: KeepAliveDomainActions,
    private val catApi: CatApi,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val fanaticsGeoRepository: FanaticsGeoApiRepository,
    private val cache: CacheStore,
) : LocationDataSource {
    /**
     * Only the packet goes to the API. currentRegionCode and ignoreStateChange are used solely by
     * the mapping to interpret the decoded response against the caller's current region.
     */
    override suspend fun decodeGeoLocationPacket(
        packet: String,
        currentRegionCode: String,
        ignoreStateChange: Boolean,
    ): DecodedLocationDomainData {
        return atsApi.decodeVelveTecToken(packet)
            .let { response ->
                mappings.mapDecodeGeoLocationPacket(
                    data = response,
                    currentRegionCode = currentRegionCode,
                    ignoreStateChange = ignoreStateChange
                )
            }
    }

    override suspend fun getFanaticsGeoAccessKey(): DataResult<FanaticsAccessKeyData, Unit> {
        return fanaticsGeoRepository.getAccessToken()
            .let { response ->
                mappings.mapFanaticsGeoAccessToken(response)
            }
    }

    /**
     * Both identifiers are passed by name so the two string arguments cannot be swapped by
     * position.
     */
    override suspend fun getFanaticsGeoTrackerToken(
        username: String,
        userId: String,
    ): DataResult<FanaticsTrackerTokenData, Unit> {
        return fanaticsGeoRepository.getTrackerToken(username = username, userId = userId)
            .let { response ->
                mappings.mapFanaticsGeoTrackerToken(response)
            }
    }

    /**
     * With no current license data, both license and expirationDate are sent as null, so the
     * request carries no existing license.
     */
    override suspend fun getVelveTecLicense(currentLicenseData: VelveTecLicenseData?): DataResult<VelveTecLicenseData, Unit> {
        return atsApi.getVelveTecLicense(
            currentLicense = currentLicenseData?.license,
            expirationDate = currentLicenseData?.expirationDate
        ).let { response ->
            mappings.mapVelveTecLicense(response)
        }
    }

    /**
     * The getter builds a new flow on every access. flatMapLatest cancels the inner flow of an
     * earlier keep-alive when a newer one arrives. Keep-alives whose mapping yields null emit
     * nothing, so they never reach collectors.
     */
    override val geoForceUpdates: Flow<GeoForceUpdate> get() {
        return keepAliveDomainActions.keepAliveUpdates
            .flatMapLatest { keepAliveData ->
                flow {
                    val geoUpdate = mappings.mapKeepAliveGeo(keepAliveData)
                    if (geoUpdate != null) {
                        emit(geoUpdate)
                    }
                }
            }
    }

    override suspend fun getMockedPacket(
        stateCode: String,
        success: Boolean,
        atsGeoToken: String,
        isCasinoBoundaryError: Boolean,
        isShortExpiration: Boolean,
    ): DataResult<String, PacketErrorType> {
        // isShortExpiration is sent as shortExpiration.
        return atsApi.mockGeoPacket(
            stateCode = stateCode,
            atsGeoToken = atsGeoToken,
            success = success,
            isCasinoBoundaryError = isCasinoBoundaryError,
            shortExpiration = isShortExpiration
        ).let { response ->
            mappings.mapMockPacket(response)
        }
    }

    override suspend fun getMockedPackets(): DataResult<List<MockGeoData>, Unit> {
        // Each scenario keeps its title, state and success flag. Only success results are mapped
        // here.
        return atsApi.getMockedGeoScenarios()
            .mapSuccess { reponse ->
                reponse.map { response ->
                    MockGeoData(
                        title = response.title,
                        state = response.state,
                        success = response.success
                    )
                }
            }
    }

    /**
     * A missing cached "syncOverride" counts as false, and with no latest geo state the state code
     * is sent as an empty string. A locked response gives Syncing, and an unlocked one gives
     * NotSyncing.
     */
    override suspend fun isUserSyncing(): SyncStatus {
        return catApi.getSyncStatus(
            debugEnableSyncStatus = cache.getItemOrNull<Boolean>(Boolean::class, cacheId = "syncOverride")
                ?: false,
            stateCode = geoStateUpdateHandler.latestState()?.operatingCode
                ?: ""
        ).unwrap(
            success = { response ->
                if (response.locked) SyncStatus.Syncing else SyncStatus.NotSyncing
            },
            failure = { error ->
                if (
                    error.statusCode != null
                    && error.statusCode == GENERAL_NETWORK_ERROR
                ) {
                    SyncStatus.GeneralNetworkError
                } else {
                    SyncStatus.NotSyncing
                }
            }
        )
    }

    companion object {
        /**
         * Only an exact match counts, so a 502 or 503 failure still yields NotSyncing.
         */
        private const val GENERAL_NETWORK_ERROR = 500
    }
}
