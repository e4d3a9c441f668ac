/*
 * Actions the choose-your-own-offer screen asks its host to perform: closing, opening login or
 * registration, or navigating to a path.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class ChooseYourOwnOfferClientActions {
    data object Close : ChooseYourOwnOfferClientActions()
    data object NavigateToLogin : ChooseYourOwnOfferClientActions()
    data object NavigateToRegistration : ChooseYourOwnOfferClientActions()
    data class Navigate(val path: NavigationPath) : ChooseYourOwnOfferClientActions()
}
