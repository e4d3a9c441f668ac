package com.welbezo.shared.fancashconvertv2;

import androidx.navigation.L;

import com.welbezo.shared.accountdetails.model.AccountRewardType;
import com.welbezo.shared.commonpromotionui.PromoIDType;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.promodetail.PromoDetailInteractor;
import com.welbezo.shared.search.CardsTopBarSearchBarKt;
import com.welbezo.sportsbook.android.bottomnav.NavigationActions2;
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep;

import kotlin.Unit;
import kotlin.collections.z;
import kotlin.jvm.functions.Function0;

/**
 * What primary and secondary must hold depends on the selector, since each case casts them
 * differently; the constructor used has to match the selector passed.
 */
public final class FanCashConvertAction implements Function0 {
    // Chooses which lambda body this instance stands for.
    public final int selector;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;

    public FanCashConvertAction(Function0 function0, boolean z, L l, int i) {
        this.selector = i;
        this.primary = function0;
        this.flag = z;
        this.secondary = l;
    }

    /**
     * Always selector 1: primary is the promo id string and secondary its PromoIDType.
     */
    public FanCashConvertAction(String str, PromoIDType promoIDType, boolean z) {
        this.selector = 1;
        this.primary = str;
        this.secondary = promoIDType;
        this.flag = z;
    }

    public FanCashConvertAction(boolean z, Object obj, Object obj2, int i) {
        this.selector = i;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        boolean flag = this.flag;
        Object obj = this.primary;
        Object obj2 = this.secondary;
        switch (i) {
            case 0:
                return ((FanCashConvertV2Interactor.Companion) null).createParameters(flag, (String) obj, (NavigationPath.FanCashFlow.Destination) obj2);
            case 1:
                PromoIDType promoIDType = (PromoIDType) obj2;
                return ((PromoDetailInteractor.Companion) null).createParametersWithType((String) obj, promoIDType, flag);
            case 2:
                return CardsTopBarSearchBarKt.onConversionSuccess(flag, (Function0) obj, (Function0) obj2);
            case 3:
                ((Function0) obj).invoke();
                L navController = (L) obj2;
                // Only when flag is set does x() run ahead of the route call.
                if (flag) {
                    navController.x();
                }
                L.v(navController, new AccountRootStep(z.c(AccountRewardType.BONUS_BETS)).route, null, 6);
                return Unit.INSTANCE;
            default:
                ((NavigationActions2) obj).invoke();
                // The route call happens only when flag is set; primary has already run either
                // way.
                if (flag) {
                    L.v((L) obj2, "post_reg_limits_prompt", null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
