/*
 * Step signalling that the DataViz load for eventId has timed out.
 */
package com.welbezo.domain.datavisualization.usecases

data class LoadTimedOutStep(val eventId: String) : DataVisualizationUseCaseBase() {
    override fun toString(): String = "TimedOut(eventId=$eventId)"
}
