/*
 * Sealed status: either no state change, or one carrying the new region code.
 */
package com.welbezo.shared.location.domain.data

sealed class StateChangeStatus {
    object NoStateChange : StateChangeStatus()
    class InvokeStateChange(val newRegionCode: String) :
        StateChangeStatus()
}
