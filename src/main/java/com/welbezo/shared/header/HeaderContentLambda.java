/*
 * Packs the arguments of one of nine calls into a single Function2 so the call can be run again
 * later with a fresh composer. Each constructor stores its arguments in the same seven Object
 * slots plus enabled and changedFlags, and sets branch. invoke switches on branch, casts each slot
 * back to the type that branch's target needs, and makes the call. Which slot holds which argument
 * differs from constructor to constructor, so a constructor and its invoke case must agree on that
 * mapping.
 */
package com.welbezo.shared.header;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.lazy.N;
import androidx.compose.material.E0;
import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;
import androidx.navigation.L;
import androidx.navigation.v0;

import com.welbezo.shared.authentication.model.registration.PasswordStrengthViewData;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.responsiblegaming.model.TimeUnit;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.auth.screens.TextLineMode;
import com.welbezo.sportsbook.android.bottomnav.BottomNavUi;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda shared by several composables; {@code branch} selects which one is re-invoked.
 */
public final class HeaderContentLambda implements Function2 {
    /**
     * The typed constructors fix this to 0, 8, 3, 6, 4 or 5. Values 1, 2 and 7 can come only from
     * the nine-argument constructor, and any value outside 0 to 7 ends in the default case.
     */
    public final int branch;
    /**
     * The Object slots have no fixed type; what each holds depends on branch. For example, extra
     * holds an N for branch 0, an m4 for branch 3, a String for branches 6 and 8, and a v0 for
     * branch 4.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Object callback;
    /**
     * This is the only boolean slot, and every branch passes it through unchanged. It goes second
     * for branches 0, 5 and default, fifth for 1, 2 and 7, and sixth for 3, 4 and 6.
     */
    public final boolean enabled;
    public final Object action;
    /**
     * Branch 0 passes this unchanged as its own argument. Every other branch ORs it with 1 and
     * runs the result through d.f0 before passing it last, so 6 becomes 7 and 7 stays 7 before
     * that call.
     */
    public final int changedFlags;

    /**
     * The parameters are stored in the same order that case 0 hands them on: primary, enabled,
     * callback, action, secondary, extra, tertiary.
     */
    public HeaderContentLambda(CardHeaderViewData.EventDetailCardHeader primary,
                               boolean enabled,
                               Function1 callback,
                               Function1 action,
                               Function1 secondary,
                               N extra,
                               Function1 tertiary,
                               int changedFlags) {
        super();
        this.branch = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
        this.extra = extra;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
    }

    /**
     * Branch 8 has no case of its own, so these arguments reach the default TimeUnitSelector call;
     * activeUnit is kept in the action slot and cast back to TimeUnit there.
     */
    public HeaderContentLambda(s primary,
                               boolean enabled,
                               TimeUnit activeUnit,
                               Function0 secondary,
                               Function1 callback,
                               List tertiary,
                               String extra,
                               int changedFlags) {
        super();
        this.branch = 8;
        this.primary = primary;
        this.enabled = enabled;
        this.action = activeUnit;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * The three strings go into callback, action and secondary, and case 3 passes them in that
     * order as its second to fourth arguments.
     */
    public HeaderContentLambda(s primary,
                               String callback,
                               String action,
                               String secondary,
                               Function0 tertiary,
                               boolean enabled,
                               m4 extra,
                               int changedFlags) {
        super();
        this.branch = 3;
        this.primary = primary;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the Function1 sits in callback but case 6 passes it fourth, after the action and
     * secondary strings, which matches this parameter list.
     */
    public HeaderContentLambda(s primary,
                               String action,
                               String secondary,
                               Function1 callback,
                               Function0 tertiary,
                               boolean enabled,
                               String extra,
                               int changedFlags) {
        super();
        this.branch = 6;
        this.primary = primary;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * The v0 stored in extra is passed fourth, ahead of callback, enabled and action, as in this
     * parameter list.
     */
    public HeaderContentLambda(androidx.compose.runtime.internal.i primary,
                               androidx.compose.runtime.internal.i secondary,
                               androidx.compose.runtime.internal.i tertiary,
                               v0 extra,
                               Function1 callback,
                               boolean enabled,
                               Function1 action,
                               int changedFlags) {
        super();
        this.branch = 4;
        this.primary = primary;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public HeaderContentLambda(ViewState primary,
                               boolean enabled,
                               Function0 tertiary,
                               Function1 callback,
                               Function1 action,
                               Function0 extra,
                               Function1 secondary,
                               int changedFlags) {
        super();
        this.branch = 5;
        this.primary = primary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.callback = callback;
        this.action = action;
        this.extra = extra;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Nothing is type-checked here, so a slot of the wrong type fails only when invoke casts it.
     * This is the only way to build branches 1, 2 and 7; for 1 and 2, callback must be a Function1
     * and action a Function0.
     */
    public HeaderContentLambda(Object primary,
                               Object callback,
                               Object action,
                               Object secondary,
                               boolean enabled,
                               Object tertiary,
                               Object extra,
                               int changedFlags,
                               int branch) {
        super();
        this.branch = branch;
        this.primary = primary;
        this.callback = callback;
        this.action = action;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (branch) {
            case 0:
                {
                    Composer currentComposer = (Composer) composer;
                    // Only branch 0 forwards the incoming changed value, together with the stored
                    // changedFlags, instead of deriving a value from changedFlags alone.
                    int changedValue = (Integer) changed;
                    return EventDetailCardHeaderContentKt.updateEventDetailCardHeaderContent(
                            (CardHeaderViewData.EventDetailCardHeader) this.primary,
                            this.enabled,
                            (Function1) this.callback,
                            (Function1) this.action,
                            (Function1) this.secondary,
                            (N) this.extra,
                            (Function1) this.tertiary,
                            this.changedFlags,
                            currentComposer,
                            changedValue
                    );
                }
            case 1:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    // Branch 1 reads tertiary as a TextLineMode and extra as a
                    // PasswordStrengthViewData; its other slots have the same layout as branch 2.
                    TextLineMode lineMode = (TextLineMode) this.tertiary;
                    PasswordStrengthViewData passwordStrength = (PasswordStrengthViewData) this.extra;
                    AuthContent.PasswordInputField(
                            (InputFieldViewData) this.primary,
                            (Function1) this.callback,
                            (Function0) this.action,
                            (s) this.secondary,
                            this.enabled,
                            lineMode,
                            passwordStrength,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    TextLineMode lineMode = (TextLineMode) this.tertiary;
                    // Branch 2 differs from branch 1 only in extra, which here must be a Function2
                    // that is passed as the trailing content.
                    Function2 trailingContent = (Function2) this.extra;
                    AuthContent.InputFieldWithTrailingContent(
                            (InputFieldViewData) this.primary,
                            (Function1) this.callback,
                            (Function0) this.action,
                            (s) this.secondary,
                            this.enabled,
                            lineMode,
                            trailingContent,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    boolean isEnabled = this.enabled;
                    m4 extraValue = (m4) this.extra;
                    // The strings come from callback, action and secondary, the slots the branch 3
                    // constructor filled with its three String parameters.
                    androidx.camera.core.d.b(
                            (s) this.primary,
                            (String) this.callback,
                            (String) this.action,
                            (String) this.secondary,
                            (Function0) this.tertiary,
                            isEnabled,
                            extraValue,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    // The three i values go first, then the v0 from extra; the callback field goes
                    // fifth and action goes seventh.
                    androidx.compose.runtime.internal.i firstSlot = (androidx.compose.runtime.internal.i) this.primary;
                    androidx.compose.runtime.internal.i secondSlot = (androidx.compose.runtime.internal.i) this.secondary;
                    androidx.compose.runtime.internal.i thirdSlot = (androidx.compose.runtime.internal.i) this.tertiary;
                    boolean isEnabled = this.enabled;
                    Function1 actionCallback = (Function1) this.action;
                    v0 navigation = (v0) this.extra;
                    BottomNavUi.BottomNavHost(
                            firstSlot,
                            secondSlot,
                            thirdSlot,
                            navigation,
                            (Function1) this.callback,
                            isEnabled,
                            actionCallback,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    boolean isEnabled = this.enabled;
                    Function0 tertiaryAction = (Function0) this.tertiary;
                    Function1 callbackFunction = (Function1) this.callback;
                    Function1 actionFunction = (Function1) this.action;
                    Function0 extraAction = (Function0) this.extra;
                    Function1 secondaryFunction = (Function1) this.secondary;
                    LimitsScreensKt.LimitsScreenBody(
                            (ViewState) this.primary,
                            isEnabled,
                            tertiaryAction,
                            callbackFunction,
                            actionFunction,
                            extraAction,
                            secondaryFunction,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    boolean isEnabled = this.enabled;
                    String extraText = (String) this.extra;
                    // Here action is passed before callback, the reverse of case 3, because the
                    // branch 6 constructor takes its two strings before the Function1.
                    androidx.versionedparcelable.a.p(
                            (s) this.primary,
                            (String) this.action,
                            (String) this.secondary,
                            (Function1) this.callback,
                            (Function0) this.tertiary,
                            isEnabled,
                            extraText,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    // Branch 7 has no typed constructor, so the nine-argument one must place an L
                    // in primary, a Z0 in callback, the view model in action, a String in
                    // secondary, an E0 in tertiary and this cast type in extra.
                    kotlinx.coroutines.internal.c scope = (kotlinx.coroutines.internal.c) this.extra;
                    FanCashDetailsScreen.FanCashPullRefreshContent(
                            (L) this.primary,
                            (Z0) this.callback,
                            (FanCashTransactionsViewModel) this.action,
                            (String) this.secondary,
                            this.enabled,
                            (E0) this.tertiary,
                            scope,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer currentComposer = (Composer) composer;
                    ((Integer) changed).intValue();
                    int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                    // This case is reached for branch 8 and for any value outside 0 to 7, such as
                    // 9 or -1 from the nine-argument constructor; tertiary must then be a List and
                    // extra a String.
                    List tertiaryItems = (List) this.tertiary;
                    String extraText = (String) this.extra;
                    AuthContent.TimeUnitSelector(
                            (s) this.primary,
                            this.enabled,
                            (TimeUnit) this.action,
                            (Function0) this.secondary,
                            (Function1) this.callback,
                            tertiaryItems,
                            extraText,
                            currentComposer,
                            updatedFlags
                    );
                    return Unit.INSTANCE;
                }
        }
    }
}
