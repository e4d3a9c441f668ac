package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.RawStake
import kotlinx.coroutines.flow.StateFlow

interface StakeEditRepository {
    val editModeFlow: StateFlow<RawStake>
        get() = TODO()
    fun getRawStakeValue(inputId: String, selectionId: String): String? = TODO()
    fun updateRawStake(inputId: String, selectionId: String, rawValue: String) {
        TODO()
    }
    fun clear() {
        TODO()
    }
}
