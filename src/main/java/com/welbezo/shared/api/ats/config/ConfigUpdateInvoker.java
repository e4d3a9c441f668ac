/*
 * Holds one StateConfigUpdate and an index, so that a call with no arguments returns the result of
 * one of five static methods applied to that update. The index is fixed at construction and picks
 * the method.
 */
package com.welbezo.shared.api.ats.config;

import com.welbezo.shared.api.contentservice.di.ContentServiceStateConfigUpdate;
import com.welbezo.shared.api.fanx.config.FanaticsConfigStateConfigUpdate;
import com.welbezo.shared.api.search.di.SearchConfigStateConfigUpdate;
import com.welbezo.shared.casino.data.config.CasinoStateConfigUpdatedDelegate;
import com.welbezo.shared.core.stateconfig.StateConfigUpdate;

import kotlin.jvm.functions.Function0;

// Shared lambda class; the index selects which config update handler runs.
public final class ConfigUpdateInvoker implements Function0 {
    /**
     * Sets the branch in invoke. Values 0 through 3 each select a named method, and every other
     * value (4, negatives and anything larger) falls to the casino handler.
     */
    public final int index;

    public final StateConfigUpdate update;

    @Override
    public final Object invoke() {
        // The stored update is passed unchanged to whichever method runs, and that method's return
        // value is returned as is.
        final StateConfigUpdate update = this.update;
        switch (this.index) {
            case 0: {
                return AtsChildConfigStateConfigUpdate.updatedLogMessage(update);
            }
            case 1: {
                return ContentServiceStateConfigUpdate.updateMessage(update);
            }
            case 2: {
                return FanaticsConfigStateConfigUpdate.configUpdateMessage(update);
            }
            case 3: {
                return SearchConfigStateConfigUpdate.describeUpdate(update);
            }
            default: {
                return CasinoStateConfigUpdatedDelegate.describeUpdate(update);
            }
        }
    }

    /**
     * Parameters come in the order update, then index, which is the reverse of the order the
     * fields are declared in.
     */
    public ConfigUpdateInvoker(final StateConfigUpdate update, final int index) {
        this.index = index;
        this.update = update;
    }
}
