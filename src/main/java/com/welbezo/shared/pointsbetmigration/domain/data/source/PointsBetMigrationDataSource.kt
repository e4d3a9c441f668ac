/*
 * Declares the suspend calls for loading migration source data, reading one account's login
 * notification flag and acknowledging migrations by a list of ids; each call returns a DataResult
 * whose second type argument is Unit.
 */
package com.welbezo.shared.pointsbetmigration.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationSourceData

public interface PointsBetMigrationDataSource {

    public suspend fun fetchPointsBetMigrations(): DataResult<PointsBetMigrationSourceData, Unit>

    public suspend fun getLoginNotificationSetting(accountId: String): DataResult<Boolean, Unit>

    public suspend fun acknowledgeMigrations(ids: List<Long>): DataResult<Unit, Unit>
}
