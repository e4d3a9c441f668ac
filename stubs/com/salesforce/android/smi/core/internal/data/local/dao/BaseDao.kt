// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the base of its Room DAOs (insert, update, delete of one row type).
package com.salesforce.android.smi.core.internal.data.local.dao

interface BaseDao<T> {
    suspend fun insert(obj: T): Long

    suspend fun insert(obj: List<T>): List<Long>

    suspend fun update(obj: T): Int

    suspend fun delete(obj: T): Int
}
