package androidx.lifecycle.viewmodel.compose

import androidx.lifecycle.z0

/**
 * Provider that always returns `null`.
 */
object a : () -> z0? {
    /**
     * Always yields null, so every caller must handle a null result.
     */
    override fun invoke(): z0? = null
}
