/*
 * Fixes the generic types of the cash-at-retail action screen, using Unit as the second ViewState
 * argument the interactor publishes.
 */
package com.welbezo.shared.wallet

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookAction

interface CashAtRetailSportsbookInteractorContract : ActionScreenInteractor<CashAtRetailSportsbookPageViewData, Unit, CashAtRetailSportsbookAction>
