package com.welbezo.shared.tabs;

import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt;
import com.welbezo.shared.ui.components.pills.LiveButtonPillKt;
import com.welbezo.shared.ui.components.sportsbook.eventchipheader.CondensedEventChipHeaderKt;
import com.welbezo.shared.ui.components.tabbar.TabItemKt;
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponentKt;
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderKt;
import com.welbezo.shared.ui.eventchipheader.MatchEventChipComponentKt;
import com.welbezo.shared.ui.eventchipheader.RegularEventChipHeaderKt;
import com.welbezo.shared.ui.eventchipheader.SwitcherChipComponentKt;
import com.welbezo.shared.ui.eventchipheader.TournamentEventChipHeaderKt;
import com.welbezo.shared.ui.eventchipheader.TournamentSwitcherChipKt;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;
import com.welbezo.shared.utils.BackHandler_androidKt;
import com.welbezo.shared.utils.ReportDrawWhen_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 type serves many click and callback sites. actionIndex picks what invoke does, so
 * each index must stay bound to the behaviour its creators expect.
 */
public final class TabActionFunction implements Function0 {
    public final Function0 action;

	/**
	 * actionIndex has no range check. Any value without its own case, including a negative one,
	 * takes the default branch.
	 */
	public TabActionFunction(Function0 action, int actionIndex) {
        this.actionIndex = actionIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 16 hand action to a named helper and return that helper's result unchanged.
        // Indices 17 and above run action directly and return Unit.a.
        switch (this.actionIndex) {
            case 0:
                return CardsTabBarKt.cardLiveButtonLiveClicked$lambda$4$lambda$1$lambda$0(this.action);
            case 1:
                return IconViewKt.PlatformIconCardViewContent$lambda$0$lambda$0$invokeCallback(this.action);
            case 2:
                return SelectionListItemComponentKt.SelectionListItemComponent$lambda$0$lambda$0$invokeOnClick(this.action);
            case 3:
                return LiveButtonPillKt.LiveButtonPill$lambda$0$lambda$0$invokeOptionalClick(this.action);
            case 4:
                return CondensedEventChipHeaderKt.CondensedEventChipHeader$lambda$0$lambda$0$invokeClickCallback(this.action);
            case 5:
                return TabItemKt.renderTabBarWithSearchBar$lambda$0$invokeTabClicked(this.action);
            case 6:
                return CommonHtmlTextComponentKt.DarkBackgroundHtmlTextViewContent$lambda$0$invokeOptionalCallback(this.action);
            case 7:
                return CommonHtmlTextComponentKt.HtmlTextViewContentWithFooter$lambda$0$invokeOptionalAction(this.action);
            case 8:
                return HeroEventChipHeaderKt.Render$lambda$0$lambda$0$invokeCallback(this.action);
            case 9:
                return MatchEventChipComponentKt.MatchEventChipComponent$lambda$0$lambda$0$invokeOptionalEventCallback(this.action);
            case 10:
                return RegularEventChipHeaderKt.ClickableEventChipHeaderComponent$lambda$0$lambda$0$invokeClickAction(this.action);
            case 11:
                return SwitcherChipComponentKt.SwitcherChipComponent$lambda$0$lambda$0$invokeSwitcherChipClick(this.action);
            case 12:
                return TournamentEventChipHeaderKt.TournamentEventChipHeader$lambda$0$lambda$0$invokeTournamentChipHeaderClick(this.action);
            case 13:
                return TournamentSwitcherChipKt.TournamentSwitcherChip$lambda$0$lambda$0$invokeCallback(this.action);
            case 14:
                return MarqueeOutrightBasedComponentKt.Component$lambda$1$lambda$0$lambda$0$lambda$0$invokeCallback(this.action);
            case 15:
                return BackHandler_androidKt.BackHandler$lambda$0$invokeOnBack(this.action);
            case 16:
                // Unlike the click cases, this returns the predicate's evaluation, so a caller
                // using index 16 may get a non-Unit value.
                return ReportDrawWhen_androidKt.ReportDrawWhen$lambda$1$evaluatePredicate(this.action);
            case 17:
                // Cases 17, 18 and 20 to 28 behave exactly like the default branch; only the index
                // their creator passes differs.
                this.action.invoke();
                return Unit.a;
            case 18:
                this.action.invoke();
                return Unit.a;
            case 19:
                this.action.invoke();
                // Runs only after action returns normally. If action throws, the prompt flow is
                // not started.
                GlobalPromptListenerService.Companion.get().startPromptFlow();
                return Unit.a;
            case 20:
                this.action.invoke();
                return Unit.a;
            case 21:
                this.action.invoke();
                return Unit.a;
            case 22:
                this.action.invoke();
                return Unit.a;
            case 23:
                this.action.invoke();
                return Unit.a;
            case 24:
                this.action.invoke();
                return Unit.a;
            case 25:
                this.action.invoke();
                return Unit.a;
            case 26:
                this.action.invoke();
                return Unit.a;
            case 27:
                this.action.invoke();
                return Unit.a;
            case 28:
                this.action.invoke();
                return Unit.a;
            default:
                this.action.invoke();
                return Unit.a;
        }
    }

	public final int actionIndex;
}
