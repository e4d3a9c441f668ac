/*
 * Lists every action the account details v2 handler can pass to its consumer: no action, support,
 * details screens, logout, closing, navigation and two info bottom sheets. Each subtype sets
 * actionType by passing its own class to buildType.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.buildType

sealed class AccountDetailsV2ClientAction(
    val actionType: String
) {
    data object NoAction: AccountDetailsV2ClientAction(buildType(NoAction::class))
    data object ContactSupport: AccountDetailsV2ClientAction(buildType(ContactSupport::class))
    data class GoToDetails(
        val screenType: AccountDetailsScreenType
    ): AccountDetailsV2ClientAction(buildType(GoToDetails::class))
    /**
     * Plain class rather than data object, so each Logout instance is equal only to itself.
     */
    class Logout: AccountDetailsV2ClientAction(buildType(Logout::class))
    data object Close: AccountDetailsV2ClientAction(buildType(Close::class))
    /**
     * Equal only by identity, like Logout.
     */
    class CloseBottomSheet: AccountDetailsV2ClientAction(buildType(CloseBottomSheet::class))
    data class Navigate(val path: NavigationPath): AccountDetailsV2ClientAction(buildType(Navigate::class))
    /**
     * Both type parameters of the sheet data are AccountDetailsV2ClientInput, the same input type
     * the handler accepts.
     */
    data class ShowQFCInfoBottomSheet(
        val bottomSheetViewData: BottomSheetViewData<AccountDetailsV2ClientInput, AccountDetailsV2ClientInput>
    ) : AccountDetailsV2ClientAction(buildType(ShowQFCInfoBottomSheet::class))

    data class ShowOperatorLimitInfoBottomSheet(
        val bottomSheetViewData: BottomSheetViewData<AccountDetailsV2ClientInput, AccountDetailsV2ClientInput>
    ) : AccountDetailsV2ClientAction(buildType(ShowOperatorLimitInfoBottomSheet::class))
}
