/*
 * A function adapter that forwards each CasinoGameScreenActionInput unchanged to the view model's
 * itemSelected.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput

class ItemSelectedAdapter(private val receiver: CasinoGameScreenViewModel) :

    Function1<CasinoGameScreenActionInput, Unit> {

    override fun invoke(p0: CasinoGameScreenActionInput) {
        receiver.itemSelected(p0)
    }

}
