/*
 * Suspending, invokable contract that turns a showCtas flag into a view state for the what-is
 * screen.
 */
package com.welbezo.shared.fancash.whatIsFanCash.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData

interface WhatIsFanCashViewDataProvider {
    suspend operator fun invoke(showCtas: Boolean): ViewState<WhatIsFanCashViewData, Unit>
}
