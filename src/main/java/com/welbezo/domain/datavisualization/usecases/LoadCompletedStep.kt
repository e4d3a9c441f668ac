/*
 * Step signalling that the DataViz load for eventId has completed.
 */
package com.welbezo.domain.datavisualization.usecases

data class LoadCompletedStep(val eventId: String) : DataVisualizationUseCaseBase() {
    override fun toString(): String = "Completed(eventId=$eventId)"
}
