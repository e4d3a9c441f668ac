package androidx.work.impl

import com.welbezo.domain.weather.actions.WeatherActions
import com.welbezo.domain.weather.repo.TemperatureUnit
import com.welbezo.feature.weather.actions.WeatherDetailAction
import com.welbezo.feature.weather.models.TemperatureType
import com.welbezo.feature.weather.models.ToggleTemperature
import com.welbezo.feature.weather.models.WeatherLocationActionInput
import com.welbezo.shared.core.InteractorActionHandler

/**
 * The weather location details action handler, merged into this class by the app's build. The
 * interactor sets [a_3] to the weather domain actions and [b_2] to the screen's consumer before
 * handing it out.
 */
class e : InteractorActionHandler<WeatherDetailAction, WeatherLocationActionInput> {

    @JvmField
    var a_3: Any? = null

    @JvmField
    var b_2: Any? = null

    @Suppress("UNCHECKED_CAST")
    override val consumer: (WeatherDetailAction) -> Unit
        get() = b_2 as (WeatherDetailAction) -> Unit

    // The toggle carries the unit to switch to; it becomes the unit the details screen reads.
    override fun handleAction(input: WeatherLocationActionInput) {
        when (input) {
            is ToggleTemperature -> {
                val unitRepository = (a_3 as WeatherActions).weatherLocationRepository
                unitRepository.unitState.value = when (input.type) {
                    TemperatureType.CELSIUS -> TemperatureUnit.CELSIUS
                    TemperatureType.FAHRENHEIT -> TemperatureUnit.FAHRENHEIT
                }
            }
        }
    }
}
