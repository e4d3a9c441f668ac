package _COROUTINE

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycRejectContentLambda
import org.koin.compose.koinInject

/**
 * The KYC reject screen, moved out of AppHelpersScreens (whose other screens wait on other parts)
 * so that its caller, the KYC reject destination (KycScreenComposable), can build.
 */
object AppHelpersKycScreens {
        @Composable
        @JvmStatic
        fun showContactSupportBox(navigateToRoot: FanCashConvertAction, onContactSupport: () -> Unit) {
            val analytics: AmplitudeAnalyticsDelegate = koinInject()
            BackHandler { navigateToRoot.invoke() }
            CommonBackgroundBoxComponent(
                content = { KycRejectContentLambda(navigateToRoot, analytics, onContactSupport)(this) }
            )
        }
}
