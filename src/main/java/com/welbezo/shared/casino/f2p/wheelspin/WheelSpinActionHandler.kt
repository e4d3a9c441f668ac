package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.core.InteractorActionHandler

/**
 * Handler for processing `WheelSpinActionEvent` actions.
 */
interface WheelSpinActionHandler : InteractorActionHandler<WheelSpinActionEvent, WheelSpinActionInput>
