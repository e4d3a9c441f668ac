/*
 * Closed, serializable set of stateless actions for a parlay editor: add to betslip, confirm
 * update, or retry.
 */
package com.welbezo.shared.core.cards

import kotlinx.serialization.Serializable

@Serializable
sealed class ParlayEditorAction {
    @Serializable
    data object AddToBetslip : ParlayEditorAction()
    @Serializable
    data object ConfirmParlayUpdate : ParlayEditorAction()
    @Serializable
    data object Retry : ParlayEditorAction()
}
