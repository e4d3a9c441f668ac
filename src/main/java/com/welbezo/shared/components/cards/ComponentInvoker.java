/*
 * Stores up to six captured arguments plus two int flags and replays them into one of ten
 * Composer-taking functions when invoke is called. Each constructor maps its parameters onto the
 * same Object fields, so a field name says little: host holds a ParlayType for kind 0, a
 * CommonIcon for kind 2 and a Function2 for kind 5. Kinds 0 to 4 pass changed, changed2, the
 * Composer and p2, and return the target's result. Kinds 5 to 9 ignore p2, pass the Composer
 * followed by f0 applied to changed with its lowest bit set and then changed2, and return
 * Unit.INSTANCE.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.welbezo.shared.cards.models.MyBetsInfoData;
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState;
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType;
import com.welbezo.shared.commonui.components.TextGroupRowViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.style.CoreStyle;
import com.welbezo.shared.commonui.style.CoreStyleable;
import com.welbezo.shared.components.mybets.StatTrackerListComponentKt;
import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.shared.eventdetail.TrackerViewData;
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay;
import com.welbezo.shared.ui.components.icons.CommonIconComponentKt;
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScopeKt;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Forwards invoke(composer, changed) to the composable selected by kind.
public final class ComponentInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Its type depends entirely on kind, from a ParlayType for kind 0 to a Function1 for kind 9,
     * and invoke casts it accordingly.
     */
    public final Object host;
    public final Object text;
    public final Object data;
    public final Object label;
    public final Object callback;
    public final Object modifier;
    public final int changed;
    public final int changed2;
    /**
     * Values 0 to 8 select a named target; 9 and every other value reach the default branch,
     * TransactionDetailsScreen.
     */
    public final int kind;

    /**
     * Fixes kind to 8; the two Function0 arguments land in callback and modifier, which case 8
     * casts back in that same order, so swapping them here would swap them at the call.
     */
    public ComponentInvoker(androidx.compose.runtime.internal.i host, String text, String data, String label, Function0 callback, Function0 modifier, int changed, int changed2) {
        kind = 8;
        this.host = host;
        this.text = text;
        this.data = data;
        this.label = label;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Parameter types match the casts of kinds 6 and 7: host must be a CoreStyleable for 6 or a
     * CoreStyle for 7. Kind 2 reads data and label the other way round, as Alignment and
     * ContentScale.
     */
    public ComponentInvoker(Modifier modifier, Object host, ContentScale data, Alignment label, String text, kotlin.jvm.functions.l callback, int changed, int changed2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.host = host;
        this.data = data;
        this.label = label;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Untyped constructor whose order host, data, label, callback, text, modifier matches the
     * argument order of cases 0, 1 and 4.
     */
    public ComponentInvoker(Object host, Object data, Object label, Object callback, Object text, Object modifier, int changed, int changed2, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.label = label;
        this.callback = callback;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Order host, text, modifier, data, label, callback matches the argument order of cases 2 and
     * 3.
     */
    public ComponentInvoker(Object host, String text, Modifier modifier, Object data, Object label, Object callback, int changed, int changed2, int kind) {
        this.kind = kind;
        this.host = host;
        this.text = text;
        this.modifier = modifier;
        this.data = data;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind to 9, which no case names, so invoke takes the default branch and calls
     * TransactionDetailsScreen.
     */
    public ComponentInvoker(String text, Modifier modifier, Function1 host, Function1 data, Function1 label, Function0 callback, int changed, int changed2) {
        kind = 9;
        this.text = text;
        this.modifier = modifier;
        this.host = host;
        this.data = data;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind to 5; the fields follow LimitSubmitSection's argument order text, host, modifier,
     * label, data, callback.
     */
    public ComponentInvoker(String text, Function2 host, Modifier modifier, String label, TextItemViewData data, androidx.compose.runtime.internal.i callback, int changed, int changed2) {
        kind = 5;
        this.text = text;
        this.host = host;
        this.modifier = modifier;
        this.label = label;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * p1 is cast to Composer and p2 unboxed to int, so a null p2 throws NullPointerException even
     * for kinds 5 to 9, which never use it. A field whose object does not match the cast for the
     * stored kind throws ClassCastException here rather than at construction.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ParlayCardComponentKt.invokeParlayHeader((ParlayType) host, (TextItemViewData) data, (TextItemViewData) label, (TextGroupViewData) callback, (String) text, (Modifier) modifier, changed, changed2, (Composer) p1, (int) p2);
            case 1:
                return StatTrackerListComponentKt.renderDataViz((TrackerViewData) host, (TextGroupRowViewData) data, (MyBetsTrackerToggleState) label, (Function1) callback, (Function1) text, (MyBetsInfoData) modifier, changed, changed2, (Composer) p1, (int) p2);
            case 2:
                return CommonIconComponentKt.invokeCommonIconComponent((CommonIcon) host, (String) text, (Modifier) modifier, (Alignment) data, (ContentScale) label, (Function2) callback, changed, changed2, (Composer) p1, (int) p2);
            case 3:
                return TopBarStartContentScopeKt.invokeCircleIconButton((Function0) host, (String) text, (Modifier) modifier, (androidx.compose.ui.graphics.vector.g) data, (androidx.compose.ui.graphics.z) label, (Boolean) callback, changed, changed2, (Composer) p1, (int) p2);
            case 4:
                return MarqueeOutrightBasedComponentKt.recomposeTableBetDisplay((EventChipSelectionDisplay) host, (Function0) data, (Function0) label, (Function1) callback, (Function1) text, (Function1) modifier, changed, changed2, (Composer) p1, (int) p2);
            case 5:
                // changed | 1 forces the lowest bit on before f0 is applied, for example 4 becomes
                // 5 and 5 stays 5; any result of the call is dropped and Unit.INSTANCE is returned
                // instead.
                com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt.LimitSubmitSection(
                        (String) text,
                        (Function2) host,
                        (Modifier) modifier,
                        (String) label,
                        (TextItemViewData) data,
                        (androidx.compose.runtime.internal.i) callback,
                        (Composer) p1,
                        androidx.compose.runtime.d.f0(changed | 1),
                        changed2);
                return Unit.INSTANCE;
            case 6:
                // Same call shape and flag handling as kind 7; only host's cast differs,
                // CoreStyleable here.
                com.welbezo.sportsbook.android.common.ui.StyledContainer.StyledContentForStyleable(
                        (Modifier) modifier,
                        (CoreStyleable) host,
                        (ContentScale) data,
                        (Alignment) label,
                        (String) text,
                        (kotlin.jvm.functions.l) callback,
                        (Composer) p1,
                        androidx.compose.runtime.d.f0(changed | 1),
                        changed2);
                return Unit.INSTANCE;
            case 7:
                // host must be a CoreStyle here; data, label, text and callback are cast exactly
                // as in kind 6.
                com.welbezo.sportsbook.android.common.ui.StyledContainer.StyledContent(
                        (Modifier) modifier,
                        (CoreStyle) host,
                        (ContentScale) data,
                        (Alignment) label,
                        (String) text,
                        (kotlin.jvm.functions.l) callback,
                        (Composer) p1,
                        androidx.compose.runtime.d.f0(changed | 1),
                        changed2);
                return Unit.INSTANCE;
            case 8:
                // The Function0 in callback comes before the one in modifier, matching the kind 8
                // constructor.
                com.launchdarkly.sdk.android.O.l(
                        (androidx.compose.runtime.internal.i) host,
                        (String) text,
                        (String) data,
                        (String) label,
                        (Function0) callback,
                        (Function0) modifier,
                        (Composer) p1,
                        androidx.compose.runtime.d.f0(changed | 1),
                        changed2);
                return Unit.INSTANCE;
            default:
                // Reached for kind 9 and for any kind outside 0 to 8 given to a generic
                // constructor.
                com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsScreenKt.TransactionDetailsScreen(
                        (String) text,
                        (Modifier) modifier,
                        (Function1) host,
                        (Function1) data,
                        (Function1) label,
                        (Function0) callback,
                        (Composer) p1,
                        androidx.compose.runtime.d.f0(changed | 1),
                        changed2);
                return Unit.INSTANCE;
        }
    }
}
