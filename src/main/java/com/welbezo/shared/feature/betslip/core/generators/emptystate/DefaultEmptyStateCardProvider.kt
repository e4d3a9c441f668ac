/*
 * Builds the column card shown when the bet slip has no bets. The card holds a top spacer, the
 * item's title as a heading, an optional subtitle, and a button whose action asks the bet slip to
 * move to preview and navigate to the live schedule. Entries appear in the order their item calls
 * run inside the builder.
 */
package com.welbezo.shared.feature.betslip.core.generators.emptystate

import com.welbezo.shared.betslip.core.domain.models.NoBetsItem
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.SpacerViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.columnComponentViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

internal class DefaultEmptyStateCardProvider : EmptyStateCardProvider {
    override fun invoke(noBetsItem: NoBetsItem): ColumnComponentViewData = columnComponentViewDataBuilder {
        spacing = 12.0
        item { SpacerViewData(68.0) }
        item {
            textItemViewDataBuilder {
                text = noBetsItem.title
                typography = Typography.HEADLINE_H5
                textColor = "#FFFFFF"
            }
        }
        // When subtitle is null no entry is added, so the card has one entry fewer rather than an
        // empty text.
        noBetsItem.subtitle?.let { subtitle ->
            item {
                textItemViewDataBuilder {
                    text = subtitle
                    typography = Typography.P3
                    textColor = "#BFFFFFFF"
                }
            }
        }
        item {
            // The button starts from the activeInverse template. copy replaces only its primary
            // colour and layout and keeps the rest of the template.
            ButtonTemplates().activeInverse("Check live events")
                .copy(primaryColor = "#131313", layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT)
                .withAction(BetslipActionInput.TransitionToPreviewAndNavigate(NavigationPath.ScheduleLive(true)))
        }
    }
}
