/*
 * Binds one MatchupPredictorTeamCardSourceData to a one-argument Kotlin function that fills a
 * TextItemViewDataBuilder with either the team name text or the team title text, chosen by
 * functionId.
 */
package com.welbezo.shared.cards.generator;

import com.welbezo.shared.cards.domain.data.source.MatchupPredictorTeamCardSourceData;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class MatchupPredictorTeamBuilder implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final MatchupPredictorTeamCardSourceData data;

    public MatchupPredictorTeamBuilder(MatchupPredictorTeamCardSourceData matchupPredictorTeamCardSourceData, int i) {
        this.functionId = i;
        this.data = matchupPredictorTeamCardSourceData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches expect the same builder type, so only the id decides the content: id 0
        // gives the name text and any other id the title text.
        switch (this.functionId) {
            case 0:
                return MatchupPredictorGenerator.teamNameText_delegate$lambda$5(this.data, (TextItemViewDataBuilder) obj);
            default:
                return MatchupPredictorGenerator.teamTitleText_delegate$lambda$3(this.data, (TextItemViewDataBuilder) obj);
        }
    }
}
