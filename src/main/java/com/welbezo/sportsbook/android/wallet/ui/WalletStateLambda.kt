package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.Composable

// Kind 0 renders the error state (it is a WalletError), any other kind the content state (it is Unit).
private class WalletStateLambda(
    private val kind: Int,
) {
    @Composable
    operator fun invoke(p1: Any, it: Any) {
        when (kind) {
            // Kind 0 calls DepositPreviewPrimary without reading either argument.
            0 -> {
                DepositPreviewPrimary()
            }
            else -> {
                DepositPreviewSecondary()
            }
        }
    }

    companion object {
        /**
         * Kind 1 reaches the else branch, as any non-zero kind would.
         */
        val ERROR_STATE = WalletStateLambda(kind = 0)
        val CONTENT_STATE = WalletStateLambda(kind = 1)
    }
}
