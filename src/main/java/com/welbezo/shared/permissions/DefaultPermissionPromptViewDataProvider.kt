/*
 * Shows the permission primer as a sequence: location first, then notifications, with each screen
 * skipped by its args flag. Collecting viewState loads the remote config, calls advance to set the
 * first screen, then mirrors viewStateFlow. Later advance calls from the action handler replace
 * that value, and the new screen reaches collectors. Screen content falls back to
 * PermissionPromptMocks when the config or one of its sections is null.
 */
package com.welbezo.shared.permissions

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreensConfig
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class DefaultPermissionPromptViewDataProvider(
	private val args: PermissionPromptArgs,
	private val retrieveOnboardingConfigUseCase: RetrieveOnboardingConfigUseCase
) : PermissionPromptViewDataProvider {
	/**
	 * This is only overwritten by a non-null result, so a failed reload keeps the earlier config.
	 */
	private var permissionsConfig: AppPermissionScreensConfig? = null

	private fun generateData(type: PermissionType): PermissionPromptViewData =
		(when (type) {
			PermissionType.LOCATION -> permissionsConfig?.location ?: PermissionPromptMocks.locationConfig
			PermissionType.NOTIFICATION -> permissionsConfig?.notification ?: PermissionPromptMocks.notificationStepsConfig
		}).toViewData(type)

	internal val viewStateFlow = BetslipStringHelpers.createLoadingFlow<PermissionPromptViewData>()

	override val viewState = flow {
		// A missing remote config keeps the previous (or mock) screens
		retrieveOnboardingConfigUseCase()?.let { permissionsConfig = it }
		// A repeated collection advances from the screen viewStateFlow already holds; on the
		// notification screen it returns false and nothing changes.
		advance()
		emit(Unit)
	}.transformLatest {
		emitAll(viewStateFlow)
	}

	/**
	 * This is null until a Loaded value is present, which advance treats as no screen shown yet.
	 */
	private fun getCurrentPermissionType(): PermissionType? =
		((viewStateFlow.value as? ViewState.Loaded<*>)?.viewData as PermissionPromptViewData?)?.permissionType

	override fun advance(): Boolean {
		val nextType = when (getCurrentPermissionType()) {
			null -> PermissionType.LOCATION
			PermissionType.LOCATION -> PermissionType.NOTIFICATION
			PermissionType.NOTIFICATION -> return false
		}.let { type ->
			val resolved = if (type == PermissionType.LOCATION && !args.showLocation) PermissionType.NOTIFICATION else type
			if (resolved == PermissionType.NOTIFICATION && !args.showNotifications) return false
			resolved
		}

		viewStateFlow.value = generateData(nextType).toLoadedViewState()
		return true
	}
}
