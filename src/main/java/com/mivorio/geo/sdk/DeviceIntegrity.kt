package com.mivorio.geo.sdk

/**
 * Represents device integrity assessment results.
 *
 * Contains boolean flags indicating whether specific security threats
 * or integrity violations have been detected on the device.
 * Each property represents a different category of device compromise or spoofing attempt.
 *
 * @property isRooted `true` if the device root have been detected.
 * @property isScreenSharing `true` if the screen data sharing have been detected.
 * @property isProxyDetected `true` if the network traffic is being proxied or intercepted.
 * @property isLocationSimulationDetected `true` if the location simulation have been detected.
 * @property isExternalGpsDetected `true` if the external GPS hardware have been detected.
 */
public class DeviceIntegrity internal constructor(
    public val isRooted: Boolean,
    public val isScreenSharing: Boolean,
    public val isProxyDetected: Boolean,
    public val isLocationSimulationDetected: Boolean,
    public val isExternalGpsDetected: Boolean
)
