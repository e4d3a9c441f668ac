package com.welbezo.shared.location

/**
 * Results of trying to query for state change.
 *
 * NoResult means no region came back; StateChange carries the two-letter region code.
 */
sealed class StateChangeResult(val itemType: StateChangeType) {
    data object NoResult: StateChangeResult(StateChangeType.NoResult) {
        override fun toString(): String = "NoResult"
    }
    /**
     * Plain class: two results with the same region code are not equal.
     */
    class StateChange(val regionCode: String): StateChangeResult(StateChangeType.StateChange)
}
