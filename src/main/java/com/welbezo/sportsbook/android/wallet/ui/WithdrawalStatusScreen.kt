/*
 * An event carrying withdrawal status payload data as a WalletUiEvent.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData

data class WithdrawalStatusScreen(val payloadData: WithdrawalStatusScreenPayloadData) :
  WalletUiEvent()
