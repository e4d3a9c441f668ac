/*
 * Contract for tracking a FanCash conversion, where amount and type may be null.
 */
package com.welbezo.shared.fancash.domain.usecase

interface TrackFanCashConvertedUseCase {
    operator fun invoke(
        fancashSelectedAmount: String,
        conversionAmount: String?,
        conversionType: String?
    )
}
