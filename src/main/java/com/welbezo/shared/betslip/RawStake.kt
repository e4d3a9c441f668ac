/*
 * Pairs a stake input's id and selection id with its editable, nullable entered text.
 */
package com.welbezo.shared.betslip

data class RawStake(val inputId: String, val selectionId: String, var value: String?) {
    companion object {
        fun empty() = RawStake("", "", null)
    }
}
