/*
 * Binds the generic interactor handler to the marketplace's action and input types.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.InteractorActionHandler

internal interface FanCashMarketplaceDetailsActionHandler : InteractorActionHandler<FanCashMarketplaceActions, FanCashMarketplaceInput>
