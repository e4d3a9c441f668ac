package com.welbezo.domain.datavisualization.usecases

import com.welbezo.domain.datavisualization.analytics.DataVizLoadState
import com.welbezo.domain.datavisualization.analytics.DefaultLoadingJourney
import com.welbezo.domain.datavisualization.analytics.TimedOutOutcome
import com.welbezo.domain.datavisualization.analytics.TransportError
import com.welbezo.domain.datavisualization.repo.JourneyRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Drives the per-event loading journeys held by [JourneyRepository] for each
 * DataViz loading step, while DataViz v2 loading analytics are enabled.
 */
class DataVizStepAnalyticsHandler(
    private val featureFlagDomainActions: FeatureConfigDomainActions,
    private val dataVizLoadingRepository: JourneyRepository,
) : DataVisualizationQuery {

    /**
     * The flag is read on every step. While it is off, even completion steps are dropped, so
     * journeys started earlier stay in the repository.
     */
    override fun handleStep(step: DataVisualizationUseCaseBase) {
        // Nothing is tracked while DataViz v2 loading analytics are disabled.
        if (!featureFlagDomainActions.configurations.overflow.dataVizV2LoadingAnalyticsEnabled) return

        when (step) {
            is LoadStartedStep -> {
                // A journey already tracked for this eventId is replaced by the new one
                // and marked Superseded.
                // The map is copied, not changed in place; the previous journey moves to
                // Superseded before the new one starts.
                val sink = DefaultLoadingJourney(
                    page = step.page.pageName,
                    eventId = step.eventId,
                    urlString = step.urlString,
                    analyticsActions = dataVizLoadingRepository.analyticsActions,
                )

                val previous = dataVizLoadingRepository.journeys.getAndUpdate { current ->
                    LinkedHashMap(current).apply { put(step.eventId, sink) }
                }
                (previous[step.eventId] as DefaultLoadingJourney?)?.transitionTo(DataVizLoadState.Superseded)
                sink.transitionTo(DataVizLoadState.Started)
            }

            is LoadCompletedStep -> {
                // A completed load ends the journey: it is removed and marked Completed.
                val eventId = step.eventId
                // Removing the entry first means a repeated completion for the same eventId finds
                // nothing and marks nothing.
                val previous = dataVizLoadingRepository.journeys.getAndUpdate { current ->
                    LinkedHashMap(current).apply { remove(eventId) }
                }
                (previous[eventId] as DefaultLoadingJourney?)?.transitionTo(DataVizLoadState.Completed)
            }

            is LoadTimedOutStep -> {
                // Timeouts and HTTP errors go through recordOutcome instead of editing the map
                // here.
                dataVizLoadingRepository.recordOutcome(TimedOutOutcome.timedOut, step.eventId)
            }

            is LoadHttpErrorStep -> {
                // The status is passed as text, e.g. 503 becomes "503".
                dataVizLoadingRepository.recordOutcome(
                    TransportError(step.errorCode.toString()),
                    step.eventId,
                )
            }
        }
    }
}
