/*
 * Settings-tap callback that takes only the screen state, with no count.
 */
package com.welbezo.shared.location.domain.usecase

interface VelveTecErrorScreenSettingsTappedUseCase {
    operator fun invoke(
        data: GeoLocationErrorV2ScreenState
    )
}
