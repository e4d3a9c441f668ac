/*
 * Turns inputs from the permission primer screen into analytics events, stored refusal counts and
 * actions sent to the consumer. Dismissals and denied system results increase the refusal count
 * for that permission type.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions

class DefaultPermissionPromptActionHandler(
	override val consumer: (PermissionPromptClientAction) -> Unit,
	private val viewDataProvider: PermissionPromptViewDataProvider,
	private val datastore: PermissionPromptDatastore,
	private val createPermissionsAnalyticEvents: CreatePermissionsAnalyticEvents,
	private val analyticsActions: AnalyticsActions
) : PermissionPromptActionHandler {

	override fun handleAction(input: PermissionPromptClientInput) {
		when (input) {
			is PermissionPromptClientInput.RequestPermissionClicked -> {
				analyticsActions.track(createPermissionsAnalyticEvents.primerButtonTapped(input))
				// The system prompt is requested between the tap event and the viewed event, so
				// analytics records the tap before the view.
				emitAction(PermissionPromptClientAction.ShowPermissionPrompt(input.type))
				analyticsActions.track(createPermissionsAnalyticEvents.primerViewed(input))
			}

			is PermissionPromptClientInput.DismissClicked -> {
				datastore.trackRefusal(input.type)
				analyticsActions.track(createPermissionsAnalyticEvents.primerButtonTapped(input))
				emitAction(PermissionPromptClientAction.Dismiss)
			}

			is PermissionPromptClientInput.PermissionPromptResult -> {
				analyticsActions.track(createPermissionsAnalyticEvents.primerSystemResult(input))
				if (!input.approved) {
					datastore.trackRefusal(input.type)
				}
				// advance() moves the shared view state to the next screen and returns false when
				// no screen is left, so only then is the primer dismissed.
				if (!viewDataProvider.advance()) {
					emitAction(PermissionPromptClientAction.Dismiss)
				}
			}

			is PermissionPromptClientInput.iOSAdTrackingResult -> {
				// This result is only tracked, with no refusal count or screen change.
				analyticsActions.track(createPermissionsAnalyticEvents.iOSAdTracking(input.approved))
			}
		}
	}
}
