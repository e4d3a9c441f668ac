/*
 * Composes the wheel spin game body from a WheelSpinInteractor: it hands an initializer to d.f
 * along with the game id, then reads three publishers from the interactor (settings, dialog,
 * screen) through CreatorComposeHelpers.publisherValue and draws a section for each. Settings draw
 * either the quick settings dialog or the full settings content, the dialog draws only when its
 * data is loaded, and the screen view state always goes to CommonViewStateScreen with two content
 * lambdas bound to the view model and interactor. Callback objects are rebuilt against the
 * interactor, while the publishers are fetched only when M yields n.a.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin;

import androidx.compose.runtime.h0;

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.core.CorePublisher;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt;
import com.welbezo.sportsbook.android.auth.NavComposableLambda;
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDialogComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsDialog;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel;
import com.welbezo.sportsbook.android.utils.ViewStateUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WheelSpinScreenLambda implements Function2 {
    public final CasinoGameViewData.Native game;
    public final WheelSpinInteractor interactor;
    public final CasinoGameScreenViewModel navigator;

    public WheelSpinScreenLambda(WheelSpinInteractor interactor, CasinoGameViewData.Native game, CasinoGameScreenViewModel navigator) {
        this.game = game;
        this.interactor = interactor;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.o composerArg = (androidx.compose.runtime.o) composerObject;
        androidx.compose.runtime.s skipComposer;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedObject).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.s) composerArg).D()) {
            skipComposer.Q();
        } else {
            ViewState viewState;
            CasinoGameViewData.Native game = this.game;
            // The game id is read before any composer call and later passed to d.f together with
            // the initializer.
            String uuid = game.getGameId();
            androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerArg;
            composer.W(-870506242);
            WheelSpinInteractor interactor = this.interactor;
            // Bitwise | rather than || means composer.j is called for both interactor and game on
            // every pass, even when the first already returns true.
            boolean invalid = composer.j(interactor) | composer.j(game);
            Object initializer = composer.M();
            h0 empty = androidx.compose.runtime.n.a;
            if (invalid || initializer == empty) {
                // A new WheelSpinGameInitializer, built from the interactor, the game and null,
                // replaces the stored one when either j check is true or M returned n.a.
                initializer = new WheelSpinGameInitializer(interactor, game, null);
                composer.g0(initializer);
            }
            Function2 initializerFunction = (Function2) initializer;
            composer.r(false);
            androidx.compose.runtime.d.f(composer, uuid, initializerFunction);
            composer.W(681929481);
            composer.W(-471053958);
            // The settings publisher comes from interactor.getSettingsViewData only when M yields
            // n.a; no j check guards it, so otherwise the object M returned is used.
            Object settingsPublisher = composer.M();
            if (settingsPublisher == empty) {
                settingsPublisher = interactor.getSettingsViewData();
                composer.g0(settingsPublisher);
            }
            // The viewState local is overwritten by each of the three publisher reads, so each
            // section must consume it before the next read.
            viewState = (ViewState) CreatorComposeHelpers.publisherValue(composer, false, (CorePublisher) settingsPublisher, composer, 0);
            composer.r(false);
            // When loadedDataOrNull returns null, the whole settings block is skipped and neither
            // settings view is drawn.
            WheelSpinSettingsViewData settingsUI = (WheelSpinSettingsViewData) ViewStateUtils.loadedDataOrNull(viewState);
            composer.W(-870501174);
            if (settingsUI != null) {
                // Quick settings take priority: if the loaded settings carry
                // QuickSettingsViewData, only the quick settings dialog is drawn; otherwise the
                // full settings object goes to SettingsContent.
                WheelSpinSettingsViewData.QuickSettingsViewData quickSettingsViewData = settingsUI.getQuickSettingsViewData();
                if (quickSettingsViewData != null) {
                    composer.W(926608342);
                    composer.W(445537554);
                    // QuickSettingsCallback is rebuilt when composer.j reports true for the
                    // interactor or M returned n.a, and is passed on as a Function1 after the cast
                    // through kotlin.reflect.g.
                    boolean invalidQuickSettings = composer.j(interactor);
                    Object quickSettingsCallback = composer.M();
                    if (invalidQuickSettings || quickSettingsCallback == empty) {
                        quickSettingsCallback = new QuickSettingsCallback(interactor);
                        composer.g0(quickSettingsCallback);
                    }
                    kotlin.reflect.g quickSettingsFunction = (kotlin.reflect.g) quickSettingsCallback;
                    composer.r(false);
                    WheelSpinSettingsDialog.Content(quickSettingsViewData, (Function1) quickSettingsFunction, composer, 0);
                    composer.r(false);
                } else {
                    composer.W(926844221);
                    composer.W(445544946);
                    boolean invalidSettings = composer.j(interactor);
                    Object settingsCallback = composer.M();
                    if (invalidSettings || settingsCallback == empty) {
                        // SettingsCallback follows the same rebuild rule as the quick settings
                        // callback: new when j is true for the interactor or M returned n.a.
                        settingsCallback = new SettingsCallback(interactor);
                        composer.g0(settingsCallback);
                    }
                    kotlin.reflect.g settingsFunction = (kotlin.reflect.g) settingsCallback;
                    composer.r(false);
                    WheelSpinSettingsComponents.SettingsContent(settingsUI, (Function1) settingsFunction, composer, 0);
                    composer.r(false);
                }
                Unit settingsResult = Unit.a;
            }
            composer.r(false);
            composer.W(-1334976065);
            composer.W(1560787261);
            Object dialogPublisher = composer.M();
            if (dialogPublisher == empty) {
                // The dialog publisher follows the settings publisher rule, taken from
                // getDialogViewData only when M yields n.a.
                dialogPublisher = interactor.getDialogViewData();
                composer.g0(dialogPublisher);
            }
            viewState = (ViewState) CreatorComposeHelpers.publisherValue(composer, false, (CorePublisher) dialogPublisher, composer, 0);
            composer.r(false);
            WheelSpinDialogViewData dialogUI = (WheelSpinDialogViewData) ViewStateUtils.loadedDataOrNull(viewState);
            composer.W(-870479366);
            // The dialog is drawn only when loadedDataOrNull returns non-null dialog data; its
            // DialogCallback is rebuilt under the same interactor check as the settings callbacks.
            if (dialogUI != null) {
                composer.W(445554322);
                boolean invalidDialog = composer.j(interactor);
                Object dialogCallback = composer.M();
                if (invalidDialog || dialogCallback == empty) {
                    dialogCallback = new DialogCallback(interactor);
                    composer.g0(dialogCallback);
                }
                kotlin.reflect.g dialogFunction = (kotlin.reflect.g) dialogCallback;
                composer.r(false);
                WheelSpinDialogComponents.WheelSpinDialog(dialogUI, (Function1) dialogFunction, composer, 0);
                Unit dialogResult = Unit.a;
            }
            composer.r(false);
            composer.W(1198998527);
            composer.W(-135031574);
            Object screenPublisher = composer.M();
            if (screenPublisher == empty) {
                // The screen publisher is fetched under the same n.a-only rule as the other two
                // publishers.
                screenPublisher = interactor.getScreenViewData();
                composer.g0(screenPublisher);
            }
            viewState = (ViewState) CreatorComposeHelpers.publisherValue(composer, false, (CorePublisher) screenPublisher, composer, 0);
            composer.r(false);
            CasinoGameScreenViewModel casinoGameScreenViewModel = this.navigator;
            // The screen view state reaches CommonViewStateScreen whether or not settings or
            // dialog data loaded; both content lambdas capture the view model and interactor,
            // built with 4 and 22 respectively, and are wrapped through j.d on each non-skipped
            // pass.
            CommonViewStateScreenKt.CommonViewStateScreen(null, null, viewState, null, null,
                    androidx.compose.runtime.internal.j.d(533122639, new NavComposableLambda(4, casinoGameScreenViewModel, interactor), composer),
                    androidx.compose.runtime.internal.j.d(1639888705, new AuthScreenContentFunction(22, casinoGameScreenViewModel, interactor), composer),
                    composer, 1769472, 27);
        }
        return Unit.a;
    }
}
