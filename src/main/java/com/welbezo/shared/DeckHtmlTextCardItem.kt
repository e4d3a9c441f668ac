package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent

/**
 * Renders only a HtmlTextCard. Passing any other CardsViewData subtype makes the cast throw
 * ClassCastException.
 */
class DeckHtmlTextCardItem(private val card: CardsViewData) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Link text uses the same neutral color as body text, so color alone does not set hrefs
        // apart.
        CommonHtmlTextComponent(
            (card as CardsViewData.HtmlTextCard).text,
            deckLoadedContentWithHorizontalPadding(Modifier),
            textColor = MaterialTheme.colors.neutral,
            hrefColor = MaterialTheme.colors.neutral,
            textStyle = Typography.P3.commonStyle()
        )
    }
}
