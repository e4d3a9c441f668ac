/*
 * Forwards every member of LimitsDataRepository to the wrapped repository and keeps no state of
 * its own. Reads and writes through it therefore reach the same storage as direct use of that
 * repository. With DefaultLimitsDataRepository underneath, assigning limits here emits on the flow
 * from observeLimits. The wrapped repository must override each member called, since the interface
 * defaults throw.
 */
package com.welbezo.shared.limits.domain.repository

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import kotlinx.coroutines.flow.Flow

class LimitsState(private val repository: LimitsDataRepository) : LimitsDataRepository {
    override fun observeLimits(): Flow<List<Limit>?> = repository.observeLimits()

    override var limitType: LimitType
        get() = repository.limitType
        set(value) {
            repository.limitType = value
        }

    override fun addToMap(key: String, value: LimitType) {
        repository.addToMap(key, value)
    }

    override fun clearMap() {
        repository.clearMap()
    }
    override var limits: List<Limit>?
        get() = repository.limits
        set(value) {
            repository.limits = value
        }

    override fun getTypeFromMap(uuid: String): LimitType {
        return repository.getTypeFromMap(uuid)
    }

    override var wagerPlacedNeedsUpdate: Boolean
        get() = repository.wagerPlacedNeedsUpdate
        set(value) {
            repository.wagerPlacedNeedsUpdate = value
        }
}
