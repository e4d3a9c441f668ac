/*
 * Produces four fixed responsible-gaming gate widgets in list order: wager, single wager, deposit
 * and session limits, with ids 1 to 4. The wager and deposit widgets get a Frequency drop-down
 * followed by Money, single wager gets Money only, and session gets Time only. Drop-down ids
 * restart at 1 inside each widget, so they are unique only within one widget.
 */
package com.welbezo.shared.responsiblegaming.model.mock

import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem
import com.welbezo.shared.responsiblegaming.model.LimitType
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData

/**
 * The expanded flag is applied to all four widgets alike. It defaults to false, which is also the
 * value the mock gate provider passes.
 */
fun createSampleItems(expanded: Boolean = false): List<ResponsibleGamingGateWidgetViewData> {
    // Each call builds a new list and new widget objects, including fresh MaxWager() and Deposit()
    // instances.
    return listOf(
        ResponsibleGamingGateWidgetViewData(
            id = 1,
            title = "Wager Limit",
            description = "Set limits to your maximum wager",
            expanded = expanded,
            type = LimitType.MaxWager(),
            dropDownItems = listOf(
                LimitDropDownItem.Frequency(
                    id = 1
                ),
                LimitDropDownItem.Money(
                    id = 2
                ))
        ),
        ResponsibleGamingGateWidgetViewData(
            id = 2,
            title = "Single Wager Limit",
            description = "Set a limit to a maximum single wager",
            expanded = expanded,
            type = LimitType.SingleWager,
            dropDownItems = listOf(
                LimitDropDownItem.Money(
                    id = 1
                ))
        ),
        ResponsibleGamingGateWidgetViewData(
            id = 3,
            title = "Deposit Limit",
            description = "Set limits to your maximum deposit",
            expanded = expanded,
            type = LimitType.Deposit(),
            dropDownItems = listOf(
                LimitDropDownItem.Frequency(
                    id = 1
                ),
                LimitDropDownItem.Money(
                    id = 2
                ))
        ),
        ResponsibleGamingGateWidgetViewData(
            id = 4,
            title = "Session Limit",
            description = "Set limits to your daily app usage",
            expanded = expanded,
            type = LimitType.Session,
            dropDownItems = listOf(
                LimitDropDownItem.Time(
                    id = 1
                ))
        )
    )
}
