package com.welbezo.domain.datavisualization.usecases

/**
 * A load for [eventId] that ended in an HTTP error with status [errorCode].
 */
data class LoadHttpErrorStep(val eventId: String, val errorCode: Int) : DataVisualizationUseCaseBase() {
    /**
     * Shorter label than the data-class default, e.g. HttpError(eventId=a, errorCode=404).
     */
    override fun toString(): String = "HttpError(eventId=$eventId, errorCode=$errorCode)"
}
