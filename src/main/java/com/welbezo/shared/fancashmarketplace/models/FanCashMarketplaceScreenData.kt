/*
 * Top-level marketplace screen model: fan cash amount already as text, plus ordered sections.
 */
package com.welbezo.shared.fancashmarketplace.models

data class FanCashMarketplaceScreenData(
    val fanCashAmount: String,
    val sections: List<FanCashMarketplaceSection>,
)
