/*
 * Binds the main conversion screen's handler contract to its client action and input types.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.core.InteractorActionHandler

interface FanCashConvertV2ActionHandler :
    InteractorActionHandler<FanCashConvertV2ClientAction, FanCashConvertV2ClientInput>
