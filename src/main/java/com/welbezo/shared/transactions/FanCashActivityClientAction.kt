/*
 * These are the outcomes the screen reports to its client: close, open details for a parent id, or
 * nothing.
 */
package com.welbezo.shared.transactions

sealed class FanCashActivityClientAction {
    data object Close : FanCashActivityClientAction()
    data class GoToDetails(val parentId: String) : FanCashActivityClientAction()
    data object NoAction : FanCashActivityClientAction()
}
