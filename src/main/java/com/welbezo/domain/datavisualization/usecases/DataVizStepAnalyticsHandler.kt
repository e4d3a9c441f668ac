package com.welbezo.domain.datavisualization.usecases

import com.welbezo.domain.datavisualization.analytics.DataVizLoadState
import com.welbezo.domain.datavisualization.analytics.DefaultLoadingJourney
import com.welbezo.domain.datavisualization.analytics.TimedOutOutcome
import com.welbezo.domain.datavisualization.analytics.TransportError
import com.welbezo.domain.datavisualization.repo.JourneyRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.update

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
                dataVizLoadingRepository.journeys.update { current ->
                    (current[step.eventId] as DefaultLoadingJourney?)?.transitionTo(DataVizLoadState.Superseded)

                    // The previous journey moves to Superseded before the new one overwrites its
                    // map entry.
                    val sink = DefaultLoadingJourney(
                        page = step.page.pageName,
                        eventId = step.eventId,
                        urlString = step.urlString,
                        analyticsActions = dataVizLoadingRepository.analyticsActions,
                    )
                    sink.transitionTo(DataVizLoadState.Started)

                    current.apply { put(step.eventId, sink) }
                }
            }

            is LoadCompletedStep -> {
                // A completed load ends the journey: it is removed and marked Completed.
                val eventId = step.eventId
                // Removing the entry first means a repeated completion for the same eventId finds
                // nothing and marks nothing.
                dataVizLoadingRepository.journeys.update { current ->
                    (current.remove(eventId) as DefaultLoadingJourney?)?.transitionTo(DataVizLoadState.Completed)
                    current
                }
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
