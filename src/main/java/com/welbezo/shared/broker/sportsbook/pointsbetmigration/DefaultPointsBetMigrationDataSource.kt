/*
 * Implements the migration data source by delegating to the ATS API for migrated regions and
 * acknowledgements, and to the customer-conditions source for the login email setting. Region data
 * passes through the mappings class, which can reject it. Any failure, from a collaborator or a
 * mapping, becomes an error with a Unit payload. The three methods share no state.
 */
package com.welbezo.shared.broker.sportsbook.pointsbetmigration

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.pointsbet.MigrationId
import com.welbezo.shared.broker.sportsbook.customerconditions.CustomerConditionsDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.pointsbetmigration.domain.data.source.PointsBetMigrationDataSource
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationSourceData

class DefaultPointsBetMigrationDataSource(
    private val atsApi: AtsApi,
    private val mappings: DefaultPointsBetMigrationDataSourceMappings,
    private val customerConditionsDataSource: CustomerConditionsDataSource,
) : PointsBetMigrationDataSource {

    override suspend fun fetchPointsBetMigrations(): DataResult<PointsBetMigrationSourceData, Unit> {
        return when (val result = atsApi.fetchMigratedRegions()) {
            is DataResult.Success -> {
                val sourceData = mappings.toDepositSourceData(result.data)
                // A successful fetch still fails when the mapping returns null, meaning no region
                // had both an id and a state code.
                if (sourceData != null) DataResult.Success(sourceData)
                else DataResult.Error(Unit)
            }
            else -> DataResult.Error(Unit)
        }
    }

    override suspend fun acknowledgeMigrations(ids: List<Long>): DataResult<Unit, Unit> {
        // Wraps each raw id in MigrationId and returns the API result as is.
        return atsApi.acknowledgeMigrations(ids.map { MigrationId(it) })
    }

    override suspend fun getLoginNotificationSetting(accountId: String): DataResult<Boolean, Unit> {
        return when (val result = customerConditionsDataSource.getCustomerConditions(accountId)) {
            is DataResult.Success -> {
                val appLoginEmails = result.data.appLoginEmails
                // A missing setting counts as failure instead of defaulting to false.
                if (appLoginEmails != null) DataResult.Success(appLoginEmails)
                else DataResult.Error(Unit)
            }

            is DataResult.Error -> DataResult.Error(Unit)
        }
    }
}
