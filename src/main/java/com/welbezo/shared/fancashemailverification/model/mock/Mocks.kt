/*
 * Holds three preset page view data samples that share one test email and differ only in their two
 * positional boolean arguments.
 */
package com.welbezo.shared.fancashemailverification.model.mock

import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationPageViewData

object Mocks {
    private val email = "test.user@mail.example"

    val notLinkedCanRetry = FanCashEmailVerificationPageViewData(
        false,
        email,
        true,
    )

    val notLinkedCanNotRetry = FanCashEmailVerificationPageViewData(
        false,
        email,
        false,
    )

    val linked = FanCashEmailVerificationPageViewData(
        true,
        email,
        false,
    )
}
