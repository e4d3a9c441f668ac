/*
 * Holds the model for a compact betslip preview card and string extensions that turn plain text
 * into styled text view data for betslip titles, subtitles and a count badge. The three icon title
 * helpers build on one base title with P2_SemiBold typography, then copy it and add a local start
 * icon that is 18 high with a width specific to each icon. Subtitle and count styling uses color
 * #313131 in P3 or P2_SemiBold. It exists both as direct builders and as builder-body functions
 * that take the receiver string as the text.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Carries three separate action inputs for delete, tap and visibility; subtitle is the only
 * optional field.
 */
data class PreviewBetslipCard(
    val id: String,
    val betCount: TextItemViewData,
    val title: TextGroupViewData,
    val previewTitle: TextGroupRowViewData,
    val subtitle: TextGroupRowViewData?,
    val deleteAction: BetslipActionInput,
    val tapAction: BetslipActionInput,
    val visibleAction: BetslipActionInput,
)

/**
 * Base for the icon variants below; it sets only text and typography, so startIcon stays at the
 * TextGroupViewData default.
 */
public fun String.asTextGroupViewDataForBetslipRightTitle(): TextGroupViewData {
    return TextGroupViewData(
        text = this.asTextItemViewData(typography = Typography.P2_SemiBold),
    )
}

public fun String.asTextGroupViewDataForBetslipRightTitleParlay(): TextGroupViewData {
    // copy keeps the base text and typography and replaces only startIcon; widths differ per icon
    // (48, 37, 71) at a shared height of 18.
    return this
        .asTextGroupViewDataForBetslipRightTitle()
        .copy(
            startIcon = IconViewData.Local(
                CommonIcon.PARLAY_V2,
                IconDimensions(
                    width = 48.0,
                    height = 18.0,
                ),
            ),
        )
}

public fun String.asTextGroupViewDataForBetslipRightTitleSGP(): TextGroupViewData {
    return this
        .asTextGroupViewDataForBetslipRightTitle()
        .copy(
            startIcon = IconViewData.Local(
                CommonIcon.SGP_V2,
                IconDimensions(
                    width = 37.0,
                    height = 18.0,
                ),
            ),
        )
}

public fun String.asTextGroupViewDataForBetslipRightTitleSGPStack(): TextGroupViewData {
    return this
        .asTextGroupViewDataForBetslipRightTitle()
        .copy(
            startIcon = IconViewData.Local(
                CommonIcon.SGP_STACK,
                IconDimensions(
                    width = 71.0,
                    height = 18.0,
                ),
            ),
        )
}

public fun String.asTextGroupViewDataForBetslipSubtitle(): TextGroupViewData {
    // Same P3 and #313131 styling as betslipSubtitle and the item actions below, so a style change
    // must be made in each.
    return textGroupViewDataBuilder {
        text = textItemViewDataBuilder {
            // The labeled this is needed because inside the builder lambda the plain this is the
            // item builder, not the string.
            text = this@asTextGroupViewDataForBetslipSubtitle
            typography = Typography.P3
            textColor = "#313131"
        }
    }
}

public fun TextGroupViewDataBuilder.betslipSubtitle(subtitle: String) {
    text = textItemViewDataBuilder {
        text = subtitle
        typography = Typography.P3
        textColor = "#313131"
    }
}

internal fun circluarBetslipCountText(count: String): TextItemViewData {
    return textItemViewDataBuilder {
        text(count)
        typography = Typography.P2_SemiBold
        textColor = "#313131"
    }
}

/**
 * Builder bodies of asTextGroupViewDataForBetslipSubtitle, with the subtitle text as receiver.
 */
public fun String.asTextGroupSubtitleGroupAction(block: TextGroupViewDataBuilder) {
    // Captures the receiver before the lambda, where this rebinds to the TextItemViewDataBuilder.
    val subtitle = this
    // The item builder is handed to asTextGroupSubtitleItemAction as its block, which fills text,
    // typography and color.
    block.text = textItemViewDataBuilder { subtitle.asTextGroupSubtitleItemAction(this) }
}

public fun String.asTextGroupSubtitleItemAction(block: TextItemViewDataBuilder) {
    block.text = this
    block.typography = Typography.P3
    block.textColor = "#313131"
}

/**
 * Builder bodies of betslipSubtitle, with the subtitle text as receiver.
 */
public fun String.betslipSubtitleGroupAction(block: TextGroupViewDataBuilder) {
    // Delegates to betslipSubtitle, so the group styling comes from there.
    block.betslipSubtitle(this)
}

public fun String.betslipSubtitleItemAction(block: TextItemViewDataBuilder) {
    block.text = this
    block.typography = Typography.P3
    block.textColor = "#313131"
}

/**
 * Builder body of circluarBetslipCountText, with the count as receiver.
 */
internal fun String.circluarBetslipCountTextAction(block: TextItemViewDataBuilder) {
    // Calls text(...) like circluarBetslipCountText rather than assigning the text property as the
    // subtitle actions do.
    block.text(this)
    block.typography = Typography.P2_SemiBold
    block.textColor = "#313131"
}
