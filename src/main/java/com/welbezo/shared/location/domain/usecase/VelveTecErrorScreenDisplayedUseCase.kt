/*
 * Screen-displayed callback that takes only the current screen state.
 */
package com.welbezo.shared.location.domain.usecase

interface VelveTecErrorScreenDisplayedUseCase {
    operator fun invoke(
        data: GeoLocationErrorV2ScreenState
    )
}
