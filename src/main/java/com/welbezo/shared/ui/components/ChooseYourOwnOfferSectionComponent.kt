/*
 * Lays out one offer section as a column: the title, an optional HTML subtitle, and then a stack
 * of promo cards. Each card is sized from the screen width. The section keeps no state of its own
 * and passes both callbacks unchanged to every CommonPromoView.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferSection
import com.welbezo.shared.commonStyle
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.getScreenSizeInfo

/**
 * Callers supply the section data and react to card clicks and check changes, since this
 * composable only relays those events.
 */
@Composable
fun ChooseYourOwnOfferSectionComponent(
    modifier: Modifier = Modifier,
    viewData: ChooseYourOwnOfferSection,
    onPromoClicked: (promoClientInput: ChooseYourOwnOfferClientInputs) -> Unit,
    onPromoCheckChanged: (promoClientInput: ChooseYourOwnOfferClientInputs, isChecked: Boolean) -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTextItemComponent(viewData.title)
        Spacer(8.dp)
        // With no subtitle, the 8 dp and 4 dp spacers sit back to back, leaving a 12 dp gap under
        // the title.
        viewData.subtitle?.let {
            CommonHtmlTextComponent(
                it.htmlText,
                style = it.typography.commonStyle()
            )
        }
        Spacer(4.dp)
        // spacedBy puts 4 dp only between neighbouring cards, not before the first card or after
        // the last.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cards are drawn in list order, and an empty list leaves this inner column empty.
            section@ for (card in viewData.cards) {
                // Scale each card so its width fills the screen, keeping its aspect ratio
                val scaledWidth = getScreenSizeInfo().wDpAsInt / card.dimensions.width
                CommonPromoView(
                    Modifier
                        .width((card.dimensions.width * scaledWidth).dp)
                        .height((card.dimensions.height * scaledWidth).dp),
                    card,
                    onPromoClicked,
                    onPromoCheckChanged
                )
            }
        }
    }
}
