/*
 * Screen interactor contract for the app-blocking screen, adding item selection by string id.
 */
package com.welbezo.shared.appevents

import com.welbezo.shared.core.ScreenInteractor

interface IAppBlockingScreenInteractor : ScreenInteractor<AppBlockingScreenData, Unit, AppBlockingScreenActions> {
    fun itemSelected(id: String)
}
