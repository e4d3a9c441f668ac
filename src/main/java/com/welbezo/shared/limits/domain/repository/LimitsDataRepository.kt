package com.welbezo.shared.limits.domain.repository

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import kotlinx.coroutines.flow.Flow

interface LimitsDataRepository {
    /**
     * These defaults throw NotImplementedError. wagerPlacedNeedsUpdate has no default, so every
     * implementation must supply it.
     */
    fun observeLimits(): Flow<List<Limit>?> = TODO()
    var limitType: LimitType
        get() = TODO()
        set(value) {
            TODO()
        }
    fun addToMap(key: String, value: LimitType) {
        TODO()
    }
    fun clearMap() {
        TODO()
    }
    var limits: List<Limit>?
        get() = TODO()
        set(value) {
            TODO()
        }
    fun getTypeFromMap(uuid: String): LimitType = TODO()
    var wagerPlacedNeedsUpdate: Boolean
}
