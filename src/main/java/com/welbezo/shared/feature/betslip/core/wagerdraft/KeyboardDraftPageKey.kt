/*
 * Fixed keys, one per betslip page, used to keep a separate keyboard draft operator for each page.
 */
package com.welbezo.shared.feature.betslip.core.wagerdraft

sealed class KeyboardDraftPageKey {
    abstract val pageKey: String

    data object Betslip: KeyboardDraftPageKey() {
        override val pageKey: String = "betslip"
    }

    data object BlitzBetslip: KeyboardDraftPageKey() {
        override val pageKey: String = "blitz_betslip"
    }
}
