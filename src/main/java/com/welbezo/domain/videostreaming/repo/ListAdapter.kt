package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.wallet.domain.actions.WalletDomainActions

/**
 * The video streaming module's single built from the wallet domain actions; it holds them for
 * whoever resolves it.
 */
class ListAdapter(
    val walletDomainActions: WalletDomainActions,
)
