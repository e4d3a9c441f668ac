package com.welbezo.sportsbook.android.viewmodels;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.r0;
import androidx.paging.J2;

import com.welbezo.sportsbook.android.auth.AccountStateHolder;
import com.welbezo.sportsbook.android.featuredPromoCard.NavButtonState;
import com.welbezo.sportsbook.shared.LazyInjectionUtils;
import com.welbezo.sportsbook.shared.models.DataState;
import com.welbezo.sportsbook.shared.models.LocalSettingsModel;

import java.util.List;

import kotlinx.coroutines.flow.I1;
import kotlinx.coroutines.flow.x1;

public final class PromotionViewModel extends r0 implements org.koin.core.component.a {
    public final ParcelableSnapshotMutableState expanded;
    public final Object logger = LazyInjectionUtils.injectTagged(this, "PromotionViewModel");
    public final I1 searchQuery;
    public Object selectedItem;
    public final List states;
    public final LocalSettingsModel promotionRepository;

    public PromotionViewModel() {
        // SYNCHRONIZED means the initialiser runs at most once, even under concurrent first reads.
        kotlin.m lazy = kotlin.o.a(kotlin.p.SYNCHRONIZED, new AuthServiceInjectLambda(this, null, null));
        this.promotionRepository = new LocalSettingsModel();

        androidx.compose.runtime.d.S(new NavButtonState());
        Boolean b = Boolean.FALSE;
        this.expanded = androidx.compose.runtime.d.R(b, androidx.compose.runtime.h0.f);
        // Reading the lazy here resolves the auth service during construction rather than on first
        // use.
        AccountStateHolder authService = ((AccountStateHolder) lazy.getValue());
        kotlinx.coroutines.flow.internal.s authFlow = kotlinx.coroutines.flow.q.L(new coil.compose.o(authService, 6), new InteractorFunctionReference(null, this));

        PromotionDataStateLogger promotionDataStateLogger = new PromotionDataStateLogger(null);
        
        kotlinx.coroutines.flow.q.K(new J2(6, authFlow, promotionDataStateLogger), androidx.lifecycle.k0.k(this), x1.b, new DataState(7, null, false, true, null));
        searchQuery = kotlinx.coroutines.flow.q.c("");
        // Six fixed names, exposed in exactly this order. Reordering them changes what consumers
        // see.
        this.states = kotlin.collections.A.l(new String[] { "New York", "Florida", "California", "Idaho", "Georgia", "Arkansas" });
    }

    @Override
    public final org.koin.core.a getKoin() {
        return kotlin.reflect.jvm.internal.impl.load.java.k.e();
    }
}
