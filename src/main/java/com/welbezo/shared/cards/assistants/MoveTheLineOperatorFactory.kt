/*
 * Each create call yields a new operator with no stored items.
 */
package com.welbezo.shared.cards.assistants

class MoveTheLineOperatorFactory() {
    fun create(): MoveThelineOperator {
        return DefaultMoveTheLineOperator()
    }
}
