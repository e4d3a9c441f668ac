package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel

/**
 * The activity-scoped view models of BottomNavActivity, handed as one value to the bottom
 * navigation screens.
 */
class BottomNavViewModelsHolder(
    val kycViewModel: KycViewModel,
    val optInBonusViewModel: OptInBonusViewModel,
    val accountPreferencesViewModel: AccountPreferencesViewModel,
    val promotionViewModel: PromotionViewModel,
    val fanCashTransactionsViewModel: FanCashTransactionsViewModel,
    val fanCashDetailsViewModel: FanCashDetailsViewModel,
    val bonusBetFlowViewModel: BonusBetFlowViewModel,
    val convertFanCashViewModel: ConvertFanCashViewModel,
    val sportsbookViewModel: UserLimitsViewModel,
)
