/*
 * Drives the weather search screen with a search action handler built on consumerDelegate and a
 * stream of view states. The stream follows a boolean state flow. When the flag is true, it emits
 * sample locations. Otherwise it emits the provider's forecast mapping of one WeatherSearchFlow
 * over the domain data source, preceded by an empty result list.
 */
package com.welbezo.feature.weather.interactor

import com.welbezo.domain.weather.actions.WeatherActions
import com.welbezo.domain.weather.operator.WeatherSearchFlow
import com.welbezo.feature.weather.actions.WeatherAction
import com.welbezo.feature.weather.actions.WeatherSearchActionHandler
import com.welbezo.feature.weather.models.WeatherSearchAction
import com.welbezo.feature.weather.models.WeatherSearchActionInput
import com.welbezo.feature.weather.models.WeatherSearchScreenData
import com.welbezo.feature.weather.models.mocks.SampleLocations
import com.welbezo.feature.weather.providers.WeatherProviderSupport
import com.welbezo.feature.weather.providers.mapWeatherForecastViewState
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class WeatherSearchInteractor(
    private val screenProvider: WeatherProviderSupport,
    weatherDomainActions: WeatherActions,
    weatherSearchActionHandlerFactory: WeatherAction,
) : BaseActionsScreenDataCoreInteractor<WeatherSearchScreenData, Unit, WeatherSearchAction, WeatherSearchActionInput>() {
    /**
     * Starts false, and must be set up before screenViewData, which reads it at construction.
     */
    private val useSampleDataFlow = stateFlow(false)
    override val handler: InteractorActionHandler<WeatherSearchAction, WeatherSearchActionInput> =
        WeatherSearchActionHandler(consumerDelegate)
    private val operator: WeatherSearchFlow =
        WeatherSearchFlow(
            weatherDomainActions.weatherSearchDomainOperatorFactory.dataSource,
        )
    /**
     * Each flag change cancels the previous branch. Subscribers first see Loading, and sharing
     * uses the WhileSubscribed policy.
     */
    override val screenViewData: CorePublisher<ViewState<WeatherSearchScreenData, Unit>> =
        useSampleDataFlow.transformLatest { useSampleData ->
            if (useSampleData) {
                emit(SampleLocations.sampleLocations.toLoadedViewState())
            } else {
                emitAll(
                    screenProvider.mapWeatherForecastViewState(operator = operator)
                        .onStart {
                            // Runs each time the live branch starts. For example, after switching
                            // from sample data back to live data, the screen shows an empty list
                            // before the first live result arrives.
                            emit(WeatherSearchScreenData(emptyList()).toLoadedViewState())
                        },
                )
            }
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
            sharingStarted = SharingStarted.WhileSubscribed(),
        )
}
