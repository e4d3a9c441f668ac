/*
 * Declares storage of a deep-link tab name per page setup, which can be set, read and reset.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.CardsPageSetup

interface DeepLinkRepository {
    fun setDeepLinkTab(
        pageSetup: CardsPageSetup,
        tabName: String?,
    )

    fun getDeepLinkTab(pageSetup: CardsPageSetup): String?

    fun resetDeepLinkTab(pageSetup: CardsPageSetup)
}
