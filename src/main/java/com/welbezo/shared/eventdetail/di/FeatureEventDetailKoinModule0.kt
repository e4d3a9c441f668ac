/*
 * Registers three Koin singletons for event detail tracking: a tracker provider, tracker action
 * steps and a streaming tracker creator. Each is built by a private factory that takes its
 * dependencies from the resolving scope and ignores the passed parameters. The provider depends on
 * the streaming creator registered here, so both must be loaded in the same Koin setup.
 */
package com.welbezo.shared.eventdetail.di

import com.welbezo.domain.datavisualization.actions.DataVisualizationActionHandler
import com.welbezo.domain.videostreaming.actions.VideoStreamingAction
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.eventdetail.DefaultEventDetailTrackerProvider
import com.welbezo.shared.eventdetail.DefaultEventTrackerActionsSteps
import com.welbezo.shared.eventdetail.DefaultStreamingEventTrackerCreator
import com.welbezo.shared.eventdetail.EventDetailTrackerProvider
import com.welbezo.shared.eventdetail.EventTrackerActionSteps
import com.welbezo.shared.eventdetail.StreamingEventTrackerCreator
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val featureEventDetailKoinModule0 = module {
    single<EventDetailTrackerProvider> {
        provideEventDetailTrackerProvider(this, it)
    }
    single<EventTrackerActionSteps> {
        provideEventTrackerActionSteps(this, it)
    }
    single<StreamingEventTrackerCreator> {
        provideStreamingEventTrackerCreator(this, it)
    }
}

private fun provideEventTrackerActionSteps(
    scope: Scope,
    params: ParametersHolder,
): EventTrackerActionSteps =
    DefaultEventTrackerActionsSteps(
        scope.get<VideoStreamingAction>(),
        scope.get<DataVisualizationActionHandler>(),
        scope.get<AnalyticsActions>(),
    )

/**
 * Resolving StreamingEventTrackerCreator from the scope builds that singleton first if it does not
 * exist yet. So the provider and DefaultEventDetailTrackerProvider's direct caller share the same
 * creator instance.
 */
private fun provideEventDetailTrackerProvider(
    scope: Scope,
    params: ParametersHolder,
): EventDetailTrackerProvider =
    DefaultEventDetailTrackerProvider(
        scope.get<FeatureConfigDomainActions>(),
        scope.get<StreamingEventTrackerCreator>(),
        scope.get<MarketUpdateSource>(),
    )

/**
 * Takes only the feature config actions. Any other input the creator needs must come through its
 * own methods.
 */
private fun provideStreamingEventTrackerCreator(
    scope: Scope,
    params: ParametersHolder,
): StreamingEventTrackerCreator =
    DefaultStreamingEventTrackerCreator(scope.get<FeatureConfigDomainActions>())
