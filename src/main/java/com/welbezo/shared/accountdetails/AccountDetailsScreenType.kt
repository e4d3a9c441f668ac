/*
 * Lists the screens reachable from account details as a sealed hierarchy. Each screen carries a
 * contentType string that buildType derives from its own class. Objects cover screens without
 * arguments, while the data classes carry what their destination needs. A when-expression used as
 * a value over this type must cover every case.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.buildType

/**
 * contentType is fixed per subclass by its constructor call, so it identifies the kind of screen,
 * not a particular instance.
 */
sealed class AccountDetailsScreenType(
    val contentType: String,
) {
    // EXAMPLE: Screen with no parameters
    data object Security : AccountDetailsScreenType(buildType(Security::class))

    data object ResponsibleGaming : AccountDetailsScreenType(buildType(ResponsibleGaming::class))

    data object BettingOdds : AccountDetailsScreenType(buildType(BettingOdds::class))

    data object AccountActivity : AccountDetailsScreenType(buildType(AccountActivity::class))

    data object Limits : AccountDetailsScreenType(buildType(Limits::class))

    data object MyReferrals : AccountDetailsScreenType(buildType(MyReferrals::class))

    data object Notifications : AccountDetailsScreenType(buildType(Notifications::class))

    data object TaxDocuments : AccountDetailsScreenType(buildType(TaxDocuments::class))

    data object EditProfile : AccountDetailsScreenType(buildType(EditProfile::class))

    data object HelpCenter : AccountDetailsScreenType(buildType(HelpCenter::class))

    /**
     * contentType comes from the class, not the arguments, so every ConvertFanCash shares one
     * contentType whatever its destination. Calling ConvertFanCash() yields UNSPECIFIED as the
     * destination and "account" as initiatedFrom.
     */
    data class ConvertFanCash(
        val initialDestination: NavigationPath.FanCashFlow.Destination = NavigationPath.FanCashFlow.Destination.UNSPECIFIED,
        val initiatedFrom: String = "account",
    ) : AccountDetailsScreenType(buildType(ConvertFanCash::class))

    data object WhatIsFanCash : AccountDetailsScreenType(buildType(WhatIsFanCash::class))

    data object FanCashActivity : AccountDetailsScreenType(buildType(FanCashActivity::class))

    data object WalletWithdrawal : AccountDetailsScreenType(buildType(WalletWithdrawal::class))

    data object WalletDeposit : AccountDetailsScreenType(buildType(WalletDeposit::class))

    /**
     * As with ConvertFanCash, the contentType stays the same for every path value.
     */
    data class OfferDetails(val path: NavigationPath) : AccountDetailsScreenType(buildType(OfferDetails::class))
}
