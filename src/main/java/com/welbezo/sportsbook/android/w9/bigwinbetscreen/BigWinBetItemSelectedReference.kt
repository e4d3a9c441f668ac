/*
 * Exposes the interactor's itemSelected as a Function1 object by delegating to the bound
 * reference, so each invoke forwards its BigWinBetScreenInputActions value.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions

class BigWinBetItemSelectedReference(
    private val receiver: BigWinBetInteractor
) : kotlin.Function1<BigWinBetScreenInputActions, kotlin.Unit> by receiver::itemSelected
