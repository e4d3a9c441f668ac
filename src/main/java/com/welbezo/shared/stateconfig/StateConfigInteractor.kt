/*
 * Turns the data provider's stream into a publisher held in the interactor's scope and exposes the
 * latest host URL from it.
 */
package com.welbezo.shared.stateconfig

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.stateconfig.interactor.StateConfigInteractorDataProvider
import com.welbezo.shared.stateconfig.model.StateConfigData

public class StateConfigInteractor internal constructor(
    dataProvider: StateConfigInteractorDataProvider,
) : CoreInteractor() {

    /**
     * Until the provider emits, readers see this placeholder with state Unknown, so the value is
     * never absent.
     */
    public val data: CorePublisher<StateConfigData> =
        dataProvider().toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = StateConfigData(
                state = "Unknown",
                childHostUrl = "",
            ),
        )

    /**
     * Reads the current snapshot on each access.
     */
    val childHostUrl: String
        get() = data.value.childHostUrl

    public companion object : CoreInteractorProvider<StateConfigInteractor>(StateConfigInteractor::class)
}
