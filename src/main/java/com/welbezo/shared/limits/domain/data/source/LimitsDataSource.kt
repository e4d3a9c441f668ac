package com.welbezo.shared.limits.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.LimitsHistoryDomainData

interface LimitsDataSource {
    suspend fun getLimits(): DataResult<List<Limit>, Unit> = TODO()
    /**
     * Paging and sorting values are typed as Strings, so the caller decides how page numbers and
     * sort keys are formatted.
     */
    suspend fun getLimitsHistory(
        page: String,
        pageSize: String,
        sortBy: String,
        sortOrder: String
    ): DataResult<LimitsHistoryDomainData, Unit> = TODO()

    suspend fun createLimit(
        limit: Limit,
    ): DataResult<Limit, Unit> = TODO()

    suspend fun editLimit(
        limit: Limit
    ): DataResult<Limit, Unit> = TODO()

    suspend fun deleteLimit(
        type: LimitType,
    ): DataResult<LimitType, Unit> = TODO()

    suspend fun updateRealityCheckInterval(interval: Int): DataResult<Unit, Unit> = TODO()

    suspend fun acknowledgeTimeoutPrompt(): DataResult<Unit, Unit> = TODO()
    /**
     * Unlike the other calls, this returns a bare Int rather than a DataResult.
     */
    suspend fun getRealityCheckInterval(accountId: String?): Int = TODO()

    suspend fun confirmLimit(
        type: LimitType,
        isConfirmed: Boolean,
    ): DataResult<Boolean, Unit> = TODO()

    suspend fun declineLimits(
        limit: Limit,
        stateCode: String
    ): DataResult<Limit, Unit> = TODO()
}
