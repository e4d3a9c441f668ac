package com.welbezo.shared.location

/**
 * Kind of a [StateChangeResult].
 */
enum class StateChangeType {
    /**
     * Each StateChangeResult subclass passes its matching value as itemType.
     */
    NoResult,
    StateChange
}
