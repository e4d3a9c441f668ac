package com.welbezo.feature.weather.actions

import com.welbezo.feature.weather.models.Navigation
import com.welbezo.feature.weather.models.SearchResultClicked
import com.welbezo.feature.weather.models.WeatherLocationDetailsArgs
import com.welbezo.feature.weather.models.WeatherSearchAction
import com.welbezo.feature.weather.models.WeatherSearchActionInput
import com.welbezo.shared.core.InteractorActionHandler

/**
 * The weather search action handler (the app's build merged it into com.airbnb.lottie.network.c,
 * kind 26): a clicked result navigates to that city's details.
 */
class WeatherSearchActionHandler(
    override val consumer: (WeatherSearchAction) -> Unit,
) : InteractorActionHandler<WeatherSearchAction, WeatherSearchActionInput> {

    override fun handleAction(input: WeatherSearchActionInput) {
        when (input) {
            is SearchResultClicked -> emitAction(Navigation(WeatherLocationDetailsArgs(input.data.name)))
        }
    }
}
