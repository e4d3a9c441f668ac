/*
 * Replays one of three screen composables with stored arguments when Compose calls it with a
 * composer and change flags. Each constructor fixes variant and writes its parameters into shared,
 * mostly Object-typed fields: 0 is the bottom-nav layout, 1 the account screen and 2 the casino
 * web game. The meaning of a field therefore depends on variant. invoke casts each field back to
 * the type its constructor stored, so a constructor and its branch must stay in step or a
 * ClassCastException follows.
 */
package com.welbezo.sportsbook.android.bottomnav;

import androidx.compose.material.m4;

import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.core.config.AppConfigEnvironment;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActions;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2Composables;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomNavComposableWrapper implements Function2 {
    // Selects which composable this wrapper renders
    public final int variant;
    public final Object owner;
    public final Object data;
    public final Function0 onClick;
    public final Function1 onEvent;
    public final Object extra;
    public final Object action;
    public final Object primaryHandler;
    public final Object secondaryHandler;
    public final kotlin.g content;
    /**
     * These are the change flags from the call being replayed. invoke sets the lowest bit before
     * passing them through d.f0, so a stored 6 is sent on as 7.
     */
    public final int changed;

    public BottomNavComposableWrapper(androidx.compose.ui.s owner, List data, Function0 onClick, Function1 onEvent,
            Function0 extra, Function0 action, Function1 primaryHandler, Function1 secondaryHandler,
            BetslipActions content, int changed) {
        // Variant 1 stores the account screen inputs. Here data holds the item list, extra and
        // action hold no-argument callbacks, and content holds the betslip actions.
        variant = 1;
        this.owner = owner;
        this.data = data;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.extra = extra;
        this.action = action;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.content = content;
        this.changed = changed;
    }

    public BottomNavComposableWrapper(androidx.navigation.v0 owner, Function1 onEvent, Function1 primaryHandler,
            Function1 secondaryHandler, androidx.compose.material.E0 data, BottomNavScreenState extra,
            Function0 onClick, m4 action, androidx.compose.runtime.internal.i content, int changed) {
        // Variant 0 stores the layout inputs. Here data holds the sheet state, extra the screen
        // state, and content the composable body passed to the layout.
        variant = 0;
        this.owner = owner;
        this.onEvent = onEvent;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.data = data;
        this.extra = extra;
        this.onClick = onClick;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    public BottomNavComposableWrapper(CasinoGameScreenViewModel owner, CasinoGameViewData.Web primaryHandler,
            kotlinx.serialization.json.d secondaryHandler, AppConfigEnvironment data,
            kotlinx.coroutines.flow.l1 extra, Function1 onEvent, Function0 onClick, Function0 action,
            Function0 content, int changed) {
        // Variant 2 stores the casino game inputs. Here primaryHandler and secondaryHandler hold
        // web view data and a JSON value rather than functions, and data holds the app config
        // environment.
        variant = 2;
        this.owner = owner;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.data = data;
        this.extra = extra;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the three constructors set variant, to 0, 1 or 2, so the default branch always
        // means the casino game.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).getClass();
                    // The Integer argument from Compose is only dereferenced, so a null argument
                    // throws, and its value is otherwise unused. The flags come from the stored
                    // changed instead.
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    androidx.compose.material.E0 sheetState = (androidx.compose.material.E0) this.data;
                    androidx.compose.runtime.internal.i composableContent = (androidx.compose.runtime.internal.i) this.content;
                    // Arguments are passed in the order BottomNavLayout declares them, each field
                    // cast back to the type the variant 0 constructor accepted.
                    BottomNavComposables.BottomNavLayout((androidx.navigation.v0) owner, this.onEvent,
                            (Function1) primaryHandler, (Function1) secondaryHandler, sheetState,
                            (BottomNavScreenState) extra, onClick, (m4) action, composableContent, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    BetslipActions betslipActions = (BetslipActions) this.content;
                    // The fields are cast back exactly as the variant 1 constructor stored them.
                    // onClick and onEvent already have function types and need no cast.
                    AccountV2Composables.AccountV2Screen((androidx.compose.ui.s) owner, (List) this.data, onClick,
                            this.onEvent, (Function0) extra, (Function0) action, (Function1) primaryHandler,
                            (Function1) secondaryHandler, betslipActions, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    ((Integer) changedArg).intValue();
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    // Besides the casino view model and view data, this passes the JSON value, the
                    // app config environment and the flow held in extra, followed by the four
                    // callbacks.
                    CasinoGameScreens.CasinoWebGame((CasinoGameScreenViewModel) owner,
                            (CasinoGameViewData.Web) primaryHandler, (kotlinx.serialization.json.d) secondaryHandler,
                            (AppConfigEnvironment) this.data, (kotlinx.coroutines.flow.l1) extra, this.onEvent,
                            onClick, (Function0) action, (Function0) this.content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
