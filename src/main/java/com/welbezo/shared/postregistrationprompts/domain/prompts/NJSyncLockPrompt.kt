/*
 * Shows the sync lock prompt only when the syncLockCheckEnabled feature configuration is on and
 * the location data source reports the user as syncing. Completed KYC is not required, and this
 * prompt supplies no retry flow.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.location.domain.model.SyncStatus
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

internal class NJSyncLockPrompt(
	private val dataSource: LocationDataSource,
	private val featureConfigDomainActions: FeatureConfigDomainActions
): PostRegistrationPromptInterface {
	override val retryFlow: Nothing? = null

	override val kycCompleteRequired = false
	override val priority = PostRegistrationPriority.SYNC_LOCK_PROMPT

	override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? {
		// The feature flag is checked first, so when it is disabled the location data source is
		// never queried.
		if (!featureConfigDomainActions.configurations.syncLockCheckEnabled.enabled) return null
		// Any SyncStatus other than Syncing returns null.
		return if (dataSource.isUserSyncing() is SyncStatus.Syncing) PostRegistrationPromptType.SyncLock(singlePrompt)
		else null
	}
}
