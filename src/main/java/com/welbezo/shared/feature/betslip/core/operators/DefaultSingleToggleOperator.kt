/*
 * Holds one boolean in a MutableStateFlow that starts false; reset, setValue and toggle all write
 * through an atomic update.
 */
package com.welbezo.shared.feature.betslip.core.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultSingleToggleOperator : SingleToggleOperator {

    private val _toggleValue = MutableStateFlow(false)

    /**
     * It is exposed as a read-only Flow; as a StateFlow it skips equal values, so setting true
     * twice emits once.
     */
    override val valueFlow: Flow<Boolean> = _toggleValue

    override val valueSnapshot get() = _toggleValue.value

    override fun reset() {
        _toggleValue.update { false }
    }

    override fun setValue(newValue: Boolean) {
        _toggleValue.update { newValue }
    }

    override fun toggle() {
        _toggleValue.update {
            it.not()
        }
    }
}
