/*
 * Converts a market display into an event chip selection display.
 */
@file:JvmName("EventChipViewDataKt")

package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonmarketui.model.display.MarketDisplay

fun MarketDisplay.toEventChipSelectionDisplay(): EventChipSelectionDisplay? =
    when (this) {
        is MarketDisplay.TableDisplay -> EventChipSelectionDisplay.TableDisplay(this.table)
        else -> null
    }
