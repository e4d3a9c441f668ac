/*
 * Declares the wire transfer action handler type, with WireTransferScreenActions as both of its
 * type arguments.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.wallet.WireTransferScreenActions

interface WireTransferActionHandler : InteractorActionHandler<WireTransferScreenActions, WireTransferScreenActions>
