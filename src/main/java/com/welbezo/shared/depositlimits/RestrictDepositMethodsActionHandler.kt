/*
 * Binds the generic interactor action handler to this screen's action types.
 */
package com.welbezo.shared.depositlimits

import com.welbezo.shared.core.InteractorActionHandler

interface RestrictDepositMethodsActionHandler :
    InteractorActionHandler<DepositMethodLimitScreenActions, DepositMethodLimitScreenInputActions>
