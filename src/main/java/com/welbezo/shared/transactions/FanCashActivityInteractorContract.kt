/*
 * Fixes ActionScreenInteractor to this screen's view data and client actions, with Unit as the
 * second type argument.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData

interface FanCashActivityInteractorContract :
    ActionScreenInteractor<FanCashActivityViewData, Unit, FanCashActivityClientAction>
