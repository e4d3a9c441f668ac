package com.welbezo.shared.fancashconvertv2;

import androidx.navigation.NavController;

import com.welbezo.shared.accountdetails.model.AccountRewardType;
import com.welbezo.shared.commonpromotionui.PromoIDType;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import org.koin.core.parameter.ParametersHolderKt;
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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

    public FanCashConvertAction(Function0 function0, boolean z, NavController l, int i) {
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
                // The Koin parameters of FanCashConvertV2Interactor, as its Companion.get builds them.
                return ParametersHolderKt.parametersOf(new FanCashConvertInteractorArgs(flag, (String) obj, (NavigationPath.FanCashFlow.Destination) obj2));
            case 1:
                PromoIDType promoIDType = (PromoIDType) obj2;
                // The Koin parameters of PromoDetailInteractor (id, promoIDType, hideButton), as its Companion.get builds them.
                return ParametersHolderKt.parametersOf((String) obj, promoIDType, flag);
            case 2:
                // After a conversion: flag picks primary, else secondary (the merged onConversionSuccess helper is declared nowhere).
                return flag ? ((Function0) obj).invoke() : ((Function0) obj2).invoke();
            case 3:
                ((Function0) obj).invoke();
                NavController navController = (NavController) obj2;
                // Only when flag is set does popBackStack() run ahead of the route call.
                if (flag) {
                    navController.popBackStack();
                }
                navController.navigate(new AccountRootStep(CollectionsKt.listOf(AccountRewardType.BONUS_BETS)).getRoute(), null, null);
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                // The route call happens only when flag is set; primary has already run either
                // way.
                if (flag) {
                    ((NavController) obj2).navigate("post_reg_limits_prompt", null, null);
                }
                return Unit.INSTANCE;
        }
    }
}
