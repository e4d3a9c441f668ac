/*
 * Calls actionProcessor once with the card's visibleAction and returns straight away.
 */
package com.welbezo.android.betslip.components

import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData

suspend fun VisibleActionDispatcher(actionProcessor: (ActionInput) -> Unit, data: StraightBetCardData) = actionProcessor(data.visibleAction)
