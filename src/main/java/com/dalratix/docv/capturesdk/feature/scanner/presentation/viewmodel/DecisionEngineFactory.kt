/*
 * A singleton callable; each call makes a new DecisionEngine, so callers never share one instance
 * through it.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import com.dalratix.docv.capturesdk.core.decision.DecisionEngine

internal object DecisionEngineFactory : () -> DecisionEngine {

    override fun invoke(): DecisionEngine {
        return DecisionEngine()
    }
}
