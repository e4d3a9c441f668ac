package androidx.lifecycle.viewmodel.compose

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider that always returns `null`.
 */
object a : () -> ViewModelStoreOwner? {
    /**
     * Always yields null, so every caller must handle a null result.
     */
    override fun invoke(): ViewModelStoreOwner? = null
}
