/*
 * Declares the launch gate contract. Only clearCodePassed has no default body, so every
 * implementing class must supply it.
 */
package com.welbezo.shared.launchgate.domain.repository

interface LaunchGateRepository {
    fun passLaunchGate() {
        TODO()
    }
    fun clearCodePassed()
    fun stageCode(code: String) {
        NotImplementedError()
    }
    fun getStagedCode(): String? = TODO()
    fun hasUserPassedGate(): Boolean = TODO()
}
