package com.welbezo.shared.cards.models

import com.welbezo.shared.core.ViewState

/**
 * The public view data used to display all content in a card screen.
 * [displayContent] - The content used to display cards, or the error to show instead.
 */
data class CardScreenViewData(
    val id: String,
    val cardTopBarDisplay: CardTopBarDisplay,
    val displayContent: ViewState<CardScreenDisplayContent, CardScreenErrorViewData>,
    val scrollBehavior: ScrollBehavior = ScrollBehavior.DEFAULT,
    val backgroundColor: String = "#121212",
)
