/*
 * Holds the arguments of one composable screen call so it can be replayed later as a two-argument
 * function taking a Composer and a changed mask. Each typed constructor fixes kind and spreads its
 * arguments over the eight generic slots, while the catch-all constructor takes kind from the
 * caller. invoke switches on kind, casts the slots back to the matching screen function's
 * parameter types and calls it with the composer and a mask rebuilt from flags. Slot names carry
 * no meaning across kinds, and each case passes the slots in the parameter order of the
 * constructor that set its kind.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.lazy.N;
import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q0;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData;
import com.welbezo.shared.casino.model.CasinoLobbyScreenData;
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData;
import com.welbezo.shared.casinogamehistory.model.GameTileViewData;
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData;
import com.welbezo.shared.commonui.components.BottomSheetViewData;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.core.commonui.FooterViewData;
import com.welbezo.shared.wallet.model.DepositInitiation;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameHistoryContent;
import com.welbezo.sportsbook.android.casino.ui.CasinoScreens;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens;
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailsScreens;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreens;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionState;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel;
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositScreensKt;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreenKt;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreens;
import com.launchdarkly.sdk.android.O;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes one of several screens with its stored arguments; kind selects the screen. */
public final class AccountScreenContentLambda implements Function2 {

    /**
     * Selects the screen call in invoke: 0 to 9 each have a case, and every other value, including
     * the 10 set by one constructor, takes the default branch.
     */
    public final int kind;

    /**
     * The six Object slots are untyped so one class can hold any screen's arguments; the case for
     * each kind in invoke fixes which type each slot must hold.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object septenary;
    /**
     * Typed as kotlin.Function, so every constructor must supply some function value here; the
     * cases cast it to Function0, Function1, Function2 or internal.i depending on kind.
     */
    public final kotlin.Function senary;
    /**
     * Changed mask captured from the original call; invoke sets bit 0 on it before passing it on,
     * e.g. a stored 4 becomes 5.
     */
    public final int flags;

    /**
     * Kind 4, promotion detail screen: the two q0 values fill secondary and tertiary, and the two
     * Function0 values fill quaternary and quinary.
     */
    public AccountScreenContentLambda(androidx.compose.ui.s primary, q0 secondary, q0 tertiary, Function1 septenary, Function1 senary, Function0 quaternary, Function0 quinary, int flags) {
        this.kind = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.septenary = septenary;
        this.senary = senary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * Kind 0, account details content: view data in secondary, footer in tertiary, list in
     * quaternary and the betslip handler in quinary.
     */
    public AccountScreenContentLambda(androidx.compose.ui.s primary, AccountDetailsV2ViewData secondary, FooterViewData tertiary, List quaternary, Function1 septenary, Function1 senary,
            BetslipActionHandler quinary, int flags) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.septenary = septenary;
        this.senary = senary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * Kind 2, casino lobby list: primary holds the screen data and secondary the N value, which
     * invoke passes third.
     */
    public AccountScreenContentLambda(CasinoLobbyScreenData primary, Function1 septenary, N secondary, Function1 senary, Function1 tertiary, Function0 quaternary, Function0 quinary, int flags) {
        this.kind = 2;
        this.primary = primary;
        this.septenary = septenary;
        this.secondary = secondary;
        this.senary = senary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * Kind 1, game history card: the modifier goes into primary although the call passes it
     * fourth, after the transaction, tile and wager data.
     */
    public AccountScreenContentLambda(CasinoTransactionViewData.StandardTransactionViewData secondary, GameTileViewData tertiary, TotalWagerViewData quaternary,
            androidx.compose.ui.s primary, Z0 septenary, androidx.compose.runtime.internal.i senary, Function0 quinary, int flags) {
        this.kind = 1;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
        this.septenary = septenary;
        this.senary = senary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * Kind 3, KYC bottom sheet: quinary receives the Function0 and senary the second Function1, so
     * invoke passes septenary, quinary, senary in that order.
     */
    public AccountScreenContentLambda(ViewState primary, androidx.compose.ui.focus.j secondary, BottomSheetViewData tertiary, m4 quaternary, Function1 septenary, Function0 quinary,
            Function1 senary, int flags) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.septenary = septenary;
        this.quinary = quinary;
        this.senary = senary;
        this.flags = flags;
    }

    /**
     * Catch-all constructor with a caller-given kind; the shown cases no typed constructor covers
     * are 6 (self exclusion arguments, with an androidx.navigation.L in quaternary and a Function0
     * in quinary) and 7 (the auth screen, with a String in quinary). A kind that does not match
     * the stored types is not rejected here; it fails with ClassCastException only when invoke
     * runs.
     */
    public AccountScreenContentLambda(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Function1 septenary, Function1 senary, int flags,
            int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.septenary = septenary;
        this.senary = senary;
        this.flags = flags;
    }

    /**
     * Kind 8, quick deposit host: the fifth Function0 is kept in senary and the DepositInitiation
     * in quinary.
     */
    public AccountScreenContentLambda(Function0 primary, Function0 secondary, Function0 tertiary, Function0 quaternary, Function0 senary, DepositInitiation quinary, Function1 septenary,
            int flags) {
        this.kind = 8;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.senary = senary;
        this.quinary = quinary;
        this.septenary = septenary;
        this.flags = flags;
    }

    /**
     * Kind 5, timeout state content: the Function2 sits in senary and the Function1 in septenary.
     */
    public AccountScreenContentLambda(Function0 primary, Function0 secondary, Function0 tertiary, Function0 quaternary, Function2 senary, Function1 septenary, Function0 quinary, int flags) {
        this.kind = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.senary = senary;
        this.septenary = septenary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * Kind 10, served by the default branch of invoke: the TransactionHistoryScreens route, with
     * primary passed first and septenary and senary second and third.
     */
    public AccountScreenContentLambda(Function0 primary, Function1 septenary, Function1 senary, Function1 secondary, Function0 tertiary, Function1 quaternary, Function0 quinary, int flags) {
        this.kind = 10;
        this.primary = primary;
        this.septenary = septenary;
        this.senary = senary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * Kind 9, the TransactionHistoryScreenKt route: septenary and senary are passed first, then
     * primary.
     */
    public AccountScreenContentLambda(Function1 septenary, Function1 senary, Function1 primary, Function0 secondary, Function1 tertiary, Function1 quaternary, Function0 quinary, int flags) {
        this.kind = 9;
        this.septenary = septenary;
        this.senary = senary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.flags = flags;
    }

    /**
     * changedArg must be an Integer or the cast throws; it is unboxed and then dropped in every
     * case, so each screen receives a mask built only from the stored flags of the original call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // f0 receives flags with bit 0 forced on; with flags 0 the value handed to it
                    // is 1, with flags 6 it is 7.
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // The composer and the rebuilt mask are always appended after the seven stored
                    // arguments.
                    AccountV2Composables.AccountDetailsContent((androidx.compose.ui.s) primary, (AccountDetailsV2ViewData) secondary, (FooterViewData) tertiary, (List) quaternary, (Function1) septenary, (Function1) senary, (BetslipActionHandler) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // The order here is secondary, tertiary, quaternary, primary, following the
                    // kind 1 constructor rather than the slot names.
                    CasinoGameHistoryContent.gameHistoryCard((CasinoTransactionViewData.StandardTransactionViewData) secondary, (GameTileViewData) tertiary, (TotalWagerViewData) quaternary, (androidx.compose.ui.s) primary, (Z0) septenary, (androidx.compose.runtime.internal.i) senary, (Function0) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // septenary is passed second and secondary third, mirroring the kind 2
                    // constructor.
                    CasinoScreens.CasinoLobbyList((CasinoLobbyScreenData) primary, (Function1) septenary, (N) secondary, (Function1) senary, (Function1) tertiary, (Function0) quaternary, (Function0) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // The ViewState goes first and the BottomSheetViewData third, with the
                    // Function0 passed between the two Function1 values.
                    KycScreens.KycBottomSheet((ViewState) primary, (androidx.compose.ui.focus.j) secondary, (BottomSheetViewData) tertiary, (m4) quaternary, (Function1) septenary, (Function0) quinary, (Function1) senary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // Both q0 slots are cast back to q0, so swapping secondary and tertiary at
                    // construction would swap them in the call without any error.
                    PromoDetailsScreens.PromoDetailScreen((androidx.compose.ui.s) primary, (q0) secondary, (q0) tertiary, (Function1) septenary, (Function1) senary, (Function0) quaternary, (Function0) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // senary must hold a Function2 here; the cast fails at this point if data
                    // built for another kind reaches kind 5.
                    TimeoutScreens.TimeoutStateContent((Function0) primary, (Function0) secondary, (Function0) tertiary, (Function0) quaternary, (Function2) senary, (Function1) septenary, (Function0) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // Kind 6 only comes from the catch-all constructor, which must have put a
                    // SelfExclusionViewModel in secondary and a SelfExclusionState in tertiary.
                    O.m((ViewState) primary, (SelfExclusionViewModel) secondary, (SelfExclusionState) tertiary, (androidx.navigation.L) quaternary, (Function0) quinary, (Function1) septenary, (Function1) senary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // Kind 7 also comes from the catch-all constructor; quinary must be a String,
                    // which that constructor accepts as a plain Object.
                    AuthContent.AuthScreen((Function0) primary, (Function0) secondary, (Function0) tertiary, (Function0) quaternary, (String) quinary, (Function1) septenary, (Function1) senary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // quinary holds the DepositInitiation and is passed sixth, after senary.
                    QuickDepositScreensKt.QuickDepositHost((Function0) primary, (Function0) secondary, (Function0) tertiary, (Function0) quaternary, (Function0) senary, (DepositInitiation) quinary, (Function1) septenary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    TransactionHistoryScreenKt.TransactionHistoryRoute((Function1) septenary, (Function1) senary, (Function1) primary, (Function0) secondary, (Function1) tertiary, (Function1) quaternary, (Function0) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = androidx.compose.runtime.d.f0(flags | 1);
                    // Any kind outside 0 to 9 lands here, so a kind 10 object and a mistyped
                    // catch-all kind both attempt this call; a wrong slot layout ends in
                    // ClassCastException.
                    TransactionHistoryScreens.TransactionHistoryRoute((Function0) primary, (Function1) septenary, (Function1) senary, (Function1) secondary, (Function0) tertiary, (Function1) quaternary, (Function0) quinary, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
