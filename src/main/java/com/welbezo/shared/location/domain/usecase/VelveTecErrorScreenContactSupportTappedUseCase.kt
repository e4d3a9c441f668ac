/*
 * Contact-support tap callback that takes the screen state and a support type.
 */
package com.welbezo.shared.location.domain.usecase

interface VelveTecErrorScreenContactSupportTappedUseCase {
    operator fun invoke(
        data: GeoLocationErrorV2ScreenState,
        supportType: String
    )
}
