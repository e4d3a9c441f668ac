/*
 * Placed-bet screen interactor. It publishes action events and the screen's view state. It takes
 * dismiss, item selection and keep-bets toggle calls, and records data-visualisation load, timeout
 * and HTTP-error events plus web-view error logs.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.WebViewErrorLogType

interface IBetPlacedInteractor {
    val actionEvents: ActionsCorePublisher<BetPlacedActionEvents>

    val screenViewData: CorePublisher<ViewState<BetPlacedScreenData, Unit>>

    fun dismiss()

    @Deprecated("")
    fun buttonClicked(id: String)

    fun itemSelected(id: String)

    fun toggleKeepBetsInBetSlip()

    fun trackDataVizLoading(eventId: String?, urlString: String?)

    fun trackDataVizLoaded(loadDurationMs: Int, eventId: String?)

    fun trackDataVizTimeout(eventId: String?)

    fun trackDataVizHttpError(eventId: String?, errorCode: Int)

    fun webViewErrorLog(type: WebViewErrorLogType, message: String)
}
