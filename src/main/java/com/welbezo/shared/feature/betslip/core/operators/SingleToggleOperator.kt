/*
 * Contract for one observable boolean, readable as a flow or a snapshot and changed by reset, set
 * or flip; create gives a fresh DefaultSingleToggleOperator.
 */
package com.welbezo.shared.feature.betslip.core.operators

import kotlinx.coroutines.flow.Flow

interface SingleToggleOperator {

    val valueFlow: Flow<Boolean>

    val valueSnapshot: Boolean

    fun reset()

    fun setValue(newValue: Boolean)

    fun toggle()

    companion object {
        fun create(): SingleToggleOperator {
            return DefaultSingleToggleOperator()
        }
    }
}
