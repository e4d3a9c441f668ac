package com.welbezo.shared.cards.creator

import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow

/**
 * The number of selections (bet boxes) in a table row.
 */
val TableDisplaySelectionRow.selectionCount: Int
    get() = selections.size
