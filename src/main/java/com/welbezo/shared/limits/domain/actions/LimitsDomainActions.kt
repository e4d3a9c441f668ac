package com.welbezo.shared.limits.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitAmountValidData
import com.welbezo.shared.limits.domain.data.model.LimitNotificationData
import com.welbezo.shared.limits.domain.data.model.LimitProgressData
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.LimitsHistoryDomainData
import com.welbezo.shared.limits.domain.usecase.SetLimitsUseCaseBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Domain actions for reading, setting, confirming and tracking account limits and timeouts.
 */
interface LimitsDomainActions {

    /**
     * Retrieve current account limits.
     */
    val currentLimits: List<Limit>
        get() = TODO()

    /**
     * Refresh all limits for an account
     *
     * @return [DataResult] represents whether the fetch was successful with the new limits.
     */
    suspend fun refreshLimits(): DataResult<List<Limit>, Unit> {
        TODO()
    }

    /**
     * Returns a [Flow] of the limits as they are updated.
     */
    fun observeLimits(): Flow<List<Limit>?> {
        TODO()
    }

    /**
     * Edit an existing account limit
     *
     * @param amount The proposed account limit amount
     *
     * @return [DataResult] with the edited limit
     */
    suspend fun editLimit(amount: String): DataResult<Limit?, Unit> {
        TODO()
    }

    /**
     * Delete a limit that is awaiting confirmation
     *
     * @param limitType The type of the limit to delete
     *
     * @return [DataResult] with the deleted limit type
     */
    suspend fun deleteLimit(limitType: LimitType): DataResult<LimitType, Unit> {
        TODO()
    }

    /**
     * Set a new limit for an account
     *
     * @param amount The proposed account limit amount
     *
     * @return [DataResult] with the new limit
     */
    suspend fun setLimit(amount: String): DataResult<Limit?, Unit> {
        TODO()
    }

    /**
     * Allows the user to opt-out of a user newly placed limit before it goes into effect
     *
     * @param limitType The pending limit change value to confirm
     */
    suspend fun confirmLimitUpdate(
        limitType: LimitType,
        isConfirmed: Boolean,
    ): DataResult<Boolean, Unit> {
        TODO()
    }

    /**
     * Stores the limit type that the current limit flow is working on; reading the property gives
     * it back.
     */
    var workingLimitType: LimitType
        get() = TODO()
        set(value) {
            TODO()
        }

    /**
     * Allows the user to decline less restrictive limits and take a cooling off timeout instead
     */
    suspend fun declineLimits(): DataResult<List<Limit>, Unit> {
        TODO()
    }

    /**
     * Clear the map of keys to limit types
     */
    fun clearMap() {
        TODO()
    }

    /**
     * Store a limit type under the given key
     */
    fun addToLimitMap(key: String, value: LimitType) {
        TODO()
    }

    /**
     * Get the limit type stored under the given key
     */
    fun getTypeFromMap(uuid: String): LimitType {
        // The uuid here is the same key that was passed to addToLimitMap.
        TODO()
    }

    /**
     * Get the timeout end date for the given limit type
     */
    fun getTimeoutEndDate(type: LimitType): TimeoutEndDate? {
        TODO()
    }

    /**
     * Set a timeout of the given type ending at [date]
     */
    suspend fun setTimeout(
        type: LimitType,
        date: Instant,
    ): Boolean {
        TODO()
    }

    /**
     * Check whether the limit amount is valid
     *
     * @param amount The new limit amount
     */
    fun isLimitAmountValidUnified(
        amount: String,
        allowZero: Boolean,
    ): LimitAmountValidData {
        TODO()
    }

    /**
     * Get the end date of the session timeout, if any
     */
    fun getSessionTimeoutEndDate(): String? {
        TODO()
    }

    /**
     * Refresh the current limits when required
     *
     */
    suspend fun refreshLimitsIfRequired() {
        TODO()
    }

    /**
     * Get the progress of the given limit
     */
    fun getLimitProgress(limit: Limit): LimitProgressData {
        TODO()
    }

    /**
     * If the limit amount is in valid format and valid against existing limits
     *
     * @param amount The new limit amount
     * @param limitType The limit type the limit amount is to be added to
     * @param limits Existing limits before adding this new limit
     *
     * @return [Boolean] true if the limit amount is valid
     */
    fun isLimitAmountValid(
        amount: Float,
        limitType: LimitType,
        limits: List<Limit>,
    ): Boolean {
        TODO()
    }

    /**
     * This overload checks the amount on its own, without comparing it to a limit type or to
     * existing limits.
     */
    fun isLimitAmountValid(amount: Float): Boolean {
        TODO()
    }

    /**
     * Get the state operating code of the account.
     */
    fun getStateOperatingCode(): String {
        TODO()
    }

    /**
     * Submit the limits in the given bundle
     */
    suspend fun submitLimits(bundle: SetLimitsUseCaseBundle): DataResult<SetLimitsUseCaseBundle, Unit> {
        TODO()
    }

    suspend fun acknowledgeTimeoutPrompt() {
        TODO()
    }

    /**
     * Whether an exclusion confirmation is required for a timeout of the given number of days
     */
    fun isStateExclusionConfirmationRequired(days: Int): Boolean {
        TODO()
    }

    /**
     * Non-suspending counterpart of getLowestRemainingLimit, so it can be called outside a
     * coroutine.
     */
    fun getLowestRemainingLimitNoSuspend(types: List<LimitSuperType>): DataResult<Limit?, Unit> {
        TODO()
    }

    /**
     * By default there is no page token, and a page size of Int.MAX_VALUE ("2147483647") asks for
     * every item in one page. Items are sorted by creation_date in ascending order, oldest first.
     * All parameters are passed as strings.
     */
    suspend fun getHistoryItems(
        page: String = "",
        pageSize: String = Int.MAX_VALUE.toString(),
        sortBy: String = SortBy.CREATION_DATE.value,
        sortOrder: String = SortOrder.ASCENDING.value
    ): DataResult<LimitsHistoryDomainData, Unit> {
        TODO()
    }

    fun listenForLimitNotifications(): Flow<LoadedResult<LimitNotificationData>> {
        TODO()
    }

    /**
     * This member has no default body, so every implementation must provide it.
     */
    val pollingLimits: Flow<List<Limit>?>

    suspend fun getLowestRemainingLimit(types: List<LimitSuperType>): DataResult<Limit?, Unit> {
        TODO()
    }

    fun isLimitAddable(limits: List<Limit>, type: LimitSuperType): Boolean {
        TODO()
    }
}
