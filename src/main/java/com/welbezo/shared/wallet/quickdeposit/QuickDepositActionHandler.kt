/*
 * Names the quick deposit handler type over screen actions and screen input actions.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.core.InteractorActionHandler

interface QuickDepositActionHandler :
    InteractorActionHandler<QuickDepositScreenActions, QuickDepositScreenInputActions>
