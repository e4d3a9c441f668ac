package com.welbezo.feature.weather.interactor

import com.airbnb.lottie.network.c
import com.welbezo.domain.weather.actions.WeatherActions
import com.welbezo.domain.weather.operator.WeatherSearchFlow
import com.welbezo.feature.weather.actions.WeatherAction
import com.welbezo.feature.weather.actions.WeatherSearchActionHandlerFactory
import com.welbezo.feature.weather.models.WeatherSearchData
import com.welbezo.feature.weather.models.mocks.SampleLocations
import com.welbezo.feature.weather.providers.WeatherProviderSupport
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
    weatherSearchActionHandlerFactory: WeatherSearchActionHandlerFactory,
) : BaseActionsScreenDataCoreInteractor<WeatherAction, WeatherSearchData>() {
    /**
     * Starts false; changing it switches between sample locations and live search results.
     */
    private val useSampleDataFlow = false.stateFlow()
    override val handler: InteractorActionHandler<WeatherAction> = c(consumerDelegate)
    /**
     * One search operator per interactor, reused by every live subscription.
     */
    private val operator: WeatherSearchFlow =
        WeatherSearchFlow(
            weatherDomainActions.weatherSearchDomainOperatorFactory.dataSource,
        )
    /**
     * A flag change cancels the previous branch. Consumers see Loading until the first emission,
     * and upstream runs only while someone is subscribed.
     */
    override val screenViewData: CorePublisher<ViewState<WeatherSearchData>> =
        useSampleDataFlow.transformLatest { useSampleData ->
            if (useSampleData) {
                emit(SampleLocations.sampleLocations.toLoadedViewState())
            } else {
                emitAll(
                    screenProvider.mapWeatherForecastViewState(operator = operator)
                        .onStart {
                            // An empty loaded list is emitted first, so the screen leaves Loading
                            // before the provider returns its first result.
                            emit(WeatherSearchData(emptyList()).toLoadedViewState())
                        },
                )
            }
        }.toCorePublisher(
            scope = coreViewModelScope,
            initialValue = ViewState.Loading(),
            sharingStarted = SharingStarted.WhileSubscribed(),
        )
}
