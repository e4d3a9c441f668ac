/*
 * Provides fixed TextItemViewData instances, each with its own text, styling and color string,
 * grouped in a nested object and reached as TextItemViewDataMocks.TextItemViewData.name. The
 * nested object has the same simple name as the component class. Each constructor call is
 * therefore written fully qualified, so it reaches the real class and not the enclosing object.
 */
package com.welbezo.shared.commonmarketui.model.mock

import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.Typography

object TextItemViewDataMocks {
    object TextItemViewData {
        val textItemWithLineScore = com.welbezo.shared.commonui.components.TextItemViewData(
            text = "1",
            typography = Typography.P3,
            textColor = "#8CFFFFFF",
        )
        val textItemWithFinalScore = com.welbezo.shared.commonui.components.TextItemViewData(
            text = "3",
            typography = Typography.HEADLINE_H5,
            textColor = "#FFFFFF"
        )
        /**
         * Same typography and color as the line score entry; only the text differs.
         */
        val textItemWithFutureScore = com.welbezo.shared.commonui.components.TextItemViewData(
            text = "·",
            typography = Typography.P3,
            textColor = "#8CFFFFFF"
        )
        /**
         * Sets fontSize and fontStyle and omits typography, which is left to the constructor's
         * default.
         */
        val textItemWithTeamName = com.welbezo.shared.commonui.components.TextItemViewData(
            text = "Phoenix Suns",
            fontSize = FontSize.REGULAR,
            fontStyle = FontStyle.BOLD,
            textColor = "#FFFFFF"
        )
        val strikeThroughText = com.welbezo.shared.commonui.components.TextItemViewData(
            text = "+400",
            fontStyle = FontStyle.STRIKETHROUGH,
            typography = Typography.P1,
            textColor = "#8C8C8C"
        )
        /**
         * Differs from strikeThroughText only in its fontStyle value.
         */
        val strikeThroughTextDiagonal = com.welbezo.shared.commonui.components.TextItemViewData(
            text = "+400",
            fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
            typography = Typography.P1,
            textColor = "#8C8C8C"
        )
    }
}
