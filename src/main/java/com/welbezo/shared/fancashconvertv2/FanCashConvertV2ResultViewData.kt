package com.welbezo.shared.fancashconvertv2

/**
 * ViewData for the FanCash conversion result screen.
 *
 * Holds either a success or a failure result.
 * Success content includes the balance display and an optional how-it-works section.
 * Failure content includes an error message and retry/exit actions.
 */
data class FanCashConvertV2ResultViewData(
    val result: FanCashConvertV2ResultType
)
