/*
 * Declares the game history screen interactor: a ScreenInteractor over the page view data, casino
 * error view data and screen actions, plus retry().
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.core.ScreenInteractor

interface ICasinoGameHistoryInteractor :
    ScreenInteractor<
            CasinoGameHistoryPageViewData,
            CasinoErrorViewData,
            CasinoGameHistoryScreenActions,
            >{
    fun retry()
}
