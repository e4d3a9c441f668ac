package com.welbezo.shared.transactions.model

/**
 * SHOW_DRAWER is the only navigation value this enum can express.
 */
internal enum class TransactionNavigation{
    SHOW_DRAWER
}
