/*
 * Holds Compose screens and helpers for the app, the largest being a W9 collection screen. In that
 * screen, W9CollectionRoute gets the interactor of a SingleViewModel from Koin, ties it to the
 * lifecycle and collects its screenViewData. w9Form and w9Field then draw the form from that view
 * data and keep almost no state of their own. Every edit, pick, toggle and button press goes back
 * to the interactor as a W9CollectionScreenInputActions through itemSelected. The fields show new
 * values only when the interactor publishes new view data. The other helpers pass their arguments
 * on to shown or imported composables.
 */
package okhttp3.internal.platform

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.sportsbook.android.promotions.components.PromoPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.work.impl.N
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9InputField
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.provider.W9CollectionScreenActions
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions
import com.welbezo.sportsbook.android.theme.textPrimary
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Compose helpers that the original build merged into this package under the name d. Only the
 * members that built callers use are written here.
 */
object d {

    /**
     * The betslip preview card above the bottom nav bar (BottomNavUi): bet count, preview title and
     * subtitle, the title, and a close icon. A tap sends the card's tap action to [onClick], the
     * close icon its delete action.
     */
    @Composable
    @JvmStatic
    fun BetslipPreviewCard(
        card: com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard,
        modifier: Modifier,
        onClick: (Any?) -> Unit,
    ) {
        // The whole card is clickable and sends tapAction. The close button inside it has its own
        // click handler, which sends deleteAction instead.
        androidx.compose.material.Surface(
            modifier.fillMaxWidth().clickable { onClick(card.tapAction) },
            shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
            elevation = 4.dp,
        ) {
            Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                CommonTextItemComponent(card.betCount)
                // The weighted column takes whatever width is left after the count, the title and
                // the close icon, so long preview text stays in this column and does not push the
                // icon out.
                Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent(card.previewTitle)
                    // A null subtitle draws no second row; the preview title is always drawn.
                    card.subtitle?.let { com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent(it) }
                }
                CommonTextGroupComponent(card.title)
                androidx.compose.material.IconButton({ onClick(card.deleteAction) }) {
                    androidx.compose.material.Icon(
                        androidx.compose.material.icons.Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            }
        }
    }

    /** A vertical gap of [height] (its callers put it between the items of a column). */
    @Composable
    @JvmStatic
    fun m(height: androidx.compose.ui.unit.Dp) = androidx.compose.foundation.layout.Spacer(Modifier.height(height))

    /**
     * A referral status icon (MyReferralsIconComposable): the built MyReferralsStatusIcon of
     * AppHelpersCardScreens (same four values); a disabled icon is dimmed.
     */
    @Composable
    @JvmStatic
    fun i(position: PromoPosition, icon: MyReferralsIcon, tint: Color, enabled: Boolean = true) {
        // All four values pass through unchanged; enabled is true unless a caller says otherwise.
        _COROUTINE.AppHelpersCardScreens.MyReferralsStatusIcon(position, icon, tint, enabled)
    }

    /** The lightning bets wager error sheet (LightningBetsSheetContent). */
    @Composable
    fun h(
        viewData: com.welbezo.shared.blitz.LightningBetsWagerErrorViewData,
        onAction: (com.welbezo.shared.blitz.LightningBetsInputAction) -> Unit,
    ) = com.welbezo.sportsbook.android.betslip.lightning.LightningBetsWagerErrorContent(viewData, onAction)

    /**
     * The W9 collection route (w9_collection_screen): the W9 interactor's form. Closing pops the
     * screen through [onBack], customer support opens through [onContactSupport], and links in
     * the subtitle go to [onLinkClick].
     */
    @Composable
    @JvmStatic
    fun W9CollectionRoute(onBack: () -> Unit, onContactSupport: () -> Unit, onLinkClick: (LinkClick) -> Unit) {
        // The view model is looked up with a TypeQualifier of the interactor class, so Koin must
        // have it registered under that qualifier.
        val viewModel = koinViewModel<SingleViewModel<W9CollectionInteractor>>(
            qualifier = TypeQualifier(W9CollectionInteractor::class),
        )
        val interactor = viewModel.interactor
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The lifecycle effect is built again only when the interactor or lifecycle changes.
        // DisposableEffect reruns it only when the lifecycle key changes.
        val observeLifecycle = remember(interactor, lifecycle, false) {
            LifecycleObserverEffect(lifecycle, interactor, false, 0)
        }
        DisposableEffect(lifecycle, effect = observeLifecycle)
        // Remembering the flow per interactor keeps collectAsState on the same flow across
        // recompositions; a new interactor gives a new flow and a new collection.
        val state by remember(interactor) { interactor.screenViewData }.collectAsState()
        // The input callback is remembered per interactor, so the form gets the same lambda on
        // every recomposition.
        val onAction = remember(interactor) { { input: W9CollectionScreenInputActions -> interactor.itemSelected(input) } }
        // Each subtitle link is forwarded to onLinkClick and reported back to the HTML text as
        // Consumed.
        CommonViewStateScreen(viewState = state) { viewData ->
            w9Form(viewData, onAction) { link -> onLinkClick(link); LinkClickResolution.Consumed }
        }
        N(interactor) { action ->
            when (action) {
                // CloseScreen goes to onBack and GoToCustomerSupport to onContactSupport; this
                // lambda does nothing else with either action.
                W9CollectionScreenActions.CloseScreen -> onBack()
                W9CollectionScreenActions.GoToCustomerSupport -> onContactSupport()
            }
        }
    }

    /**
     * The W9 form: back, title and subtitle, the form's fields with the state, zip code, SSN and
     * e-signature fields, the attestation statement, the paper-forms checkbox, the error text and
     * the submit button. Every change goes to [onAction] as the interactor's input.
     */
    @Composable
    internal fun w9Form(
        viewData: W9ScreenViewData,
        onAction: (W9CollectionScreenInputActions) -> Unit,
        onLinkClick: (LinkClick) -> LinkClickResolution,
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            // Back sends the navigation button's own action to the interactor rather than popping
            // the screen here.
            CommonTopBar(startContent = { Back({ onAction(viewData.navigationButton.action) }) })
            CommonTextItemComponent(viewData.title)
            Spacer(Modifier.height(8.dp))
            CommonHtmlTextComponent(viewData.subtitle.htmlText, onLinkClick = onLinkClick)
            // The generic fields come first. State, zip code, SSN and e-signature are held apart
            // in the view data and drawn at fixed places below.
            for (field in viewData.fields) {
                w9Field(field, onAction)
            }
            // The state drop-down: the current value opens the list of states.
            val stateField = viewData.state
            // Whether the menu is open is the only state the form keeps itself; everything else is
            // redrawn from viewData.
            var expanded by remember { mutableStateOf(false) }
            Spacer(Modifier.height(8.dp))
            Text(stateField.data.title, color = MaterialTheme.colors.textPrimary)
            Box {
                // The current value is the drop-down's trigger. While the field is disabled a tap
                // does nothing, so the list never opens.
                Text(
                    stateField.data.currentValue,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                        .clickable(enabled = stateField.data.enabled) { expanded = true },
                    color = MaterialTheme.colors.textPrimary,
                )
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    for (value in stateField.data.values) {
                        // Picking a value closes the menu first, then sends the state field's type
                        // with that value, the same action a typed field sends.
                        DropdownMenuItem(onClick = {
                            expanded = false
                            onAction(W9CollectionScreenInputActions.W9FieldChanged(stateField.w9FieldType, value))
                        }) { Text(value) }
                    }
                }
            }
            // The error text shows under the drop-down only while errorInfo is not null.
            stateField.data.errorInfo?.let { Text(it, color = MaterialTheme.colors.error) }
            w9Field(viewData.zipcode, onAction)
            w9Field(viewData.ssn, onAction)
            Spacer(Modifier.height(16.dp))
            CommonTextItemComponent(viewData.statement.title)
            CommonTextItemComponent(viewData.statement.summary)
            w9Field(viewData.eSignature, onAction)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The box is controlled by the view data. A toggle only sends the new value, so
                // the tick changes once the interactor publishes new view data.
                Checkbox(
                    checked = viewData.checkboxViewData.checked,
                    onCheckedChange = { onAction(W9CollectionScreenInputActions.ReceiveFormsDigitallyCheckboxToggled(it)) },
                )
                Text(viewData.checkboxViewData.text, color = MaterialTheme.colors.textPrimary)
            }
            // The error group is drawn only when the view data carries one.
            viewData.errrorViewData?.let { CommonTextGroupComponent(it) }
            Spacer(Modifier.height(16.dp))
            // Submit sends whatever action the view data pairs with the button.
            CommonButtonViewDataComponent(viewData.buttonWithAction.button, Modifier.fillMaxWidth()) {
                onAction(viewData.buttonWithAction.action)
            }
        }
    }

    /** One W9 text field; the typed text, cut to the field's maxLength, goes to the interactor. */
    @Composable
    private fun w9Field(field: W9InputField, onAction: (W9CollectionScreenInputActions) -> Unit) {
        // Each field brings its own top gap, so consecutive fields stay 8 dp apart.
        Spacer(Modifier.height(8.dp))
        // The field is controlled: its text comes from field.data.value, so what the user types
        // appears only after the interactor sends new view data. take cuts the new text to
        // maxLength before sending it, for example maxLength 5 with "123456" sends "12345".
        // maxLength must not be negative, because take throws on a negative count.
        OutlinedTextField(
            value = field.data.value,
            onValueChange = { onAction(W9CollectionScreenInputActions.W9FieldChanged(field.w9FieldType, it.take(field.data.maxLength))) },
            modifier = Modifier.fillMaxWidth(),
            enabled = field.data.enabled,
            label = { Text(field.data.title) },
            isError = field.data.errorInfo != null,
        )
        // The same null check drives isError above and this message, so the red outline and the
        // text always appear together.
        field.data.errorInfo?.let { Text(it, color = MaterialTheme.colors.error) }
    }
}
