/*
 * Sealed type for how featured market selections are shown; TableDisplay wraps table bet view
 * data.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData

sealed class FeaturedMarketSelectionDisplay {
    class TableDisplay(val display: TableBetDisplayViewData) : FeaturedMarketSelectionDisplay()
}
