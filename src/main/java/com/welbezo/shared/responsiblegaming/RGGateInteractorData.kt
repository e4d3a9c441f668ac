/*
 * Wraps a single RGGatePlacement value as one read-only object.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement

class RGGateInteractorData(
    val placement: RGGatePlacement,
)
