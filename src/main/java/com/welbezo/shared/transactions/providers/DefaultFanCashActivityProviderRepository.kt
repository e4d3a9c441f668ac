/*
 * Keeps in-memory state for the fan cash activity screen: whether the expiration card is expanded
 * and which tab is selected. Each card tap toggles the expansion. resetState puts both back to
 * collapsed and tab 0, the same values the fields start with.
 */
package com.welbezo.shared.transactions.providers

class DefaultFanCashActivityProviderRepository: FanCashActivityProviderRepository {
    private var _expanded: Boolean = false
    private var _selectedTab: Int = 0

    override fun expanded(): Boolean = _expanded

    override fun fanCashExpirationCardTapped() {
        _expanded = !_expanded
    }

    override fun resetState() {
        _expanded = false
        _selectedTab = 0
    }

    override fun selectTab(tab: Int) {
        _selectedTab = tab
    }

    override fun selectedTab(): Int = _selectedTab
}
