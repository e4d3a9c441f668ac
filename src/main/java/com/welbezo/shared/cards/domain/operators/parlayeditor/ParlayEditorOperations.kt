/*
 * Groups an editor operator and a screen operator into one value.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

data class ParlayEditorOperations(
    val editorOperator : ParlayEditorOperator,
    val screenOperator : ParlayEditorScreenOperator,
)
