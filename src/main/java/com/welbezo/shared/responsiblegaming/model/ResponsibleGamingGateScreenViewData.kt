package com.welbezo.shared.responsiblegaming.model

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType as DomainLimitType
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput

data class ResponsibleGamingGateScreenViewData(
    val header: String = ResponsibleGamingGateScreenStrings.HEADER,
    val description: String = ResponsibleGamingGateScreenStrings.DESCRIPTION,
    val errorInvalid: String = ResponsibleGamingGateScreenStrings.SUBMIT_ERROR_INVALID,
    val errorUnknown: String = ResponsibleGamingGateScreenStrings.SUBMIT_ERROR_GENERIC,
    val widgets: List<ResponsibleGamingGateWidgetViewData>,
    val explicitDeclineText: String = ResponsibleGamingGateScreenStrings.DECLINE_LIMITS,
    val explicitDeclineChecked: Boolean = false,
    val confirmButtonText: String = ResponsibleGamingGateScreenStrings.CONFIRM_AND_CONTINUE,
    val confirmButtonState: ResponsibleGamingGateButtonState = ResponsibleGamingGateButtonState.DISABLED,
) {
    /**
     * Computed once in the constructor, so a new confirmButtonState only shows up through copy.
     */
    val confirmButtonViewData: ButtonViewData = when (confirmButtonState) {
        ResponsibleGamingGateButtonState.DISABLED -> ButtonTemplates("confirm_limits").inactive(
            text = confirmButtonText
        )

        ResponsibleGamingGateButtonState.ENABLED -> ButtonTemplates("confirm_limits").active(text = confirmButtonText)
        ResponsibleGamingGateButtonState.LOADING -> ButtonTemplates("confirm_limits").loading()
    }

    /**
     * Fixed at construction from the widgets passed in.
     */
    val hasLimitSet: Boolean = widgets.any { it.hasLimitSet }

    /**
     * Returns a new instance with every widget reset; confirmButtonState and
     * explicitDeclineChecked carry over unchanged.
     */
    fun resetLimits(): ResponsibleGamingGateScreenViewData = copy(widgets = widgets.map { it.resetLimits() })
}

internal fun ResponsibleGamingGateScreenViewData.updateConfirmButtonState(): ResponsibleGamingGateScreenViewData {
    // While a request is loading, the state is kept so the button can't be re-enabled mid-request.
    return if (confirmButtonState == ResponsibleGamingGateButtonState.LOADING) {
        this
    } else if (!explicitDeclineChecked && !hasLimitSet) {
        copy(confirmButtonState = ResponsibleGamingGateButtonState.DISABLED)
    } else {
        copy(confirmButtonState = ResponsibleGamingGateButtonState.ENABLED)
    }
}

internal fun ResponsibleGamingGateScreenViewData.expandOrCollapseLimit(
    input: ResponsibleGamingGateClientInput.ExpandOrCollapseLimit
): ResponsibleGamingGateScreenViewData {
    val widgets = widgets.map {
        if (it.id != input.parentId) {
            return@map it
        } else {
            return@map it.copy(expanded = input.expanded)
        }
    }
    return copy(widgets = widgets)
}

internal fun ResponsibleGamingGateScreenViewData.setLimitsOn(
    input: ResponsibleGamingGateClientInput.SetLimit
): ResponsibleGamingGateScreenViewData {
    val widgetViewData = widgets.setLimitsOn(input)
    // We have to turn off explicit decline because it doesn't matter anymore, they clicked a limit options
    return copy(
        widgets = widgetViewData,
        explicitDeclineChecked = if (widgetViewData.any { it.hasLimitSet }) {
            false  // These guys clicked a granular limit setting, turn of explicit decline of opt in/out,
        } else {
            explicitDeclineChecked  // Keep the state of the toggle, but provide updated limit data.
        }
    )
}

internal fun ResponsibleGamingGateScreenViewData.setExplicitDeclineChecked(
    input: ResponsibleGamingGateClientInput.SetExplicitDeclineChecked
): ResponsibleGamingGateScreenViewData {

    // Checking decline resets all limits; unchecking leaves the limits as they are.
    val currentState = if (input.checked) {
        // This means they clicked the toggle. We want to clear any existing limit settings
        // This will cause the drop down values to turn back
        resetLimits()
    } else {
        this
    }
    return currentState.copy(explicitDeclineChecked = input.checked)
}

internal fun ResponsibleGamingGateWidgetViewData.createWillTakeEffectFooter(): String? {
    // If nothing has changed, we don't want to show any wandering footers
    val increaseOrDecrease = dropDownItems.amountDelta() ?: 0

    // Frequency comes from the limit type first, then from a frequency drop-down, and falls back
    // to a day.
    val frequency = (type as? LimitType.LimitTypeWithFrequency)?.timeUnit
        ?: dropDownItems.frequencySelection()
        ?: TimeUnit.DAY

    return if (isPrePopulated) {
        // We're editing existing responsible gaming settings
        if (isEmpty) {
            // There was a limit and we've cleared them all
            ResponsibleGamingGateScreenStrings.limitDeleteString(frequency)
        } else if (increaseOrDecrease > 0) {
            // Increasing all limits are going to take effect at `frequency`
            ResponsibleGamingGateScreenStrings.limitAdjustString(frequency)
        } else if (increaseOrDecrease < 0) {
            // We're decreasing limits, those take place NOW
            // adding a null forces the implementation to pick a default
            ResponsibleGamingGateScreenStrings.limitAdjustString(null)
        } else {
            // We haven't toggled things, we shouldn't modify the UI at all
            null
        }
    } else {
        // These are new responsible gaming settings. The NOW problem
        // doesn't apply, we'll show our default message later
        null
    }
}

internal fun List<LimitDropDownItem>.frequencySelection(): TimeUnit? {
    return filterIsInstance<LimitDropDownItem.Frequency>()
        .firstOrNull()
        ?.selectedUnit
}

/**
 * Currency formatting is stripped so the value can be sent as a plain number, e.g. "$1,500"
 * becomes "1500".
 */
private fun List<LimitDropDownItem>.amount(): String? {
    return filterIsInstance<LimitDropDownItem.Money>()
        .firstOrNull()
        ?.amount
        ?.replace("$", "")
        ?.replace(",", "")
}

private fun List<LimitDropDownItem>.timeInMinutes(): Int? {
    return filterIsInstance<LimitDropDownItem.Time>()
        .firstOrNull()
        ?.let { it.hours * 60 }
}

/**
 * Only the first Money or Time item is read, and only its sign is used by the footer logic:
 * positive means an increase, negative a decrease, zero or absent means unchanged.
 */
private fun List<LimitDropDownItem>.amountDelta(): Int? {
    val item = find { it is LimitDropDownItem.Money || it is LimitDropDownItem.Time }
    return when (item) {
        null -> null
        is LimitDropDownItem.Money -> item.getCurrentAmountDelta().toInt()
        is LimitDropDownItem.Time -> item.getCurrentHoursDelta()
        else -> {
            // This shouldn't be possible. We're filtering to specific types.
            throw IllegalStateException("This shouldn't happen, we're filtering")
        }
    }
}

private fun List<ResponsibleGamingGateWidgetViewData>.setLimitsOn(
    input: ResponsibleGamingGateClientInput.SetLimit
): List<ResponsibleGamingGateWidgetViewData> {
    return map {
        if (it.id != input.parentId) {
            return@map it
        } else {
            return@map it.copy(dropDownItems = it.dropDownItems.setDropDownItemLimit(input))
        }
    }
}

internal fun List<ResponsibleGamingGateWidgetViewData>.limitSelections(): List<Limit> {
    return buildList {
        forEach { widget: ResponsibleGamingGateWidgetViewData ->
            if (widget.hasLimitSet) {
                // A widget flagged as having a limit is skipped if its value can't be read.
                widget.toLimit()?.let { add(it) }
            }
        }
    }
}

internal fun ResponsibleGamingGateWidgetViewData.toLimit(): Limit? {
    return when (type) {
        is LimitType.MaxWager,
        LimitType.SingleWager,
        is LimitType.Deposit -> {
            createLimit(toLimitDomainType(), dropDownItems.amount())
        }

        LimitType.Session -> {
            // Session limits are sent as minutes, e.g. a 2-hour selection becomes "120".
            createLimit(toLimitDomainType(), dropDownItems.timeInMinutes().toString())
        }
    }
}

private fun createLimit(domainType: DomainLimitType, value: String?): Limit? {
    if (value == null) return null
    // A type with no domain mapping produces no limit, so limitSelections drops it rather than
    // sending it.
    if (domainType == DomainLimitType.UNKNOWN) return null
    return Limit(domainType, value, "", false, "", null, null, null)
}

internal fun List<LimitDropDownItem>.setDropDownItemLimit(
    input: ResponsibleGamingGateClientInput.SetLimit
): List<LimitDropDownItem> = map {
    // Items are matched by id; if no id matches, the list is returned unchanged.
    if (it.id == input.limit.id) {
        return@map input.limit
    } else {
        return@map it
    }
}
