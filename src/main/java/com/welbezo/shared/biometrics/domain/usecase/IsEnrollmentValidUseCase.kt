/*
 * Single-method contract that answers whether enrollment is valid at a date under a config, and
 * can be written as a lambda.
 */
package com.welbezo.shared.biometrics.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.BiometricsConfig
import kotlinx.datetime.Instant

public fun interface IsEnrollmentValidUseCase {
    public operator fun invoke(
        date: Instant,
        config: BiometricsConfig,
    ): Boolean
}
