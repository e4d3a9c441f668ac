/*
 * Declares the contract for building the casino lobby as a list of layout items from a layout
 * template, the games available to show, optional promotions, an image address builder and an
 * optional tab route.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData

interface CreateCasinoLobbyUseCase {

    /**
     * Promotions and tab route are nullable, so implementations must accept calls with no
     * promotions and no tab route.
     */
    operator fun invoke(
        template: CasinoLayoutTemplateSourceData,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        promotionsDomainData: PromotionsDomainData?,
        casinoImageUrlBuilder: CasinoImageUrlBuilder,
        tabRoute: String?,
    ): List<CasinoLayoutDomainItem>
}
