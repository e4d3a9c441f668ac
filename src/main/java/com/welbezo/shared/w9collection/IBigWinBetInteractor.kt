/*
 * Binds the generic screen interactor contract to the big win bet screen's data, error and action
 * types.
 */
package com.welbezo.shared.w9collection

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenErrorViewData
import com.welbezo.shared.w9collection.provider.BigWinBetScreenActions

public interface IBigWinBetInteractor :
    ScreenInteractor<BigWinBetScreenData, BigWinBetScreenErrorViewData, BigWinBetScreenActions>
