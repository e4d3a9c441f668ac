/*
 * Action handler contract that maps screen inputs to client actions.
 */
package com.welbezo.shared.fancash.whatIsFanCash

import com.welbezo.shared.core.InteractorActionHandler

interface WhatIsFanCashActionHandler:
        InteractorActionHandler<WhatIsFanCashClientAction, WhatIsFanCashClientInput>
