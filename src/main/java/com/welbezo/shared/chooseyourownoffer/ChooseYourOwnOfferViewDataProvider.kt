package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData

/**
 * Being a fun interface, it can be supplied as a lambda returning null.
 */
fun interface ChooseYourOwnOfferViewDataProvider {

    /**
     * Optional ViewData provider for a screen.
     * If available, will be used to populate an initial Loaded ViewState.
     */
    operator fun invoke() : ChooseYourOwnOfferViewData?
}
