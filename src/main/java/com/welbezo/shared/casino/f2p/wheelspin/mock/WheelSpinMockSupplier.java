/*
 * Produces a value on demand by running one of thirty parameterless calls chosen by the integer
 * given at construction. Cases 0 to 10 return the results of nested functions in
 * ScoreboardMocksKt, SettingsKt and WheelSpinThemeKt. The remaining cases, the default included,
 * return what createSerializer gives for a model type or one of its nested members.
 */
package com.welbezo.shared.casino.f2p.wheelspin.mock;

import com.welbezo.shared.casino.f2p.wheelspin.model.AppVersion;
import com.welbezo.shared.casino.model.BadgeType;
import com.welbezo.shared.casino.model.CasinoBadgeViewData;
import com.welbezo.shared.casino.providers.CasinoAppState;
import com.welbezo.shared.casinogameinfo.CasinoGameInfoAction;
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; the case id selects which lambda body is invoked.
 */
public final class WheelSpinMockSupplier implements Function0<Object> {
    /**
     * Fixed after construction and read on every invoke; it is the only input that picks which
     * call runs.
     */
    public final int caseId;

    /**
     * No range check is made, so anything outside 0 to 28 reaches the default branch.
     */
    public WheelSpinMockSupplier(int i) {
        this.caseId = i;
    }

    /**
     * Every branch returns, so exactly one call runs; caseId 3, for example, returns
     * ScoreboardMocksKt.createDomainData$lambda$38$lambda$37().
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ScoreboardMocksKt.createWinSession$lambda$4();
            case 1:
                return ScoreboardMocksKt.createLossSession$lambda$2();
            case 2:
                return ScoreboardMocksKt.createGameSessions$lambda$8$lambda$7();
            case 3:
                return ScoreboardMocksKt.createDomainData$lambda$38$lambda$37();
            case 4:
                return ScoreboardMocksKt.createMockScoreboardWheelSpinSettingsViewData$lambda$43$lambda$42();
            case 5:
                return ScoreboardMocksKt.createScoreboardRowFanCash$lambda$47$lambda$45();
            case 6:
                return ScoreboardMocksKt.createScoreboardRowFreeSpins$lambda$53$lambda$51();
            case 7:
                return SettingsKt.createMockWheelSpinSettingsViewData$lambda$11$lambda$10();
            case 8:
                return SettingsKt.createMockWheelSpinSettingsContentViewData$lambda$18$lambda$17();
            case 9:
                return WheelSpinThemeKt.createMockWheelSpinTheme$lambda$2$lambda$0();
            case 10:
                return WheelSpinThemeKt.createMockWheelSpinThemeSecondary$lambda$4$lambda$3();
            // Case 11 goes through AppVersion.Companion, while the later cases call
            // createSerializer directly on the named type or member.
            case 11:
                return AppVersion.Companion.createSerializer();
            case 12:
                return BadgeType.createSerializer();
            // Cases 13 to 15 target the MEDIUM, NONE and SMALL members of BadgeType rather than
            // BadgeType itself.
            case 13:
                return BadgeType.MEDIUM.createSerializer();
            case 14:
                return BadgeType.NONE.createSerializer();
            case 15:
                return BadgeType.SMALL.createSerializer();
            case 16:
                return CasinoBadgeViewData.createSerializer();
            case 17:
                return CasinoBadgeViewData.NoBadge.createSerializer();
            case 18:
                return CasinoAppState.createSerializer();
            case 19:
                return CasinoGameInfoAction.createSerializer();
            case 20:
                return CasinoGameScreenActionInput.createSerializer();
            // Cases 21 to 28 reach members nested in CasinoGameScreenActionInput, and 23 to 28 go
            // one level deeper into ErrorScreenButton.
            case 21:
                return CasinoGameScreenActionInput.DismissBottomSheet.createSerializer();
            case 22:
                return CasinoGameScreenActionInput.ErrorScreenButton.createSerializer();
            case 23:
                return CasinoGameScreenActionInput.ErrorScreenButton.Close.createSerializer();
            case 24:
                return CasinoGameScreenActionInput.ErrorScreenButton.Login.createSerializer();
            case 25:
                return CasinoGameScreenActionInput.ErrorScreenButton.Retry.createSerializer();
            case 26:
                return CasinoGameScreenActionInput.ErrorScreenButton.ShowKyc.createSerializer();
            case 27:
                return CasinoGameScreenActionInput.ErrorScreenButton.ShowKycDocumentUpload.createSerializer();
            case 28:
                return CasinoGameScreenActionInput.ErrorScreenButton.ShowUpdateApp.createSerializer();
            // Covers 29 and any unmatched value, so caseId 50 also returns the FillOutW9Form
            // createSerializer result.
            default:
                return CasinoGameScreenActionInput.FillOutW9Form.createSerializer();
        }
    }
}
