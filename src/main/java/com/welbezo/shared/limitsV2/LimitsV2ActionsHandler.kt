/*
 * Handler type pairing LimitsV2Actions outputs with LimitsV2InputActions inputs; it declares no
 * members.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.InteractorActionHandler

interface LimitsV2ActionsHandler: InteractorActionHandler<LimitsV2Actions, LimitsV2InputActions>
