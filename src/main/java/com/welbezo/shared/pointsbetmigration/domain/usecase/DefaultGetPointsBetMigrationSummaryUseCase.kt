/*
 * Builds the migration summary by reading MFA status and, for a signed-in account, the login-alert
 * setting, then fetching migrations, storing their region ids in the repository and mapping them
 * to a domain model. Only the fetch result decides success or failure; the two setting lookups
 * just become null.
 */
package com.welbezo.shared.pointsbetmigration.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.pointsbetmigration.domain.data.source.PointsBetMigrationDataSource
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationDomainModel
import com.welbezo.shared.pointsbetmigration.domain.model.SettingModel
import com.welbezo.shared.pointsbetmigration.domain.model.SettingType
import com.welbezo.shared.pointsbetmigration.domain.repository.PointsBetMigrationRepository

internal class DefaultGetPointsBetMigrationSummaryUseCase(
	private val dataSource: PointsBetMigrationDataSource,
	private val authDomainActions: AuthenticationDomainActions,
	private val mfaActions: MfaEnrollmentDomainActions,
	private val repository: PointsBetMigrationRepository
) : GetPointsBetMigrationSummaryUseCase {

	override suspend fun invoke(): DataResult<PointsBetMigrationDomainModel, Unit> {
		// Null when getProfileInfo returns nothing; passed unchanged into the MFA setting.
		val mfaEnabled = mfaActions.getProfileInfo()?.isMFAEnabled

		val authenticatedUser = authDomainActions.authenticatedUser
		// Null when no user is authenticated, the account id is null, or getOrNull yields nothing.
		val loginAlerts = authenticatedUser?.accountId
			?.let { accountId ->
				dataSource
					.getLoginNotificationSetting(accountId = accountId)
					.getOrNull()
			}

		// True if either setting is known, e.g. loginAlerts false and mfaEnabled null gives true.
		val hasAppSettings = loginAlerts != null || mfaEnabled != null
		return dataSource.fetchPointsBetMigrations()
			.mapSuccess { pointsBetMigrations ->
				repository.migratedRegionsIds = pointsBetMigrations.ids
				// Only balances exactly 0.0 are dropped; settings are listed login alert first,
				// then MFA.
				PointsBetMigrationDomainModel(
					balances = pointsBetMigrations
						.balances
						.filterNot { balance -> balance.balance == 0.0 },
					openBets = pointsBetMigrations.openBets,
					hasAppSettings = hasAppSettings,
					settings = listOf(
						SettingModel(
							type = SettingType.LOGIN_ALERT,
							enabled = loginAlerts
						),
						SettingModel(
							type = SettingType.MFA_ENABLED,
							enabled = mfaEnabled
						)
					)
				)
			}
	}
}
