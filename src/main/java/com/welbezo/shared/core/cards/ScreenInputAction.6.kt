package com.welbezo.shared.core.cards

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenInputAction : ActionInput {

    /**
     * [EditParlayClicked].
     *
     * Action model for a click on editing a parlay.
     *
     * @param selectionIds The selection Ids of the parlay.
     * @param analyticEvent Optional analytic event attached to this action.
     */
    @Serializable
    data class EditParlayClicked(
        val selectionIds: List<String>,
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

    /**
     * [EnableSearch].
     * Action model describing the request to enable search.
     * @param showSearchBar - whether the search bar should be shown
     * @param makePageSearchable - whether the current page should be searchable
     * @param analyticEvent Optional analytic event attached to this action.
     */
    @Serializable
    data class EnableSearch(
        val showSearchBar: Boolean = false,
        val makePageSearchable: Boolean = false,
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

}
