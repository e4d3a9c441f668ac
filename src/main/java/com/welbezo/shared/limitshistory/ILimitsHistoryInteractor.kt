/*
 * Fixes the limits history screen interactor contract to its screen data, Unit as the second type
 * argument, and its screen actions.
 */
package com.welbezo.shared.limitshistory

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.limitshistory.provider.LimitsHistoryScreenActions

interface ILimitsHistoryInteractor: ScreenInteractor<LimitsHistoryScreenData, Unit, LimitsHistoryScreenActions>
