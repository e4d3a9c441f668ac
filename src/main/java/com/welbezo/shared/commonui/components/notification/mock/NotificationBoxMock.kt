/*
 * Holds fixed NotificationBoxViewData samples for the notification box, grouped in the nested
 * NotificationBox object. Each sample has either a one-line title or P3 body text, never both.
 * Each also sets an icon colour, a background string and, in some samples, an action.
 */
package com.welbezo.shared.commonui.components.notification.mock

import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon

object NotificationBoxMock
{
	// Kotlin creates this object's eight properties on first access, and every caller then shares
	// the same instances.
	public object NotificationBox
	{
		// Title-only sample with null text and no action argument. Its id echoes the property
		// name.
		val greenTitle = NotificationBoxViewData(
				id = "greenTitle",
				title = "One-line title",
				backgroundColor = "#26FFFFFF",
				text = null,
				icon = NotificationIconViewData(CommonIcon.GREEN, IconDimensions(16.0))
		)

		// Differs from greenTitle only in its id, icon colour and background string.
		val blueTitle = NotificationBoxViewData(
				id = "blueTitle",
				title = "One-line title",
				backgroundColor = "#000000",
				text = null,
				icon = NotificationIconViewData(CommonIcon.BLUE, IconDimensions(16.0))
		)

		// Text-only sample with the shortened id "desc". Its icon uses CommonIcon.NONE with no
		// IconDimensions. In Kotlin, "$0" is not a template, so "$00.00" stays literal text.
		val description = NotificationBoxViewData(
				id = "desc",
				title = null,
				backgroundColor = "#26FFFFFF",
				text = TextItemViewData(text = "You have reached your self wager limit of $00.00. Please reduce the wager amount to continue betting.", typography = Typography.P3),
				icon = NotificationIconViewData(CommonIcon.NONE)
		)

		// Same as greenTitle except for its id and the Dismissable action.
		val greenTitleAction = NotificationBoxViewData(
				id = "greenTitleAction",
				title = "One-line title",
				backgroundColor = "#26FFFFFF",
				action = NotificationBoxAction.Dismissable,
				text = null,
				icon = NotificationIconViewData(CommonIcon.GREEN, IconDimensions(16.0))
		)

		// Same body text as description, but with an orange 16.0 icon and the Dismissable action.
		val orangeDescription = NotificationBoxViewData(
				id = "orangeDescription",
				title = null,
				backgroundColor = "#26FFFFFF",
				action = NotificationBoxAction.Dismissable,
				text = TextItemViewData(text = "You have reached your self wager limit of $00.00. Please reduce the wager amount to continue betting.", typography = Typography.P3),
				icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0))
		)

		// Body text only, with the action set explicitly to None rather than omitted.
		val parlayWarning = NotificationBoxViewData(
				id = "parlayWarning",
				title = null,
				backgroundColor = "#26FFFFFF",
				action = NotificationBoxAction.None,
				text = TextItemViewData(text = "1 of 4 legs cannot be combined", typography = Typography.P3),
				icon = NotificationIconViewData(CommonIcon.ORANGE, IconDimensions(16.0))
		)

		// Despite its name, this sample has no title: only P3 body text beside a red icon.
		val redTitle = NotificationBoxViewData(
				id = "redTitle",
				title = null,
				backgroundColor = "#26FFFFFF",
				action = NotificationBoxAction.None,
				text = TextItemViewData(text = "Before you can place a bet, you need to accept the new terms and conditions.", typography = Typography.P3),
				icon = NotificationIconViewData(CommonIcon.RED, IconDimensions(16.0))
		)

		// Laid out like redTitle; only the id and the body text change.
		val kycError = NotificationBoxViewData(
				id = "kycError",
				title = null,
				backgroundColor = "#26FFFFFF",
				action = NotificationBoxAction.None,
				text = TextItemViewData(text = "You must complete your Northwind Wagers identity verification before you can place bets.", typography = Typography.P3),
				icon = NotificationIconViewData(CommonIcon.RED, IconDimensions(16.0))
		)


	}
}
