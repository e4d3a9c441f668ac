/*
 * Passes each dispatched step straight to the query use case. The journey repository is held as a
 * property, but dispatch never uses it.
 */
package com.welbezo.domain.datavisualization.actions

import com.welbezo.domain.datavisualization.repo.JourneyRepository
import com.welbezo.domain.datavisualization.usecases.DataVisualizationQuery
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCaseBase

class DefaultLoadingActions(
    val loadingAnalyticsUseCase: DataVisualizationQuery,
    val loadingRepository: JourneyRepository
) : DataVisualizationAction {
    override fun dispatch(step: DataVisualizationUseCaseBase) {
        loadingAnalyticsUseCase.handleStep(step)
    }
}
