/*
 * Supplies the title and subtitle view data for the loading screen.
 */
package com.welbezo.shared.fancashconvertv2.providers

interface FanCashConvertV2LoadingViewDataProvider {
    fun create(): FanCashConvertV2LoadingViewData
}
