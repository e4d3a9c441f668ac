/*
 * Holds one screen's view data: a title, two dropdown fields and optional disclaimer and location
 * details.
 */
package com.welbezo.shared.wallet.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.DropDownFieldViewData

/**
 * Disclaimer and location info default to null, so an instance needs only the title and both
 * dropdowns.
 */
data class CashAtRetailSportsbookInfoViewData(
    val title: TextItemViewData,
    val stateViewData: DropDownFieldViewData,
    val locationViewData: DropDownFieldViewData,
    val disclaimerViewData: TextGroupViewData? = null,
    val locationInfoViewData: CashAtRetailSportsbookLocationInfoViewData? = null
)
