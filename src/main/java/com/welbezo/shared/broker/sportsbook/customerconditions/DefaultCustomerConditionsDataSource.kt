/*
 * Serves customer conditions per account, checking the cache first and calling the ATS API only on
 * a miss, then caching what it returns. Writing clears the cache store before sending the request.
 */
package com.welbezo.shared.broker.sportsbook.customerconditions

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.user.CustomerConditionsRequest
import com.welbezo.shared.api.ats.model.user.CustomerConditionsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.onSuccess
import kotlin.time.Duration.Companion.days

class DefaultCustomerConditionsDataSource(
    private val atsApi: AtsApi,
    val cacheStore: CacheStore,
) : CustomerConditionsDataSource {

    override suspend fun getCustomerConditions(currentAccountId: String?): DataResult<CustomerConditionsResponse, Unit> {
        // Without an account id there is no cache key, so the method fails early and makes no API
        // call.
        if (currentAccountId == null) {
            return DataResult.Error(errorData = Unit)
        }

        // For account id 42 the key is 42-customer-condition-cached, which is the same key used
        // when storing below.
        cacheStore.getItemOrNull<CustomerConditionsResponse>("$currentAccountId-$CUSTOMER_CONDITION_KEY")?.let {
            return DataResult.Success(it)
        }

        return atsApi.getCustomerConditions()
            .onSuccess { customerConditions ->
                cacheStore.putItem(
                    item = customerConditions,
                    cacheId = "$currentAccountId-$CUSTOMER_CONDITION_KEY",
                    cacheLength = Int.MAX_VALUE.days,
                )
            } ?: DataResult.Error(errorData = Unit)
    }

    override suspend fun setCustomerConditions(
        request: CustomerConditionsRequest,
    ): DataResult<Unit, Unit> {
        // The cache is cleared before the request, even if the request then fails, so a later get
        // goes back to the API.
        cacheStore.clearCache()
        return atsApi.setCustomerConditions(request)
    }

    companion object {
        private const val CUSTOMER_CONDITION_KEY = "customer-condition-cached"
    }
}
