/*
 * Fixes InteractorActionHandler's type arguments to StreamingBetslipOverlayConsumerAction and
 * StreamingOverlayAction for the betslip overlay.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.core.InteractorActionHandler

interface StreamingBetslipOverlayActionHandler :
    InteractorActionHandler<StreamingBetslipOverlayConsumerAction, StreamingOverlayAction>
