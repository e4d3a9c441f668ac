/*
 * Fixes the confirmation interactor's types: its view data, Unit as the second state type, and its
 * client action.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationClientAction

interface FanCashConvertV2ConfirmationInteractorInterface : ActionScreenInteractor<
        FanCashConvertV2ConfirmationViewData,
        Unit,
        FanCashConvertV2ConfirmationClientAction,
    >
