package androidx.camera.core.impl.utils.executor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceButton
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceDetailsSection
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.fancash.marketplace.OfferInitiatedTracker
import com.welbezo.sportsbook.android.theme.LabelRegular
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import java.security.MessageDigest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * The app's string hashing helper that the original build merged into this package: analytics
 * properties of type STRING_HASHED are sent as this hash, never as the raw value.
 */
object h {

    /**
     * SHA-256 of the UTF-8 bytes, as lowercase hex. Example: "abc" gives "ba7816bf...f20015ad".
     */
    @JvmStatic
    fun sha256Hex(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * The FanCash marketplace offer-detail route: the details interactor of offer [id]. The offer
     * is tracked as initiated once per entry; its call to action is tracked as submitted and
     * opens its path through [onNavigate].
     */
    @Composable
    @JvmStatic
    fun i(id: String, onNavigate: (String) -> Unit, onBack: () -> Unit) {
        // The offer id is the interactor's parameter.
        val viewModel = koinViewModel<SingleViewModel<FanCashMarketplaceDetailsInteractor>>(
            qualifier = TypeQualifier(FanCashMarketplaceDetailsInteractor::class),
            parameters = { parametersOf(id) },
        )
        val interactor = viewModel.interactor
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
        val dataState by remember(interactor) { interactor.screenViewData }.collectAsState()
        // Tracking fires once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            OfferInitiatedTracker(interactor)(this)
        }
        CommonViewStateScreen(viewState = dataState) { data ->
            val onButtonClick = remember(interactor, onNavigate) {
                { path: String ->
                    interactor.trackFanCashMarketplaceOfferSubmitted()
                    onNavigate(path)
                }
            }
            h(data.title, data.instructions, data.ctaButton, onButtonClick, onBack)
        }
    }

    /**
     * The FanCash rewards top bar (as androidx.work.G.n: back, title, the balance's chevron) with
     * the balance read from [balance], the state the FanCash screens keep current (see
     * FanCashBalanceUpdater). A null [modifier] is the default one.
     */
    @Composable
    @JvmStatic
    fun d(
        modifier: Modifier?,
        balance: androidx.compose.runtime.MutableState<String>,
        onBack: () -> Unit,
        onBalanceClick: () -> Unit,
    ) {
        androidx.work.G.n(modifier ?: Modifier, balance.value, onBack = onBack, onBalanceClick = onBalanceClick)
    }

    /**
     * The offer-detail page: a back button, the title, each instruction section with its
     * bullets, and the call to action, which passes its navigation path to [onButtonClick].
     */
    @Composable
    @JvmStatic
    fun h(
        title: String,
        instructions: List<FanCashMarketplaceDetailsSection>,
        ctaButton: FanCashMarketplaceButton?,
        onButtonClick: (String) -> Unit,
        onBack: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            CommonTopBar(startContent = { Back(onBack) })
            Spacer(Modifier.height(16.dp))
            Text(text = title, color = MaterialTheme.colors.textPrimary, style = MaterialTheme.typography.h6)
            for (section in instructions) {
                Spacer(Modifier.height(16.dp))
                Text(text = section.description, color = MaterialTheme.colors.textPrimary, style = LabelRegular)
                for (bullet in section.bullets) {
                    Text(text = "\u2022 $bullet", color = MaterialTheme.colors.textPrimary, style = LabelRegular)
                }
            }
            if (ctaButton != null) {
                Spacer(Modifier.height(24.dp))
                Button(onClick = { onButtonClick(ctaButton.navigationPath.toPath()) }, modifier = Modifier.fillMaxWidth()) {
                    Text(ctaButton.title)
                }
            }
        }
    }
}
