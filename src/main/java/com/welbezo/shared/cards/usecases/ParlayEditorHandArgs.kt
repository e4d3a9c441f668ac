/*
 * Bundles the screen, editor, footer and header operators for the parlay editor into one value, so
 * all four can be passed together.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenOperator

data class ParlayEditorHandArgs(
    val screenOperator: ParlayEditorScreenOperator,
    val editorOperator: ParlayEditorOperator,
    val footerOperator: CardsFooterOperator,
    val headerOperator: CardsHeaderOperator
)
