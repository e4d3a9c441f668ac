package com.welbezo.shared.limits.model

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.constants.ValidStates
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSubType
import com.welbezo.shared.timeout.TimeoutInputActions

/**
 * A one-day span reads as "24 hour(s)" rather than "1 day"; plural only picks between the singular
 * and plural wording.
 */
fun getExpandedRangeString(days: Int, plural: Boolean): String =
    if (days == 1) {
        if (plural) "24 hours" else "24 hour"
    } else {
        if (plural) LimitsConstants.xDaysString(days) else LimitsConstants.xDayString(days)
    }

/**
 * The span is the larger of minimum and the type's days. For example, WEEKLY with minimum 10 gives
 * 10 days, and MONTHLY with 0 gives 30.
 */
fun LimitSubType.getExpandedRangeString(minimum: Int = 0, plural: Boolean): String {
    return getExpandedRangeString(
        kotlin.math.max(
            minimum,
            when (this) {
                LimitSubType.DAILY -> 1
                LimitSubType.WEEKLY -> 7
                LimitSubType.MONTHLY -> 30
                // NONE falls back to one day, so it renders as 24 hours.
                LimitSubType.NONE -> 1
            }
        ),
        plural
    )
}

fun LimitSubType.getItemTitleFromType(): String {
    return when (this) {
        LimitSubType.NONE -> ""
        LimitSubType.DAILY -> "Daily"
        LimitSubType.WEEKLY -> "Weekly"
        LimitSubType.MONTHLY -> "Monthly"
    }
}

/**
 * A state code missing from ValidStates.states inserts nothing via orEmpty. Confirm emits
 * BottomSheetAcknowledged and Cancel emits BottomSheetDismissed.
 */
fun getTimeoutBottomSheet(
    actions: LimitsDomainActions
): BottomSheetViewData<TimeoutInputActions, TimeoutInputActions> = BottomSheetViewData(
    title = TextItemViewData(
        text = "Confirm timeout",
        typography = Typography.H5
    ),
    message = TextItemViewData(
        text = "Per #<state> state regulations, if you enable a 90+ day timeout, you will be added to the state exclusion list for the duration of your timeout. You will not be able to use Acme Wagers or any other gaming app for the duration of your timeout."
            .replace("#<state>", ValidStates.states[actions.stateOperatingCode].orEmpty()),
        typography = Typography.P2
    ),
    confirmButtonTemplate = ButtonTemplates()
        .active("Confirm timeout")
        .withAction(TimeoutInputActions.BottomSheetAcknowledged),
    denyButtonTemplate = ButtonTemplates()
        .textOnlyActive("Cancel")
        .withAction(TimeoutInputActions.BottomSheetDismissed),
    denyAllowed = true
)
