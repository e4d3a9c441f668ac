/*
 * Holds one serializable column of bet boxes under an optional header, and supplies its content as
 * stringified equality checks.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class BetBoxColumn(
    val header: TextItemViewData?,
    val betBoxes: List<BetBoxItemViewData>,
): StringifiedEquality {
    /**
     * Returns two checks: the header's stringified form, or an empty string when it is null, and
     * every box's stringified form joined with joinToString's default comma-space separator, so
     * box order matters.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            header?.stringify().orEmpty(),
            betBoxes.joinToString(transform = { it.stringify() }),
        )
    }
}
