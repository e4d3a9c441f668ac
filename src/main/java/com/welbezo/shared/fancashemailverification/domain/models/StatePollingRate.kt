/*
 * Selects between the slow and fast rates used when polling verification state.
 */
package com.welbezo.shared.fancashemailverification.domain.models

enum class StatePollingRate {
    SLOW,
    FAST,
}
