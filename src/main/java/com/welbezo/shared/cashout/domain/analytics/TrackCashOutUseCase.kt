/*
 * Declares the four cash-out analytics callbacks, each taking the same CashoutAnalytics payload.
 */
package com.welbezo.shared.cashout.domain.analytics

interface TrackCashOutUseCase {
    fun canceled(analyticsData: CashoutAnalytics)
    fun completed(analyticsData: CashoutAnalytics)
    fun confirmed(analyticsData: CashoutAnalytics)
    fun initiated(analyticsData: CashoutAnalytics)
}
