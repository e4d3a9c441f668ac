/*
 * Identifies the kinds of limit. Deposit and MaxWager carry an optional TimeUnit period through
 * their shared parent, while SingleWager and Session carry none.
 */
package com.welbezo.shared.responsiblegaming.model

sealed class LimitType {
    sealed class LimitTypeWithFrequency: LimitType() {
        abstract val timeUnit: TimeUnit?
    }
    data class Deposit(override val timeUnit: TimeUnit? = null) : LimitTypeWithFrequency()

    data class MaxWager(override val timeUnit: TimeUnit? = null) : LimitTypeWithFrequency()

    object SingleWager : LimitType()

    object Session : LimitType()
}
