/*
 * Registers both analytics services as Koin singletons, each built by a factory function that
 * resolves its dependencies from the scope it is given. Both services get their AnalyticsActions
 * from that container.
 */
package com.welbezo.shared.analytics.di

import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.shared.analytics.AnalyticsLoggerService
import com.welbezo.shared.analytics.CoreAnalyticsService
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

private fun defineFeatureAnalyticsModule(module: Module) {
    with(module) {
        // The parameters holder is passed to the factories, but neither factory uses it.
        single<AnalyticsLoggerService> { createAnalyticsLoggerService(this, it) }
        single<CoreAnalyticsService> { createCoreAnalyticsService(this, it) }
    }
}

val featureAnalyticsKoinModule0 = module { defineFeatureAnalyticsModule(this) }

/**
 * Needs AnalyticsActions and AnalyticsEvent bindings, and the AnalyticsEvent must be a
 * LandscapeDurationTracker for stream start and stop events to be logged without a cast failure.
 */
private fun createAnalyticsLoggerService(scope: Scope, parameters: ParametersHolder): AnalyticsLoggerService = AnalyticsLoggerService(scope.get<AnalyticsActions>(), scope.get<AnalyticsEvent>())

/**
 * Only an AnalyticsActions binding is needed here.
 */
private fun createCoreAnalyticsService(scope: Scope, parameters: ParametersHolder): CoreAnalyticsService = CoreAnalyticsService(scope.get<AnalyticsActions>())
