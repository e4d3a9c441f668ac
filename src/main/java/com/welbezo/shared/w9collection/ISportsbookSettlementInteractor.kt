/*
 * Binds the generic screen interactor contract to the sportsbook settlement screen's view data,
 * error view data and action types. Implementers expose that screen through the shared interactor
 * interface.
 */
package com.welbezo.shared.w9collection

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenErrorViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenActions

public interface ISportsbookSettlementInteractor :
    ScreenInteractor<
        SportsbookSettlementScreenViewData,
        SportsbookSettlementScreenErrorViewData,
        SportsbookSettlementScreenActions,
    >
