package com.welbezo.shared.eventdetail.domain.repository

class DefaultCuratedEventTabRepository : CuratedEventTabRepository {

    /**
     * Only one tab is held, so setting a tab for another event replaces the earlier one unread.
     */
    private var currentTab: CuratedTabData? = null

    override fun setCurrentTab(tab: CuratedTabData) {
        currentTab = tab
    }

    // The stored tab is consumed on the first lookup, whether or not it matches the event.
    override fun getCurrentTab(eventId: String): CuratedTabData? {
        return currentTab?.let {
            if (it.eventId == eventId) {
                currentTab = null
                it
            } else {
                currentTab = null
                null
            }
        }
    }
}
