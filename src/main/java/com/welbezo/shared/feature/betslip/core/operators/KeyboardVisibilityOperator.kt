/*
 * Contract for showing and hiding the betslip keyboard and for observing whether it is visible,
 * with a factory for the default implementation.
 */
package com.welbezo.shared.feature.betslip.core.operators

import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import kotlinx.coroutines.flow.Flow

interface KeyboardVisibilityOperator {

    fun hideKeyboard()

    fun keyboardVisibleFlow(): Flow<Boolean>

    fun showKeyboard()

    companion object {
        // Each call builds a new DefaultKeyboardVisibilityOperator with its own toggle state,
        // which sends its actions to consumer.
        fun create(
            keyboardDraftAccess: KeyboardDraftAccess,
            consumer: (BetslipAction) -> Unit,
        ): KeyboardVisibilityOperator {
            return DefaultKeyboardVisibilityOperator(keyboardDraftAccess, consumer)
        }
    }
}
