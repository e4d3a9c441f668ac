package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData

/**
 * Feed screen contract: the offers screen data plus the account activity UI check.
 */
interface IFanCashMarketplaceFeedInteractor :
    ActionScreenInteractor<FanCashMarketplaceScreenData, Unit, FanCashMarketplaceActions> {
    // Must be overridden by implementations; the default throws NotImplementedError.
    fun shouldShowAccountActivityNewUi(): Boolean = TODO()
}
