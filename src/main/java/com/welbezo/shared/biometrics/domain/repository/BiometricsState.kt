/*
 * Delegates every read and write of the enabled flag to the wrapped repository and holds no state
 * of its own.
 */
package com.welbezo.shared.biometrics.domain.repository

public class BiometricsState(
    private val repository: BiometricsDataRepository,
) : BiometricsDataRepository {
    public override var isBiometricsEnabledState: Boolean
        get() = repository.isBiometricsEnabledState
        set(value) {
            repository.isBiometricsEnabledState = value
        }
}
