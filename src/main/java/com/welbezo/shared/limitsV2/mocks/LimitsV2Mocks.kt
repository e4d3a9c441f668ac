/*
 * Fixed sample view data for the limits V2 screens: the limits list, single limit rows, the
 * edit-limit screen and the add-limit flow. Each sample is a val inside a nested object and is
 * built once. Samples link by reference: CommonLimitsViewDataMocks items feed rows in
 * LimitDetailsItemViewMocks, and those rows feed the Wager Limits group in LimitsScreenV2Mocks, so
 * an edit lower down shows up in every screen built on it. Buttons come from ButtonTemplates and
 * are bound to an input action through withAction, so each sample carries the action a tap would
 * dispatch. Each nested object is its own singleton, set up on first use, so one object can read
 * vals from an object declared below it; inside a single object, a val that read a later val of
 * that same object would get null.
 */
package com.welbezo.shared.limitsV2.mocks

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.limits.model.InitialLimitAmountViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.AddLimitContent
import com.welbezo.shared.limitsV2.model.AddLimitItemViewData
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitGroupViewDataV2
import com.welbezo.shared.limitsV2.model.LimitItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitScreenViewData

/**
 * Only a namespace. It holds no state of its own, just the nested sample objects, which are
 * grouped by the screen or building block they feed.
 */
object LimitsV2Mocks {

    /**
     * Progress-row data of type CommonLimitDetailsItemViewData, reused by the standard detail
     * rows. The samples here differ in how they pass arguments, so read each one against the
     * constructor's parameter order.
     */
    object CommonLimitsViewDataMocks {
        /**
         * The first argument is passed by position and the rest by name, so only the title depends
         * on parameter order. The progress value is 0.25 here, against 0.45 in monthlyOperator and
         * 0 in the edit-screen samples. standardItem refers to this val directly, so any change
         * here reaches that row and the limits screen sample.
         */
        val dailyDeposit = CommonLimitDetailsItemViewData(
            TextItemViewData("Daily", typography = Typography.P2),
            description = TextItemViewData("Resets every 24 hours at 10:00am", typography = Typography.P2),
            leftText = TextItemViewData("$0.00", typography = Typography.P3_SemiBold),
            rightText = TextItemViewData("$5,0000.00", typography = Typography.P3_SemiBold),
            progress = .25f,
            barColor = "#B7FF59",
        )

        /**
         * Every argument is passed by position: the title, an INFO icon at 14.0, then three
         * TextItemViewData values and the named progress and colour. Several slots share the type
         * TextItemViewData. If the constructor's parameter order changed, these values would move
         * to other fields without a compile error. Switching to named arguments, as in
         * dailyDeposit, avoids that. standardItemMonthlyOperator wraps this value.
         */
        val monthlyOperator = CommonLimitDetailsItemViewData(
            TextItemViewData("Monthly - Safety limit", typography = Typography.P2),
            IconViewData.Local(CommonIcon.INFO, IconDimensions(14.0)),
            TextItemViewData("", typography = Typography.P2),
            TextItemViewData("$0.00", typography = Typography.P3_SemiBold),
            TextItemViewData("$5,0000.00", typography = Typography.P3_SemiBold),
            progress = .45f,
            barColor = "#B7FF59",
        )

        /**
         * This is dailyDeposit with a limitAlert added. The other fields are repeated
         * rather than derived, so keep them in step by hand.
         */
        val dailyDepositWithAlert = CommonLimitDetailsItemViewData(
            TextItemViewData("Daily", typography = Typography.P2),
            description = TextItemViewData("Resets every 24 hours at 10:00am", typography = Typography.P2),
            leftText = TextItemViewData("$0.00", typography = Typography.P3_SemiBold),
            rightText = TextItemViewData("$5,0000.00", typography = Typography.P3_SemiBold),
            progress = .25f,
            barColor = "#B7FF59",
            limitAlert = TextGroupViewData(
                text = "Confirm or cancel your limit deletion".asTextItemViewData(typography = Typography.P3),
                startIcon = IconViewData.Local(CommonIcon.ORANGE_ALERT)
            ),
        )
    }

    /**
     * Samples of the whole limits screen. They are assembled from detail rows defined in
     * LimitDetailsItemViewMocks.
     */
    object LimitsScreenV2Mocks {
        /**
         * One group with id "1" holds two rows, standardItem and standardItemMonthlyOperator,
         * taken by reference. It also has a "+ Add limit" button bound to
         * LimitsV2InputActions.AddLimit. Under the "Add more" title, two LimitItemViewDataV2
         * entries with ids "1" and "2" each carry their own AddLimit action, and the history text
         * button dispatches LimitHistoryPressed. The group list and the limits list are separate,
         * so the same ids can appear in both. The name says the screen has no limits, yet the
         * group is filled from the row samples.
         */
        val limitsScreenWithNoLimits = LimitScreenViewData(
            title = "Limits".asTextItemViewData(typography = Typography.H3_SemiBold),
            groups = listOf(
                LimitGroupViewDataV2(
                    "1",
                    title = TextItemViewData("Wager Limits", typography = Typography.H4),
                    items = listOf(
                        LimitDetailsItemViewMocks.standardItem,
                        LimitDetailsItemViewMocks.standardItemMonthlyOperator,
                    ),
                    addLimitButton = ButtonTemplates().textOnlyActive("+ Add limit").withAction(LimitsV2InputActions.AddLimit(""))
                )
            ),
            limitsSectionTitle = "Add more".asTextItemViewData(typography = Typography.P3),
            limits = listOf(
                LimitItemViewDataV2("1", TextItemViewData("Single Wager limit", typography = Typography.P2), TextItemViewData("Set a limit to a maximum single wager", typography = Typography.P3), LimitsV2InputActions.AddLimit("")),
                LimitItemViewDataV2("2", TextItemViewData("Wager limit", typography = Typography.P2), TextItemViewData("Set time-based wager limits", typography = Typography.P3), LimitsV2InputActions.AddLimit("")),
            ),
            limitsHistoryTextButton = ButtonTemplates().textOnlyActive("See all activity").withAction(
                LimitsV2InputActions.LimitHistoryPressed
            ),
        )
    }

    /**
     * Row samples in the two shapes of LimitDetailsItemViewDataV2. SimpleLimitDetailsItemViewData
     * takes an amount text directly. StandardLimitDetailsItemViewData wraps a
     * CommonLimitDetailsItemViewData as limitsData. The ids "1" to "4" are unique only within this
     * object.
     */
    object LimitDetailsItemViewMocks {

        /**
         * The smallest simple row: an amount, an EditLimit action, and an "Edit" label with a
         * RIGHT_CARET end icon. The alert and the confirm and cancel buttons are not passed, so
         * those fields take the defaults the constructor gives them.
         */
        val simpleItem = LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData(
            "1",
            amount = TextItemViewData("$200.00", typography = Typography.P2),
            editAction = LimitsV2InputActions.EditLimit(""),
            editText = TextGroupViewData(text = "Edit".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"), endIcon = IconViewData.Local(CommonIcon.RIGHT_CARET)),
        )

        /**
         * A simple row in its pending-update state. It has an alert with an ORANGE_ALERT start
         * icon, a confirm button dispatching ConfirmLimit and a cancel button dispatching
         * CancelLimit. Both buttons use GREEDY_WIDTH_MEDIUM_HEIGHT, but the layout goes in under
         * different parameter names: buttonLayout for active and layoutInfo for textOnlyActive.
         * Renaming one of them breaks only that call.
         */
        val simpleItemWithButtons = LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData(
            "2",
            amount = TextItemViewData("$200.00", typography = Typography.P2),
            limitAlert = TextGroupViewData(text = TextItemViewData("You have a pending limit update"), startIcon = IconViewData.Local(CommonIcon.ORANGE_ALERT)),
            confirmLimitUpdateButton = ButtonTemplates().active("Confirm limit deletion", buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT).withAction(LimitsV2InputActions.ConfirmLimit("")),
            cancelLimitUpdateButton = ButtonTemplates().textOnlyActive("Cancel limit deletion", layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT).withAction(LimitsV2InputActions.CancelLimit("")),
            editAction = LimitsV2InputActions.EditLimit(""),
            editText = TextGroupViewData(text = "Edit".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"), endIcon = IconViewData.Local(CommonIcon.RIGHT_CARET)),
        )

        /**
         * The limitsData here come from CommonLimitsViewDataMocks, so editing dailyDeposit also
         * changes this item. Through standardItem, it also changes the Wager Limits group in
         * limitsScreenWithNoLimits.
         */
        val standardItem = LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData(
            "3",
            limitsData = CommonLimitsViewDataMocks.dailyDeposit,
            editAction = LimitsV2InputActions.EditLimit(""),
            editText = TextGroupViewData(text = "Edit".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"), endIcon = IconViewData.Local(CommonIcon.RIGHT_CARET))
        )

        /**
         * A standard row wrapping monthlyOperator. It is the only row here whose edit action is
         * NoAction, and its edit label is a TextGroupViewData with no start or end icon. That sets
         * it apart from the "Edit" plus caret label on the other three rows.
         */
        val standardItemMonthlyOperator = LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData(
            "4",
            limitsData = CommonLimitsViewDataMocks.monthlyOperator,
            editAction = LimitsV2InputActions.NoAction,
            editText = TextGroupViewData(text = TextItemViewData(""))
        )
    }

    /**
     * Samples of the edit-limit screen. Three variants cover the plain, pending-update and error
     * cases, and all of them fill every constructor field explicitly.
     */
    object EditLimitScreenV2Mocks {
        /**
         * A time-based edit screen. Its limitsData has the texts "0h0min" and "23h" and a progress
         * of 0, and its starting value is InitialLimitAmountViewData.TimeLimit(true, 12, 0). Both
         * alert and error are null. The "Delete limit" button, with a TRASH_CAN icon, dispatches
         * EditLimitsInputActions.CancelLimitUpdate, the same action that "Cancel update"
         * dispatches in withPendingUpdate. "Set limit" uses the active template and dispatches
         * SetLimit. withError repeats these fields, so change both together.
         */
        val standardScreen = EditLimitScreenViewDataV2(
            title = "Edit your daily session limit".asTextItemViewData(typography = Typography.H3_SemiBold),
            subTitle = "This will change the reset time to 11:46am. Increasing values takes 7 days to take place for security reasons".asTextItemViewData(
                typography = Typography.P3),
            alert = null,
            limitsData = CommonLimitDetailsItemViewData(
                leftText = "0h0min".asTextItemViewData(typography = Typography.P2),
                rightText = "23h".asTextItemViewData(typography = Typography.P2),
                progress = 0f,
                barColor = "#00FFFFFF",
            ),
            initialLimit = InitialLimitAmountViewData.TimeLimit(true, 12,0),
            actionButton = ButtonTemplates().textOnlyActive(
                "Delete limit",
                iconViewData = IconViewData.Local(CommonIcon.TRASH_CAN),
                typography = Typography.P2,
            ).withAction(EditLimitsInputActions.CancelLimitUpdate),
            buttonWithAction = ButtonTemplates().active("Set limit").withAction(EditLimitsInputActions.SetLimit),
            error = null,
        )

        /**
         * The 2000f passed to DollarLimit matches the "$2,000.00" shown as the limitsData value.
         * Change both together or the sample shows one amount while starting from another. Set
         * limit uses the inactive template here, unlike the active one in standardScreen.
         */
        val withPendingUpdate = EditLimitScreenViewDataV2(
            title = "Edit your weekly wager limit".asTextItemViewData(typography = Typography.H3_SemiBold),
            subTitle = "This will change the reset time to 11:46am. Increasing values takes 7 days to take place for security reasons".asTextItemViewData(
                typography = Typography.P3),
            alert = "New $3,000.00 limit will be availalbe on Jul 18, 2024 at 5:09pm".asTextItemViewData(typography = Typography.P3),
            limitsData = CommonLimitDetailsItemViewData(
                leftText = "$0.00".asTextItemViewData(typography = Typography.P2),
                rightText = "$2,000.00".asTextItemViewData(typography = Typography.P2),
                progress = 0f,
                barColor = "#00FFFFFF",
            ),
            initialLimit = InitialLimitAmountViewData.DollarLimit(false, 2000f),
            actionButton = ButtonTemplates().textOnlyActive(
                "Cancel update",
                iconViewData = IconViewData.Local(CommonIcon.GRAY_X_NO_CIRCLE),
                typography = Typography.P2,
            ).withAction(EditLimitsInputActions.CancelLimitUpdate),
            buttonWithAction = ButtonTemplates().inactive("Set limit").withAction(EditLimitsInputActions.SetLimit),
            error = null,
        )

        /**
         * This is standardScreen with the same field values, plus an error box.
         * When a shared field changes in one, change it in the other too, so the only difference
         * stays the banner.
         */
        val withError = EditLimitScreenViewDataV2(
            title = "Edit your daily session limit".asTextItemViewData(typography = Typography.H3_SemiBold),
            subTitle = "This will change the reset time to 11:46am. Increasing values takes 7 days to take place for security reasons".asTextItemViewData(
                typography = Typography.P3),
            alert = null,
            limitsData = CommonLimitDetailsItemViewData(
                leftText = "0h0min".asTextItemViewData(typography = Typography.P2),
                rightText = "23h".asTextItemViewData(typography = Typography.P2),
                progress = 0f,
                barColor = "#00FFFFFF",
            ),
            initialLimit = InitialLimitAmountViewData.TimeLimit(true, 12,0),
            actionButton = ButtonTemplates().textOnlyActive(
                "Delete limit",
                iconViewData = IconViewData.Local(CommonIcon.TRASH_CAN),
                typography = Typography.P2,
            ).withAction(EditLimitsInputActions.CancelLimitUpdate),
            buttonWithAction = ButtonTemplates().active("Set limit").withAction(EditLimitsInputActions.SetLimit),
            error = NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData(
                    "Something went wrong, please try again",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING),
            ),
        )
    }

    /**
     * Samples of the add-limit flow: one screen to choose the limit type, then input screens for a
     * dollar amount or a time. All of them pass error as null except addLimitWithError.
     */
    object AddLimitsMocks {
        /**
         * This is the first step, choosing the limit type. It uses a Close button and has no
         * button, because each row dispatches its own LimitTypeSelected. The later
         * steps switch to a Back button.
         */
        val standardSelectionScreen = AddLimitsScreenViewData(
            navigationButtonViewData = NavigationButtonViewData.Close(
                AddLimitsInputActions.ClosePressed
            ),
            title = "Set a deposit limit".asTextItemViewData(
                typography = Typography.H3_SemiBold
            ),
            subTitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            content = AddLimitContent.LimitTypeSelection(
                listOf(
                    AddLimitItemViewData(
                        "1",
                        "Daily".asTextItemViewData(typography = Typography.P2_SemiBold),
                        "Resets every 24 hours at 10:00am".asTextItemViewData(typography = Typography.P2),
                        AddLimitsInputActions.LimitTypeSelected("DAILY")
                    ),
                    AddLimitItemViewData(
                        "2",
                        "Weekly".asTextItemViewData(typography = Typography.P2_SemiBold),
                        "Resets every 7 days at 10:00am".asTextItemViewData(typography = Typography.P2),
                        AddLimitsInputActions.LimitTypeSelected("WEEKLY")
                    ),
                    AddLimitItemViewData(
                        "3",
                        "Monthly".asTextItemViewData(typography = Typography.P2_SemiBold),
                        "Resets every 30 days at 10:00am".asTextItemViewData(typography = Typography.P2),
                        AddLimitsInputActions.LimitTypeSelected("MONTHLY")
                    ),
                )
            ),
            button = null,
            error = null,
        )

        /**
         * The input step for a dollar amount. Its content is AddLimitContent.AddLimit with
         * LimitInputType.DOLLARS and a reset note, and the navigation button is Back, bound to
         * BackPressed. The "Add limit" button dispatches AddLimitsInputActions.AddLimit, which
         * takes no argument. Don't confuse it with LimitsV2InputActions.AddLimit on the limits
         * screen, which takes a string.
         */
        val addLimitDollars = AddLimitsScreenViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(
                AddLimitsInputActions.BackPressed
            ),
            title = "Set a daily deposit limit".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subTitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3, textColor = "#BFFFFFFF"
            ),
            content = AddLimitContent.AddLimit(
                LimitInputType.DOLLARS,
                "Resets every 24 hours at 12:00pm".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
            ),
            button = ButtonTemplates().active("Add limit").withAction(AddLimitsInputActions.AddLimit),
            error = null,
        )

        /**
         * The input step for a time. It matches addLimitDollars field for field except the title,
         * "Set a daily session limit", and LimitInputType.TIME. Keeping the two aligned means the
         * input type is the main difference between the dollar and time samples. addLimitWithError
         * repeats this screen, so update it as well.
         */
        val addLimitTime = AddLimitsScreenViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(
                AddLimitsInputActions.BackPressed
            ),
            title = "Set a daily session limit".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subTitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3, textColor = "#BFFFFFFF"
            ),
            content = AddLimitContent.AddLimit(
                LimitInputType.TIME,
                "Resets every 24 hours at 12:00pm".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
            ),
            button = ButtonTemplates().active("Add limit").withAction(AddLimitsInputActions.AddLimit),
            error = null,
        )

        /**
         * This is addLimitTime plus an error. Keep the other fields identical so the
         * error box is the only difference between the two.
         */
        val addLimitWithError = AddLimitsScreenViewData(
            navigationButtonViewData = NavigationButtonViewData.Back(
                AddLimitsInputActions.BackPressed
            ),
            title = "Set a daily session limit".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subTitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3, textColor = "#BFFFFFFF",
            ),
            content = AddLimitContent.AddLimit(
                LimitInputType.TIME,
                "Resets every 24 hours at 12:00pm".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
            ),
            button = ButtonTemplates().active("Add limit").withAction(AddLimitsInputActions.AddLimit),
            error = NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData("Something went wrong, please try again", typography = Typography.P3),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING),
            )
        )
    }
}
