/*
 * Declares operations keyed by card id for setting, toggling, observing and removing table card
 * state; observation is a Flow that may emit null.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import kotlinx.coroutines.flow.Flow

interface TableCardOperator {

    fun toggle(id: String)

    suspend fun toggleTab(tabId: String, token: String)

    fun listenForState(id: String): Flow<TableCardState?>

    fun remove(id: String)

    fun setInitial(sourceData: CardSourceData.TableCardSourceData)

}
