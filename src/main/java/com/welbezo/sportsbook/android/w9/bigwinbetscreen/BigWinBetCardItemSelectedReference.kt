/*
 * Exposes the interactor's cardItemSelected as a Function1 object by delegating to the bound
 * reference, so each invoke forwards its ScreenInputAction.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.w9collection.BigWinBetInteractor

class BigWinBetCardItemSelectedReference(
    private val receiver: BigWinBetInteractor
) : kotlin.Function1<ScreenInputAction, kotlin.Unit> by receiver::cardItemSelected
