/*
 * Retry-tap callback that takes the screen state and a retry count.
 */
package com.welbezo.shared.location.domain.usecase

interface VelveTecErrorScreenRetryTappedUseCase {
    operator fun invoke(
        data: GeoLocationErrorV2ScreenState,
        numberOfRetries: Int
    )
}
