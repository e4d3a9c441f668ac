/*
 * Captures a DealerPage.ParlayHub, its CardScreenViewData, list state, search and navigation
 * callbacks, content lambdas and three int flag values once at construction. Each time invoke runs
 * with a Composer and an Integer, it forwards every captured value unchanged to
 * ParlayHubScaffoldKt.invokeParlayHubScaffold. All fields are final, so repeated invocations
 * replay the same arguments and only the Composer and the Integer vary per call.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

public final class ParlayHubScaffoldLambda implements Function2 {
    public final DealerPage.ParlayHub parlayHub;
    public final CardScreenViewData viewData;
    public final N lazyState;
    public final boolean enabled;
    public final s modifier;
    public final ScreenConsumerAction.UpdateSearchQuery onSearchQuery;
    public final boolean isFocused;
    public final boolean isExpanded;
    public final Function1 onQueryChange;
    public final Function1 onSubmit;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final kotlin.jvm.functions.l onExtra;
    public final Function1 onItemClick;
    public final Function2 content;
    public final o scaffoldFunction;
    public final SearchBarViewModel searchBarViewModel;
    public final NavigationPath navigationPath;
    /**
     * changedFlags, changedFlags2 and ctorFlags are kept as plain ints and passed through as the
     * last three captured arguments; nothing in this class reads or combines their bits.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int ctorFlags;

    /**
     * Each parameter is stored in the field of the same name, and invoke passes the fields in
     * exactly this parameter order. Adding or reordering a parameter here has to be mirrored in
     * the invoke call, or values land in the wrong slots of invokeParlayHubScaffold.
     */
    public ParlayHubScaffoldLambda(DealerPage.ParlayHub parlayHub, CardScreenViewData viewData, N lazyState, boolean enabled, s modifier, ScreenConsumerAction.UpdateSearchQuery onSearchQuery, boolean isFocused, boolean isExpanded, Function1 onQueryChange, Function1 onSubmit, Function0 onOpen, Function0 onClose, Function1 onSelect, Function0 onBack, kotlin.jvm.functions.l onExtra, Function1 onItemClick, Function2 content, o scaffoldFunction, SearchBarViewModel searchBarViewModel, NavigationPath navigationPath, int changedFlags, int changedFlags2, int ctorFlags) {
        super();
        this.parlayHub = parlayHub;
        this.viewData = viewData;
        this.lazyState = lazyState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onSearchQuery = onSearchQuery;
        this.isFocused = isFocused;
        this.isExpanded = isExpanded;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onExtra = onExtra;
        this.onItemClick = onItemClick;
        this.content = content;
        this.scaffoldFunction = scaffoldFunction;
        this.searchBarViewModel = searchBarViewModel;
        this.navigationPath = navigationPath;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.ctorFlags = ctorFlags;
    }

    /**
     * Function2 is used raw, so both arguments arrive as Object. A non-Composer first argument
     * throws ClassCastException on the cast below. The unboxing after it throws
     * NullPointerException for a null second argument, or ClassCastException for a non-Integer
     * one, before anything is forwarded.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int changedValue = (Integer) changed;
        // Returns whatever invokeParlayHubScaffold returns, so the result is decided by that
        // function and not by this class.
        return ParlayHubScaffoldKt.invokeParlayHubScaffold(this.parlayHub, this.viewData, this.lazyState, this.enabled, this.modifier, this.onSearchQuery, this.isFocused, this.isExpanded, this.onQueryChange, this.onSubmit, this.onOpen, this.onClose, this.onSelect, this.onBack, this.onExtra, this.onItemClick, this.content, this.scaffoldFunction, this.searchBarViewModel, this.navigationPath, this.changedFlags, this.changedFlags2, this.ctorFlags, $composer, changedValue);
    }
}
