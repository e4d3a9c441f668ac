/*
 * Fixes the bonus-bets screen interactor to this view data and action type, with Unit as the error
 * type.
 */
package com.welbezo.shared.offers.bonusbets

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.offers.model.WhatIsBonusBetsAction
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import kotlin.Unit

interface WhatIsBonusBetsInteractorContract : ActionScreenInteractor<WhatIsBonusBetsScreenViewData, Unit, WhatIsBonusBetsAction>
