/*
 * Three possible outcomes of a biometric login attempt: success, failure, or dismissal.
 */
package com.welbezo.shared.biometrics.domain.model

public sealed class BiometricsLoginResult {
    public object Success : BiometricsLoginResult()
    public object Failed : BiometricsLoginResult()
    public object Dismissed : BiometricsLoginResult()
}
