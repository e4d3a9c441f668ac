package com.welbezo.shared.casino.model.mock

import com.welbezo.shared.casino.model.CasinoContainerHeaderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography

private const val MONEY_BAG = "💰"

/**
 * Builds a header with white P1 text by default. headerSymbol stays null unless symbol is given.
 */
fun createHeaderViewData(
    title: String,
    symbol: String? = null,
    typography: Typography = Typography.P1,
    textColor: String = "#FFFFFF"
) = CasinoContainerHeaderViewData(
    title = TextItemViewData(text = title, typography = typography, textColor = textColor),
    symbol = symbol
)
