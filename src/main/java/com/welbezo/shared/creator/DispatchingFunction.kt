/*
 * Packs several bodies into one Function1 that works on a shared string list, with kind choosing
 * the body. Kinds 0 and 1 hand the list and the cast argument to row-building code. Any other kind
 * appends the argument to the list.
 */
package com.welbezo.shared.creator

import androidx.compose.foundation.lazy.C
import com.welbezo.shared.commonui.components.RowComponentViewDataBuilder
import com.welbezo.shared.ui.eventchipheader.gridLineScoreLazyRowBody

// Shared function object; kind selects which body runs on the item list
class DispatchingFunction(
    val kind: Int,
    val items: ArrayList<String>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts its argument, so a value of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                return DefaultTeamEventHeaderCreator.buildRowWithItems(items, p1 as RowComponentViewDataBuilder)
            }

            1 -> {
                return gridLineScoreLazyRowBody(items, p1 as C)
            }

            // Kind 2, and every kind other than 0 and 1, appends the argument and returns Unit, so
            // the list grows with each call.
            2 -> {
                items.add(p1 as String)
                return Unit
            }

            else -> {
                items.add(p1 as String)
                return Unit
            }
        }
    }
}
