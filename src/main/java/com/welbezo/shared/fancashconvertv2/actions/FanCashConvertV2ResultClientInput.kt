/*
 * Closed set of user inputs from a conversion result screen, where the retry, exit and go-to
 * clicks carry analytic data, and exit and go-to also carry a navigation path.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class FanCashConvertV2ResultClientInput {
    data object None: FanCashConvertV2ResultClientInput()
    data object CloseClicked: FanCashConvertV2ResultClientInput()
    data object BackPressed: FanCashConvertV2ResultClientInput()
    data class RetryClicked(
        val analyticData: AnalyticData,
    ): FanCashConvertV2ResultClientInput()
    data class ExitClicked(
        val navigationPath: NavigationPath,
        val analyticData: AnalyticData
    ): FanCashConvertV2ResultClientInput()
    data class GoToClicked(
        val navigationPath: NavigationPath,
        val analyticData: AnalyticData,
    ): FanCashConvertV2ResultClientInput()

    /**
     * Amounts and the result are passed as strings, and only conversionType may be null.
     */
    data class AnalyticData(
        val fancashAmount: String,
        val conversionAmount: String,
        val conversionType: String?,
        val conversionResult: String,
        val buttonText: String
    )
}
