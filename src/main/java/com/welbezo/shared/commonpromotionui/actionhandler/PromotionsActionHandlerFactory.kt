package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.commonpromotionui.PromotionsAction
import kotlinx.coroutines.CoroutineScope

/**
 * The contract for the factory that creates ([create] method) [PromotionsActionHandler] instances.
 */
public interface PromotionsActionHandlerFactory {
    /**
     * The caller owns coroutineScope, so cancelling that scope bounds any work a handler launches
     * in it.
     */
    public fun create(
        promoLocation: String,
        coroutineScope: CoroutineScope,
        emitAction: (PromotionsAction) -> Unit,
    ): PromotionsActionHandler
}
