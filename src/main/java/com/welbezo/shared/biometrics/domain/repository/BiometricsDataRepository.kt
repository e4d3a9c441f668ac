/*
 * Contract for reading and writing whether biometric login is enabled.
 */
package com.welbezo.shared.biometrics.domain.repository

public interface BiometricsDataRepository {
    public var isBiometricsEnabledState: Boolean
}
