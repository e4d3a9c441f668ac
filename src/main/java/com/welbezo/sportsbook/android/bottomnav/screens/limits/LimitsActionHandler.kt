package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.sportsbook.android.utils.EffectRunner
import com.welbezo.sportsbook.core.ui.toaster.Toaster

/**
 * kind 0 expects an Int and any other kind a LimitActionViewData; a value of the wrong type throws
 * on the cast.
 */
class LimitsActionHandler(
    val interactor: EditLimitsInteractor,
    val effects: EffectRunner,
    val onDone: Function0<Unit>,
    val toaster: Toaster,
    val title: String?,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                val value = o as Int
                val effect = RunLimitEffect(UpdateLimitSelection(interactor, value, null), onDone, toaster, title, null)
                // Each call replaces pendingEffect with a new RunLimitEffect carrying the same
                // onDone, toaster and title.
                effects.pendingEffect.setValue(effect)
            }
            else -> {
                val action = o as LimitActionViewData
                val effect = RunLimitEffect(ApplyLimitAction(interactor, action, null), onDone, toaster, title, null)
                effects.pendingEffect.setValue(effect)
            }
        }
    }
}
