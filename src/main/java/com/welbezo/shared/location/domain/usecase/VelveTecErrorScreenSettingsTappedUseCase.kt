package com.welbezo.shared.location.domain.usecase

/**
 * Handles a settings tap on the error screen, given its state.
 */
interface VelveTecErrorScreenSettingsTappedUseCase {
    fun invoke(
        data: GeoLocationErrorV2ScreenState
    )
}
