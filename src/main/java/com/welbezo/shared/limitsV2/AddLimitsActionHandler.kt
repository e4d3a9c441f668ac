/*
 * Binds the limits-adding screen's output and input actions to the generic interactor handler.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.InteractorActionHandler

interface AddLimitsActionHandler :
    InteractorActionHandler<
        AddLimitsActions,
        AddLimitsInputActions,
    >
