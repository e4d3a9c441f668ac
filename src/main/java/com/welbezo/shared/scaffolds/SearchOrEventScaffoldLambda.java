/*
 * Holds the full argument set for either the search scaffold or the event screen. When invoked
 * with a Composer and an Integer, it forwards that set to SearchScaffoldKt.searchScaffoldEntry or
 * to EventScreenKt.invokeEventScreen. Each constructor fixes variant, 0 for the DealerPage.Search
 * form and 1 for the CardScreenDisplayContent form, so the choice is made once at construction and
 * cannot change. Five fields are typed Object or Function because their types differ between the
 * forms, and invoke casts them back by variant. Both forms forward the four int flag values
 * unchanged.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q0;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.cards.models.CardTopBarDisplay;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.screens.EventScreenKt;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

public final class SearchOrEventScaffoldLambda implements Function2 {
    // 0: search scaffold, otherwise event screen
    public final int variant;
    /**
     * displayContent, lazyStateOrLayout, topBarDisplay, onNavigate and onSubmitOrPath are the
     * fields whose stored type depends on the constructor. For example, lazyStateOrLayout holds a
     * CardScreenViewData in variant 0 but a q0 in variant 1, so any new read of these fields must
     * cast by variant the way invoke does.
     */
    public final Object displayContent;
    public final Object lazyStateOrLayout;
    public final N lazyState;
    public final boolean enabled;
    public final boolean isActive;
    public final s modifier;
    public final ScreenConsumerAction.UpdateSearchQuery updateSearchQuery;
    public final boolean isLoading;
    public final boolean isSearching;
    public final Function1 onClick;
    public final Function0 onRefresh;
    public final o scaffoldFunction;
    public final Function2 content;
    public final Function1 onPageChange;
    public final Function0 onBack;
    public final Object topBarDisplay;
    public final Function1 onSelect;
    public final Function onNavigate;
    public final kotlin.jvm.functions.l onExtra;
    public final Function1 onAction;
    public final SearchBarViewModel searchBarViewModel;
    public final boolean isFocused;
    public final Function1 onQueryChange;
    public final Object onSubmitOrPath;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int ctorFlags;

    /**
     * Search form: sets variant 0 and stores the page, a CardScreenViewData, a Function0 in both
     * topBarDisplay and onNavigate, and a NavigationPath in onSubmitOrPath. invoke passes the
     * fields to searchScaffoldEntry in this same parameter order, so reordering parameters here
     * needs the same change in that call.
     */
    public SearchOrEventScaffoldLambda(DealerPage.Search displayContent, CardScreenViewData lazyStateOrLayout, N lazyState, boolean enabled, boolean isActive, s modifier, ScreenConsumerAction.UpdateSearchQuery updateSearchQuery, boolean isLoading, boolean isSearching, Function1 onClick, Function0 onRefresh, o scaffoldFunction, Function2 content, Function1 onPageChange, Function0 onBack, Function0 topBarDisplay, Function1 onSelect, Function0 onNavigate, kotlin.jvm.functions.l onExtra, Function1 onAction, SearchBarViewModel searchBarViewModel, boolean isFocused, Function1 onQueryChange, NavigationPath onSubmitOrPath, int changedFlags, int changedFlags2, int changedFlags3, int ctorFlags) {
        super();
        this.variant = 0;
        this.displayContent = displayContent;
        this.lazyStateOrLayout = lazyStateOrLayout;
        this.lazyState = lazyState;
        this.enabled = enabled;
        this.isActive = isActive;
        this.modifier = modifier;
        this.updateSearchQuery = updateSearchQuery;
        this.isLoading = isLoading;
        this.isSearching = isSearching;
        this.onClick = onClick;
        this.onRefresh = onRefresh;
        this.scaffoldFunction = scaffoldFunction;
        this.content = content;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.topBarDisplay = topBarDisplay;
        this.onSelect = onSelect;
        this.onNavigate = onNavigate;
        this.onExtra = onExtra;
        this.onAction = onAction;
        this.searchBarViewModel = searchBarViewModel;
        this.isFocused = isFocused;
        this.onQueryChange = onQueryChange;
        this.onSubmitOrPath = onSubmitOrPath;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.ctorFlags = ctorFlags;
    }

    /**
     * Event form: sets variant 1 and stores a CardScreenDisplayContent, a q0, a CardTopBarDisplay,
     * a kotlin.jvm.functions.l in onNavigate and a Function1 in onSubmitOrPath. Its parameter
     * order differs from the search form, starting with displayContent, enabled, onClick,
     * modifier. invoke follows this order for invokeEventScreen, not the search form's order.
     */
    public SearchOrEventScaffoldLambda(CardScreenDisplayContent displayContent, boolean enabled, Function1 onClick, s modifier, boolean isActive, N lazyState, Function1 onPageChange, Function0 onRefresh, o scaffoldFunction, Function2 content, Function1 onSelect, boolean isLoading, q0 lazyStateOrLayout, Function1 onAction, CardTopBarDisplay topBarDisplay, Function0 onBack, kotlin.jvm.functions.l onExtra, kotlin.jvm.functions.l onNavigate, ScreenConsumerAction.UpdateSearchQuery updateSearchQuery, boolean isSearching, Function1 onQueryChange, boolean isFocused, Function1 onSubmitOrPath, SearchBarViewModel searchBarViewModel, int changedFlags, int changedFlags2, int changedFlags3, int ctorFlags) {
        super();
        this.variant = 1;
        this.displayContent = displayContent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isActive = isActive;
        this.lazyState = lazyState;
        this.onPageChange = onPageChange;
        this.onRefresh = onRefresh;
        this.scaffoldFunction = scaffoldFunction;
        this.content = content;
        this.onSelect = onSelect;
        this.isLoading = isLoading;
        this.lazyStateOrLayout = lazyStateOrLayout;
        this.onAction = onAction;
        this.topBarDisplay = topBarDisplay;
        this.onBack = onBack;
        this.onExtra = onExtra;
        this.onNavigate = onNavigate;
        this.updateSearchQuery = updateSearchQuery;
        this.isSearching = isSearching;
        this.onQueryChange = onQueryChange;
        this.isFocused = isFocused;
        this.onSubmitOrPath = onSubmitOrPath;
        this.searchBarViewModel = searchBarViewModel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.ctorFlags = ctorFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // These locals are declared once before the switch because both branches assign them. Each
        // branch still unboxes changed on its own.
        int changedValue;
        Object searchScaffoldEntry;
        Object eventScreen;
        Composer $composer = (Composer) composer;
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException for a null second argument and
                // ClassCastException for a non-Integer one, before any stored field is cast.
                changedValue = (Integer) changed;
                // Every cast here matches what the variant 0 constructor stored, so none can fail
                // for an object built by that constructor. The Composer and the unboxed Integer
                // follow the four int flags at the end.
                searchScaffoldEntry = SearchScaffoldKt.searchScaffoldEntry(
                    (DealerPage.Search) this.displayContent,
                    (CardScreenViewData) this.lazyStateOrLayout,
                    this.lazyState,
                    this.enabled,
                    this.isActive,
                    this.modifier,
                    this.updateSearchQuery,
                    this.isLoading,
                    this.isSearching,
                    this.onClick,
                    this.onRefresh,
                    this.scaffoldFunction,
                    this.content,
                    this.onPageChange,
                    this.onBack,
                    (Function0) this.topBarDisplay,
                    this.onSelect,
                    (Function0) this.onNavigate,
                    this.onExtra,
                    this.onAction,
                    this.searchBarViewModel,
                    this.isFocused,
                    this.onQueryChange,
                    (NavigationPath) this.onSubmitOrPath,
                    this.changedFlags,
                    this.changedFlags2,
                    this.changedFlags3,
                    this.ctorFlags,
                    $composer,
                    changedValue
                );
                // Returns the result of searchScaffoldEntry as is; this class adds no value of its
                // own.
                return searchScaffoldEntry;
            // Any variant other than 0 lands here, and the only constructor that produces one sets
            // variant 1.
            default:
                changedValue = (Integer) changed;
                // Casts q0, CardTopBarDisplay, kotlin.jvm.functions.l and Function1 back out of
                // the shared fields, in the order the variant 1 constructor took them. Unlike the
                // search call, isLoading comes ahead of lazyStateOrLayout and isFocused comes
                // after onQueryChange.
                eventScreen = EventScreenKt.invokeEventScreen(
                    (CardScreenDisplayContent) this.displayContent,
                    this.enabled,
                    this.onClick,
                    this.modifier,
                    this.isActive,
                    this.lazyState,
                    this.onPageChange,
                    this.onRefresh,
                    this.scaffoldFunction,
                    this.content,
                    this.onSelect,
                    this.isLoading,
                    (q0) this.lazyStateOrLayout,
                    this.onAction,
                    (CardTopBarDisplay) this.topBarDisplay,
                    this.onBack,
                    this.onExtra,
                    (kotlin.jvm.functions.l) this.onNavigate,
                    this.updateSearchQuery,
                    this.isSearching,
                    this.onQueryChange,
                    this.isFocused,
                    (Function1) this.onSubmitOrPath,
                    this.searchBarViewModel,
                    this.changedFlags,
                    this.changedFlags2,
                    this.changedFlags3,
                    this.ctorFlags,
                    $composer,
                    changedValue
                );
                // Each branch returns directly, so there is no fall-through from variant 0 into
                // the event call.
                return eventScreen;
        }
    }
}
