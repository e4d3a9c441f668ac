/*
 * Holds the mutable state for adding a limit: an editing flag, a chosen limit type and the amount
 * text.
 */
package com.welbezo.shared.limitsV2.repository

import com.welbezo.shared.limits.domain.data.model.LimitType

interface AddLimitsRepository {
    var editing: Boolean
    var updatedLimit: LimitType?
    var amount: String
    fun resetState() {
        TODO()
    }
}
