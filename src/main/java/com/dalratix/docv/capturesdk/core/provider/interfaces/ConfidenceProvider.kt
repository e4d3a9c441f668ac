package com.dalratix.docv.capturesdk.core.provider.interfaces

/**
 * Supplies a value on demand: a confidence threshold, or a model paired with one.
 */
interface ConfidenceProvider {
    fun create(): Any
}
