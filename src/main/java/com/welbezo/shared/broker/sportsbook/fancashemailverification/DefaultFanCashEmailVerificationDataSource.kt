/*
 * Backs the FanCash email verification data source with the FanX API, keeping the API's error side
 * in both calls.
 */
package com.welbezo.shared.broker.sportsbook.fancashemailverification

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.fancashemailverification.domain.data.source.EmailVerification
import com.welbezo.shared.fancashemailverification.domain.data.source.FanCashEmailVerificationDataSource

class DefaultFanCashEmailVerificationDataSource(
    private val fanxApi: FanXApi
) : FanCashEmailVerificationDataSource {

    override suspend fun getFanCashEmailVerificationState(): DataResult<EmailVerification, Unit> {
        // Only a success payload is converted, to an EmailVerification holding just the response's
        // linked flag.
        return fanxApi.getFanCashVerificationEmailStatus().mapSuccess { response ->
            EmailVerification(
                response.linked
            )
        }
    }

    override suspend fun resendWelcomeEmail() : DataResult<Unit, Unit> {
        // The API result is returned as is, with no mapping.
        return fanxApi.resendWelcomeEmail()
    }
}
