/*
 * Binds FanCash activity actions and inputs to the shared interactor handler contract.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.InteractorActionHandler

interface FanCashActivityActionHandler :
    InteractorActionHandler<FanCashActivityClientAction, FanCashActivityClientInput>
