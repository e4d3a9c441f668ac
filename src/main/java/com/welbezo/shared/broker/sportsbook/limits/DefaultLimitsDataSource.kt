/*
 * Implements the limits data source by sending most calls to the ATS API, using the mappings
 * object to convert domain limits and limit types into API form and to turn responses back into
 * domain results. Most methods make one request and return its DataResult either as is or with its
 * success value replaced. Listing limits combines three separate API reads. The reality check
 * interval is built from feature configuration and customer conditions rather than from the ATS
 * API.
 */
package com.welbezo.shared.broker.sportsbook.limits

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.limits.LimitApprovalPayload
import com.welbezo.shared.broker.sportsbook.customerconditions.CustomerConditionsDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.LimitsHistoryDomainData
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource

/**
 * Holds no mutable state, so its methods can be called in any order; only getRealityCheckInterval
 * uses the feature config and customer conditions dependencies.
 */
class DefaultLimitsDataSource(
    private val atsApi: AtsApi,
    private val mappings: DefaultLimitsDataSourceMappings,
    private val logbook: Logbook,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val customerConditionsDataSource: CustomerConditionsDataSource,
) : LimitsDataSource {

    override suspend fun acknowledgeTimeoutPrompt(): DataResult<Unit, Unit> {
        return atsApi.acknowledgeTimeoutPrompt()
    }

    /**
     * The success body from the API is dropped and replaced with true, so a successful call
     * reports true even when isConfirmed is false.
     */
    override suspend fun confirmLimit(type: LimitType, isConfirmed: Boolean): DataResult<Boolean, Unit> {
        return atsApi.confirmLimit(
            mappings.getApiType(type),
            LimitApprovalPayload(isConfirmed),
        ).mapSuccess { true }
    }

    override suspend fun createLimit(limit: Limit): DataResult<Limit, Unit> {
        return mappings.mapApiResponseToLimit(atsApi.createLimit(mappings.mapLimitToApi(limit)))
    }

    override suspend fun declineLimits(limit: Limit, stateCode: String): DataResult<Limit, Unit> {
        return mappings.mapApiResponseToLimit(atsApi.declineLimits(mappings.mapDeclineLimitToApi(limit, stateCode)))
    }

    /**
     * On success this returns the type that was passed in, not anything read from the response, so
     * the caller can tell which limit was removed.
     */
    override suspend fun deleteLimit(type: LimitType): DataResult<LimitType, Unit> {
        return atsApi.deleteLimit(mappings.getApiType(type)).mapSuccess { type }
    }

    override suspend fun editLimit(limit: Limit): DataResult<Limit, Unit> {
        return mappings.mapApiResponseToLimit(atsApi.editLimit(mappings.mapLimitToApi(limit)))
    }

    /**
     * Three requests run one after another, for active, pending and declined limits. All three
     * results go to mapLimits whether or not each one succeeded, and mapLimits decides the
     * combined result.
     */
    override suspend fun getLimits(): DataResult<List<Limit>, Unit> {
        val activeLimitsResponse = atsApi.getLimits()
        val pendingLimitsResponse = atsApi.getLimits(true)
        val declinedLimits = atsApi.getRemainingLimits()
        return mappings.mapLimits(activeLimitsResponse, pendingLimitsResponse, declinedLimits)
    }

    override suspend fun getLimitsHistory(
        page: String,
        pageSize: String,
        sortBy: String,
        sortOrder: String,
    ): DataResult<LimitsHistoryDomainData, Unit> {
        return atsApi.getLimitsHistory(page, pageSize, sortBy, sortOrder)
            .mapSuccess { response -> mappings.toLimitsHistoryDomainData(response) }
    }

    /**
     * Always returns a plain Int and never a failure. For example, a config value of "30" sets the
     * fallback to 30, while "abc" sets it to 15. A customer value of 60 then takes priority, and a
     * null customer value or a failed lookup both return the fallback.
     */
    override suspend fun getRealityCheckInterval(accountId: String?): Int {
        // Get default interval from feature config, defaulting to 15 if not found
        val configDefaultInterval = featureConfigDomainActions.configurations.realityCheckConfig.intervalMinutes
            .toIntOrNull() ?: DEFAULT_REALITY_CHECK_MIN_INTERVAL

        // Fetch customer conditions to read realityCheckIntervalMinutes
        return customerConditionsDataSource
            .getCustomerConditions(accountId)
            .mapSuccess { response ->
                // Use customer condition if available, otherwise use config default
                response.realityCheckIntervalMinutes ?: configDefaultInterval
            }
            .getOrNull() ?: configDefaultInterval
    }

    /**
     * Sends the interval unchanged. Reads of the interval come from customer conditions, not from
     * this call's response.
     */
    override suspend fun updateRealityCheckInterval(interval: Int): DataResult<Unit, Unit> {
        return atsApi.updateRealityCheckInterval(interval)
    }

    companion object {
        private const val DEFAULT_REALITY_CHECK_MIN_INTERVAL = 15
    }
}
