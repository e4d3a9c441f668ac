/*
 * Binds the generic interactor handler to this screen's two action types.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.core.InteractorActionHandler

interface BigWinBetActionHandler :
    InteractorActionHandler<BigWinBetScreenActions, BigWinBetScreenInputActions>
