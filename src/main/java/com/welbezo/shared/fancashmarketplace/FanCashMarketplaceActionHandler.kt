/*
 * Action handler contract that takes marketplace inputs and yields marketplace actions.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.InteractorActionHandler

interface FanCashMarketplaceActionHandler : InteractorActionHandler<FanCashMarketplaceActions, FanCashMarketplaceInput>
