/*
 * Turns a WhatIsBonusBetsInteractor into a plain callback by returning a bound reference to its
 * itemSelected method.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput

internal fun ItemSelectedForwarder(
    interactor: WhatIsBonusBetsInteractor
): (WhatIsBonusBetsClientInput) -> Unit =
    interactor::itemSelected
