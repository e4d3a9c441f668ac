/*
 * In-memory implementation whose flag starts false and lasts only as long as the instance.
 */
package com.welbezo.shared.biometrics.domain.repository

public class DefaultBiometricsRepository : BiometricsDataRepository {
    override var isBiometricsEnabledState: Boolean = false
}
