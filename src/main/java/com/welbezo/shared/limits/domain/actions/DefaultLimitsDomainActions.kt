/*
 * Implements LimitsDomainActions as a facade that sends each call to a use case, the
 * LimitsDataSource, the shared LimitsState, a cache, geo state or feature configuration, with
 * little logic of its own. LimitsState holds the shared mutable pieces: the loaded limits, the
 * working limit type, a string-to-LimitType map and the wager refresh flag. Because methods read
 * and write that state, call order matters. For example, workingLimitType must be set before the
 * single-argument isLimitAmountValid gives a meaningful answer. Operations that go to the data
 * source or use cases are mostly suspend functions returning DataResult, while validity checks and
 * state reads are synchronous.
 */
package com.welbezo.shared.limits.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitAmountValidData
import com.welbezo.shared.limits.domain.data.model.LimitProgressData
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.LimitsState
import com.welbezo.shared.limits.domain.usecase.DeclineLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.EditLimitUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitAddableUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitAmountValidUnifiedUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitAmountValidUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitNotificationsUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitProgressUseCase
import com.welbezo.shared.limits.domain.usecase.GetLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.GetLowestRemainingLimitUseCase
import com.welbezo.shared.limits.domain.usecase.GetPollingLimitsUseCase
import com.welbezo.shared.limits.domain.usecase.GetSessionTimeoutEndDateUseCase
import com.welbezo.shared.limits.domain.usecase.SetExclusionLimitUseCase
import com.welbezo.shared.limits.domain.usecase.SetLimitUseCase
import com.welbezo.shared.limits.domain.usecase.SetLimitsUseCaseBundle
import kotlinx.datetime.Instant

class DefaultLimitsDomainActions(
    private val state: LimitsState,
    private val dataSource: LimitsDataSource,
    private val getLimitsUseCase: GetLimitsUseCase,
    private val setLimitUseCase: SetLimitUseCase,
    private val declineLimitsUseCase: DeclineLimitsUseCase,
    private val getLimitAddableUseCase: GetLimitAddableUseCase,
    private val getLimitProgressUseCase: GetLimitProgressUseCase,
    private val getLimitNotificationsUseCase: GetLimitNotificationsUseCase,
    private val setExclusionLimitUseCase: SetExclusionLimitUseCase,
    private val getLimitAmountValidUseCase: GetLimitAmountValidUseCase,
    private val getSessionTimeoutEndUseCase: GetSessionTimeoutEndDateUseCase,
    private val editLimitUseCase: EditLimitUseCase,
    private val getLowestRemainingLimitUseCase: GetLowestRemainingLimitUseCase,
    private val getPollingLimitsUseCase: GetPollingLimitsUseCase,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val configActions: FeatureConfigDomainActions,
    private val getLimitAmountValidUnifiedUseCase: GetLimitAmountValidUnifiedUseCase,
    private val cache: CacheStore,
): LimitsDomainActions {

    /**
     * Checks against the current working limit type and the limits held in state, with null limits
     * treated as an empty list. The result depends on the last workingLimitType set.
     */
    override fun isLimitAmountValid(amount: Float): Boolean = getLimitAmountValidUseCase(amount, state.limitType, state.limits ?: emptyList())

    /**
     * This overload does not use state, so it is not affected by workingLimitType or the limits
     * currently loaded.
     */
    override fun isLimitAmountValid(
        amount: Float,
        limitType: LimitType,
        limits: List<Limit>
    ): Boolean = getLimitAmountValidUseCase(amount, limitType, limits)

    override suspend fun acknowledgeTimeoutPrompt() {
        dataSource.acknowledgeTimeoutPrompt()
    }

    /**
     * Entries are stored in LimitsState, so they are shared with everything holding that state.
     * getTypeFromMap reads them back and clearMap removes them all.
     */
    override fun addToLimitMap(key: String, value: LimitType) {
        state.addToMap(key, value)
    }

    override fun clearMap() {
        state.clearMap()
    }

    /**
     * Goes straight to the data source; no state is updated here.
     */
    override suspend fun confirmLimitUpdate(
        limitType: LimitType, isConfirmed: Boolean
    ): DataResult<Boolean, Unit> = dataSource.confirmLimit(limitType, isConfirmed)

    override suspend fun declineLimits(): DataResult<List<Limit>, Unit> = declineLimitsUseCase()

    override suspend fun deleteLimit(limitType: LimitType): DataResult<LimitType, Unit> = dataSource.deleteLimit(limitType)

    override suspend fun editLimit(
        amount: String
    ): DataResult<Limit, Unit> = editLimitUseCase(amount)

    /**
     * A null state.limits is returned as an empty list, so callers cannot tell it apart from
     * having no limits.
     */
    override val currentLimits: List<Limit>
        get() = state.limits ?: emptyList()

    override suspend fun getHistoryItems(page: String, pageSize: String, sortBy: String, sortOrder: String) = dataSource.getLimitsHistory(page, pageSize, sortBy, sortOrder)

    override fun getLimitProgress(limit: Limit): LimitProgressData = getLimitProgressUseCase(limit)

    /**
     * Suspending form; the next line reaches the same use case through invokeNoSuspend for callers
     * outside a coroutine.
     */
    override suspend fun getLowestRemainingLimit(types: List<LimitSuperType>): DataResult<Limit?, Unit> = getLowestRemainingLimitUseCase(types)
    override fun getLowestRemainingLimitNoSuspend(types: List<LimitSuperType>): DataResult<Limit?, Unit> = getLowestRemainingLimitUseCase.invokeNoSuspend(types)

    override val pollingLimits
        get() = getPollingLimitsUseCase.pollingLimits
    override fun getSessionTimeoutEndDate(): String? = getSessionTimeoutEndUseCase()

    /**
     * Returns an empty string when there is no latest geo state or it has no operating code.
     * Callers therefore get a non-null String in every case.
     */
    override fun getStateOperatingCode(): String = geoStateUpdateHandler.latestState()?.operatingCode ?: ""

    /**
     * Reads a cached TimeoutEndDate keyed by type.name, so there is one slot per type name.
     * Returns null when nothing is cached for that key.
     */
    override fun getTimeoutEndDate(type: LimitType): TimeoutEndDate? = cache.getItemOrNull(TimeoutEndDate::class, type.name)

    override fun getTypeFromMap(uuid: String) = state.getTypeFromMap(uuid)


    override fun isLimitAddable(
        limits: List<Limit>, type: LimitSuperType
    ): Boolean = getLimitAddableUseCase(limits, type)

    override fun isLimitAmountValidUnified(amount: String, allowZero: Boolean): LimitAmountValidData = getLimitAmountValidUnifiedUseCase(amount, allowZero)

    /**
     * Exclusions under 90 days never need confirmation; from 90 days up, the
     * timeoutConfirmationBottomSheet configuration flag decides. For example, 89 gives false,
     * while 90 gives whatever the flag holds.
     */
    override fun isStateExclusionConfirmationRequired(days: Int) : Boolean =
        if (days < 90) {
            false
        } else {
            configActions.configurations.timeoutConfirmationBottomSheet
        }

    /**
     * Exposes the use case's flow directly, so every collector shares that one source.
     */
    override fun listenForLimitNotifications() = getLimitNotificationsUseCase.notificationFlow

    override fun observeLimits() = state.observeLimits()

    override suspend fun refreshLimits(): DataResult<List<Limit>, Unit> = getLimitsUseCase()

    /**
     * Refreshes only when a wager has marked the limits as stale.
     */
    override suspend fun refreshLimitsIfRequired() {
        if (state.wagerPlacedNeedsUpdate) {
            refreshLimits()
            // The DataResult of refreshLimits is not inspected, so the flag is cleared after the
            // attempt whatever its outcome.
            state.wagerPlacedNeedsUpdate = false
        }
    }

    /**
     * setLimitUseCase is invoked with an amount string here and with a bundle in submitLimits,
     * which returns the bundle.
     */
    override suspend fun setLimit(amount: String): DataResult<Limit, Unit> = setLimitUseCase(amount)

    /**
     * The date is the exclusion end instant handed to the exclusion use case.
     */
    override suspend fun setTimeout(type: LimitType, date: Instant) = setExclusionLimitUseCase(type, date)

    /**
     * Changes the type used by the single-argument isLimitAmountValid and returned by
     * workingLimitType.
     */
    override var workingLimitType: LimitType
        get() = state.limitType
        set(type) {
            // Written into the shared LimitsState, so every holder of that state sees the new type
            // at once.
            state.limitType = type
        }

    override suspend fun submitLimits(
        bundle: SetLimitsUseCaseBundle
    ): DataResult<SetLimitsUseCaseBundle, Unit> = setLimitUseCase(bundle)

}
