/*
 * Adapts two remote APIs to the account-details data source. Contact details come from atsApi and
 * wager statistics from paymentsApi, and each response is reshaped inside mapSuccess into a domain
 * model. The two methods share no state and can be called in any order.
 */
package com.welbezo.shared.broker.sportsbook.accountdetails

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData
import com.welbezo.shared.accountdetails.domain.data.source.AccountDetailsDataSource
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.pay.PaymentsApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess

internal class DefaultAccountDetailsDataSource(
  private val atsApi: AtsApi,
  private val paymentsApi: PaymentsApi,
) : AccountDetailsDataSource {
  override suspend fun getContactDetails(): DataResult<ContactSourceData, Unit> {
    // Fields are passed by position, so this argument order must match ContactSourceData's
    // constructor order; reordering either side would silently swap values such as firstName and
    // surname.
    return atsApi.getContactDetails().mapSuccess { response ->
      ContactSourceData(
        response.addressLine1,
        response.addressLine2,
        response.city,
        response.countryCode,
        response.email,
        response.firstName,
        response.phone,
        response.postcode,
        response.state,
        response.surname,
      )
    }
  }

  override suspend fun getPlayerStats(
    startDate: String?,
    endDate: String?,
  ): DataResult<AccountDetailsWagerStats, Unit> {
    // The two counts are narrowed with toInt() and the two amounts are passed through as received;
    // a null startDate or endDate is forwarded unchanged.
    return paymentsApi.getPlayerStats(startDate, endDate).mapSuccess { response ->
      AccountDetailsWagerStats(
        response.totalWagers.toInt(),
        response.totalWins.toInt(),
        response.totalAmountWagered,
        response.totalAmountWon,
      )
    }
  }
}
