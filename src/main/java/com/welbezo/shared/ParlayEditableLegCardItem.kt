package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.ParlayEditorLegCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Lazy list item content that shows a ParlayEditorLegCardComponent for [card].
 */
internal class ParlayEditableLegCardItem(
    private val itemSelected: (action: ScreenInputAction) -> Unit,
    private val card: CardsViewData
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // card must be a ParlayEditorLegCard. Any other subtype makes this cast throw
        // ClassCastException when the item is composed.
        ParlayEditorLegCardComponent(
            itemSelected = itemSelected,
            modifier = Modifier.testTag("parlay editor leg card"),
            viewData = card as CardsViewData.ParlayEditorLegCard
        )
    }
}
