/*
 * Renders a close button in the top bar's start slot, which passes the given KYC error back to
 * onClose when tapped.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.wallet.model.WalletError

@Composable
fun TopBarStartContentScope.KycErrorTopBarContent(
    kycError: WalletError.KYCError<*>,
    onClose: (kycError: WalletError.KYCError<*>) -> Unit
) {
    Close(onClick = { onClose(kycError) })
}
