package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.commonpromotionui.PromosClientInput

/**
 * The contract for the handler of promotions UI actions.
 */
public interface PromotionsActionHandler {
    /**
     * Returns Unit, so outcomes reach the caller only through side effects, such as emitAction.
     */
    public fun handleAction(input: PromosClientInput)
}
