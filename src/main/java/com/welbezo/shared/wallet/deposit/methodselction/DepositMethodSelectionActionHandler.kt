/*
 * Binds the generic action handler to this screen's output and input action types and adds no
 * members.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.core.InteractorActionHandler

interface DepositMethodSelectionActionHandler :
  InteractorActionHandler<
    DepositMethodSelectionScreenAction, DepositMethodSelectionInputAction
  >
