package com.salesforce.android.smi.core.internal.data.local.dao

/**
 * Inserts entries and falls back to updating them when the insert did not take place.
 */
internal abstract class UpsertBaseDao<T> : BaseDao<T> {

    open suspend fun save(obj: T): Long {
        // -1 means the row was not inserted.
        val index: Long = insert(obj)

        return shouldUpdate(obj, index)
    }

    /**
     * The insert results must line up by index with the input, since result i decides whether
     * obj[i] is updated.
     */
    open suspend fun save(obj: List<T>): List<Long> {
        val insert = insert(obj).toMutableList()

        for (i in insert.indices) {
            // For example, insert results [5, -1, 7] become [5, 0, 7], and only the second item is
            // updated.
            insert[i] = shouldUpdate(obj[i], insert[i])
        }

        return insert
    }

    /**
     * An insert result of -1 means the entry was not inserted, so it is updated instead.
     *
     * @param returnValue the outcome of the insert
     * @return [returnValue] if the insert succeeded, otherwise 0 after updating the entry
     */
    private suspend fun shouldUpdate(obj: T, returnValue: Long): Long {
        // The result is 0 after an update, whether or not the update changed any row.
        return returnValue.takeIf { it != -1L } ?: run {
            update(obj)
            0
        }
    }
}
