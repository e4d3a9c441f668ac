/*
 * Specializes InteractorActionHandler to the deposit amount screen's action and input-action
 * types.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.InteractorActionHandler

interface DepositAmountActionHandler :
    InteractorActionHandler<DepositAmountScreenActions, DepositAmountScreenInputActions>
