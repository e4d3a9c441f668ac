/*
 * Converts each incoming notifications page view state into the settings screen's own state and
 * emits it to a wrapped downstream collector, one output per input. Loading and error map to
 * shared singletons. A loaded page becomes a success state carrying its title and one group per
 * page group, with each group's switches split into toggle and radio lists. Downstream's emit
 * result is returned so that its suspension reaches the caller.
 */
package com.welbezo.sportsbook.android.settings.viewmodel;

import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.notifications.model.NotificationGroupViewData;
import com.welbezo.shared.notifications.model.NotificationSwitchViewData;
import com.welbezo.shared.notifications.model.mock.NotificationsPageViewData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationsSettingsCollector implements FlowCollector<ViewState<? extends NotificationsPageViewData, ?>> {

    /**
     * Receives every converted state; emit hands each one to this collector's emit.
     */
    public final FlowCollector<? super NotificationsSettingsState> downstream;

    public NotificationsSettingsCollector(FlowCollector<? super NotificationsSettingsState> downstream) {
        this.downstream = downstream;
    }

    // Maps the page view state to a settings state and forwards it downstream.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(ViewState<? extends NotificationsPageViewData, ?> notificationsPageViewDataViewState, Continuation<? super Unit> completion) {
        NotificationsSettingsState state;
        ViewState<? extends NotificationsPageViewData, ?> viewState = notificationsPageViewDataViewState;
        if (viewState instanceof ViewState.Loading) {
            timber.log.Timber.d("notifications settings loading");
            state = LoadingState.INSTANCE;
        } else if (viewState instanceof ViewState.Loaded) {
            timber.log.Timber.d("notifications settings loaded: " + ((ViewState.Loaded) viewState).getViewData());
            String title = ((NotificationsPageViewData) ((ViewState.Loaded) viewState).getViewData()).getTitle();
            Iterable groups = ((NotificationsPageViewData) ((ViewState.Loaded) viewState).getViewData()).getGroups();
            // The list is presized to the group count, or 10 when the size is unknown, and gets
            // one entry per page group in source order.
            Collection groupStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (Object item : groups) {
                NotificationGroupViewData group = (NotificationGroupViewData) item;
                String groupTitle = group.getTitle();
                String subtitle = group.getDescription();
                Iterable switches = group.getSwitches();
                // The switches are scanned twice, once per subtype, so each list keeps source
                // order and a switch of any other subtype lands in neither list. For example,
                // [toggle A, radio B, toggle C] gives toggles [A, C] and radios [B].
                Collection toggleSwitches = new ArrayList();
                for (Object element : switches) {
                    if (element instanceof NotificationSwitchViewData.ToggleSwitch) {
                        toggleSwitches.add(element);
                    }
                }
                List toggles = (List) toggleSwitches;
                Iterable radioSwitches = group.getSwitches();
                Collection radioButtons = new ArrayList();
                for (Object element : radioSwitches) {
                    if (element instanceof NotificationSwitchViewData.RadioButton) {
                        radioButtons.add(element);
                    }
                }
                List radios = (List) radioButtons;
                // The ArrayList casts hold because both lists were built as ArrayList just above.
                groupStates.add(new NotificationSettingGroup(groupTitle, subtitle, (ArrayList) toggles, (ArrayList) radios));
            }
            state = new NotificationSettingsStateSuccess(title, (ArrayList) groupStates);
        } else if (viewState instanceof ViewState.Error) {
            timber.log.Timber.d("notifications settings error");
            state = ErrorState.INSTANCE;
        } else {
            // Any view state that is none of the three checked above also becomes ErrorState.
            state = ErrorState.INSTANCE;
        }
        Object objEmit = this.downstream.emit(state, completion);
        // A COROUTINE_SUSPENDED result means downstream suspended, and that marker must be
        // returned unchanged so the caller resumes later. Any other result means emission
        // finished, and Unit is returned.
        if (objEmit != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return objEmit;
    }
}
