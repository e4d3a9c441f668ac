/*
 * Holds everything the account details screen needs apart from its view data, so the screen
 * content can be invoked like a function taking only AccountDetailsV2ViewData. Each call reads the
 * current footer state and builds a remembered click handler that forwards selections to the
 * interactor. It then passes all of these in a fixed positional order to AccountDetailsV2Scaffold.
 * It must be invoked from a composable context.
 */
package com.welbezo.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution

// Content of CommonAccountScreen: renders the account details scaffold for the loaded view data.
internal class CommonAccountScreenLambda(
    private val modifier: Modifier,
    private val rewardTypes: List<AccountRewardType>,
    private val interactor: AccountDetailsV2Interactor,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val bannerActions: (NotificationAction) -> Unit,
    private val openExternalBrowser: (String) -> Unit,
    private val currentScreen: NavigationPath,
    private val deviceId: String,
    private val deviceCode: Int,
    private val versionName: String,
    private val footerViewDataState: State<FooterViewData>,
) {

    /**
     * The invoke operator lets an instance be called like a composable lambda, for example
     * screen(viewData).
     */
    @Composable
    operator fun invoke(viewData: AccountDetailsV2ViewData) {
        // Reading State.value here subscribes this composable, so a new footer value triggers
        // recomposition and the scaffold receives it.
        val footerViewData = footerViewDataState.value
        // Keyed on interactor, so the same lambda instance survives recomposition and the click
        // parameter of the scaffold stays stable. It is rebuilt only if a different interactor
        // appears.
        val onItemClick = remember(interactor) {
            { data: AccountDetailsV2ClientInput -> onItemSelected(interactor, data) }
        }

        // The arguments are positional, so their order must match the scaffold's parameter list
        // exactly. Reordering either side could swap values of the same type, such as deviceId and
        // versionName, without a compile error.
        AccountDetailsV2Scaffold(
            modifier,
            viewData,
            footerViewData,
            rewardTypes,
            onItemClick,
            onLinkClicked,
            bannerActions,
            openExternalBrowser,
            currentScreen,
            deviceId,
            deviceCode,
            versionName,
        )
    }

    companion object {
        /**
         * This is the single forwarding point from a UI click to interactor.itemSelected, and the
         * data is passed on unchanged.
         */
        private fun onItemSelected(
            interactor: AccountDetailsV2Interactor,
            data: AccountDetailsV2ClientInput,
        ) {
            interactor.itemSelected(data)
        }
    }
}
