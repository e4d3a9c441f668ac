/*
 * Declares the producer of blocking-screen view states; isIos defaults to the shared platform
 * check and can be passed explicitly to override it.
 */
package com.welbezo.shared.appevents.provider

import com.welbezo.shared.appevents.AppBlockingScreenData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

interface AppBlockingScreenProvider {
    operator fun invoke(
        actionHandler: AppBlockingActionHandler,
        isIos: () -> Boolean = { com.welbezo.shared.core.isIos() }
    ): Flow<ViewState<AppBlockingScreenData, Unit>>
}
