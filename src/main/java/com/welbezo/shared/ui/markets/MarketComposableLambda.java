/*
 * Stores up to three objects, a float and an int so that one Function2 class can stand in for five
 * different composable calls, chosen at invoke time by id. The two typed constructors fix id to 3
 * and 4. The generic constructor takes the id from its caller, and the objects it receives must
 * match the casts in that id's branch. invoke receives a composer and a boxed Integer flags value
 * from whoever calls it.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.foundation.layout.z;
import androidx.compose.foundation.q1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;
import androidx.compose.ui.s;
import androidx.compose.ui.window.N;

import com.welbezo.shared.commonmarketui.model.display.SliderViewData;
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.shared.ui.components.banners.BannerData;
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferScreens;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction;
import com.welbezo.sportsbook.core.ui.components.banner.BannerUi;
import com.launchdarkly.sdk.android.O;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketComposableLambda implements Function2 {
    public final int id;
    public final float amount;
    /**
     * The int handed on as the last argument of each call; branches 1 to 4 set its lowest bit
     * first.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public MarketComposableLambda(String first, float amount, s second, Function0 third, int changed) {
        this.id = 3;
        this.first = first;
        this.amount = amount;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.id) {
            case 0:
                // Branch 0 forwards the composer and the boxed flags as received, leaving their
                // handling to invokeMainLineLine. Branches 1 to 4 instead unbox the flags, discard
                // the value and pass changed | 1.
                return MarketSliderComponentKt.invokeMainLineLine((z) this.first, (SliderViewData) this.second, this.amount, (androidx.compose.ui.unit.b) this.third, this.changed, (Composer) composerArg, (Integer) flagsArg);
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The stored changed value has its lowest bit forced on before it is passed, so 4
                // becomes 5 and 5 stays 5.
                AcquisitionOfferScreens.PromoDetailScreen(
                        (PromoDetailViewData) this.first,
                        (q1) this.second,
                        this.amount,
                        (CoroutineLaunchAction) this.third,
                        composer,
                        d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                O.f(
                        (Function0) this.first,
                        (N) this.second,
                        this.amount,
                        (androidx.compose.runtime.internal.i) this.third,
                        composer,
                        d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Argument order follows the id 3 constructor: the String, then the float, then
                // the modifier object and the Function0.
                AuthContent.AuthTextButton((String) this.first, this.amount, (s) this.second, (Function0) this.third, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // For id 4 the float moves to fourth position, after the Function0, matching the
                // BannerData constructor's parameter order.
                BannerUi.banner((s) this.first, (BannerData) this.second, (Function0) this.third, this.amount, composer, d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public MarketComposableLambda(s first, BannerData second, Function0 third, float amount, int changed) {
        this.id = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.amount = amount;
        this.changed = changed;
    }

    /**
     * The only route to branches 0, 1 and 2, and any id other than 0 to 3 reaches the default
     * banner branch, so the caller must put objects of the right types into first, second and
     * third for the id it chooses.
     */
    public MarketComposableLambda(Object first, Object second, float amount, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.amount = amount;
        this.third = third;
        this.changed = changed;
    }
}
