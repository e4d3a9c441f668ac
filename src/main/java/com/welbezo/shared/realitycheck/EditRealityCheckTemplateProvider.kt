/*
 * Assembles a preset EditRealityCheckScreenData for the reality-check interval screen from
 * RealityCheckStringConstants and ButtonTemplates. The texts come from the constants object. The
 * two interval rows carry ChangeRealityCheckInterval actions with their minute counts. The Apply
 * button is bound through withAction to an ApplyIntervalUpdate. ButtonTemplates builds only the
 * primary button and the history link, and notificationBox stays at its null default.
 */
package com.welbezo.shared.realitycheck

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.styledAs
import com.welbezo.shared.commonui.components.withAction

/**
 * Holds no state of its own, and its templates live in nested objects such as Standard.
 */
object EditRealityCheckTemplateProvider {

    /**
     * default is built once, when Standard is first accessed, and every later read returns that
     * same instance; since all fields are val, make variants with copy.
     */
    object Standard {
        /**
         * The 30-minute option starts selected, and Apply submits the same 30-minute interval.
         * Change both together, or Apply would submit an interval other than the highlighted one.
         * Options are listed 30 before 15.
         */
        val default =
            EditRealityCheckScreenData(
                title = RealityCheckStringConstants.title,
                subtitle = RealityCheckStringConstants.description,
                timeOptions = NotificationTimeOptions(
                    title = TextItemViewData(text = RealityCheckStringConstants.notificationOccurrence, typography = Typography.P1),
                    options =
                        listOf(
                            NotificationTimeOption(
                                title = "30 Minutes".styledAs(Typography.P2),
                                selected = true,
                                action = EditRealityCheckInputAction.ChangeRealityCheckInterval(30)
                            ),
                            NotificationTimeOption(
                                title = "15 Minutes".styledAs(Typography.P2),
                                selected = false,
                                action = EditRealityCheckInputAction.ChangeRealityCheckInterval(15)
                            ),
                        )
                ),
                buttonWithAction =
                    ButtonTemplates()
                        .active(RealityCheckStringConstants.APPLY)
                        .withAction(
                            EditRealityCheckInputAction.ApplyIntervalUpdate(30),
                        ),
                limitsHistoryTextButton = ButtonTemplates().textOnlyActive(RealityCheckStringConstants.SEE_ALL_ACTIVITY),
            )
    }
}
