/*
 * Single navigation event enum; its only value asks for the drawer.
 */
package com.welbezo.shared.transactions.model

enum class TransactionNavigation{
    SHOW_DRAWER
}
