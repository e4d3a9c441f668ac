/*
 * Collects Preferences snapshots and passes the boolean stored under one key to the upstream
 * collector, using defaultValue whenever that key is absent.
 */
package com.welbezo.sportsbook.android.utils.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(
    private val upstream: FlowCollector<Boolean>,
    private val preferenceKey: Preferences.Key<Boolean>,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val outputValue = value[preferenceKey] ?: defaultValue
        upstream.emit(outputValue)
    }
}
