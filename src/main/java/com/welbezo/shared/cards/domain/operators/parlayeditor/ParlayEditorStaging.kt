/*
 * Lists the parlay editor's three staging modes: add, swap, or none.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

enum class ParlayEditorStaging {
    ADD,
    SWAP,
    NONE,
}
