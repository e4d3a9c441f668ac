/*
 * Gives out a table-id repository for the feature named in each key. It clears the factory's cache
 * whenever it is told of a page other than BET_PLACED or STATS.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey.TableExpansionStateKey
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFactory
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class TableExpandedAssistant(
    private val tableIdRepositoryFactory: TableIdRepositoryFactory,
) : CardsAssistant<TableExpansionStateKey> {
    override val keyType: KClass<out AssistantKey> = TableExpansionStateKey::class

    override operator fun invoke(stateMachineKey: TableExpansionStateKey): Any =
        tableIdRepositoryFactory(stateMachineKey.tableIdRepositoryFeature)

    /**
     * Emits Unit for each event-details table-ids value, so listeners learn that the ids changed
     * but not what they are.
     */
    override fun listenForUpdates(): Flow<*> =
        tableIdRepositoryFactory(TableIdRepositoryFeature.EVENT_DETAILS)
            .tableIdsFlow.mapLatest {  }

    override fun operatorCreated(page: BetPage) {
        if(page != BetPage.BET_PLACED && page != BetPage.STATS) {
            tableIdRepositoryFactory.clearCache()
        }
    }
}
