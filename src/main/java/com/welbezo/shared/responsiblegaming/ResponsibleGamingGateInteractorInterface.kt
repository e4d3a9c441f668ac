/*
 * Joins the gate screen's view data, error data and action types into the ActionScreenInteractor
 * contract implemented by ResponsibleGamingGateInteractor.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenErrorData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData

interface ResponsibleGamingGateInteractorInterface : ActionScreenInteractor<ResponsibleGamingGateScreenViewData, ResponsibleGamingGateScreenErrorData, ResponsibleGamingGateAction>
