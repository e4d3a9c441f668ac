/*
 * Holds six device integrity flags, which isCompromised reduces to one verdict.
 */
package com.welbezo.shared.mivorio.models

class DeviceIntegrity(
    val isExternalGpsDetected: Boolean,
    val isLocationSimulationDetected: Boolean,
    val isProxyDetected: Boolean,
    val isRooted: Boolean,
    val isScreenSharing: Boolean,
    val isVirtualMachineDetected: Boolean,
)

/**
 * Any single true flag returns true; the result is false only when all six flags are false.
 */
fun DeviceIntegrity.isCompromised(): Boolean =
    isRooted || isLocationSimulationDetected || isProxyDetected ||
            isScreenSharing || isExternalGpsDetected || isVirtualMachineDetected
