package com.welbezo.shared.responsiblegaming.service

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions

/**
 * Responsible Gaming Service
 */
public class ResponsibleGamingService(
    private val actions: ResponsibleGamingDomainActions,
) : CoreInteractor() {
    /**
     * Supplies ResponsibleGamingService instances through CoreInteractorProvider, keyed by this
     * class.
     */
    public companion object : CoreInteractorProvider<ResponsibleGamingService>(
        clazz = ResponsibleGamingService::class,
    )

    /**
     * For a given placement, determine if we should show the responsible gaming gate.
     *
     * @param placement The place in the flow to decide whether we should show the gate.
     */
    public fun shouldShowRgGate(placement: FeatureRGGatePlacement): Boolean = actions.shouldShowRgGate(placement.toDomainType())
}
