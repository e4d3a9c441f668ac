/*
 * Turns a user selection into a deferred limit request. invoke builds a suspend block that wraps
 * either a time update or an action submission in limitActionResultHandler, together with onDone,
 * toaster and title. It stores that block in effects.state. Nothing reaches interactor until the
 * stored block is run elsewhere.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.sportsbook.android.utils.MutableStateHolder
import com.welbezo.sportsbook.core.ui.toaster.Toaster

class LimitsActionHandler(
    val interactor: EditLimitsInteractor,
    val effects: MutableStateHolder,
    val onDone: Function0<Unit>,
    val toaster: Toaster,
    val title: String?,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                // kind 0 expects an Int and every other kind expects a LimitActionViewData; a
                // mismatched argument throws ClassCastException before effects changes.
                val value = o as Int
                val effect: suspend () -> Unit = { limitActionResultHandler({ updateLimitTimeAction(interactor, value) }, onDone, toaster, title) }
                // Each call replaces the pending effect with a new one carrying the same
                // onDone, toaster and title.
                effects.state.value = effect
            }
            else -> {
                val action = o as LimitActionViewData
                val effect: suspend () -> Unit = { limitActionResultHandler({ submitLimitAction(interactor, action) }, onDone, toaster, title) }
                effects.state.value = effect
            }
        }
    }
}
