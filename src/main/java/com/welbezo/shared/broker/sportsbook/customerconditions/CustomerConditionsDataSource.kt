/*
 * Declares the customer-conditions data source: reading takes a possibly null account id, writing
 * takes a request, and both return a DataResult with Unit error data.
 */
package com.welbezo.shared.broker.sportsbook.customerconditions

import com.welbezo.shared.api.ats.model.user.CustomerConditionsRequest
import com.welbezo.shared.api.ats.model.user.CustomerConditionsResponse
import com.welbezo.shared.core.DataResult

interface CustomerConditionsDataSource {
    suspend fun getCustomerConditions(currentAccountId: String?): DataResult<CustomerConditionsResponse, Unit>
    suspend fun setCustomerConditions(request: CustomerConditionsRequest): DataResult<Unit, Unit>
}
