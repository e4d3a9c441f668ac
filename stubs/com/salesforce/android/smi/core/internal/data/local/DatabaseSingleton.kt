// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the base of
// its databases' companion objects, holding the file-name prefix and the function that builds the database.
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

open class DatabaseSingleton<T>(
    val databasePrefix: String?,
    val supplyDatabaseBuilder: (context: Context, databaseName: String, factory: SupportSQLiteOpenHelper.Factory?) -> T
)
