/*
 * Gives the weather location details screen its view state and its action handler. A city request,
 * keyed by the args key over the domain data source, feeds the provider's view-state mapping. A
 * boolean state flow chooses between that live stream and fixed sample data. The handler takes its
 * domain actions from the holder and its consumer from the base class's consumerDelegate.
 */
package com.welbezo.feature.weather.interactor

import com.welbezo.domain.weather.actions.WeatherActions
import com.welbezo.domain.weather.operator.CityWeatherRequest
import com.welbezo.feature.weather.actions.WeatherDetailAction
import com.welbezo.feature.weather.actions.WeatherDomainActionsHolder
import com.welbezo.feature.weather.actions.WeatherLocationDetailsActionHandlerInput
import com.welbezo.feature.weather.models.WeatherLocationActionInput
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData
import com.welbezo.feature.weather.models.WeatherLocationDetailsArgs
import com.welbezo.feature.weather.models.mocks.SampleWeatherData
import com.welbezo.feature.weather.providers.WeatherDetailProvider
import com.welbezo.feature.weather.providers.mapWeatherDetailViewState
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class WeatherLocationDetailsInteractor(
    args: WeatherLocationDetailsArgs,
    weatherDomainActions: WeatherActions,
    private val weatherLocationScreenProvider: WeatherDetailProvider,
    weatherLocationDetailsActionHandler: WeatherDomainActionsHolder,
) : BaseActionsScreenDataCoreInteractor<WeatherLocationDetailScreenData, Unit, WeatherDetailAction, WeatherLocationActionInput>() {
    /**
     * Starts false, so the live path runs until the flag is set true. It is declared above
     * screenViewData because that property reads it during construction.
     */
    private val useSampleDataFlow = stateFlow(false)
    /**
     * Reads from the data source of the constructor's WeatherActions, not from the holder's
     * instance.
     */
    private val operator =
        CityWeatherRequest(
            args.key,
            weatherDomainActions.weatherLocationDetailsOperatorFactory.dataSource,
        )

    // Builds the details action handler from the domain actions and the screen's consumer.
    override val handler: InteractorActionHandler<WeatherDetailAction, WeatherLocationActionInput> =
        WeatherLocationDetailsActionHandlerInput(
            consumer = consumerDelegate,
        ).let { actionHandler ->
            val domainActions = weatherLocationDetailsActionHandler.weatherDomainActions
            // apply returns the configured instance, so that object itself becomes the handler.
            androidx.work.impl.e().apply {
                a_3 = domainActions
                b_2 = actionHandler.consumer
            }
        }
    /**
     * Each time the flag changes, transformLatest cancels the running branch, so switching to
     * sample data stops collection of the live stream. The published value starts as Loading.
     */
    override val screenViewData: CorePublisher<ViewState<WeatherLocationDetailScreenData, Unit>> =
        useSampleDataFlow
            .transformLatest { useSampleData ->
                if (useSampleData) {
                    // Sample data is emitted once, as an already loaded state.
                    emit(SampleWeatherData.sampleWeather.toLoadedViewState())
                } else {
                    // Forwards every state the provider maps from the request until the flag
                    // changes.
                    emitAll(
                        weatherLocationScreenProvider.mapWeatherDetailViewState(
                            operator = operator,
                        ),
                    )
                }
            }.toCorePublisher(
                coroutineScope = coreViewModelScope,
                initial = ViewState.Loading(),
                sharingStarted = SharingStarted.WhileSubscribed(),
            )
}
