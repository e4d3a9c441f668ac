package androidx.versionedparcelable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.welbezo.sportsbook.android.fancash.marketplace.OfferCardContent2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.LabelRegular
import com.welbezo.sportsbook.android.theme.textPrimary
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welbezo.shared.location.LocationSyncLockInteractor
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.prompts.LocationSyncLockLambda
import com.welbezo.sportsbook.android.viewmodels.Use

/**
 * The app's own Compose helpers that the original build merged into this package (AndroidX
 * versionedparcelable has no class `a`). Only the members that built callers use are here.
 */
object a {
    /**
     * The Trustly launcher: while [data] is set, opens BrowserSwitcherActivity with the establish
     * data (once per value). The "trustly_return_data" of its result goes to [onReturn] on
     * RESULT_OK and to [onCancel] otherwise; a missing map reports an empty one.
     */
    @Composable
    @JvmStatic
    fun TrustlyLauncher(data: Map<*, *>?, onReturn: (Map<String, String>) -> Any?, onCancel: (Map<String, String>) -> Any?) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            @Suppress("DEPRECATION")
            val returned = (result.data?.getSerializableExtra("trustly_return_data")
                as? com.welbezo.sportsbook.android.wallet.ui.TrustlyDataWrapper)?.map ?: emptyMap()
            if (result.resultCode == android.app.Activity.RESULT_OK) onReturn(returned) else onCancel(returned)
        }
        androidx.compose.runtime.LaunchedEffect(data) {
            if (data != null) {
                launcher.launch(
                    android.content.Intent(context, com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity::class.java)
                        .putExtra("payment_view_type", com.welbezo.sportsbook.android.wallet.ui.PaymentViewType.CHROME_CUSTOM_TABS)
                        .putExtra("trustly_establish_data", com.welbezo.sportsbook.android.wallet.ui.TrustlyDataWrapper(data.entries.associate { (key, value) -> key.toString() to value.toString() }))
                )
            }
        }
    }

    /**
     * The betslip keyboard's apply-to-all row (androidx.work.G.a): a checkbox that applies the
     * stake to all straight bets, and the keyboard's Done action.
     */
    @Composable
    @JvmStatic
    fun e(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, onDone: () -> Unit) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Row(
                Modifier.weight(1f).toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = checked, onCheckedChange = null)
                Text(
                    text = stringResource(R.string.apply_to_all_straights),
                    color = MaterialTheme.colors.textPrimary,
                    style = LabelRegular,
                )
            }
            TextButton(onClick = onDone) {
                Text(text = stringResource(R.string.done))
            }
        }
    }

    /**
     * One FanCash marketplace offer card (OfferCardItemContent): the content background (image,
     * colour), the offer's image and description, and below it the call-to-action strip on the
     * details background. Its body is OfferCardContent2; here the defaults are filled in: the
     * description colour (Unspecified) is the primary text colour, the details link text (null)
     * is the string offer_card_details.
     */
    @Composable
    @JvmStatic
    fun l(
        modifier: Modifier?,
        imageUrl: String?,
        backgroundColor: Color?,
        imagePainter: AsyncImagePainter,
        title: String,
        titleColor: Color,
        detailsText: String?,
        onClick: () -> Any?,
        buttonImageUrl: String?,
        buttonColor: Color?,
        buttonText: String?,
        onButtonClick: () -> Any?,
    ) {
        Box((modifier ?: Modifier).fillMaxWidth().height(160.dp).clip(RoundedCornerShape(8.dp))) {
            OfferCardContent2(
                imageUrl = imageUrl,
                backgroundColor = backgroundColor,
                onClick = { onClick() },
                buttonText = buttonText,
                buttonSubtitle = buttonImageUrl,
                buttonColor = buttonColor,
                onButtonClick = { onButtonClick() },
                imagePainter = imagePainter,
                title = title,
                titleColor = titleColor.takeOrElse { MaterialTheme.colors.textPrimary },
                detailsText = detailsText ?: stringResource(R.string.offer_card_details),
            )
        }
    }

    /** The offer card's details link (OfferCardContent2): underlined text that runs [onClick]. */
    @Composable
    @JvmStatic
    fun s(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier.clickable(onClick = onClick),
            color = MaterialTheme.colors.textPrimary,
            style = LabelRegular,
            textDecoration = TextDecoration.Underline,
        )
    }

    /**
     * The offer card's call-to-action strip (OfferCardContent2): the details background (image
     * [imageUrl], then [color] over it) with the button text, the whole strip clickable.
     */
    @Composable
    @JvmStatic
    fun g(modifier: Modifier?, text: String?, imageUrl: String?, color: Color?, onClick: () -> Unit) {
        Box(
            (modifier ?: Modifier).fillMaxWidth().height(48.dp).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            if (imageUrl != null) {
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            if (color != null) {
                Box(Modifier.matchParentSize().background(color))
            }
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = LabelRegular,
                )
            }
        }
    }

    /**
     * The FanCash email verification route (email_verification): the verification interactor's
     * page, drawn by [EmailVerificationPage]. Resend runs the interactor's resendWelcomeEmail in this screen's scope.
     */
    @Composable
    @JvmStatic
    fun FanCashEmailVerificationRoute(onBack: () -> Unit) {
        val viewModel = koinViewModel<SingleViewModel<FanCashEmailVerificationInteractor>>(
            qualifier = TypeQualifier(FanCashEmailVerificationInteractor::class),
        )
        val interactor = viewModel.interactor
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
        val scope = rememberCoroutineScope()
        val screenState by remember(interactor) { interactor.screenViewData }.collectAsState()
        CommonViewStateScreen(viewState = screenState) { data ->
            // Rebuilt when the scope or the interactor changes.
            val onResend = remember(scope, interactor) { { scope.launch { interactor.resendWelcomeEmail() }; Unit } }
            EmailVerificationPage(data.userEmail, onResend, onBack, data.linked, data.canResend)
        }
    }

    /**
     * The email verification page: a close button, whether [userEmail] is verified ([linked]),
     * and, while it is not, the resend button, enabled when [canResend].
     */
    @Composable
    @JvmStatic
    fun EmailVerificationPage(userEmail: String, onResend: () -> Unit, onClose: () -> Unit, linked: Boolean, canResend: Boolean) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            CommonTopBar(startContent = { Back(onClose) })
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(if (linked) R.string.email_verified_title else R.string.email_unverified_title),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(if (linked) R.string.email_verified_subtitle else R.string.email_unverified_subtitle),
                color = MaterialTheme.colors.textPrimary,
                style = LabelRegular,
            )
            Spacer(Modifier.height(8.dp))
            Text(text = userEmail, color = MaterialTheme.colors.textPrimary, style = LabelRegular)
            if (!linked) {
                Spacer(Modifier.height(24.dp))
                Text(text = stringResource(R.string.resend_email_title), color = MaterialTheme.colors.textPrimary, style = LabelRegular)
                Button(onClick = onResend, enabled = canResend, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.resend_email_button_text))
                }
            }
        }
    }

    /**
     * The email verification page's title (EmailVerificationContent): centred under the icon.
     */
    @Composable
    @JvmStatic
    fun v(modifier: Modifier, text: String) {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The email verification page's subtitle, centred below the title.
     */
    @Composable
    @JvmStatic
    fun u(modifier: Modifier, text: String) {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colors.textPrimary,
            style = LabelRegular,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The "didn't get the email?" line above the resend button.
     */
    @Composable
    @JvmStatic
    fun r(modifier: Modifier, text: String) {
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colors.textPrimary,
            style = LabelRegular,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The resend button: shows a progress indicator instead of [text], and takes no clicks, while
     * [isResending].
     */
    @Composable
    @JvmStatic
    fun q(modifier: Modifier, text: String, onClick: () -> Unit, isResending: Boolean) {
        Button(onClick = onClick, enabled = !isResending, modifier = modifier.fillMaxWidth()) {
            if (isResending) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text)
            }
        }
    }

    /**
     * The full-screen loading overlay shown while an auth request runs: a dialog with the given
     * [properties] that holds only the loading indicator; a dismiss request goes to [onDismiss].
     */
    @Composable
    @JvmStatic
    fun f(modifier: Modifier?, properties: DialogProperties, onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss, properties = properties) {
            Box(modifier = (modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        }
    }

    /**
     * The location sync lockout prompt (PROMPT_SYNC_LOCKOUT): the lock interactor's screen.
     */
    @Composable
    @JvmStatic
    fun n() {
        Use<LocationSyncLockInteractor> { LocationSyncLockLambda.InteractorScreenInstance(this) }
    }
}
