/*
 * Builds one horizontally scrolling tile container from a categories layout item. The item's title
 * becomes a P1 header, and each category becomes a tile whose tap launches that category by its
 * cmsRoute. The tile type and component style come from the parent item, so all tiles in one
 * container share them.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.CategoryItemDomainData
import com.welbezo.shared.casino.model.CasinoContainerHeaderViewData
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.casino.model.toViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.CasinoScreenInputAction

internal class DefaultCreateCasinoContainerWithCategoriesViewDataUseCase :
    CreateCasinoContainerWithCategoriesViewDataUseCase {

    override fun invoke(
        categories: CasinoLayoutDomainItem.Categories,
        casinoContainerPosition: CasinoContainerPosition,
        generateTileId: (CategoryItemDomainData) -> String
    ): CasinoLobbyDisplayItem.CasinoContainer {
        val containerHeader = TextItemViewData(
            text = categories.title,
            typography = Typography.P1,
        )
            .let { CasinoContainerHeaderViewData(title = it) }

        val containerType = ContainerTypeViewData.HORIZONTAL_SCROLL

        // The id is fixed, so every categories container gets the same id whatever its position.
        val containerId = "casino-categories"

        val tiles = categories.items.map {
            val tileId = generateTileId(it)
            // Labels are white, semibold P2 and cut to one line. An empty category list gives a
            // container with no tiles.
            CasinoTileViewData.CategoryViewData(
                type = categories.tileType.toViewData(),
                componentStyle = categories.componentStyle,
                imageUrl = it.iconUrl,
                title = TextItemViewData(
                    text = it.label,
                    typography = Typography.P2_SemiBold,
                    textColor = "#FFFFFF",
                    lineLimit = 1,
                ),
                itemClickedAction = CasinoScreenInputAction.LaunchCasinoCategoryAction(it.cmsRoute)
            )
        }

        // The position passed in is stored on the container unchanged.
        return CasinoLobbyDisplayItem.CasinoContainer(
            CasinoTileContainerViewData(
                id = containerId,
                type = containerType,
                header = containerHeader,
                items = tiles,
                position = casinoContainerPosition,
            )
        )
    }
}
