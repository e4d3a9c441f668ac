/*
 * Shows the bottom navigation UI as a Compose screen, but only after the shared launch check
 * reports a successful bootstrap; if it has not, the activity restarts geolocation and replaces
 * the whole task with the bootstrap screen. When bootstrap has succeeded, it obtains nine
 * activity-scoped view models, bundles them into a holder and passes that, the activity and the
 * Koin container to BottomNavScreens. Each resume launches the startup coroutine with this
 * activity and registers it again with Apptentive.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import _COROUTINE.AppUtils
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import com.welbezo.shared.bootstrap.LaunchCheckService
import com.welbezo.shared.location.GeoLocationService
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class BottomNavActivity : FragmentActivity(), ApptentiveActivityInfo, KoinComponent {
    internal val logTag = "BottomNavActivity"

    override fun getApptentiveActivityInfo(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before the bootstrap check, so it also runs when the
        // activity immediately redirects.
        AppUtils.applyTransparentStatusBar(this)

        super.onCreate(savedInstanceState)
        // Without a successful bootstrap, return to the bootstrap screen
        if (!LaunchCheckService.get().hasBootstrapSucceeded()) {
            // Reinitialize geolocation, since we're returning to the Bootstrap screen
            GeoLocationService.get().initialize()

            // Navigate back to Bootstrap Activity
            val bootstrapIntent = Intent(this, BootstrapActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, this one
            // included, so Back from the bootstrap screen cannot return here.
            bootstrapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(bootstrapIntent)
            // Returning skips the view models and setContent, so no bottom navigation UI is built
            // during the redirect.
            return
        }

        // Only this one is resolved through Koin's viewModel() delegate; the others use the
        // AndroidX viewModels() default factory. All are lazy and activity-scoped, so each is
        // created on first read inside setContent and survives configuration changes.
        val sportsbookViewModel: UserLimitsViewModel by viewModel()
        val kycViewModel: KycViewModel by viewModels()
        val optInBonusViewModel: OptInBonusViewModel by viewModels()
        val accountPreferencesViewModel: AccountPreferencesViewModel by viewModels()
        val promotionViewModel: PromotionViewModel by viewModels()
        val fanCashTransactionsViewModel: FanCashTransactionsViewModel by viewModels()
        val fanCashDetailsViewModel: FanCashDetailsViewModel by viewModels()
        val bonusBetFlowViewModel: BonusBetFlowViewModel by viewModels()
        val convertFanCashViewModel: ConvertFanCashViewModel by viewModels()

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the composed content is
        // laid out above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setContent {

            // Bundle the activity's view models for the bottom navigation screens
            val bottomNavViewModelsHolder =
                BottomNavViewModelsHolder(
                    kycViewModel = kycViewModel,
                    optInBonusViewModel = optInBonusViewModel,
                    accountPreferencesViewModel = accountPreferencesViewModel,
                    promotionViewModel = promotionViewModel,
                    fanCashTransactionsViewModel = fanCashTransactionsViewModel,
                    fanCashDetailsViewModel = fanCashDetailsViewModel,
                    bonusBetFlowViewModel = bonusBetFlowViewModel,
                    convertFanCashViewModel = convertFanCashViewModel,
                    sportsbookViewModel = sportsbookViewModel,
                )

            BottomNavScreens(
                activity = this@BottomNavActivity,
                koin = getKoin(),
                viewModelBox = bottomNavViewModelsHolder,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope is cancelled only when the activity is destroyed, so each resume starts
        // another startup coroutine while one from an earlier resume may still be running.
        lifecycleScope.launch {
            BottomNavStartupCoroutine(this@BottomNavActivity)
        }
        Apptentive.registerApptentiveActivityInfoCallback(this)
    }
}
