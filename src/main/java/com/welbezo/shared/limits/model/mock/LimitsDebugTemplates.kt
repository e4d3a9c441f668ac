/*
 * Holds fixed sample view data for the limits feature: domain Limit entries, list items, detail
 * rows with progress bars, set and edit screens, notification banners and confirmation screens.
 * Everything is an instance val with no methods or mutable state, so each object is built once
 * when the class is constructed. screenData reuses the item and detail vals declared above it, and
 * class properties initialize in declaration order, so those vals must stay above it. Navigation
 * lambdas return only LimitNavigation constants: ADD_LIMIT for list and group entries, EDIT_LIMIT
 * for detail rows. The confirmation samples cover four steps: ready, loading, success and failure.
 */
package com.welbezo.shared.limits.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.LimitAction
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.shared.limits.model.LimitBarColor
import com.welbezo.shared.limits.model.LimitConfirmationButtonState
import com.welbezo.shared.limits.model.LimitConfirmationButtonViewData
import com.welbezo.shared.limits.model.LimitConfirmationScreenState
import com.welbezo.shared.limits.model.LimitConfirmationScreenType
import com.welbezo.shared.limits.model.LimitConfirmationViewData
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitGroupViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.LimitNotificationIcon
import com.welbezo.shared.limits.model.LimitNotificationViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.model.SetLimitItemViewData
import com.welbezo.shared.limits.model.SetLimitScreenViewData

/**
 * Takes no constructor arguments; each instance builds its own copies of every list and view
 * object below, including a fresh ButtonTemplates for the history button.
 */
class LimitsDebugTemplates {

    /**
     * Amounts here are strings, and value holds the amount being changed away from. For example,
     * 100.0 moves to the pending 200.0 while hasPending is true. The session entry uses bare whole numbers
     * with no currency format.
     */
    val debugPendingLimits = listOf(
        Limit(
            type = LimitType.WEEKLY_WAGER,
            value = "100.0",
            hasPending = true,
            pendingAmount = "200.0"
        ),
        Limit(
            type = LimitType.DAILY_SESSION,
            value = "60",
            hasPending = true,
            pendingAmount = "90"
        ),
    )

    /**
     * The ids 0 to 3 run in the same order these items are listed in screenData.limits.
     * Navigation is a lambda, so the target is produced each time it is invoked.
     */
    val wagerLimit = LimitItemViewData(
        id = 0,
        title = "Wager Limit",
        description = "Set limits to your maximum wager",
        navigate = { LimitNavigation.ADD_LIMIT }
    )

    /**
     * Second entry in screenData.limits with id 1, and the same ADD_LIMIT target as the others.
     * The four list items differ only in id, title and description.
     */
    val singleWagerLimit = LimitItemViewData(
        id = 1,
        title = "Single Wager Limit",
        description = "Set a limit to a maximum single wager",
        navigate = { LimitNavigation.ADD_LIMIT }
    )

    /**
     * Entry with id 2. screenData.groups has no group for deposits, only wager and single wager
     * groups, so this sample appears only in the limits list.
     */
    val depositLimit = LimitItemViewData(
        id = 2,
        title = "Deposit Limit",
        description = "Set limits to your maximum deposit",
        navigate = { LimitNavigation.ADD_LIMIT }
    )

    /**
     * Last list entry with id 3. Like the other three, its navigate lambda returns ADD_LIMIT and
     * takes no input.
     */
    val usageLimit = LimitItemViewData(
        id = 3,
        title = "Usage Limit",
        description = "Set limits to your daily app usage",
        navigate = { LimitNavigation.ADD_LIMIT }
    )


    /**
     * progress is a 0..1 fraction, not 0..100: 0.0f draws an empty bar and 1.0f a full
     * one. This empty sample pairs 0.0f with LimitBarColor.NONE.
     */
    val emptyBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        title = "Daily",
        description = "Resets at 9:41am",
        leftText = "$0.00",
        rightText = "$145.00",
        progress = 0.0f,
        barColor = LimitBarColor.NONE,
        navigate = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Partly used sample: a 0.25f fraction drawn green. It shares id 1, the title "Daily" and
     * rightText "$145.00" with the empty and red samples, so only the amounts, fraction and colour
     * change between them.
     */
    val greenBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        title = "Daily",
        description = "Resets at 9:41am",
        leftText = "$65.00",
        rightText = "$145.00",
        progress = 0.25f,
        barColor = LimitBarColor.GREEN,
        navigate = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Middle step of the bar samples: a 0.5f fraction drawn orange, with a weekly title and reset
     * text instead of daily. Both sides carry comma-grouped amounts, so the text fields must hold
     * longer strings than the daily samples use.
     */
    val orangeBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        title = "Weekly",
        description = "Resets Thursday at 3:40pm",
        leftText = "$24,500.00",
        rightText = "$26,000.00",
        progress = 0.5f,
        barColor = LimitBarColor.ORANGE,
        navigate = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Once the limit is reached, leftText carries a status text instead of an amount. This is
     * the only bar detail that sets limitAlert, which is the notice for the pending new limit.
     */
    val redBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        title = "Daily",
        description = "Resets at 3:40pm",
        leftText = "Limit Reached",
        rightText = "$145.00",
        progress = 1.0f,
        barColor = LimitBarColor.RED,
        limitAlert = "New $200.00 limit will be available in 24h",
        navigate = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Uses the Simple variant, which takes only an id, an amount string and navigation: no title,
     * bar, fraction or colour. It is the only item in the single wager group of screenData, and
     * like the bar rows it navigates to EDIT_LIMIT.
     */
    val simpleItem = LimitDetailsItemViewData.SimpleLimitDetailsItemViewData(
        id = 2,
        amount = "$250.00",
        navigate = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Groups and items run in a fixed order. The first group lists the bar samples by rising
     * fraction, 0.0f, 0.25f, 0.5f and 1.0f, which shows the colours NONE, GREEN, ORANGE and RED in
     * turn. The group's navigate lambda returns ADD_LIMIT while each row inside returns
     * EDIT_LIMIT, so tapping the header and tapping a row lead to different targets. The history
     * button is a text-only active button built from the given label.
     */
    val screenData = LimitScreenData(
        title = "Limits",
        groups = listOf(
            LimitGroupViewData(
                id = 0,
                title = "Wager Limit",
                items = listOf(
                    emptyBarDetail, greenBarDetail, orangeBarDetail, redBarDetail
                ),
                navigate = { LimitNavigation.ADD_LIMIT }
            ),
            LimitGroupViewData(
                id = 1,
                title = "Single wager limit",
                items = listOf(simpleItem),
                navigate = { LimitNavigation.ADD_LIMIT }
            ),
        ),
        limits = listOf(wagerLimit, singleWagerLimit, depositLimit, usageLimit),
        limitsHistoryTextButton = ButtonTemplates().textOnlyActive("See all activity"),
    )

    /**
     * The arguments are positional: id, title, subtitle and a callback that returns Unit.
     * groupTitle equals the title of the first entry, "Daily".
     */
    val setLimitWager = SetLimitScreenViewData(
        title = "Set a wager limit",
        subTitle = "Limits will reset at the same day or time as from when you create it. Editing limits may take 24h to be applied.",
        editSubTitle = "",
        limits = listOf(
            SetLimitItemViewData(0, "Daily", "Resets daily at 9:41AM", { Unit }),
            SetLimitItemViewData(1, "Monthly", "Resets monthly on the 15th at 9:41AM", { Unit }),
        ),
        inputType = LimitInputType.DOLLARS,
        groupTitle = "Daily"
    )

    /**
     * A single wager limit has no reset periods, so the list is empty. groupTitle then
     * holds the screen's label rather than one of the entries.
     */
    val setLimitSingleWager = SetLimitScreenViewData(
        title = "Set a single wager limit",
        subTitle = "Limits will reset at the same day or time as from when you create it. Editing limits may take 24h to be applied.",
        editSubTitle = "",
        limits = emptyList(),
        inputType = LimitInputType.DOLLARS,
        groupTitle = "Single wager limit"
    )

    /**
     * This sample has no pending update, so alert is null and the action is DELETE. It
     * reuses the reached-limit bar: a 1.0f fraction shown in red.
     */
    val editDailyWagerLimit = EditLimitScreenViewData(
        title = "Edit you daily wager limit",
        subTitle = "This will change the reset time to 9:41PM. Increasing values takes 24 hour to take place for security reasons.",
        action = LimitAction.DELETE,
        alert = null,
        leftProgress = "Limit reached",
        rightProgress = "$145.00",
        progress = 1.0f,
        barColor = LimitBarColor.RED,
        initialLimit = InitialLimitAmountViewData.DollarLimit(
            editable = true,
            amount = 145.0f,
        ),
        actionViewData = LimitActionViewData.DeleteAction(
            title = "Are you sure?",
            subTitle = "Deleting your limit will take effect immediately.",
            confirmButtonText = "Delete limit",
            keepButtonText = "Keep limit"
        )
    )

    /**
     * Compared with the DELETE sample, this one pairs CANCEL_UPDATE with a non-null alert
     * describing the pending value. Its actionViewData texts back the "Are you sure?" step.
     */
    val editDailyWagerLimitWithCancel = EditLimitScreenViewData(
        title = "Edit you daily wager limit",
        subTitle = "This will change the reset time to 9:41PM. Increasing values takes 24 hour to take place for security reasons.",
        action = LimitAction.CANCEL_UPDATE,
        alert = "New $200.00 limit will be available in 24h",
        leftProgress = "Limit reached",
        rightProgress = "$145.00",
        progress = 1.0f,
        barColor = LimitBarColor.RED,
        initialLimit = InitialLimitAmountViewData.DollarLimit(
            editable = false,
            amount = 145.0f,
        ),
        actionViewData = LimitActionViewData.CancelUpdateAction(
            title = "Are you sure?",
            subTitle = "Canceling your limit update will take effect immediately.",
            confirmButtonText = "Cancel limit update",
            keepButtonText = "Keep limit update"
        )
    )
    /**
     * The bar fraction matches the times shown: 1h42min is 102 of the 300 minutes in 5h, and 102 /
     * 300 = 0.34. The 5h limit is split into hours = 5 and minutes = 0
     * rather than one number.
     */
    val editDailyTimeLimitWithCancel = EditLimitScreenViewData(
        title = "Edit you daily time limit",
        subTitle = "This will change the reset time to 9:41PM. Increasing values takes 24 hour to take place for security reasons.",
        action = LimitAction.CANCEL_UPDATE,
        alert = "New 8 hour limit will be available in 24h",
        leftProgress = "1h42min",
        rightProgress = "5h",
        progress = 0.34f,
        barColor = LimitBarColor.GREEN,
        initialLimit = InitialLimitAmountViewData.TimeLimit(
            editable = false,
            hours = 5,
            minutes = 0,
        ),
        actionViewData = LimitActionViewData.CancelUpdateAction(
            title = "Are you sure?",
            subTitle = "Canceling your limit update will take effect immediately.",
            confirmButtonText = "Cancel limit update",
            keepButtonText = "Keep limit update"
        )
    )

    /**
     * Warning sample shown before a limit is hit. The orange icon marks it as a warning, and the
     * subTitle gives the amount still left.
     */
    val limitApproaching = LimitNotificationViewData(
        title = "You are getting close to your daily wager limit",
        subTitle = "You have $5.00 left to bet today",
        icon = LimitNotificationIcon.ORANGE_ALERT
    )
    /**
     * Blocked state. The whole message sits in the title with an empty subTitle and the red icon.
     * In limitBanners the same wording is split over title and subTitle instead.
     */
    val limitReached = LimitNotificationViewData(
        title = "Daily wager limit reached. You cannot place any more bets",
        subTitle = "",
        icon = LimitNotificationIcon.RED_ALERT
    )
    /**
     * Session countdown sample. It uses the orange warning icon even though logout follows,
     * because the limit has not yet run out.
     */
    val sessionLimit = LimitNotificationViewData(
        title = "Daily usage limit",
        subTitle = "You have 1 minute before you are logged out",
        icon = LimitNotificationIcon.ORANGE_ALERT
    )
    /**
     * Six banners in pairs: two session countdowns, then wager near and reached, then deposit near
     * and reached. Only the two reached entries use RED_ALERT; the other four use ORANGE_ALERT.
     * The countdown entries have empty subTitles, and the others put the detail in the subTitle.
     */
    val limitBanners = listOf(
        LimitNotificationViewData(
            title = "You have 5 minutes before you are logged out",
            subTitle = "",
            icon = LimitNotificationIcon.ORANGE_ALERT
        ),
        LimitNotificationViewData(
            title = "You have 1 minute before you are logged out",
            subTitle = "",
            icon = LimitNotificationIcon.ORANGE_ALERT
        ),
        LimitNotificationViewData(
            title = "You're close to hitting your daily wager limit",
            subTitle = "You have $5.00 left to bet today",
            icon = LimitNotificationIcon.ORANGE_ALERT
        ),
        LimitNotificationViewData(
            title = "Daily wager limit reached",
            subTitle = "You cannot place any more bets",
            icon = LimitNotificationIcon.RED_ALERT
        ),
        LimitNotificationViewData(
            title = "You're close to hitting your monthly deposit limit",
            subTitle = "You have $5.00 left to deposit this month",
            icon = LimitNotificationIcon.ORANGE_ALERT,
        ),
        LimitNotificationViewData(
            title = "Monthly deposit limit reached",
            subTitle = "You cannot make any more deposits",
            icon = LimitNotificationIcon.RED_ALERT,
        ),
    )

    /**
     * Review step for an increase, the first of four confirmation samples. Its $200 new and $145
     * current amounts match the red bar detail and the edit samples. Both buttons and the screen
     * are ENABLED, so either choice can be made, and the type is PENDING_INCREASE.
     */
    val limitConfirmation = LimitConfirmationViewData(
        title = "Review your new daily wager limit",
        subTitle = "If confirmed, your daily limit will increase to $200 and " +
            "reset at 4:31 each day.",
        buttons = listOf(
            LimitConfirmationButtonViewData(
                text = "Confirm new $200 limit",
                state = LimitConfirmationButtonState.ENABLED
            ),
            LimitConfirmationButtonViewData(
                text = "Keep current $145 limit",
                state = LimitConfirmationButtonState.ENABLED
            ),
        ),
        state = LimitConfirmationScreenState.ENABLED,
        type = LimitConfirmationScreenType.PENDING_INCREASE,
    )

    /**
     * Same text and type as limitConfirmation. Only the confirm button moves to LOADING while the
     * keep button stays ENABLED, and the screen state becomes DISABLED. Comparing the two samples
     * shows which fields change while a request is in flight.
     */
    val limitConfirmationLoading = LimitConfirmationViewData(
        title = "Review your new daily wager limit",
        subTitle = "If confirmed, your daily limit will increase to $200 and " +
            "reset at 4:31 each day.",
        buttons = listOf(
            LimitConfirmationButtonViewData(
                text = "Confirm new $200 limit",
                state = LimitConfirmationButtonState.LOADING
            ),
            LimitConfirmationButtonViewData(
                text = "Keep current $145 limit",
                state = LimitConfirmationButtonState.ENABLED
            ),
        ),
        state = LimitConfirmationScreenState.DISABLED,
        type = LimitConfirmationScreenType.PENDING_INCREASE,
    )

    /**
     * Result after a confirmed increase. It has a single Done button, the screen is back to
     * ENABLED, and the type is SUCCESS_INCREASE. The subTitle repeats the $200 figure from the
     * review step.
     */
    val limitConfirmationSuccessful = LimitConfirmationViewData(
        title = "Limit successfully updated",
        subTitle = "Your daily wager limit is now set to $200.",
        buttons = listOf(
            LimitConfirmationButtonViewData(
                text = "Done",
                state = LimitConfirmationButtonState.ENABLED
            )
        ),
        state = LimitConfirmationScreenState.ENABLED,
        type = LimitConfirmationScreenType.SUCCESS_INCREASE,
    )

    /**
     * Failure result: the type is FAILURE, with one enabled Back button and an ENABLED screen.
     * Unlike the other confirmation samples, no amounts appear, so the text does not depend on the
     * limit being changed.
     */
    val limitConfirmationError = LimitConfirmationViewData(
        title = "Something went wrong...",
        subTitle = "Try again later through the limits widget in your account page.",
        buttons = listOf(
            LimitConfirmationButtonViewData(
                text = "Back",
                state = LimitConfirmationButtonState.ENABLED
            )
        ),
        state = LimitConfirmationScreenState.ENABLED,
        type = LimitConfirmationScreenType.FAILURE,
    )
}
