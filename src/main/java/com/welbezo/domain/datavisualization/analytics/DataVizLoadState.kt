package com.welbezo.domain.datavisualization.analytics

/**
 * The states a [DefaultLoadingJourney] moves through; each one is reported under its [eventName].
 */
sealed class DataVizLoadState(val eventName: String) : AnalyticsEvent() {
    /** A new journey before its first transition. */
    data object Idle : DataVizLoadState("dataviz_loading_idle")

    data object Started : DataVizLoadState("dataviz_loading_started")

    data object Completed : DataVizLoadState("dataviz_loading_completed")

    /** A newer load for the same eventId replaced this journey. */
    data object Superseded : DataVizLoadState("dataviz_loading_superseded")

    /** The user left the page before the load ended. */
    data object Cancelled : DataVizLoadState("dataviz_loading_cancelled")
}
