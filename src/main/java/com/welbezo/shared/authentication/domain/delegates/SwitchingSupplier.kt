package com.welbezo.shared.authentication.domain.delegates

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import java.io.Serializable
import kotlin.jvm.internal.L

/**
 * Supplies a value for the login bootstrap delegate, picking the producer by [kind]:
 * 0 uses the KYC registration status in [payload], anything else the reference in [payload].
 */
class SwitchingSupplier(val kind: Int, val payload: Serializable) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 requires a KycRegStatus payload; a payload of any other type makes this
                // cast throw ClassCastException.
                `PersistLoginBootstrapDelegate$invoke$3$3`.kycStatusUpdateMessage(payload as KycRegStatus)
            }

            else -> {
                // Every nonzero kind lands here, so the payload must be an L.
                PersistLoginBootstrapDelegate.kycRefreshMessage(payload as L)
            }
        }
    }
}
