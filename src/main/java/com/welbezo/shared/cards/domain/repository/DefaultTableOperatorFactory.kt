/*
 * Keeps one DefaultTableCardOperator for each key, so callers that use the same key share its
 * expanded and tab state. After clearTableOperator removes a key, the next request for that key
 * builds a fresh operator.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions

class DefaultTableOperatorFactory(private val cardsDataSource: CardsDataSource, private val notificationDomainActions: NotificationServiceDomainActions) :
    TableOperatorFactory {
    private val operators = mutableMapOf<String, TableCardOperator>()

    override fun clearTableOperator(key: String) {
        operators.remove(key)
    }

    override fun getOrCreateTableOperator(key: String): TableCardOperator {
        // If the key is missing, a new operator is built and stored before it is returned.
        return operators[key] ?: DefaultTableCardOperator(
            cardsDataSource = cardsDataSource, notificationDomainActions
        ).also { operators[key] = it }
    }
}
