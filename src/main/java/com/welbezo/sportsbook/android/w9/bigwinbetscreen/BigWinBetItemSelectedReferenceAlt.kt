/*
 * Wraps the interactor's itemSelected as a Function1 by delegating to the bound reference; each
 * invoke calls it directly.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions

public class BigWinBetItemSelectedReferenceAlt(
    private val receiver: BigWinBetInteractor,
) : Function1<BigWinBetScreenInputActions, Unit> by receiver::itemSelected
