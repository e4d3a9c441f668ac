/*
 * Session state holding the skip-KYC flag and optional customer info, printed by toString as
 * Success(...).
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo

data class KycSuccess(
        val skipKyc: Boolean,
        val customerInfo: CustomerInfo?
) : SessionState {
    override fun toString() = "Success(skipKyc=$skipKyc, customerInfo=$customerInfo)"
}
