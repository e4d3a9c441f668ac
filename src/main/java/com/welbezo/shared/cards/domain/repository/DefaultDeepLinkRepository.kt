/*
 * Holds a pending deep-link tab name per page in memory, keyed by the page setup's key, so setups
 * sharing a key share one entry.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.CardsPageSetup

class DefaultDeepLinkRepository : DeepLinkRepository {
    /**
     * A key never set and a key reset to null both read back as null.
     */
    private val deepLinkTab: MutableMap<String, String?> = mutableMapOf()

    override fun getDeepLinkTab(pageSetup: CardsPageSetup): String? = deepLinkTab[pageSetup.key]

    override fun setDeepLinkTab(
        pageSetup: CardsPageSetup,
        tabName: String?,
    ): Unit = deepLinkTab.set(pageSetup.key, tabName)

    override fun resetDeepLinkTab(pageSetup: CardsPageSetup) = deepLinkTab.set(pageSetup.key, null)
}
