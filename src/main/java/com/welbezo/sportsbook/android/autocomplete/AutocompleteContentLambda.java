/*
 * Keeps the arguments of one of two composable calls so that call can be run again later with the
 * same inputs. Kind 0 is the list call in the first branch of invoke, and kind 1 is
 * CasinoScreens.CasinoTopBar. Each constructor fixes kind and writes its arguments into shared,
 * loosely typed fields. invoke receives a Composer and an Integer, casts the fields back to the
 * types that constructor took, and forwards them in constructor order with the Composer and flags
 * appended.
 */
package com.welbezo.sportsbook.android.autocomplete;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.i;
import androidx.compose.ui.s;

import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.casino.ui.CasinoScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.m;

public final class AutocompleteContentLambda implements Function2 {
    /** Selects which composable call {@link #invoke} restarts. */
    public final int kind;
    /**
     * Typed Object because kind 0 stores a List here and kind 1 a BetslipActionHandler, so invoke
     * must cast to the type that matches kind.
     */
    public final Object items;
    public final boolean enabled;
    /**
     * Holds an s for kind 0 but a Function0 for kind 1, which reaches CasinoTopBar as its fourth
     * argument.
     */
    public final Object modifier;
    public final float padding;
    public final kotlin.g onSelect;
    public final kotlin.g trailingContent;
    /**
     * Change bits from the original call, kept so invoke can derive the flags it passes last.
     */
    public final int changedFlags;
    public AutocompleteContentLambda(List items,
            boolean enabled,
            s modifier,
            float padding,
            m onSelect,
            i trailingContent,
            int changedFlags) {
        super();
        kind = 0;
        this.items = items;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
        this.onSelect = onSelect;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }
    /**
     * Kind 1 constructor: items receives the handler and modifier the first Function0, in the same
     * positions they take in the CasinoTopBar call.
     */
    public AutocompleteContentLambda(boolean enabled,
            float padding,
            BetslipActionHandler items,
            Function0 modifier,
            Function1 onSelect,
            Function0 trailingContent,
            int changedFlags) {
        super();
        kind = 1;
        this.enabled = enabled;
        this.padding = padding;
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // Only 0 and 1 are ever set, so the default branch serves kind 1 and relies on the kind 1
        // field types.
        switch (kind) {
            case 0:
                Composer listComposer = (Composer) obj0;
                ((Integer) obj1).getClass();
                // OR-ing 1 sets the lowest bit, so flags 6 become 7 before f0 receives them.
                int listChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                i content = (i) this.trailingContent;
                ie.imobile.extremepush.beacons.f.c((List) this.items,
                        this.enabled,
                        (s) this.modifier,
                        this.padding,
                        (m) this.onSelect,
                        content,
                        listComposer,
                        listChanged);
                return Unit.INSTANCE;
            default:
                Composer topBarComposer = (Composer) obj0;
                ((Integer) obj1).getClass();
                int topBarChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                BetslipActionHandler betslipActionHandler = (BetslipActionHandler) this.items;
                Function1 onSelectAction = (Function1) this.onSelect;
                Function0 trailingAction = (Function0) this.trailingContent;
                CasinoScreens.CasinoTopBar(this.enabled,
                        this.padding,
                        betslipActionHandler,
                        (Function0) this.modifier,
                        onSelectAction,
                        trailingAction,
                        topBarComposer,
                        topBarChanged);
                return Unit.INSTANCE;
        }
    }
}
