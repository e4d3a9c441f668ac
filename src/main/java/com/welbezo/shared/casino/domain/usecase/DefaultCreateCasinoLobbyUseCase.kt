/*
 * Builds the casino lobby's ordered list of layout items from a layout template, using the
 * available games, optional promotions and an optional tab route. Template entries are routed by
 * type to injected use cases, each returning a domain item or null, and null results are dropped.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData

class DefaultCreateCasinoLobbyUseCase(
    private val logbook: Logbook,
    private val createTabsDomainItemUseCase: CreateTabsDomainItemUseCase,
    private val createGamesContainerDomainItemUseCase: CreateGamesContainerDomainItemUseCase,
    private val createGenericContainerDomainItemUseCase: CreateGenericContainerDomainItemUseCase,
    private val createCategoriesDomainItemUseCase: CreateCategoriesDomainItemUseCase,
    private val createSearchBarDomainItemUseCase: CreateSearchBarDomainItemUseCase,
    private val findPromoDomainItemUseCase: FindPromoDomainItemUseCase
) : CreateCasinoLobbyUseCase {
    override fun invoke(
        template: CasinoLayoutTemplateSourceData,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
        promotionsDomainData: PromotionsDomainData?,
        casinoImageUrlBuilder: CasinoImageUrlBuilder,
        tabRoute: String?
    ): List<CasinoLayoutDomainItem> {
        // Output order follows template order, and a null result leaves no gap. For example, a
        // template of tab, promo with no match, and shelf yields only the tab and shelf items,
        // provided their use cases return non-null.
        return template.items.mapNotNull {
            // This when is the lambda's result and has no else branch, so the compiler requires it
            // to cover every template item type. Adding a new type fails to compile here until a
            // branch is added.
            when (it) {
                is CasinoLayoutTemplateSourceItem.TabComponent -> {
                    createTabsDomainItemUseCase(
                        tabComponentSourceData = it,
                        tabRoute = tabRoute
                    )
                }
                is CasinoLayoutTemplateSourceItem.CasinoShelf -> {
                    // The full games list is handed over so the shelf's own use case picks which
                    // games it shows.
                    createGamesContainerDomainItemUseCase(
                        casinoShelfSourceData = it,
                        availableGames = availableGames
                    )
                }
                is CasinoLayoutTemplateSourceItem.ContainerComponent -> {
                    logbook.d { "CasinoLayoutTemplateSourceItem.ContainerComponent: $it" }
                    createGenericContainerDomainItemUseCase(it)
                }
                is CasinoLayoutTemplateSourceItem.CategorySourceData -> {
                    logbook.d { "CasinoLayoutTemplateSourceItem.CategorySourceData: $it" }
                    createCategoriesDomainItemUseCase(it)
                }
                is CasinoLayoutTemplateSourceItem.SearchBarSourceData -> {
                    createSearchBarDomainItemUseCase(it)
                }
                is CasinoLayoutTemplateSourceItem.PromoComponent -> {
                    // A null lookup result stays null through the safe call, so that promo slot is
                    // dropped from the lobby; otherwise the found promotion is wrapped as a
                    // PromoItem.
                    findPromoDomainItemUseCase(promotionsDomainData, it.promotionId)
                        ?.let { promoSourceData ->
                            CasinoLayoutDomainItem.PromoItem(promoSourceData)
                        }
                }
                // Fallback for the search bar singleton
                CasinoLayoutTemplateSourceItem.SearchBarSourceData -> {
                    CasinoLayoutDomainItem.SearchBar
                }
            }
        }
    }
}
