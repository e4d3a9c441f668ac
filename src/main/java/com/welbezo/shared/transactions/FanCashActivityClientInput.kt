/*
 * These are the inputs the client sends to the activity screen, from refresh and tab selection to
 * paging and item taps.
 */
package com.welbezo.shared.transactions

sealed class FanCashActivityClientInput {
    data object Refresh : FanCashActivityClientInput()
    data object None : FanCashActivityClientInput()
    data object CloseClicked : FanCashActivityClientInput()
    data class FilterTabSelected(val index: Int) : FanCashActivityClientInput()
    data class NextPage(val cursor: String) : FanCashActivityClientInput()
    /**
     * parentId is nullable here, unlike in GoToDetails, so a tapped item may carry no id.
     */
    data class ItemClicked(val parentId: String?) : FanCashActivityClientInput()
    data object FanCashExpirationCardClicked : FanCashActivityClientInput()
}
