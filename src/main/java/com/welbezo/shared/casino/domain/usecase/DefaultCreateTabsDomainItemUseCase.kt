/*
 * Builds the layout's tabs item from tab source data, marking as selected each tab whose route
 * equals the current tab route.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.TabDomainItem

class DefaultCreateTabsDomainItemUseCase : CreateTabsDomainItemUseCase {
    override fun invoke(
        tabComponentSourceData: CasinoLayoutTemplateSourceItem.TabComponent,
        tabRoute: String?
    ): CasinoLayoutDomainItem {
        // A tabRoute that matches no tab leaves all tabs unselected, and tabs that share the
        // matching route are all selected.
        val tabs = tabComponentSourceData.tabs.map { tabItem ->
            TabDomainItem(
                label = tabItem.label,
                route = tabItem.route,
                isSelected = tabItem.route == tabRoute
            )
        }
        return CasinoLayoutDomainItem.Tabs(tabs)
    }
}
