/*
 * Keeps timeout input in memory, starting at zero days and unchecked; resetState restores both.
 */
package com.welbezo.shared.timeout.repository

class DefaultTimeoutRepository : TimeoutRepository {
    override var amount: Int = 0
    override var checked: Boolean = false
    override fun resetState() {
        amount = 0
        checked = false
    }
}
