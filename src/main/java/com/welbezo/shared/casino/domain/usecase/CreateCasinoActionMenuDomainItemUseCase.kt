/*
 * Declares the contract for turning one casino game into an action menu item, which callers invoke
 * like a function.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.model.ActionMenuDomainItem
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface CreateCasinoActionMenuDomainItemUseCase {
    operator fun invoke(gameDomainItem: CasinoContainerItem.CasinoGameDomainItem): ActionMenuDomainItem
}
