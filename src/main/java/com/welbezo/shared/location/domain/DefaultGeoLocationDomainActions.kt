/*
 * Implements GeoLocationDomainActions as a thin facade. Each tracking method forwards its screen
 * state, plus any extra argument, unchanged to one matching injected use case. Each handler
 * property is obtained from its factory on read. The class holds no state beyond its injected
 * collaborators.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenCloseTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenContactSupportTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenDisplayedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenRetryTappedUseCase
import com.welbezo.shared.location.domain.usecase.VelveTecErrorScreenSettingsTappedUseCase
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandler
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandlerFactory
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenHandler
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenHandlerFactory
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenState

internal class DefaultGeoLocationDomainActions(
    private val handlerFactory: GeoLocationErrorScreenHandlerFactory,
    private val handlerFactoryV2: GeoLocationErrorV2ScreenHandlerFactory,
    private val errorScreenCloseTappedUseCase: VelveTecErrorScreenCloseTappedUseCase,
    private val errorScreenContactSupportTappedUseCase: VelveTecErrorScreenContactSupportTappedUseCase,
    private val errorScreenDisplayedUseCase: VelveTecErrorScreenDisplayedUseCase,
    private val errorScreenRetryTappedUseCase: VelveTecErrorScreenRetryTappedUseCase,
    private val errorScreenSettingsTappedUseCase: VelveTecErrorScreenSettingsTappedUseCase,
) : GeoLocationDomainActions {

    /**
     * This is a getter, not a stored value, so every read calls handlerFactoryV2.create(). Whether
     * two reads return the same object depends on the factory, so keep the reference if one
     * handler must persist.
     */
    override val geoErrorV2ScreenHandler: GeoLocationErrorV2ScreenHandler
        get() = handlerFactoryV2.create()

    /**
     * numberOfRetries is passed through as given and nothing is counted here, so the caller owns
     * the retry tally.
     */
    override fun trackErrorScreenCloseTapped(data: GeoLocationErrorV2ScreenState, numberOfRetries: Int) {
        errorScreenCloseTappedUseCase(data, numberOfRetries)
    }

    /**
     * supportType is forwarded as a raw string, with no checking of its value here.
     */
    override fun trackErrorScreenContactSupportTapped(data: GeoLocationErrorV2ScreenState, supportType: String) {
        errorScreenContactSupportTappedUseCase(data, supportType)
    }

    override fun trackErrorScreenDisplayed(data: GeoLocationErrorV2ScreenState) {
        errorScreenDisplayedUseCase(data)
    }

    /**
     * This works like the close-tapped method and forwards the caller's retry count unchanged.
     */
    override fun trackErrorScreenRetryTapped(data: GeoLocationErrorV2ScreenState, numberOfRetries: Int) {
        errorScreenRetryTappedUseCase(data, numberOfRetries)
    }

    override fun trackErrorScreenSettingsTapped(data: GeoLocationErrorV2ScreenState) {
        errorScreenSettingsTappedUseCase(data)
    }

    /**
     * Like the V2 handler, this getter calls create() on every read, but it uses the first-version
     * factory.
     */
    override val geoErrorScreenHandler: GeoLocationErrorScreenHandler
        get() = handlerFactory.create()
}
