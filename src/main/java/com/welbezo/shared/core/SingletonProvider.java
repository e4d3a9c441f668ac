/*
 * Wraps a selector that picks, at invoke time, one of a fixed set of zero-argument factories.
 * These cover serializers for view-state, logout, card action, screen input and common UI types,
 * message values for clearing the memory and settings caches, a device id, and the GraphQL
 * client's default headers. The constructor only stores the selector, so nothing is built until
 * invoke runs. Each invoke call makes a fresh call to the chosen static method.
 */
package com.welbezo.shared.core;

import com.welbezo.shared.core.auth.LogoutCause;
import com.welbezo.shared.core.cache.MemoryCache;
import com.welbezo.shared.core.cache.SettingsCacheStore;
import com.welbezo.shared.core.cards.AZCardActionType;
import com.welbezo.shared.core.cards.CasinoScreenInputAction;
import com.welbezo.shared.core.cards.ParlayEditorAction;
import com.welbezo.shared.core.cards.ParlayKey;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.core.commonui.CommonIcon;
import com.welbezo.shared.core.commonui.FooterViewData;
import com.welbezo.shared.core.commonui.HeaderViewData;
import com.welbezo.shared.core.commonui.NavigationButtonViewData;
import com.welbezo.shared.core.device.DeviceIdHelperKt;
import com.welbezo.shared.core.graphql.GraphClient;

import kotlin.jvm.functions.Function0;

// Runs one of several argument-less lambda bodies, chosen by selector.
public final class SingletonProvider implements Function0 {
    /**
     * Fixed at construction and read only by invoke. Values 0 to 28 each map to their own case,
     * and any other value, negative or above 28, gets the default headers.
     */
    public final int selector;

    public SingletonProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // The return type is Object, so the caller must cast to whatever the chosen case produces.
        // For example, selector 2 yields whatever LogoutCause.createSerializer returns.
        switch (selector) {
            case 0:
                return ViewState.Empty.buildSerializer();
            case 1:
                return ViewStateType.createSerializer();
            case 2:
                return LogoutCause.createSerializer();
            case 3:
                // Cases 3 to 6 build cache-clearing messages that need no key, unlike the keyed
                // messages that take a captured string.
                return MemoryCache.clearingCacheMessage();
            case 4:
                return MemoryCache.cleaningMessage();
            case 5:
                return SettingsCacheStore.clearingCacheMessage();
            case 6:
                return SettingsCacheStore.clearingExpiredItemsMessage();
            case 7:
                return AZCardActionType.buildSerializer();
            case 8:
                return AZCardActionType.None.createSerializer();
            case 9:
                return CasinoScreenInputAction.createSerializer();
            case 10:
                return ParlayEditorAction.buildSerializer();
            case 11:
                return ParlayEditorAction.AddToBetslip.createSerializer();
            case 12:
                return ParlayEditorAction.ConfirmParlayUpdate.createSerializer();
            case 13:
                return ParlayEditorAction.Retry.createSerializer();
            case 14:
                return ParlayKey.createSerializer();
            case 15:
                return ScreenInputAction.createSerializer();
            case 16:
                return ScreenInputAction.CashoutActions.polymorphicSerializer();
            case 17:
                return ScreenInputAction.FilterActions.createSerializer();
            case 18:
                return ScreenInputAction.FollowLiveActions.createSerializer();
            case 19:
                return ScreenInputAction.NoAction.createSerializer();
            case 20:
                return ScreenInputAction.RetryDeckAction.createSerializer();
            case 21:
                return ScreenInputAction.StatsPageClosed.createSerializer();
            case 22:
                return CommonIcon.createSerializer();
            case 23:
                return FooterViewData.polymorphicSerializer();
            case 24:
                return FooterViewData.Unavailable.objectSerializer();
            case 25:
                return HeaderViewData.sealedSerializer();
            case 26:
                return HeaderViewData.Unavailable.objectSerializer();
            case 27:
                return NavigationButtonViewData.createSerializer();
            case 28:
                // Selector 28 calls createDeviceId on every invoke. Whether repeated calls agree
                // depends on that method, not on this class.
                return DeviceIdHelperKt.createDeviceId();
            default:
                // Selector 29 and every value outside 0..28 land here.
                return GraphClient.defaultHeaders();
        }
    }
}
