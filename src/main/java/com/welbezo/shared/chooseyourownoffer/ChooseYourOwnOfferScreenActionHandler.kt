/*
 * Ties the generic interactor action handler to this screen's actions and inputs.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.core.InteractorActionHandler

interface ChooseYourOwnOfferScreenActionHandler :
    InteractorActionHandler<ChooseYourOwnOfferClientActions, ChooseYourOwnOfferClientInputs>
