/*
 * Wraps a CasinoLobbyInteractor, delegating every ICasinoLobbyInteractor call to it and exposing
 * its screenViewData through combineWrapper; get resolves the wrapper from Koin with the same
 * route and tab parameters.
 */
package com.welbezo.shared.casino

import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform

class CasinoLobbyInteractorJs internal constructor(
    interactor: CasinoLobbyInteractor
) : ICasinoLobbyInteractor by interactor {

    companion object {
        fun get(route: String?, tabRoute: String?): CasinoLobbyInteractorJs {
            return KoinPlatform.getKoin().get(parameters = { parametersOf(CasinoLobbyInteractorData(route, tabRoute)) })
        }
    }

    val screenViewDataWrapper = interactor.screenViewData.combineWrapper()
}
