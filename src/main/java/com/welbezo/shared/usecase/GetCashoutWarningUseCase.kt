package com.welbezo.shared.usecase

/**
 * Returns the warning shown before cashing out, or null if there is none.
 */
interface GetCashoutWarningUseCase {
    /**
     * potentialFanCash is inserted as given before "FanCash"; null leaves FanCash out.
     */
    operator fun invoke(
        isLive: Boolean,
        potentialFanCash: String?,
        profitBoostApplied: Boolean,
        promoName: String?,
    ): String?
}
