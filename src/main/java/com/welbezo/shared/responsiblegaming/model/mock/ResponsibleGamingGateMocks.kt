package com.welbezo.shared.responsiblegaming.model.mock

import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem
import com.welbezo.shared.responsiblegaming.model.LimitType
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData

/**
 * Four sample limit widgets. Widget uniqueIds 1 to 4 are distinct. Dropdown uniqueIds restart at 1
 * inside each widget, so they are unique only within one dropdown list. expanded is applied to all
 * four alike.
 */
fun createSampleItems(expanded: Boolean = false): List<ResponsibleGamingGateWidgetViewData> {
    // Widget order is display order. Wager and deposit limits put Frequency before Money, single
    // wager has only Money, and the session limit has only Time.
    return listOf(
        ResponsibleGamingGateWidgetViewData(
            uniqueId = 1,
            title = "Wager Limit",
            description = "Set limits to your maximum wager",
            isExpanded = expanded,
            limitType = LimitType.MaxWager(),
            dropDownListData = listOf(
                LimitDropDownItem.Frequency(
                    uniqueId = 1
                ),
                LimitDropDownItem.Money(
                    uniqueId = 2
                ))
        ),
        ResponsibleGamingGateWidgetViewData(
            uniqueId = 2,
            title = "Single Wager Limit",
            description = "Set a limit to a maximum single wager",
            isExpanded = expanded,
            limitType = LimitType.SingleWager,
            dropDownListData = listOf(
                LimitDropDownItem.Money(
                    uniqueId = 1
                ))
        ),
        ResponsibleGamingGateWidgetViewData(
            uniqueId = 3,
            title = "Deposit Limit",
            description = "Set limits to your maximum deposit",
            isExpanded = expanded,
            limitType = LimitType.Deposit(),
            dropDownListData = listOf(
                LimitDropDownItem.Frequency(
                    uniqueId = 1
                ),
                LimitDropDownItem.Money(
                    uniqueId = 2
                ))
        ),
        ResponsibleGamingGateWidgetViewData(
            uniqueId = 4,
            title = "Session Limit",
            description = "Set limits to your daily app usage",
            isExpanded = expanded,
            limitType = LimitType.Session,
            dropDownListData = listOf(
                LimitDropDownItem.Time(
                    uniqueId = 1
                ))
        )
    )
}
