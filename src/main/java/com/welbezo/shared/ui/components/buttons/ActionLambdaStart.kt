package com.welbezo.shared.ui.components.buttons

import com.welbezo.shared.bonusrewards.BonusRewardsAction

/**
 * Single-argument UI handler that runs [callback] in the way selected by [kind].
 *
 * The kinds the start chain builds, moved out of ActionLambda.kt (whose class is now
 * ActionLambdaMerged and keeps every other kind): 7 (BetPlacedContent2, add more) and 8
 * (BetPlacedScreen, dismiss). A kind moves here together with its first built caller. Kinds 18
 * (AcquisitionOffersNavContent, retry flag) and 19 (PromptComposableRoute, bonus rewards) need
 * no helper of ActionLambdaMerged and stand here too, for those callers still being written back.
 */
class ActionLambda(private val callback: (() -> Any?)?, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts p1 to the type its kind expects, so a wrong argument type throws
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Returns whether the action was DismissBetslip, and runs the callback only in that case.
        7 -> (p1 as com.welbezo.shared.cards.interactor.ScreenConsumerAction is com.welbezo.shared.cards.interactor.ScreenConsumerAction.DismissBetslip).also { if (it) callback!!.invoke() }
        8 -> (p1 as com.welbezo.shared.cards.interactor.ScreenConsumerAction is com.welbezo.shared.cards.interactor.ScreenConsumerAction.DismissBetslip).also { if (it) callback!!.invoke() }
        18 -> run { if ((p1 as Boolean)) callback!!.invoke(); Unit }
        19 -> run {
            // Only Navigate runs the callback. Close and NoAction are ignored.
            when (p1 as BonusRewardsAction) {
                is BonusRewardsAction.Navigate -> callback!!.invoke()
                BonusRewardsAction.Close -> Unit
                BonusRewardsAction.NoAction -> Unit
            }
            Unit
        }
        else -> throw IllegalArgumentException("ActionLambda kind $kind is still in ActionLambdaMerged")
    }
}
