/*
 * Declares the mutable day count and checkbox state that the timeout screen builder reads.
 */
package com.welbezo.shared.timeout.repository

interface TimeoutRepository {
    var amount: Int
    var checked: Boolean

    fun resetState() {
        TODO()
    }
}
