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

class LimitsDebugTemplates {

    /**
     * Amounts here are strings, and "from" holds the value being changed away from. For example,
     * 100.0 moves to 200.0 while inProgress is true. The session entry uses bare whole numbers
     * with no currency format.
     */
    val debugPendingLimits = listOf(
        Limit(
            type = LimitType.WEEKLY_WAGER,
            from = "100.0",
            inProgress = true,
            value = "200.0"
        ),
        Limit(
            type = LimitType.DAILY_SESSION,
            from = "60",
            inProgress = true,
            value = "90"
        ),
    )

    /**
     * The ids 0 to 3 run in the same order these items are listed in screenData.limitItems.
     * Navigation is a lambda, so the target is produced each time it is invoked.
     */
    val wagerLimit = LimitItemViewData(
        id = 0,
        title = "Wager Limit",
        subtitle = "Set limits to your maximum wager",
        navigation = { LimitNavigation.ADD_LIMIT }
    )

    val singleWagerLimit = LimitItemViewData(
        id = 1,
        title = "Single Wager Limit",
        subtitle = "Set a limit to a maximum single wager",
        navigation = { LimitNavigation.ADD_LIMIT }
    )

    val depositLimit = LimitItemViewData(
        id = 2,
        title = "Deposit Limit",
        subtitle = "Set limits to your maximum deposit",
        navigation = { LimitNavigation.ADD_LIMIT }
    )

    val usageLimit = LimitItemViewData(
        id = 3,
        title = "Usage Limit",
        subtitle = "Set limits to your daily app usage",
        navigation = { LimitNavigation.ADD_LIMIT }
    )


    /**
     * completedPercentage is a 0..1 fraction, not 0..100: 0.0f draws an empty bar and 1.0f a full
     * one. This empty sample pairs 0.0f with LimitBarColor.NONE.
     */
    val emptyBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        resetPeriodTitle = "Daily",
        description = "Resets at 9:41am",
        displayValue = "$0.00",
        displayLimit = "$145.00",
        completedPercentage = 0.0f,
        color = LimitBarColor.NONE,
        navigation = { LimitNavigation.EDIT_LIMIT }
    )

    val greenBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        resetPeriodTitle = "Daily",
        description = "Resets at 9:41am",
        displayValue = "$65.00",
        displayLimit = "$145.00",
        completedPercentage = 0.25f,
        color = LimitBarColor.GREEN,
        navigation = { LimitNavigation.EDIT_LIMIT }
    )

    val orangeBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        resetPeriodTitle = "Weekly",
        description = "Resets Thursday at 3:40pm",
        displayValue = "$24,500.00",
        displayLimit = "$26,000.00",
        completedPercentage = 0.5f,
        color = LimitBarColor.ORANGE,
        navigation = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Once the limit is reached, displayValue carries a status text instead of an amount. This is
     * the only bar detail that sets expiredLimit, which is the notice for the pending new limit.
     */
    val redBarDetail = LimitDetailsItemViewData.StandardLimitDetailsItemViewData(
        id = 1,
        resetPeriodTitle = "Daily",
        description = "Resets at 3:40pm",
        displayValue = "Limit Reached",
        displayLimit = "$145.00",
        completedPercentage = 1.0f,
        color = LimitBarColor.RED,
        expiredLimit = "New $200.00 limit will be available in 24h",
        navigation = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * The simple variant carries only a value and a navigation callback, with no bar, color or
     * reset text.
     */
    val simpleItem = LimitDetailsItemViewData.SimpleLimitDetailsItemViewData(
        id = 2,
        displayValue = "$250.00",
        navigation = { LimitNavigation.EDIT_LIMIT }
    )

    /**
     * Property initializers run top to bottom, so the bar details and limit items must stay
     * declared above this. If this block were moved above them, it would read them before they are
     * set and capture nulls.
     */
    val screenData = LimitScreenData(
        screenTitle = "Limits",
        limitGroups = listOf(
            LimitGroupViewData(
                id = 0,
                title = "Wager Limit",
                limitDetails = listOf(
                    emptyBarDetail, greenBarDetail, orangeBarDetail, redBarDetail
                ),
                navigation = { LimitNavigation.ADD_LIMIT }
            ),
            LimitGroupViewData(
                id = 1,
                title = "Single wager limit",
                limitDetails = listOf(simpleItem),
                navigation = { LimitNavigation.ADD_LIMIT }
            ),
        ),
        limitItems = listOf(wagerLimit, singleWagerLimit, depositLimit, usageLimit),
        activityButton = ButtonTemplates().textOnlyActive("See all activity"),
    )

    /**
     * The arguments are positional: id, title, subtitle and a callback that returns Unit.
     * defaultResetPeriod equals the title of the first entry, "Daily".
     */
    val setLimitWager = SetLimitScreenViewData(
        title = "Set a wager limit",
        description = "Limits will reset at the same day or time as from when you create it. Editing limits may take 24h to be applied.",
        titleTags = "",
        resetPeriods = listOf(
            SetLimitItemViewData(0, "Daily", "Resets daily at 9:41AM", { Unit }),
            SetLimitItemViewData(1, "Monthly", "Resets monthly on the 15th at 9:41AM", { Unit }),
        ),
        type = LimitInputType.DOLLARS,
        defaultResetPeriod = "Daily"
    )

    /**
     * A single wager limit has no reset periods, so the list is empty. defaultResetPeriod then
     * holds the screen's label rather than one of the entries.
     */
    val setLimitSingleWager = SetLimitScreenViewData(
        title = "Set a single wager limit",
        description = "Limits will reset at the same day or time as from when you create it. Editing limits may take 24h to be applied.",
        titleTags = "",
        resetPeriods = emptyList(),
        type = LimitInputType.DOLLARS,
        defaultResetPeriod = "Single wager limit"
    )

    /**
     * This sample has no pending update, so expiredLimit is null and the action is DELETE. It
     * reuses the reached-limit bar: a 1.0f fraction shown in red.
     */
    val editDailyWagerLimit = EditLimitScreenViewData(
        title = "Edit you daily wager limit",
        description = "This will change the reset time to 9:41PM. Increasing values takes 24 hour to take place for security reasons.",
        action = LimitAction.DELETE,
        expiredLimit = null,
        timePeriod = "Limit reached",
        limitValue = "$145.00",
        completedPercentage = 1.0f,
        barColor = LimitBarColor.RED,
        initialLimitAmount = InitialLimitAmountViewData.DollarLimit(
            isAboveMinimum = true,
            initialInputLimitValue = 145.0f,
        ),
        cancelUpdateAction = LimitActionViewData.CancelUpdateAction(
            title = "Are you sure?",
            description = "Canceling your limit update will take effect immediately.",
            cancelActionText = "Cancel limit update",
            closeBannerActionText = "Keep limit update"
        )
    )

    /**
     * Compared with the DELETE sample, this one pairs CANCEL_UPDATE with a non-null expiredLimit
     * describing the pending value. Its cancelUpdateAction texts back the "Are you sure?" step.
     */
    val editDailyWagerLimitWithCancel = EditLimitScreenViewData(
        title = "Edit you daily wager limit",
        description = "This will change the reset time to 9:41PM. Increasing values takes 24 hour to take place for security reasons.",
        action = LimitAction.CANCEL_UPDATE,
        expiredLimit = "New $200.00 limit will be available in 24h",
        timePeriod = "Limit reached",
        limitValue = "$145.00",
        completedPercentage = 1.0f,
        barColor = LimitBarColor.RED,
        initialLimitAmount = InitialLimitAmountViewData.DollarLimit(
            isAboveMinimum = false,
            initialInputLimitValue = 145.0f,
        ),
        cancelUpdateAction = LimitActionViewData.CancelUpdateAction(
            title = "Are you sure?",
            description = "Canceling your limit update will take effect immediately.",
            cancelActionText = "Cancel limit update",
            closeBannerActionText = "Keep limit update"
        )
    )
    /**
     * The bar fraction matches the times shown: 1h42min is 102 of the 300 minutes in 5h, and 102 /
     * 300 = 0.34. The 5h limit is split into initialLimitHours = 5 and initialLimitMinutes = 0
     * rather than one number.
     */
    val editDailyTimeLimitWithCancel = EditLimitScreenViewData(
        title = "Edit you daily time limit",
        description = "This will change the reset time to 9:41PM. Increasing values takes 24 hour to take place for security reasons.",
        action = LimitAction.CANCEL_UPDATE,
        expiredLimit = "New 8 hour limit will be available in 24h",
        timePeriod = "1h42min",
        limitValue = "5h",
        completedPercentage = 0.34f,
        barColor = LimitBarColor.GREEN,
        initialLimitAmount = InitialLimitAmountViewData.TimeLimit(
            isAboveMinimum = false,
            initialLimitHours = 5,
            initialLimitMinutes = 0,
        ),
        cancelUpdateAction = LimitActionViewData.CancelUpdateAction(
            title = "Are you sure?",
            description = "Canceling your limit update will take effect immediately.",
            cancelActionText = "Cancel limit update",
            closeBannerActionText = "Keep limit update"
        )
    )

    /**
     * Approaching a limit uses ORANGE_ALERT, and reaching it uses RED_ALERT. An empty subtitle
     * means the notice has no second line.
     */
    val limitApproaching = LimitNotificationViewData(
        title = "You are getting close to your daily wager limit",
        subtitle = "You have $5.00 left to bet today",
        icon = LimitNotificationIcon.ORANGE_ALERT
    )
    val limitReached = LimitNotificationViewData(
        title = "Daily wager limit reached. You cannot place any more bets",
        subtitle = "",
        icon = LimitNotificationIcon.RED_ALERT
    )
    val sessionLimit = LimitNotificationViewData(
        title = "Daily usage limit",
        subtitle = "You have 1 minute before you are logged out",
        icon = LimitNotificationIcon.ORANGE_ALERT
    )
    /**
     * Banners run from session countdowns to wager and deposit notices. Each approaching notice is
     * followed by its reached counterpart.
     */
    val limitBanners = listOf(
        LimitNotificationViewData(
            title = "You have 5 minutes before you are logged out",
            subtitle = "",
            icon = LimitNotificationIcon.ORANGE_ALERT
        ),
        LimitNotificationViewData(
            title = "You have 1 minute before you are logged out",
            subtitle = "",
            icon = LimitNotificationIcon.ORANGE_ALERT
        ),
        LimitNotificationViewData(
            title = "You're close to hitting your daily wager limit",
            subtitle = "You have $5.00 left to bet today",
            icon = LimitNotificationIcon.ORANGE_ALERT
        ),
        LimitNotificationViewData(
            title = "Daily wager limit reached",
            subtitle = "You cannot place any more bets",
            icon = LimitNotificationIcon.RED_ALERT
        ),
        LimitNotificationViewData(
            title = "You're close to hitting your monthly deposit limit",
            subtitle = "You have $5.00 left to deposit this month",
            icon = LimitNotificationIcon.ORANGE_ALERT,
        ),
        LimitNotificationViewData(
            title = "Monthly deposit limit reached",
            subtitle = "You cannot make any more deposits",
            icon = LimitNotificationIcon.RED_ALERT,
        ),
    )

    /**
     * Both buttons start ENABLED, and PENDING_INCREASE marks an increase that still needs
     * confirming.
     */
    val limitConfirmation = LimitConfirmationViewData(
        title = "Review your new daily wager limit",
        description = "If confirmed, your daily limit will increase to $200 and " +
            "reset at 4:31 each day.",
        buttonList = listOf(
            LimitConfirmationButtonViewData(
                title = "Confirm new $200 limit",
                buttonState = LimitConfirmationButtonState.ENABLED
            ),
            LimitConfirmationButtonViewData(
                title = "Keep current $145 limit",
                buttonState = LimitConfirmationButtonState.ENABLED
            ),
        ),
        screenState = LimitConfirmationScreenState.ENABLED,
        screenType = LimitConfirmationScreenType.PENDING_INCREASE,
    )

    /**
     * The loading state marks only the confirm button LOADING and turns the whole screen DISABLED.
     * The keep button stays ENABLED, so only the screen state blocks it.
     */
    val limitConfirmationLoading = LimitConfirmationViewData(
        title = "Review your new daily wager limit",
        description = "If confirmed, your daily limit will increase to $200 and " +
            "reset at 4:31 each day.",
        buttonList = listOf(
            LimitConfirmationButtonViewData(
                title = "Confirm new $200 limit",
                buttonState = LimitConfirmationButtonState.LOADING
            ),
            LimitConfirmationButtonViewData(
                title = "Keep current $145 limit",
                buttonState = LimitConfirmationButtonState.ENABLED
            ),
        ),
        screenState = LimitConfirmationScreenState.DISABLED,
        screenType = LimitConfirmationScreenType.PENDING_INCREASE,
    )

    /**
     * The success and failure screens each offer one ENABLED button. They differ only in
     * screenType and text.
     */
    val limitConfirmationSuccessful = LimitConfirmationViewData(
        title = "Limit successfully updated",
        description = "Your daily wager limit is now set to $200.",
        buttonList = listOf(
            LimitConfirmationButtonViewData(
                title = "Done",
                buttonState = LimitConfirmationButtonState.ENABLED
            )
        ),
        screenState = LimitConfirmationScreenState.ENABLED,
        screenType = LimitConfirmationScreenType.SUCCESS_INCREASE,
    )

    val limitConfirmationError = LimitConfirmationViewData(
        title = "Something went wrong...",
        description = "Try again later through the limits widget in your account page.",
        buttonList = listOf(
            LimitConfirmationButtonViewData(
                title = "Back",
                buttonState = LimitConfirmationButtonState.ENABLED
            )
        ),
        screenState = LimitConfirmationScreenState.ENABLED,
        screenType = LimitConfirmationScreenType.FAILURE,
    )
}
