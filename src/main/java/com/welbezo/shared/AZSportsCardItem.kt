package com.welbezo.shared

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * This is a plain title row. It gets no selection or visibility callbacks, so no tracking is
 * attached.
 */
internal class AZSportsCardItem(
    private val card: CardsViewData,
){

    @Composable
    fun invoke(gridItemScope: LazyItemScope)
    {
        // Sets only start and top margins. card must be an AZSportsCard, or the cast throws.
        CommonTextItemComponent(
            modifier = Modifier.padding(
                start = Margins.largeMargin.margin,
                top = Margins.mediumMargin.margin
            ),
            text = (card as CardsViewData.AZSportsCard).title,
        )
    }
}
