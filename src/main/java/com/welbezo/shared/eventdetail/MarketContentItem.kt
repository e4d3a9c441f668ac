/*
 * Limits market content to two cases, a single bet table or a table group, so a `when` over it can
 * be exhaustive.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayData

sealed class MarketContentItem {

    data class TableContent(val table: TableBetDisplayViewData) : MarketContentItem()

    data class TableGroupContent(val table: TableGroupDisplayData) : MarketContentItem()
}
