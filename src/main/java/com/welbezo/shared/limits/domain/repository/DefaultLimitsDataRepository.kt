/*
 * Keeps limits state in memory: a StateFlow of limits, a working limit type, a uuid-to-LimitType
 * map and an update flag. Assigning limits writes straight into the flow that observeLimits
 * returns, so collectors see each new list.
 */
package com.welbezo.shared.limits.domain.repository

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultLimitsDataRepository : LimitsDataRepository {
    /**
     * Starts as an empty list; null appears only if a caller assigns it through limits.
     */
    private var limitsFlow: MutableStateFlow<List<Limit>?> = MutableStateFlow(emptyList())
    private var workingLimitType: LimitType = LimitType.UNKNOWN
    private val limitsMap = mutableMapOf<String, LimitType>()

    override fun observeLimits(): MutableStateFlow<List<Limit>?> = limitsFlow

    override fun addToMap(key: String, value: LimitType) {
        limitsMap[key] = value
    }

    override fun clearMap() {
        limitsMap.clear()
    }
    override var limitType: LimitType
        get() = workingLimitType
        set(value) {
            workingLimitType = value
        }
    override var limits: List<Limit>?
        get() = limitsFlow.value
        set(value) { limitsFlow.value = value }

    /**
     * A uuid never added, or one dropped by clearMap, yields UNKNOWN rather than null.
     */
    override fun getTypeFromMap(uuid: String): LimitType = limitsMap[uuid] ?: LimitType.UNKNOWN

    override var wagerPlacedNeedsUpdate: Boolean = false
}
