/*
 * Binds the generic interactor handler to the result screen's action and input types.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.InteractorActionHandler

public interface FanCashConvertV2ResultActionHandler :
    InteractorActionHandler<FanCashConvertV2ResultClientAction, FanCashConvertV2ResultClientInput>
