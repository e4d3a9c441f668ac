/*
 * Turns optional filter source data into the filter bar content for a dealer page, with one
 * outline button for each filter in source order. A null source, a null filter list or an empty
 * list all give null rather than content. Each button carries a selection action that reports the
 * page name, the filter title and the filter's position, and that navigates to the content screen
 * for that filter's id.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.FilterContent
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData
import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

class DefaultCreateFilterContentUseCase : CreateFilterContentUseCase {
    /**
     * Every button gets the same fixed styling, and only the id, the title and the index vary. The
     * filter id serves as the button id, as the action's filterId and as the navigation target.
     * Position is the zero-based index in the source list, so the third filter reports position 2.
     */
    override fun invoke(
        filtersSourceData: FiltersSourceData?,
        page: DealerPage
    ): FilterContent? =
        filtersSourceData?.filters?.let { filters ->
            when {
                // An empty list yields null instead of a FilterContent with no buttons, so callers
                // can treat "no filters" and "no data" the same way.
                filters.isEmpty() -> null
                else -> FilterContent(
                    filterButtons = filters.mapIndexed { index, filterData ->
                        CardsFilterButtonViewData.OutlineButtonViewData(
                            id = filterData.id,
                            title = TextItemViewData(
                                text = filterData.title,
                                typography = Typography.P3,
                                textColor = "#A6A6A6"
                            ),
                            trailingIcon = IconViewData.Local(
                                icon = CommonIcon.CHEVRON_DOWN,
                                dimensions = IconDimensions(16.0),
                                tint = "#8CFFFFFF"
                            ),
                            backgroundColor = "#00FFFFFF",
                            borderViewData = BorderViewData(
                                color = "#40FFFFFF",
                                width = 1.0,
                                radius = 999.0
                            ),
                            action = ScreenInputAction.FilterActions.FilterButtonSelected(
                                filterId = filterData.id,
                                page = page.pageName,
                                filterTitle = filterData.title,
                                position = index,
                                navigateTo = NavigationPath.FilterContentScreen(filterData.id)
                            )
                        )
                    }
                )
            }
        }
}
