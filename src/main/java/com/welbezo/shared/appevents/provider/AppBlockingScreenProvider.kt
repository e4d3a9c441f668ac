package com.welbezo.shared.appevents.provider

import kotlinx.coroutines.flow.Flow

interface AppBlockingScreenProvider {
    operator fun invoke(
        actionHandler: AppBlockingActionHandler,
        isIos: () -> Boolean = { com.welbezo.shared.core.isIos() }
    ): Flow<Any>
}
