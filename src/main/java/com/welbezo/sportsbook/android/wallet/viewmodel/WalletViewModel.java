/*
 * Keeps wallet screen state in a Compose snapshot state that starts as ViewState.Loading and
 * drives loading through a shared transaction detail interactor. The interactor comes from a field
 * initializer, which runs before the constructor body, so the constructor can already read its
 * action event stream. load() first configures the interactor and then launches a
 * WalletViewModelLoadBlock in the scope created in the constructor.
 */
package com.welbezo.sportsbook.android.wallet.viewmodel;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.d;
import androidx.compose.runtime.h0;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0;

import com.welbezo.shared.core.ActionsCorePublisher;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.transactions.TransactionDetailViewInteractor;

import kotlin.reflect.jvm.internal.impl.load.java.k;

import kotlinx.coroutines.G;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class WalletViewModel extends ViewModel implements KoinComponent {

    public final ActionsCorePublisher actionEvents;

    public final TransactionDetailViewInteractor interactor = TransactionDetailViewInteractor.Companion.get();

    public final androidx.lifecycle.viewmodel.internal.a scope;

    public final ParcelableSnapshotMutableState uiState;

    public final ParcelableSnapshotMutableState viewState;

    public WalletViewModel() {
        androidx.lifecycle.viewmodel.internal.a coroutineScope = k0.k(this);
        this.scope = coroutineScope;
        ParcelableSnapshotMutableState loadingState = d.R(new ViewState.Loading(), h0.f);
        this.viewState = loadingState;
        this.actionEvents = this.interactor.getActionEvents();
        // uiState and viewState refer to the same state object, so a write through either one is
        // seen through both.
        this.uiState = loadingState;
    }

    @Override
    public final Koin getKoin() {
        return k.e();
    }

    public final void load() {
        this.interactor.config(false, false);
        WalletViewModelLoadBlock block = new WalletViewModelLoadBlock(this, null);
        // Launch the load block in the view model's scope.
        G.D(this.scope, null, null, block, 3);
    }
}
