/*
 * Packs eleven small composable calls into one Function2, each fed from a callback object, a
 * value, a boolean and a changed-flags int. lambdaId picks the call: the first and fourth
 * constructors take the id from the caller, the second fixes it at 2 and the third at 9. Ids 0 and
 * 1 forward the Integer given to invoke. Every other id ignores that Integer and passes d.f0
 * applied to changedFlags with bit 0 set. Each branch casts the Object fields to the types its
 * target expects.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData;
import com.welbezo.shared.commonui.components.settings.RadioButtonViewData;
import com.welbezo.shared.commonui.model.TransactionStepStatus;
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData;
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems;
import com.welbezo.shared.stateinterstitial.MarketAccessPrompt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComposables;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.SpinButtonKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLaunchAction;
import com.welbezo.sportsbook.android.casino.ui.modal.ModalComposablesKt;
import com.welbezo.sportsbook.android.composeable.banner.NotificationBannerKt;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComponents;
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionComposableLambda implements Function2 {

    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    public final boolean flag;
    public final Object value;
    public final Object callback;
    public final int changedFlags;

    /**
     * Used for ids chosen by the caller. callback and value are untyped, so the caller must store
     * what the chosen branch casts to. For example, id 0 needs a String callback and a Function1
     * value, and id 3 needs a Modifier callback and a WheelSpinLaunchAction value.
     */
    public MultiActionComposableLambda(Object callback, Object value, boolean flag, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.value = value;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes lambdaId at 2. The Function0 goes into callback and the Function1 into value, which
     * case 2 casts back before calling its target.
     */
    public MultiActionComposableLambda(int changedFlags, Function0 callback, Function1 value, boolean flag) {
        this.lambdaId = 2;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes lambdaId at 9 with a Map in callback. Its distinct parameter order, with the boolean
     * first, keeps this overload apart from the others.
     */
    public MultiActionComposableLambda(boolean flag, Map callback, Function1 value, int changedFlags) {
        this.lambdaId = 9;
        this.flag = flag;
        this.callback = callback;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets the same fields as the first constructor, but the boolean comes second and value is
     * typed Function. Only the argument types decide which of the two the compiler picks.
     */
    public MultiActionComposableLambda(Object callback, boolean flag, Function value, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.flag = flag;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return SubmitButtonKt.renderSubmitButton(
                        (String) this.callback, this.flag, (Function1) this.value,
                        changedFlags, composer, i);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return MarqueeTotalScoreBasedComponentKt.invokeMetadataComponent(
                        (EventHeaderMetadataItems) this.callback, (EventChipFooterMetaData) this.value,
                        this.flag, changedFlags, composer, i);
            }
            case 2: {
                Composer composer = (Composer) obj;
                // obj2 is not read here. changedFlags is ORed with 1 before going through d.f0, so
                // with changedFlags 4 the helper receives 5.
                int changed = d.f0(this.changedFlags | 1);
                Function1 value = (Function1) this.value;
                Function0 callback = (Function0) this.callback;
                // The argument order is flag, value, callback, unlike the callback-first order
                // used by most other cases.
                org.chromium.support_lib_boundary.util.b.k(this.flag, value, callback, composer, changed);
                return Unit.INSTANCE;
            }
            // callback must hold a Modifier and value a WheelSpinLaunchAction, or the casts throw
            // ClassCastException.
            case 3: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                WheelSpinLaunchAction action = (WheelSpinLaunchAction) this.value;
                SpinButtonKt.SpinButton((Modifier) this.callback, this.flag, action, composer, changed);
                return Unit.INSTANCE;
            }
            // As in case 3, callback holds a Modifier, while value holds the WheelItemViewData.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                WheelItemViewData item = (WheelItemViewData) this.value;
                boolean flag = this.flag;
                WheelSpinComposables.WheelItem((Modifier) this.callback, item, flag, composer, changed);
                return Unit.INSTANCE;
            }
            // Here callback holds the MarketAccessPrompt and value a Function0. This is the
            // reverse of case 2, where callback is the Function0.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                ModalComposablesKt.MarketAccessModal((MarketAccessPrompt) this.callback,
                        (Function0) this.value, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                NotificationBannerKt.NotificationBanner((BannerHostState) this.callback, this.flag, (Function1) this.value,
                        composer, changed);
                return Unit.INSTANCE;
            }
            // callback must be a String and value a Function0.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                ResponsibleGamingComponents.ResponsibleGamingRow((String) this.callback, (Function0) this.value, this.flag,
                        composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.x((RadioButtonViewData) this.callback, this.flag,
                        (Function1) this.value, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached through the boolean-Map-Function1 constructor, whose fixed id 9 matches this
            // case.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                androidx.versionedparcelable.a.c(this.flag, (Map) this.callback, (Function1) this.value, composer, changed);
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 9 lands here, and it needs a Modifier in callback and a
            // TransactionStepStatus in value.
            default: {
                Composer composer = (Composer) obj;
                int changed = d.f0(this.changedFlags | 1);
                TransactionStepStatus status = (TransactionStepStatus) this.value;
                boolean flag = this.flag;
                ToasterComponents.TransactionStep((Modifier) this.callback, status, flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
