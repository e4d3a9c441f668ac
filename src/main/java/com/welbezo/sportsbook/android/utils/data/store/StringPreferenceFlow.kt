/*
 * Collects Preferences snapshots and passes the string under one key to the upstream collector,
 * sending an empty string when the key is missing.
 */
package com.welbezo.sportsbook.android.utils.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val upstream: FlowCollector<String>,
    private val preferenceKey: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val outputValue = value[preferenceKey] ?: ""
        upstream.emit(outputValue)
    }
}
