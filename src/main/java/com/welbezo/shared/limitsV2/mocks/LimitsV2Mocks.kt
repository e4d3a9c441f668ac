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
 * Fixed sample view data grouped by screen. Every value is a val inside an object, so each
 * instance is built once and shared by every reader.
 */
object LimitsV2Mocks {

    /**
     * Shared limit-detail rows that other mocks reuse by reference.
     */
    object CommonLimitsViewDataMocks {
        val dailyDeposit = CommonLimitDetailsItemViewData(
            TextItemViewData("Daily", typography = Typography.P2),
            left = TextItemViewData("Resets every 24 hours at 10:00am", typography = Typography.P2),
            right = TextItemViewData("$0.00", typography = Typography.P3_SemiBold),
            value = TextItemViewData("$5,0000.00", typography = Typography.P3_SemiBold),
            sliderValue = .25f,
            sliderFillColor = "#B7FF59",
        )

        /**
         * This row passes its arguments by position, including an IconViewData where dailyDeposit
         * passes none. The order must follow the CommonLimitDetailsItemViewData constructor.
         */
        val monthlyOperator = CommonLimitDetailsItemViewData(
            TextItemViewData("Monthly - Safety limit", typography = Typography.P2),
            IconViewData.Local(CommonIcon.INFO, IconDimensions(14.0)),
            TextItemViewData("", typography = Typography.P2),
            TextItemViewData("$0.00", typography = Typography.P3_SemiBold),
            TextItemViewData("$5,0000.00", typography = Typography.P3_SemiBold),
            sliderValue = .45f,
            sliderFillColor = "#B7FF59",
        )

        /**
         * This is dailyDeposit with a notificationBoxViewData added. The other fields are repeated
         * rather than derived, so keep them in step by hand.
         */
        val dailyDepositWithAlert = CommonLimitDetailsItemViewData(
            TextItemViewData("Daily", typography = Typography.P2),
            left = TextItemViewData("Resets every 24 hours at 10:00am", typography = Typography.P2),
            right = TextItemViewData("$0.00", typography = Typography.P3_SemiBold),
            value = TextItemViewData("$5,0000.00", typography = Typography.P3_SemiBold),
            sliderValue = .25f,
            sliderFillColor = "#B7FF59",
            notificationBoxViewData = TextGroupViewData(
                label = "Confirm or cancel your limit deletion".asTextItemViewData(typography = Typography.P3),
                icon = IconViewData.Local(CommonIcon.ORANGE_ALERT)
            ),
        )
    }

    object LimitsScreenV2Mocks {
        /**
         * This val reads LimitDetailsItemViewMocks, which is declared further down. That only
         * works because each nested object is its own class, initialised on first access. Moving
         * these vals into a single object would make declaration order matter, and a val read
         * before its initialiser ran would be null.
         */
        val limitsScreenWithNoLimits = LimitScreenViewData(
            title = "Limits".asTextItemViewData(typography = Typography.H3_SemiBold),
            limitGroups = listOf(
                LimitGroupViewDataV2(
                    "1",
                    groupTitle = TextItemViewData("Wager Limits", typography = Typography.H4),
                    limits = listOf(
                        LimitDetailsItemViewMocks.standardItem,
                        LimitDetailsItemViewMocks.standardItemMonthlyOperator,
                    ),
                    buttonViewData = ButtonTemplates().textOnlyActive("+ Add limit").withAction(LimitsV2InputActions.AddLimit(""))
                )
            ),
            addLimitText = "Add more".asTextItemViewData(typography = Typography.P3),
            addLimitItems = listOf(
                LimitItemViewDataV2("1", TextItemViewData("Single Wager limit", typography = Typography.P2), TextItemViewData("Set a limit to a maximum single wager", typography = Typography.P3), LimitsV2InputActions.AddLimit("")),
                LimitItemViewDataV2("2", TextItemViewData("Wager limit", typography = Typography.P2), TextItemViewData("Set time-based wager limits", typography = Typography.P3), LimitsV2InputActions.AddLimit("")),
            ),
            activityButtonViewData = ButtonTemplates().textOnlyActive("See all activity").withAction(
                LimitsV2InputActions.LimitHistoryPressed
            ),
        )
    }

    /**
     * The ids "1" to "4" are kept distinct across these items, so any list that mixes them holds
     * no duplicate ids.
     */
    object LimitDetailsItemViewMocks {

        val simpleItem = LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData(
            "1",
            title = TextItemViewData("$200.00", typography = Typography.P2),
            limitInitialViewData = LimitsV2InputActions.EditLimit(""),
            editViewData = TextGroupViewData(label = "Edit".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"), trailingIcon = IconViewData.Local(CommonIcon.RIGHT_CARET)),
        )

        /**
         * This is simpleItem with a warning and a confirm/cancel button pair added. Both buttons
         * use GREEDY_WIDTH_MEDIUM_HEIGHT so they share one layout.
         */
        val simpleItemWithButtons = LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData(
            "2",
            title = TextItemViewData("$200.00", typography = Typography.P2),
            warningView = TextGroupViewData(label = TextItemViewData("You have a pending limit update"), icon = IconViewData.Local(CommonIcon.ORANGE_ALERT)),
            buttonViewData = ButtonTemplates().active("Confirm limit deletion", buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT).withAction(LimitsV2InputActions.ConfirmLimit("")),
            secondaryButtonViewData = ButtonTemplates().textOnlyActive("Cancel limit deletion", buttonLayout = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT).withAction(LimitsV2InputActions.CancelLimit("")),
            limitInitialViewData = LimitsV2InputActions.EditLimit(""),
            editViewData = TextGroupViewData(label = "Edit".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"), trailingIcon = IconViewData.Local(CommonIcon.RIGHT_CARET)),
        )

        /**
         * The limitDetails here come from CommonLimitsViewDataMocks, so editing dailyDeposit also
         * changes this item. Through standardItem, it also changes the Wager Limits group in
         * limitsScreenWithNoLimits.
         */
        val standardItem = LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData(
            "3",
            limitDetails = CommonLimitsViewDataMocks.dailyDeposit,
            limitInitialViewData = LimitsV2InputActions.EditLimit(""),
            editViewData = TextGroupViewData(label = "Edit".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"), trailingIcon = IconViewData.Local(CommonIcon.RIGHT_CARET))
        )

        /**
         * This item uses NoAction and an empty edit label, where the other three items carry
         * EditLimit and an "Edit" label with a right caret. It gives a sample row with no edit
         * entry.
         */
        val standardItemMonthlyOperator = LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData(
            "4",
            limitDetails = CommonLimitsViewDataMocks.monthlyOperator,
            limitInitialViewData = LimitsV2InputActions.NoAction,
            editViewData = TextGroupViewData(label = TextItemViewData(""))
        )
    }

    /**
     * Edit-screen samples. Each one varies a single state against standardScreen.
     */
    object EditLimitScreenV2Mocks {
        /**
         * This is the baseline edit screen, with no pending update, no top banner and an active
         * Set limit button.
         */
        val standardScreen = EditLimitScreenViewDataV2(
            title = "Edit your daily session limit".asTextItemViewData(typography = Typography.H3_SemiBold),
            subtitle = "This will change the reset time to 11:46am. Increasing values takes 7 days to take place for security reasons".asTextItemViewData(
                typography = Typography.P3),
            pendingLimitInfo = null,
            limitDetails = CommonLimitDetailsItemViewData(
                right = "0h0min".asTextItemViewData(typography = Typography.P2),
                value = "23h".asTextItemViewData(typography = Typography.P2),
                sliderValue = 0f,
                sliderFillColor = "#00FFFFFF",
            ),
            limitInitialViewData = InitialLimitAmountViewData.TimeLimit(true, 12,0),
            removeLimitButtonViewData = ButtonTemplates().textOnlyActive(
                "Delete limit",
                icon = IconViewData.Local(CommonIcon.TRASH_CAN),
                typography = Typography.P2,
            ).withAction(EditLimitsInputActions.CancelLimitUpdate),
            setLimitButtonViewData = ButtonTemplates().active("Set limit").withAction(EditLimitsInputActions.SetLimit),
            topBannerViewData = null,
        )

        /**
         * The 2000f passed to DollarLimit matches the "$2,000.00" shown as the limitDetails value.
         * Change both together or the sample shows one amount while starting from another. Set
         * limit uses the inactive template here, unlike the active one in standardScreen.
         */
        val withPendingUpdate = EditLimitScreenViewDataV2(
            title = "Edit your weekly wager limit".asTextItemViewData(typography = Typography.H3_SemiBold),
            subtitle = "This will change the reset time to 11:46am. Increasing values takes 7 days to take place for security reasons".asTextItemViewData(
                typography = Typography.P3),
            pendingLimitInfo = "New $3,000.00 limit will be availalbe on Jul 18, 2024 at 5:09pm".asTextItemViewData(typography = Typography.P3),
            limitDetails = CommonLimitDetailsItemViewData(
                right = "$0.00".asTextItemViewData(typography = Typography.P2),
                value = "$2,000.00".asTextItemViewData(typography = Typography.P2),
                sliderValue = 0f,
                sliderFillColor = "#00FFFFFF",
            ),
            limitInitialViewData = InitialLimitAmountViewData.DollarLimit(false, 2000f),
            removeLimitButtonViewData = ButtonTemplates().textOnlyActive(
                "Cancel update",
                icon = IconViewData.Local(CommonIcon.GRAY_X_NO_CIRCLE),
                typography = Typography.P2,
            ).withAction(EditLimitsInputActions.CancelLimitUpdate),
            setLimitButtonViewData = ButtonTemplates().inactive("Set limit").withAction(EditLimitsInputActions.SetLimit),
            topBannerViewData = null,
        )

        /**
         * This is standardScreen with the same field values, plus a topBannerViewData error box.
         * When a shared field changes in one, change it in the other too, so the only difference
         * stays the banner.
         */
        val withError = EditLimitScreenViewDataV2(
            title = "Edit your daily session limit".asTextItemViewData(typography = Typography.H3_SemiBold),
            subtitle = "This will change the reset time to 11:46am. Increasing values takes 7 days to take place for security reasons".asTextItemViewData(
                typography = Typography.P3),
            pendingLimitInfo = null,
            limitDetails = CommonLimitDetailsItemViewData(
                right = "0h0min".asTextItemViewData(typography = Typography.P2),
                value = "23h".asTextItemViewData(typography = Typography.P2),
                sliderValue = 0f,
                sliderFillColor = "#00FFFFFF",
            ),
            limitInitialViewData = InitialLimitAmountViewData.TimeLimit(true, 12,0),
            removeLimitButtonViewData = ButtonTemplates().textOnlyActive(
                "Delete limit",
                icon = IconViewData.Local(CommonIcon.TRASH_CAN),
                typography = Typography.P2,
            ).withAction(EditLimitsInputActions.CancelLimitUpdate),
            setLimitButtonViewData = ButtonTemplates().active("Set limit").withAction(EditLimitsInputActions.SetLimit),
            topBannerViewData = NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                message = TextItemViewData(
                    "Something went wrong, please try again",
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING),
            ),
        )
    }

    /**
     * Samples for each step of the add-limit flow.
     */
    object AddLimitsMocks {
        /**
         * This is the first step, choosing the limit type. It uses a Close button and has no
         * primaryButtonViewData, because each row dispatches its own LimitTypeSelected. The later
         * steps switch to a Back button.
         */
        val standardSelectionScreen = AddLimitsScreenViewData(
            closeButtonData = NavigationButtonViewData.Close(
                AddLimitsInputActions.ClosePressed
            ),
            title = "Set a deposit limit".asTextItemViewData(
                typography = Typography.H3_SemiBold
            ),
            subtitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            addLimitContent = AddLimitContent.LimitTypeSelection(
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
            primaryButtonViewData = null,
            errorNotification = null,
        )

        /**
         * The dollar-entry step. It differs from addLimitTime only in the title and in
         * LimitInputType.DOLLARS.
         */
        val addLimitDollars = AddLimitsScreenViewData(
            closeButtonData = NavigationButtonViewData.Back(
                AddLimitsInputActions.BackPressed
            ),
            title = "Set a daily deposit limit".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3, textColor = "#BFFFFFFF"
            ),
            addLimitContent = AddLimitContent.AddLimit(
                LimitInputType.DOLLARS,
                "Resets every 24 hours at 12:00pm".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
            ),
            primaryButtonViewData = ButtonTemplates().active("Add limit").withAction(AddLimitsInputActions.AddLimit),
            errorNotification = null,
        )

        /**
         * The time-entry step. Apart from the title and LimitInputType.TIME, it mirrors
         * addLimitDollars.
         */
        val addLimitTime = AddLimitsScreenViewData(
            closeButtonData = NavigationButtonViewData.Back(
                AddLimitsInputActions.BackPressed
            ),
            title = "Set a daily session limit".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3, textColor = "#BFFFFFFF"
            ),
            addLimitContent = AddLimitContent.AddLimit(
                LimitInputType.TIME,
                "Resets every 24 hours at 12:00pm".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
            ),
            primaryButtonViewData = ButtonTemplates().active("Add limit").withAction(AddLimitsInputActions.AddLimit),
            errorNotification = null,
        )

        /**
         * This is addLimitTime plus an errorNotification. Keep the other fields identical so the
         * error box is the only difference between the two.
         */
        val addLimitWithError = AddLimitsScreenViewData(
            closeButtonData = NavigationButtonViewData.Back(
                AddLimitsInputActions.BackPressed
            ),
            title = "Set a daily session limit".asTextItemViewData(
                typography = Typography.H3_SemiBold,
            ),
            subtitle = "Limits reset at the same time and day they're created (eg, a weekly deposit limit set on Tuesday at 10am will reset next Tuesday at 10am). Raising or removing limits requires a cooling-off period, and will not affect any existing deposit.".asTextItemViewData(
                typography = Typography.P3, textColor = "#BFFFFFFF",
            ),
            addLimitContent = AddLimitContent.AddLimit(
                LimitInputType.TIME,
                "Resets every 24 hours at 12:00pm".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF")
            ),
            primaryButtonViewData = ButtonTemplates().active("Add limit").withAction(AddLimitsInputActions.AddLimit),
            errorNotification = NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                message = TextItemViewData("Something went wrong, please try again", typography = Typography.P3),
                icon = NotificationIconViewData(CommonIcon.RED_WARNING),
            )
        )
    }
}
