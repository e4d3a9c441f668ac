package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.viewmodels.Use

/**
 * The FanCash terms of use link: a tap asks the marketplace interactor for its terms, and the
 * navigation it answers with goes to [onClick]. A null [text] shows the plain "Terms of use" label.
 */
@Composable
fun TermsOfUseButton(modifier: Modifier, text: String?, onClick: (NavigationPath) -> Unit) {
    Use<FanCashMarketplaceFeedInteractor> {
        ClickableLabel(onClick, modifier, text ?: stringResource(R.string.terms_of_use))
    }
}
