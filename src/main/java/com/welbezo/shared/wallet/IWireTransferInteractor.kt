/*
 * Screen contract pairing wire-transfer page data with WireTransferScreenActions events and a Unit
 * second type.
 */
package com.welbezo.shared.wallet

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.wallet.model.WireTransferPageViewData

public interface IWireTransferInteractor : ActionScreenInteractor<WireTransferPageViewData, Unit, WireTransferScreenActions>
