/*
 * Captures every argument of the event collapsable header render function and replays them when
 * invoked with a Composer and an Integer, so the header can be composed again with the same
 * inputs. The constructor only stores values, and invoke only forwards them in the same order,
 * followed by the two call arguments.
 */
package com.welbezo.shared.header;

import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.C;

import com.welbezo.shared.cards.interactor.ScreenConsumerAction;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.SearchItem;
import com.welbezo.shared.cards.models.TabNavigationContent;
import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EventCollapsableHeaderInvoker implements Function2 {
    /**
     * Header data and tab content are kept by reference, so later changes to those objects show up
     * on the next call.
     */
    public final CardHeaderViewData headerData;
    public final TabNavigationContent tabNavigationContent;
    public final C searchQueryFocusRequester;
    /**
     * The Function1 fields below are event callbacks passed to the renderer untouched, and the
     * invoker never calls them itself.
     */
    public final Function1 onHeaderAction;
    public final Function1 onTabSelected;
    public final Function1 onSearchQueryChanged;
    public final Function1 onSearchQuerySubmitted;
    public final Function1 onTournamentSelected;
    public final Function1 onTabsChanged;
    /**
     * The same list state object is handed to the renderer on every invocation.
     */
    public final N tabsListState;
    public final Function1 onTabClicked;
    public final boolean searchEnabled;
    public final Function1 onSearchAction;
    public final SearchItem searchItem;
    /**
     * onSearchClosed and onBackClicked are the only no-argument callbacks, while onSearchStarted
     * and onSearchAbandoned take three arguments each.
     */
    public final Function0 onSearchClosed;
    public final Function3 onSearchStarted;
    public final Function3 onSearchAbandoned;
    public final ScreenConsumerAction.UpdateSearchQuery searchQueryUpdate;
    public final boolean searchActive;
    public final Function0 onBackClicked;
    /**
     * Search limits and text are forwarded as they are, and nothing here trims the text or checks
     * it against maxSearchLength.
     */
    public final int maxSearchLength;
    public final String searchText;
    public final Function1 onSearchTextChanged;
    public final SearchBarViewModel searchBarViewModel;
    /**
     * These four ints go after the view model and before the Composer, so swapping any of them
     * shifts what the renderer reads for each parameter.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public EventCollapsableHeaderInvoker(CardHeaderViewData headerData, TabNavigationContent tabNavigationContent,
            C searchQueryFocusRequester, Function1 onHeaderAction, Function1 onTabSelected,
            Function1 onSearchQueryChanged, Function1 onSearchQuerySubmitted, Function1 onTournamentSelected,
            Function1 onTabsChanged, N tabsListState, Function1 onTabClicked, boolean searchEnabled,
            Function1 onSearchAction, SearchItem searchItem, Function0 onSearchClosed, Function3 onSearchStarted,
            Function3 onSearchAbandoned, ScreenConsumerAction.UpdateSearchQuery searchQueryUpdate,
            boolean searchActive, Function0 onBackClicked, int maxSearchLength, String searchText,
            Function1 onSearchTextChanged, SearchBarViewModel searchBarViewModel, int changed, int changed1,
            int changed2, int defaults) {
        // Each parameter goes into the field of the same name with no validation or defaulting, so
        // a null stays null.
        this.headerData = headerData;
        this.tabNavigationContent = tabNavigationContent;
        this.searchQueryFocusRequester = searchQueryFocusRequester;
        this.onHeaderAction = onHeaderAction;
        this.onTabSelected = onTabSelected;
        this.onSearchQueryChanged = onSearchQueryChanged;
        this.onSearchQuerySubmitted = onSearchQuerySubmitted;
        this.onTournamentSelected = onTournamentSelected;
        this.onTabsChanged = onTabsChanged;
        this.tabsListState = tabsListState;
        this.onTabClicked = onTabClicked;
        this.searchEnabled = searchEnabled;
        this.onSearchAction = onSearchAction;
        this.searchItem = searchItem;
        this.onSearchClosed = onSearchClosed;
        this.onSearchStarted = onSearchStarted;
        this.onSearchAbandoned = onSearchAbandoned;
        this.searchQueryUpdate = searchQueryUpdate;
        this.searchActive = searchActive;
        this.onBackClicked = onBackClicked;
        this.maxSearchLength = maxSearchLength;
        this.searchText = searchText;
        this.onSearchTextChanged = onSearchTextChanged;
        this.searchBarViewModel = searchBarViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Auto-unboxing here throws NullPointerException if the second argument is null, before
        // rendering starts.
        int intValue = (Integer) obj2;
        // Argument order must match the render function's parameter list exactly, because several
        // neighbouring parameters share a type and a swap would still compile.
        return EventCollapsableHeaderKt.renderEventCollapsableHeader(this.headerData, this.tabNavigationContent,
                this.searchQueryFocusRequester, this.onHeaderAction, this.onTabSelected, this.onSearchQueryChanged,
                this.onSearchQuerySubmitted, this.onTournamentSelected, this.onTabsChanged, this.tabsListState,
                this.onTabClicked, this.searchEnabled, this.onSearchAction, this.searchItem, this.onSearchClosed,
                this.onSearchStarted, this.onSearchAbandoned, this.searchQueryUpdate, this.searchActive,
                this.onBackClicked, this.maxSearchLength, this.searchText, this.onSearchTextChanged,
                this.searchBarViewModel, this.changed, this.changed1, this.changed2, this.defaults, composer,
                intValue);
    }
}
