package com.welbezo.sportsbook.android.shareablebetslip

import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor

/**
 * A function reference class for item selection actions related to a shared betslip builder.
 *
 * @param receiver The [SharedBetslipBuilderInteractor] instance to which this reference applies.
 */
public class ItemSelectedReference(private val receiver: SharedBetslipBuilderInteractor) :
    (SharedBetslipActionInputs) -> Unit {

    /**
     * Invokes the item selection action on the [receiver].
     *
     * @param p0 The [SharedBetslipActionInputs] representing the item selection action.
     */
    override fun invoke(p0: SharedBetslipActionInputs): Unit = receiver.itemSelected(p0)
}
