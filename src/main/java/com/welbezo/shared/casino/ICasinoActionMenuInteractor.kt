/*
 * Action-menu screen contract: action menu view data, casino errors and menu client actions.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.core.ActionScreenInteractor

interface ICasinoActionMenuInteractor :
        ActionScreenInteractor<ActionMenuViewData, CasinoErrorViewData, CasinoMenuClientAction>
