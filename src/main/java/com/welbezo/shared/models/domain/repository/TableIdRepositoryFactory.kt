package com.welbezo.shared.models.domain.repository

interface TableIdRepositoryFactory {
    // Returns the cached repository for the feature, creating it if missing
    operator fun invoke(feature: TableIdRepositoryFeature): TableIdRepository

    /**
     * Drops every cached repository.
     */
    fun clearCache()
}
