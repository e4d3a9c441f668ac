/*
 * Adapts the ATS account API to the keep-alive data source contract: it streams the keep-alive
 * interval, sends keep-alive pings and performs logout. The interval stream is derived from
 * state-config updates. keepAlive adds the active RGS game code only when the casino RG
 * session-limits flag is on. It then maps a successful response DTO into KeepAliveSourceData and
 * turns each failure into a LogoutCause. logout sends the device context and the latest successful
 * black box, and no state is kept between calls beyond the injected collaborators.
 */
package com.welbezo.shared.broker.sportsbook.keepalive

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.account.KeepAliveError
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.keepalive.domain.data.data.KeepAliveConfigSourceData
import com.welbezo.shared.keepalive.domain.data.data.KeepAliveSourceData
import com.welbezo.shared.keepalive.domain.data.source.KeepAliveDataSource
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.stateconfig.domain.data.actions.StateConfigDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * [KeepAliveDataSource] implementation that uses [AtsApi] to perform network requests for [keepAlive] and [logout]
 */
internal class DefaultKeepAliveDataSource(
    private val atsApi: AtsApi,
    private val stateChangeActions: StateConfigDomainActions,
    private val appConfig: AppConfig,
    private val casinoGameSystemStateRepository: CasinoGameSystemStateRepository,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val blackBoxRepository: BlackBoxRepository,
) : KeepAliveDataSource {

    /**
     * Null state updates are dropped, so collectors receive nothing until the first non-null
     * update arrives. Each emission carries only the interval in milliseconds, and each access to
     * this getter builds a new flow chain.
     */
    override val keepAliveConfig: Flow<KeepAliveConfigSourceData>
        get() = stateChangeActions.stateUpdates.filterNotNull().map { stateUpdateData ->
            KeepAliveConfigSourceData(stateUpdateData.keepAliveIntervalMs)
        }

    override suspend fun keepAlive(): DataResult<KeepAliveSourceData, LogoutCause> {
        // With the flag off the game code stays null, so the keep-alive request carries no RGS
        // game code even while a game is active.
        val gameCode = if (featureConfigDomainActions.configurations.casinoRgSessionLimitsEnabled) {
            casinoGameSystemStateRepository.activeRGSGameCode()
        } else null

        return atsApi.keepAlive(
            rgsGameCode = gameCode
        )
            .mapSuccess { dto ->
                KeepAliveSourceData(
                    atsGeoToken = dto.atsGeoToken,
                    forceGeo = dto.forceGeoCheck,
                    updatedSessionToken = dto.sessionToken,
                    remainingSessionTimeMinutes = dto.remainingSessionTimeMinutes,
                    serverTimeMillis = dto.serverTimeMillis,
                    sessionTimeMillis = dto.sessionTime,
                )
            }
            .mapError { error ->
                when (error) {
                    // Client failures, server errors and a null error all become the generic ERROR
                    // cause, so callers cannot tell them apart.
                    KeepAliveError.ClientFailure,
                    KeepAliveError.ServerError,
                    null,
                    -> LogoutCause.ERROR

                    is KeepAliveError.UnauthorizedError -> {
                        // The reason is matched exactly against the companion constants. For
                        // example, "EXPIRED" becomes INACTIVITY, while any unmatched value,
                        // including a differently cased one, becomes UNKNOWN.
                        when (error.reason) {
                            ACCOUNT_CANCELLED -> LogoutCause.ACCOUNT_CANCELLED
                            ACCOUNT_LOCKED -> LogoutCause.ACCOUNT_LOCKED
                            EXPIRED -> LogoutCause.INACTIVITY
                            LIMIT_REACHED -> LogoutCause.SESSION_LIMIT_REACHED
                            else -> LogoutCause.UNKNOWN
                        }
                    }
                }
            }
    }

    /**
     * The API result is returned unchanged, and since both sides carry Unit, callers learn only
     * whether logout succeeded.
     */
    override suspend fun logout(): DataResult<Unit, Unit> {
        return atsApi.logout(
            deviceContext = appConfig.deviceContext,
            blackBox = blackBoxRepository.getLatestSuccessfulBlackBox(),
        )
    }

    /**
     * These are the reason codes that keepAlive compares against UnauthorizedError.reason.
     */
    companion object {
        private const val ACCOUNT_CANCELLED = "ACCOUNT_CANCELLED"
        private const val ACCOUNT_LOCKED = "ACCOUNT_LOCKED"
        private const val EXPIRED = "EXPIRED"
        private const val LIMIT_REACHED = "LIMIT_REACHED"
    }
}
