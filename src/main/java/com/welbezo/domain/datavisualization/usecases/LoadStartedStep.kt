/*
 * Starts a DataViz loading journey for eventId on page and urlString, superseding any earlier one.
 */
package com.welbezo.domain.datavisualization.usecases

import com.welbezo.shared.models.domain.bets.BetPage

data class LoadStartedStep(val eventId: String, val page: BetPage, val urlString: String) : DataVisualizationUseCaseBase() {
    override fun toString(): String = "Started(eventId=$eventId, page=$page, urlString=$urlString)"
}
