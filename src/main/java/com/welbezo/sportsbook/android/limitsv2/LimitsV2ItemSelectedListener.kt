/*
 * Adapter that makes the interactor's itemSelected usable as a lambda-typed listener, passing each
 * LimitsV2InputActions value through without change.
 */
package com.welbezo.sportsbook.android.limitsv2

import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.LimitsV2Interactor

class LimitsV2ItemSelectedListener(
    private val interactor: LimitsV2Interactor
) : (LimitsV2InputActions) -> Unit {
    override fun invoke(input: LimitsV2InputActions) = interactor.itemSelected(input)
}
