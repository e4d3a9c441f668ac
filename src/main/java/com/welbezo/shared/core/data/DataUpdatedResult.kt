/*
 * Outcome of an update delegate call, either Updated or Error, without data.
 */
package com.welbezo.shared.core.data

sealed class DataUpdatedResult {
    object Updated : DataUpdatedResult()

    object Error : DataUpdatedResult()
}
