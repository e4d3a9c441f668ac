/*
 * Reacts to geo state codes by fetching the new state's config in the background and storing it,
 * unless the code changed again before the fetch finished.
 */
package com.welbezo.shared.stateconfig.domain.data.delegates

import com.welbezo.shared.core.background
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.stateconfig.domain.data.repository.StateConfigurationState
import com.welbezo.shared.stateconfig.domain.data.source.StateConfigDataSource

public class StateChangeConfigDelegate public constructor(
    private val state: StateConfigurationState,
    private val source: StateConfigDataSource
) : GeoStateUpdateDelegate {

    private var currentConfigState: String? = null

    /**
     * The first call only records the code; later calls fetch only when the code differs from the
     * last one, so CA followed by CA does nothing.
     */
    override fun invoke(stateCode: String, isStateChange: Boolean) {
        currentConfigState?.let {
            if (stateCode != it) {
                background {
                    source.getConfig(stateCode).onSuccess { data ->
                        if (currentConfigState == stateCode) {
                            state.setConfig(data)
                        }
                    }
                }
            }
        }
        currentConfigState = stateCode
    }
}
