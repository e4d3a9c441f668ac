/*
 * Wraps a CardDealerInteractor in a ViewModel. Screen state and action events are the interactor's
 * own publishers, exposed directly, and each method forwards its arguments to the interactor. The
 * only logic added here is turning null event IDs into empty strings for the data-viz tracking
 * calls, and stopping the interactor when the ViewModel is cleared.
 */
package com.welbezo.shared.viewmodels

import androidx.lifecycle.ViewModel
import com.welbezo.shared.cards.interactor.CardDealerInteractor
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.DataVizRetryAnalyticEventType
import com.welbezo.shared.core.analytics.WebViewErrorLogType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

class CardsComponentViewModel(val interactor: CardDealerInteractor) : ViewModel() {

    /**
     * Read once at construction from interactor.screenViewData, so every emission the UI sees
     * comes from the interactor.
     */
    val screenViewData: CorePublisher<ViewState<CardScreenViewData, CardScreenErrorViewData>> =
        interactor.screenViewData

    val actionEvents: ActionsCorePublisher<ScreenConsumerAction> = interactor.actionEvents

    fun trackWidgetVisibility(analytics: ContentCardAnalytics, visible: Boolean) {
        interactor.trackWidgetVisibility(analytics, visible)
    }

    /**
     * Overload that takes the raw identifiers instead of a ContentCardAnalytics object; a null
     * pageRenderId is passed through unchanged.
     */
    fun trackWidgetVisibility(
        pageId: String,
        widgetId: String,
        visibleText: String,
        cardType: String,
        visible: Boolean,
        pageRenderId: String?
    ) {
        interactor.trackWidgetVisibility(
            pageId,
            widgetId,
            visibleText,
            cardType,
            visible,
            pageRenderId
        )
    }

    /**
     * Both flags default to false, so abandonSearch(query) forwards the query with no focus reset
     * and no clear-button signal.
     */
    fun abandonSearch(
        query: String,
        shouldResetFocus: Boolean = false,
        onClearSearchClicked: Boolean = false
    ) {
        interactor.abandonSearch(
            query,
            shouldResetFocus,
            onClearSearchClicked
        )
    }

    fun refresh() {
        interactor.actionEvents
        interactor.refresh()
    }

    fun itemSelected(item: ScreenInputAction) {
        interactor.itemSelected(item)
    }

    fun logJavaScriptResponse(response: String) {
        interactor.webviewLog(response)
    }

    /**
     * A null eventId becomes an empty string here and in the other data-viz tracking methods, so
     * the interactor always receives a non-null ID.
     */
    fun trackDataVizLoaded(loadDurationMs: Int, eventId: String?) {
        interactor.dataVizLoaded(loadDurationMs, eventId ?: "")
    }

    fun trackDataVizLoading(eventId: String?, urlString: String) {
        interactor.dataVizLoading(eventId ?: "", urlString)
    }

    fun trackDataVizRetryStatus(dataVizRetryAnalyticEventType: DataVizRetryAnalyticEventType) {
        interactor.dataVizRetryStatus(dataVizRetryAnalyticEventType)
    }

    fun trackDataVizHttpError(eventId: String?, httpErrorCode: Int) {
        interactor.dataVizHttpError(eventId ?: "", httpErrorCode)
    }

    fun trackDataVizTimeout(eventId: String?) {
        interactor.dataVizTimeout(eventId ?: "")
    }

    fun webViewErrorLog(errorLogType: WebViewErrorLogType, message: String) {
        interactor.webViewErrorLog(errorLogType, message)
    }

    fun updateQuery(query: String, ignoreCharacterCount: Boolean, keyBoardSubmission: Boolean) {
        interactor.updateQuery(query, ignoreCharacterCount, keyBoardSubmission)
    }

    fun updateFocus(focused: Boolean) {
        interactor.updateFocus(focused)
    }

    /**
     * Stops the interactor after the base cleanup, so its work ends when this ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        interactor.stop()
    }
}
