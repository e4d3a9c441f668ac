/*
 * Converts spending, stake, session and other limits between the sportsbook API's string-typed
 * items and the domain Limit model, in both directions, and copies limit history pages into domain
 * objects. Outgoing limits get their API type from getApiType. Incoming single items go through
 * mapApiResponseToLimit, and lists go through mapLimits, which matches type strings against the
 * same table. mapLimits also joins each active limit with any pending change of the same raw type
 * and with the remaining amount from a progress response. The decline-to-set prefix in the
 * companion object is written by getApiType and recognised by mapApiResponseToLimit.
 */
package com.welbezo.shared.broker.sportsbook.limits

import com.welbezo.shared.api.ats.model.limits.LimitItemResponse
import com.welbezo.shared.api.ats.model.limits.LimitsHistoryResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitHistoryDomainItem
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.LimitsHistoryDomainData
import kotlinx.datetime.Instant

/**
 * Class that maps limits in the API to a limit domain model
 *
 */
class DefaultLimitsDataSourceMappings {

    /**
     * Picks the remaining-amount field that matches this limit type and renders it as a string
     * through a template. Types with no field in the response, such as SINGLE_WAGER, TIMEOUT or
     * EXCLUSION, yield an empty string.
     */
    private fun LimitType.getRemaining(response: RemainingLimitsResponse): String {
        return when (this) {
            LimitType.DAILY_DEPOSIT -> "${response.remainingDepositLimits.remainingDailyLimit}"
            LimitType.WEEKLY_DEPOSIT -> "${response.remainingDepositLimits.remainingWeeklyLimit}"
            LimitType.MONTHLY_DEPOSIT -> "${response.remainingDepositLimits.remainingMonthlyLimit}"
            LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "${response.remainingDepositLimits.remainingOperatorLimit}"

            LimitType.DAILY_WAGER -> "${response.remainingStakeLimits.remainingDailyLimit}"
            LimitType.WEEKLY_WAGER -> "${response.remainingStakeLimits.remainingWeeklyLimit}"
            LimitType.MONTHLY_WAGER -> "${response.remainingStakeLimits.remainingMonthlyLimit}"

            // The session value is read from a minutes field, so it is a count of minutes rather
            // than an amount of money.
            LimitType.DAILY_SESSION -> "${response.remainingSessionLimits.remainingDailyLimitMinutes}"

            else -> ""
        }
    }

    /**
     * stateCode only affects DECLINE_TO_SET_LIMITS. Every other branch returns a fixed string. The
     * incoming mappers match these strings exactly, so changing one here breaks the round trip
     * unless they change with it.
     */
    fun getApiType(type: LimitType, stateCode: String? = null): String {

        return when (type) {

            LimitType.DAILY_DEPOSIT -> "DAILY_DEPOSIT_LIMIT"
            LimitType.WEEKLY_DEPOSIT -> "WEEKLY_DEPOSIT_LIMIT"
            LimitType.MONTHLY_DEPOSIT -> "MONTHLY_DEPOSIT"
            LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "OPERATOR_MONTHLY_DEPOSIT_LIMIT"

            LimitType.DAILY_WAGER -> "DAILY_STAKE_LIMIT"
            LimitType.WEEKLY_WAGER -> "WEEKLY_STAKE_LIMIT"
            LimitType.MONTHLY_WAGER -> "MONTHLY_STAKE_LIMIT"

            LimitType.DAILY_SESSION -> "DAILY_SESSION_LIMIT_MINUTES"

            LimitType.SINGLE_WAGER -> "MAX_STAKE_AMOUNT"

            LimitType.TIMEOUT -> "TIMEOUT_UNTIL"
            LimitType.EXCLUSION -> "EXCLUSION_UNTIL"

            LimitType.WITHDRAWAL_CANCELLATION -> "WITHDRAWAL_CANCELLATION_RESTRICTION"

            // The template interpolates the companion constant and then the upper-cased state. For
            // example, stateCode "nj" gives "SKIPPED_SET_SELF_LIMITS_NJ", and a null stateCode
            // leaves just the prefix.
            LimitType.DECLINE_TO_SET_LIMITS -> "$SKIPPED_SET_SELF_LIMITS_${stateCode?.uppercase() ?: ""}"

            LimitType.UNKNOWN -> ""
        }
    }

    /**
     * Missing value, lastModified or effectiveFrom fall back to an empty string and the epoch.
     * Unrecognised type strings become UNKNOWN rather than being dropped.
     */
    suspend fun mapApiResponseToLimit(response: DataResult<LimitItemResponse, Unit>): DataResult<Limit, Unit> {
        return response.mapSuccess { item ->
            // Handle decline-to-set case explicitly
            if (item.type?.startsWith(SKIPPED_SET_SELF_LIMITS_) == true) {
                Limit(
                    type          = LimitType.DECLINE_TO_SET_LIMITS,
                    value         = item.value ?: "",
                    modifiedDate  = Instant.fromEpochMilliseconds(item.lastModified ?: 0L),
                    effectiveDate = Instant.fromEpochMilliseconds(item.effectiveFrom ?: 0L)
                )
            } else {
                // TIMEOUT_UNTIL and EXCLUSION_UNTIL have no case here, so an item carrying either
                // comes back as UNKNOWN.
                val limitType = when (item.type) {
                    "DAILY_DEPOSIT_LIMIT" -> LimitType.DAILY_DEPOSIT
                    "WEEKLY_DEPOSIT_LIMIT" -> LimitType.WEEKLY_DEPOSIT
                    "MONTHLY_DEPOSIT" -> LimitType.MONTHLY_DEPOSIT
                    "OPERATOR_MONTHLY_DEPOSIT_LIMIT" -> LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT
                    "WITHDRAWAL_CANCELLATION_RESTRICTION" -> LimitType.WITHDRAWAL_CANCELLATION
                    "DAILY_STAKE_LIMIT" -> LimitType.DAILY_WAGER
                    "WEEKLY_STAKE_LIMIT" -> LimitType.WEEKLY_WAGER
                    "MONTHLY_STAKE_LIMIT" -> LimitType.MONTHLY_WAGER
                    "DAILY_SESSION_LIMIT_MINUTES" -> LimitType.DAILY_SESSION
                    "MAX_STAKE_AMOUNT" -> LimitType.SINGLE_WAGER
                    else -> LimitType.UNKNOWN
                }

                Limit(
                    type         = limitType,
                    value        = item.value ?: "",
                    modifiedDate = Instant.fromEpochMilliseconds(item.lastModified ?: 0L),
                    effectiveDate = Instant.fromEpochMilliseconds(item.effectiveFrom ?: 0L)
                )
            }
        }
    }

    /**
     * No stateCode is passed, so a DECLINE_TO_SET_LIMITS limit sent this way carries only the bare
     * prefix.
     */
    fun mapLimitToApi(limit: Limit): LimitItemResponse {
        return LimitItemResponse(
            type = getApiType(limit.type),
            value = limit.value
        )
    }

    /**
     * Use this for decline limits so the API type ends with the state suffix, for example
     * "SKIPPED_SET_SELF_LIMITS_NJ" for "nj".
     */
    fun mapDeclineLimitToApi(limit: Limit, stateCode: String): LimitItemResponse {
        return LimitItemResponse(
            type = getApiType(limit.type, stateCode),
            value = limit.value
        )
    }

    /**
     * Only the main response decides success. A failed pendingResponse counts as having no pending
     * changes, and a failed progress leaves every remaining value empty.
     */
    suspend fun mapLimits(
        response: DataResult<List<LimitItemResponse>, Unit>,
        pendingResponse: DataResult<List<LimitItemResponse>, Unit>,
        progress: DataResult<RemainingLimitsResponse, Unit>,
    ): DataResult<List<Limit>, Unit> {
        // The pending list is computed once per call and scanned for each item, so the cost grows
        // with items times pending entries.
        return response.mapSuccess { items ->

            val pending = pendingResponse.getOrNull() ?: emptyList()

            // Unlike mapApiResponseToLimit, unmatched types, including decline-to-set items, are
            // dropped from the list instead of becoming UNKNOWN.
            items.mapNotNull { item ->
                val type = when (item.type) {
                    "DAILY_DEPOSIT_LIMIT" -> LimitType.DAILY_DEPOSIT
                    "WEEKLY_DEPOSIT_LIMIT" -> LimitType.WEEKLY_DEPOSIT
                    "MONTHLY_DEPOSIT" -> LimitType.MONTHLY_DEPOSIT
                    "OPERATOR_MONTHLY_DEPOSIT_LIMIT" -> LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT
                    "WITHDRAWAL_CANCELLATION_RESTRICTION" -> LimitType.WITHDRAWAL_CANCELLATION

                    "DAILY_STAKE_LIMIT" -> LimitType.DAILY_WAGER
                    "WEEKLY_STAKE_LIMIT" -> LimitType.WEEKLY_WAGER
                    "MONTHLY_STAKE_LIMIT" -> LimitType.MONTHLY_WAGER

                    "DAILY_SESSION_LIMIT_MINUTES" -> LimitType.DAILY_SESSION

                    "MAX_STAKE_AMOUNT" -> LimitType.SINGLE_WAGER

                    else -> null
                } ?: return@mapNotNull null

                // Pending entries are matched on the raw API type string. If several share a type,
                // the first one supplies pendingAmount and confirmationDate.
                val hasPending = pending.any { pendingItem -> pendingItem.type == item.type }

                // confirmationDate (the pending entry's effectiveFrom) stays null when there is no match or the match has no
                // effectiveFrom. The other timestamps fall back to the epoch instead.
                Limit(
                    type = type,
                    value = item.value ?: "",
                    remaining = when (progress) {
                        is DataResult.Success -> type.getRemaining(progress.data)
                        else -> ""
                    },
                    hasPending = hasPending,
                    pendingAmount = pending.firstOrNull { it.type == item.type }?.value ?: "",
                    modifiedDate = Instant.fromEpochMilliseconds(item.lastModified ?: 0L),
                    effectiveDate = Instant.fromEpochMilliseconds(item.effectiveFrom ?: 0L),
                    confirmationDate = pending.firstOrNull { it.type == item.type }?.effectiveFrom?.let { effectiveFrom ->
                        Instant.fromEpochMilliseconds(effectiveFrom)
                    }
                )
            }
        }
    }

    /**
     * Copies each history entry field by field without converting values. Page, page size and sort
     * settings pass through unchanged.
     */
    fun toLimitsHistoryDomainData(response: LimitsHistoryResponse): LimitsHistoryDomainData {
        return LimitsHistoryDomainData(
            historyItems = response.historyItems.map {
                LimitHistoryDomainItem(
                    activity = it.activity,
                    limitType = it.limitType,
                    actionState = it.actionState,
                    value = it.value,
                    previousValue = it.previousValue,
                    timestamp = it.timestamp,
                    creationDate = it.creationDate
                )
            },
            page = response.page,
            pageSize = response.pageSize,
            sortOrder = response.sortOrder,
            sortBy = response.sortBy
        )
    }


    /**
     * The same constant is used to build the outgoing decline type and to recognise it with
     * startsWith on the way back in.
     */
    companion object {
        const val SKIPPED_SET_SELF_LIMITS_ = "SKIPPED_SET_SELF_LIMITS_"
    }
}
