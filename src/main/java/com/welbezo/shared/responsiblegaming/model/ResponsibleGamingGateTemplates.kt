/*
 * Builds the view data for each Responsible Gaming Gate widget: wager and deposit widgets come in
 * a selector form, where the period is picked in a dropdown, or a fixed-period form, alongside
 * single-wager and session widgets. Each builder picks a LimitSuperType and maps it, with an
 * optional time unit, through the private titleCopy, descriptionCopy and widgetType extensions,
 * then fills the dropdown with moneyDropDownItems or timeDropDownItems. A widget starts expanded
 * only when existing data is passed, and that data prefills its dropdown value.
 * LimitSuperType.NONE has no widget, and every mapping extension throws NotImplementedError for
 * it.
 */
package com.welbezo.shared.responsiblegaming.model

import com.welbezo.shared.core.extensions.centsToDollarString
import com.welbezo.shared.core.extensions.centsValue
import com.welbezo.shared.limits.domain.data.model.LimitSuperType

/**
 * A container with static functions for creating templates widgets for the Responsible Gaming Gate
 * functionality.
 */
object ResponsibleGamingGateTemplates {

    /**
     * Selector form: the header copy and LimitType carry no period, while the dropdown gets a
     * Frequency item preselected to dropDownTimeUnit (DAY by default) followed by the money item.
     */
    internal fun wagerWidgetSelector(
        id: Int,
        dropDownTimeUnit: TimeUnit = TimeUnit.DAY,
        existingData: String? = null,
    ): ResponsibleGamingGateWidgetViewData {
        val superType = LimitSuperType.WAGER
        return ResponsibleGamingGateWidgetViewData(
            id = id,
            title = superType.titleCopy(),
            description = superType.descriptionCopy(),
            expanded = existingData != null,
            type = superType.widgetType(),
            dropDownItems = moneyDropDownItems(dropDownTimeUnit, existingData),
        )
    }

    /**
     * Fixed-period form: timeUnit goes into the title, description and LimitType, so WEEK gives
     * "Weekly Wager Limit" and MaxWager(WEEK), and the dropdown holds only the money item with id
     * 1; a null timeUnit gives the generic "Wager Limit" copy.
     */
    internal fun wagerWidget(
        id: Int,
        timeUnit: TimeUnit? = null,
        existingData: String? = null,
    ): ResponsibleGamingGateWidgetViewData {
        val superType = LimitSuperType.WAGER
        val dropDownTimeUnit = timeUnit

        return ResponsibleGamingGateWidgetViewData(
            id = id,
            title = superType.titleCopy(dropDownTimeUnit),
            description = superType.descriptionCopy(dropDownTimeUnit),
            expanded = existingData != null,
            type = superType.widgetType(dropDownTimeUnit),
            dropDownItems = moneyDropDownItems(null, existingData),
        )
    }

    /**
     * Single wagers have no period, so every mapping gets null and the dropdown is a lone money
     * item with id 1.
     */
    internal fun singleWagerWidget(id: Int, existingData: String? = null): ResponsibleGamingGateWidgetViewData {
        val superType = LimitSuperType.SINGLE_WAGER
        val dropDownTimeUnit = null

        return ResponsibleGamingGateWidgetViewData(
            id = id,
            title = superType.titleCopy(dropDownTimeUnit),
            description = superType.descriptionCopy(dropDownTimeUnit),
            expanded = existingData != null,
            type = superType.widgetType(dropDownTimeUnit),
            dropDownItems = moneyDropDownItems(null, existingData),
        )
    }

    /**
     * Deposit counterpart of the wager selector: the header and Deposit(null) type carry no
     * period, which lives only in the Frequency dropdown item.
     */
    internal fun depositWidgetSelector(id: Int, dropDownTimeUnit: TimeUnit = TimeUnit.DAY, existingData: String? = null): ResponsibleGamingGateWidgetViewData {
        val superType = LimitSuperType.DEPOSIT
        val timeUnit = null

        return ResponsibleGamingGateWidgetViewData(
            id = id,
            title = superType.titleCopy(timeUnit),
            description = superType.descriptionCopy(timeUnit),
            expanded = existingData != null,
            type = superType.widgetType(timeUnit),
            dropDownItems = moneyDropDownItems(dropDownTimeUnit, existingData),
        )
    }

    /**
     * Deposit counterpart of wagerWidget: the period lives in the copy and in Deposit(timeUnit),
     * never in the dropdown.
     */
    internal fun depositWidget(id: Int, timeUnit: TimeUnit? = null, existingData: String? = null): ResponsibleGamingGateWidgetViewData {
        val superType = LimitSuperType.DEPOSIT
        val timeUnitForDropDown = null

        return ResponsibleGamingGateWidgetViewData(
            id = id,
            title = superType.titleCopy(timeUnit),
            description = superType.descriptionCopy(timeUnit),
            expanded = existingData != null,
            type = superType.widgetType(timeUnit),
            dropDownItems = moneyDropDownItems(timeUnitForDropDown, existingData),
        )
    }

    /**
     * Session limits are shown in whole hours: existingMinutes is divided by 60 with integer
     * division, so 90 gives 1 hour and anything under 60 gives 0; null gives an unfilled Time item
     * and a collapsed widget.
     */
    internal fun sessionWidget(id: Int, existingMinutes: Int? = null): ResponsibleGamingGateWidgetViewData {
        val superType = LimitSuperType.USAGE
        val dropDownTimeUnit = null

        val title = superType.titleCopy(dropDownTimeUnit)

        val description = superType.descriptionCopy(dropDownTimeUnit)
        val expanded = existingMinutes != null
        val type = superType.widgetType(dropDownTimeUnit)

        return ResponsibleGamingGateWidgetViewData(
            id = id,
            title = title,
            description = description,
            expanded = expanded,
            type = type,
            dropDownItems = timeDropDownItems(existingMinutes),
        )
    }

    /**
     * Each when is exhaustive, so a new LimitSuperType or TimeUnit value will not compile until it
     * gets copy here and in descriptionCopy.
     */
    private fun LimitSuperType.titleCopy(timeUnit: TimeUnit? = null): String = when (this) {
        LimitSuperType.WAGER -> when (timeUnit) {
            TimeUnit.DAY -> "Daily Wager Limit"
            TimeUnit.WEEK -> "Weekly Wager Limit"
            TimeUnit.MONTH -> "Monthly Wager Limit"
            null -> "Wager Limit"
        }
        LimitSuperType.SINGLE_WAGER -> "Single Wager Limit"
        LimitSuperType.DEPOSIT -> when (timeUnit) {
            TimeUnit.DAY -> "Daily Deposit Limit"
            TimeUnit.WEEK -> "Weekly Deposit Limit"
            TimeUnit.MONTH -> "Monthly Deposit Limit"
            null -> "Deposit Limit"
        }
        LimitSuperType.USAGE -> "Session Limit"
        LimitSuperType.NONE -> throw NotImplementedError("Cannot set this kind of limit")
    }

    private fun LimitSuperType.descriptionCopy(timeUnit: TimeUnit? = null): String = when (this) {
        LimitSuperType.WAGER -> when (timeUnit) {
            TimeUnit.DAY -> "Set limits to your maximum daily wager"
            TimeUnit.WEEK -> "Set limits to your maximum weekly wager"
            TimeUnit.MONTH -> "Set limits to your maximum monthly wager"
            null -> "Set limits to your maximum wager"
        }
        LimitSuperType.SINGLE_WAGER -> "Set a limit to a maximum single wager"
        LimitSuperType.DEPOSIT -> when (timeUnit) {
            TimeUnit.DAY -> "Set limits to your maximum daily deposit"
            TimeUnit.WEEK -> "Set limits to your maximum weekly deposit"
            TimeUnit.MONTH -> "Set limits to your maximum monthly deposit"
            null -> "Set limits to your maximum deposit"
        }
        LimitSuperType.USAGE -> "Set limits to your daily app usage"
        LimitSuperType.NONE -> throw NotImplementedError("Cannot set this kind of limit")
    }

    /**
     * The time unit reaches the LimitType only for wager and deposit; single wager and session
     * ignore it.
     */
    private fun LimitSuperType.widgetType(timeUnit: TimeUnit? = null): LimitType = when (this) {
        LimitSuperType.WAGER -> LimitType.MaxWager(timeUnit)
        LimitSuperType.SINGLE_WAGER -> LimitType.SingleWager
        LimitSuperType.DEPOSIT -> LimitType.Deposit(timeUnit)
        LimitSuperType.USAGE -> LimitType.Session
        LimitSuperType.NONE -> throw NotImplementedError("Cannot set this kind of limit")
    }

    // The money item comes second when a frequency selector precedes it.
    private fun moneyDropDownItems(dropdownFrequency: TimeUnit?, existingData: String? = null): List<LimitDropDownItem> {
        // Ids follow list position: with DAY the result is [Frequency(1, DAY), Money(2)], and
        // without a frequency it is [Money(1)].
        val moneyId = if (dropdownFrequency != null) 2 else 1
        // listOfNotNull drops the absent Frequency item; the elvis applies only when existingData
        // is null and gives an unfilled Money item, otherwise the stored string goes through
        // centsValue and centsToDollarString to become the amount.
        return listOfNotNull(
            dropdownFrequency?.let { LimitDropDownItem.Frequency(1, selectedUnit = it) },
            existingData?.let { LimitDropDownItem.Money(moneyId, amount = existingData.centsValue().centsToDollarString()) } ?: LimitDropDownItem.Money(moneyId),
        )
    }

    private fun timeDropDownItems(existingMinutes: Int? = null): List<LimitDropDownItem.Time> = existingMinutes?.let { listOf(LimitDropDownItem.Time(1, hours = it / 60)) }
        ?: listOf(LimitDropDownItem.Time(1))
}
