/*
 * Declares get-or-create and clearing of table card operators by string key.
 */
package com.welbezo.shared.cards.domain.repository

interface TableOperatorFactory {
    fun getOrCreateTableOperator(key: String): TableCardOperator
    fun clearTableOperator(key: String)
}
