/*
 * Routes assistant lookups across a list of delegates, telling each delegate its bet page when the
 * repository is built.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.models.domain.bets.BetPage

class DefaultCardsAssistantRepository(
        private val delegates: List<CardsAssistant<*>>,
        private val betPage: BetPage,
    ) : CardsAssistantRepository {

        init {
            delegates.forEach { assistant ->
                assistant.operatorCreated(betPage)
            }
        }

        /**
         * The first non-null answer in list order wins, and the result is null if no delegate
         * answers.
         */
        override fun getAssistant(key: AssistantKey): Any? =
            delegates.firstNotNullOfOrNull { it.createAssistant(key) }

        override fun resetAssistant(key: AssistantKey) {
            // Matches on the key's exact runtime class, and resets nothing when no delegate
            // matches.
            delegates.firstOrNull { it.keyType == key::class }
                    ?.operatorCreated(betPage)
        }
    }
