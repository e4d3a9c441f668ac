/*
 * Binds the generic interactor handler to this screen's output and input action types.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.InteractorActionHandler

interface CashAtRetailSportsbookActionHandler : InteractorActionHandler<CashAtRetailSportsbookAction, CashAtRetailSportsbookInputAction>
