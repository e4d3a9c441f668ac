/*
 * Works out FanCash earnings for placed, open and settled bets, plus the account's earn rate, and
 * fetches them again from FanCashDataSource when the sign-in state, a bet list or the feature
 * configuration changes. Callers push bet lists through the set methods into MutableStateFlows.
 * Each list is combined with sign-in changes and passed through checkFeatureFlagFlow, which swaps
 * in an empty list when fanCashEarnedEnabled is off. The result is then turned into a data-source
 * request. Every public stream is started eagerly in GlobalScope with stateIn, so new collectors
 * get the latest value at once.
 */
package com.welbezo.shared.fancash.domain

import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.fancash.domain.data.source.AvailableFanCashConversionType
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.data.source.FanCashDataSource
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnedData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningRequestItem
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.fancash.domain.data.source.FanCashSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class DefaultFanCashUpdatesRepository(
    authActions: AuthenticationDomainActions,
    val fanCashDataSource: FanCashDataSource,
    val configDomainActions: FeatureConfigDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
) : FanCashUpdatesRepository {

    /**
     * Wraps a bet list so it can be a StateFlow value. StateFlow skips values equal to the current
     * one, so setting an equal list again does not start a new request.
     */
    data class FanCashBets(
        val bets: List<BetData>,
    )

    /**
     * This class only stores the selection and never reads it itself.
     */
    override var fanCashConvertSelection: FanCashConversionSelection? = null

    private val retryFlow = sharedFlow<Unit>()
    /**
     * Sent in place of the real bets when the flag is off. Its list is empty, so the pipelines
     * below make no request and emit nothing, and each stream keeps its last value rather than
     * clearing.
     */
    private val _defaultFanCash = FanCashBets(bets = listOf())
    private val _placedBetFanCashBets = MutableStateFlow(FanCashBets(bets = listOf()))
    /**
     * Re-emits the current bets on every sign-in change, so signing in fetches the earning
     * potential again. flatMapLatest drops the config subscription for the previous list, and
     * transformLatest cancels a request still running when newer bets arrive. A failed request
     * emits nothing.
     */
    override val placeBetFanCashBetsUpdates: Flow<FanCashEarningsData> =
        authActions.observeAuthenticationChanges().combine(_placedBetFanCashBets) { _, bets ->
            bets
        }.flatMapLatest {
            checkFeatureFlagFlow(it)
        }.transformLatest { bets ->
            if (bets.bets.isNotEmpty()) {
                getEarningPotential(bets.bets).onSuccess {
                    emit(it)
                }
            }
        }.stateIn(GlobalScope, SharingStarted.Eagerly, FanCashEarningsData(emptyList()))

    private val _openFanCashBets = MutableStateFlow(FanCashBets(bets = listOf()))
    /**
     * Same pipeline as the placed-bet stream, fed by _openFanCashBets. setPlacedBetsForFanCash
     * also writes that list.
     */
    override val openFanCashUpdates: Flow<FanCashEarningsData> =
        authActions.observeAuthenticationChanges().combine(_openFanCashBets) { _, bets ->
            bets
        }.flatMapLatest {
            checkFeatureFlagFlow(it)
        }.transformLatest { bets ->
            if (bets.bets.isNotEmpty()) {
                getEarningPotential(bets.bets).onSuccess {
                    emit(it)
                }
            }
        }.stateIn(GlobalScope, SharingStarted.Eagerly, FanCashEarningsData(emptyList()))

    /**
     * Emits again on every configuration update, so turning the flag off or on while bets are held
     * switches between the real list and the empty default.
     */
    internal suspend fun checkFeatureFlagFlow(fanCashBets: FanCashBets): Flow<FanCashBets> {
        return configDomainActions.availableConfigurations().transformLatest {
            if (it.fanCashEarnedEnabled) {
                emit(fanCashBets)
            } else {
                emit(_defaultFanCash)
            }
        }
    }

    private suspend fun getEarningPotential(
        bets: List<BetData>,
    ): DataResult<FanCashEarningsData, Unit> {
        // Reads the current configuration snapshot once per call. V2 sends only bet ids, while the
        // other path sends bet type, stake and id built by mapToEarningRequest.
        return if (configDomainActions.configurations.betslipTieredFancashEnabled) {
            val betIds = bets.map { it.id }
            fanCashDataSource.getEarningPotentialV2(betIds)
        } else {
            fanCashDataSource.getEarningPotential(mapToEarningRequest(bets))
        }
    }

    private val _settledFanCashBets = MutableStateFlow(FanCashBets(bets = listOf()))
    override fun setSettledBetsForFanCash(bets: List<BetData>) {
        _settledFanCashBets.value = FanCashBets(bets)
    }

    override val settledFanCashUpdates: Flow<FanCashEarningsData> =
        authActions.observeAuthenticationChanges().combine(_settledFanCashBets) { _, bets ->
            bets
        }.flatMapLatest {
            checkFeatureFlagFlow(it)
        }.transformLatest { bets ->
            // Earned FanCash is requested in batches of 20 bet ids
            val batches = bets.bets.map {
                it.id
            }.chunked(20)
            // With no settled bets nothing is emitted, so the accumulated value below stays as it
            // is.
            if (batches.isEmpty()) {
                return@transformLatest
            }
            // Each chunk is requested in its own coroutine on the IO dispatcher. The scope keeps
            // the collector's Job, so these coroutines are children and are cancelled when
            // transformLatest moves to a newer list.
            batches.forEach { chunk ->
                CoroutineScope(coroutineContext + Dispatchers.IO).launch {
                    // A successful batch is folded by runningReduce into one growing list, so
                    // batches of 3 and then 2 earnings give 5. The fold keeps running across later
                    // bet lists too, and a failed batch adds nothing.
                    fanCashDataSource.getFanCashEarned(FanCashEarnedData(chunk)).onSuccess {
                        emit(it)
                    }
                }
            }
        }.runningReduce { data, data2 ->
            FanCashEarningsData(data.earnings + data2.earnings)
        }.stateIn(GlobalScope, SharingStarted.Eagerly, FanCashEarningsData(emptyList()))

    /**
     * Fetches the earn rate again for each sign-in change and configuration update. A disabled
     * flag gives a default FanCashEarnRateSourceData, and a failure leaves the previous rate.
     */
    private val _fanCashEarnUpdates = authActions.observeAuthenticationChanges()
        .flatMapLatest {
            configDomainActions.availableConfigurations().transformLatest {
                if (!it.fanCashEarnedEnabled) {
                    emit(FanCashEarnRateSourceData())
                } else {
                    fanCashDataSource.getEarnRate()
                        .onSuccess {
                            emit(it)
                        }
                }
            }
        }.stateIn(GlobalScope, SharingStarted.Eagerly, FanCashEarnRateSourceData())

    override val fanCashEarnUpdates: Flow<FanCashEarnRateSourceData> = _fanCashEarnUpdates

    /**
     * Writes both lists, so the placed and open streams both recompute for the same bets.
     */
    override fun setPlacedBetsForFanCash(bets: List<BetData>) {
        _placedBetFanCashBets.value = FanCashBets(bets)
        _openFanCashBets.value = FanCashBets(bets)
    }

    override fun setOpenBetsForFanCash(bets: List<BetData>) {
        _openFanCashBets.value = FanCashBets(bets)
    }

    override suspend fun getFanCashBalance(): DataResult<FanCashSourceData, Unit> {
        return fanCashDataSource.getFancash()
    }

    /**
     * A cold flow, so each collection reads the latest geo state and makes a new request. A
     * missing operating code or a failed request gives an empty list.
     */
    override fun fetchAvailableFanCashConversions(): Flow<List<AvailableFanCashConversionType>> {
        return flow {
            val operatingCode = geoStateUpdateHandler.latestState()?.operatingCode
            if (operatingCode != null) {
                fanCashDataSource.getAvailableFanCashConversionTypes(operatingCode).onSuccess {
                    // Casino builds keep only CASINO_CREDIT conversion types.
                    if (AppConfig.get().isCasino) {
                        val filteredValues =
                            it.filter { it.bonusType == FanCashConversionType.CASINO_CREDIT }
                        emit(filteredValues)
                    } else {
                        emit(it)
                    }
                }.onFailure {
                    emit(emptyList())
                }
            } else {
                emit(emptyList())
            }
        }
    }

    /**
     * Maps each bet subtype to its request type with stake and id. SGP is checked before PP, so a
     * parlay flagged as both is sent as SAME_GAME_PARLAY.
     */
    private fun mapToEarningRequest(bets: List<BetData>): List<FanCashEarningRequestItem> {
        return bets.map {
            when (it) {
                is BetData.ParlayBetData -> {
                    FanCashEarningRequestItem(
                        if (it.isSgp) {
                            FanCashBetType.SAME_GAME_PARLAY
                        } else if (it.isPP) {
                            FanCashBetType.POWER_PARLAY
                        } else {
                            FanCashBetType.PARLAY
                        },
                        it.stake,
                        it.id,
                    )
                }

                is BetData.StraightBetData -> {
                    FanCashEarningRequestItem(
                        FanCashBetType.STRAIGHT,
                        it.stake,
                        it.id,
                    )
                }

                is BetData.TeaserBetData -> {
                    FanCashEarningRequestItem(
                        FanCashBetType.TEASER,
                        it.stake,
                        it.id,
                    )
                }
            }
        }
    }

    override fun listenForRetries(): Flow<Unit> = retryFlow

    override fun retry() {
        // Only signals collectors of listenForRetries. Nothing in this class fetches again because
        // of it.
        retryFlow.tryEmit(Unit)
    }
}
