package com.welbezo.shared.fancashconvertv2.usecase

/**
 * Decides whether the conversion type dropdown opens already expanded.
 */
fun interface GetFanCashConvertPreExpandDropdownUseCase {
    operator fun invoke(availableTypes: Int, fromBetslip: Boolean): Boolean
}
