/*
 * Fixes the shared handler interface's type parameters to the confirmation screen's action and
 * input types.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.InteractorActionHandler

interface FanCashConvertV2ConfirmationActionHandler :
    InteractorActionHandler<
        FanCashConvertV2ConfirmationClientAction,
        FanCashConvertV2ConfirmationClientInput
    >
