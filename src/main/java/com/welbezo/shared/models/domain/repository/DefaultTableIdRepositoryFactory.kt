/*
 * Hands out one DefaultTableIdRepository per feature name, cached in a LinkedHashMap inside a
 * StateFlow. Repeated calls for one feature share the same state until clearCache swaps in an
 * empty map.
 */
package com.welbezo.shared.models.domain.repository

import com.welbezo.shared.core.flow.stateFlow

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultTableIdRepositoryFactory : TableIdRepositoryFactory {
    private val repoCache: MutableStateFlow<LinkedHashMap<String, TableIdRepository>> =
        stateFlow(
            linkedMapOf(),
        )

    override fun invoke(feature: TableIdRepositoryFeature): TableIdRepository {
        repoCache.update {
            if (it[feature.name] == null) {
                it[feature.name] = DefaultTableIdRepository()
            }
            it
        }
        // Fallback repository is not stored in the cache.
        return repoCache.value[feature.name] ?: DefaultTableIdRepository()
    }

    override fun clearCache() {
        repoCache.update { linkedMapOf() }
    }
}
