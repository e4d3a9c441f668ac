/*
 * Keeps a ParametersHolder and hands that same reference back from each invoke call; a null holder
 * is returned as null. The public selector tags the instance. The switch over it covers 0 to 28
 * and a default, and every branch yields the stored holder, so two instances with the same holder
 * but different tags return the same object.
 */
package com.welbezo.sportsbook.android;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

// Returns the Koin parameters whatever the selector.
public final class ParametersSupplierTwo implements Function0<ParametersHolder> {

    /**
     * Any int is accepted, with no range check; values outside 0 to 28 reach the default.
     */
    public final int selector;
    /**
     * Final, so it cannot be reassigned after construction.
     */
    public final ParametersHolder parameters;

    /**
     * The holder comes first and the selector second; neither is validated.
     */
    public ParametersSupplierTwo(ParametersHolder parameters, int select){
        this.parameters = parameters;
        this.selector = select;
    }

    /**
     * Narrowed to ParametersHolder, so callers get the holder without casting, and the null start
     * value is always overwritten by the chosen branch.
     */
    @Override
    public final ParametersHolder invoke() {
        ParametersHolder invokationResult = null;
        switch (selector){
            // 0 and 22 share one block, the only shared labels in this switch, and 22 is absent
            // from the run of single cases below. Either way the result is this.parameters.
            case 0:
            case 22:
            {
                invokationResult = this.parameters;
                break;
            }
            case 1:
                invokationResult = this.parameters;
                break;
            case 2:
                invokationResult = this.parameters;
                break;
            case 3:
                invokationResult = this.parameters;
                break;
            case 4:
                invokationResult = this.parameters;
                break;
            case 5:
                invokationResult = this.parameters;
                break;
            case 6:
                invokationResult = this.parameters;
                break;
            case 7:
                invokationResult = this.parameters;
                break;
            case 8:
                invokationResult = this.parameters;
                break;
            case 9:
                invokationResult = this.parameters;
                break;
            case 10:
                invokationResult = this.parameters;
                break;
            case 11:
                invokationResult = this.parameters;
                break;
            case 12:
                invokationResult = this.parameters;
                break;
            case 13:
                invokationResult = this.parameters;
                break;
            case 14:
                invokationResult = this.parameters;
                break;
            case 15:
                invokationResult = this.parameters;
                break;
            case 16:
                invokationResult = this.parameters;
                break;
            case 17:
                invokationResult = this.parameters;
                break;
            case 18:
                invokationResult = this.parameters;
                break;
            case 19:
                invokationResult = this.parameters;
                break;
            case 20:
                invokationResult = this.parameters;
                break;
            case 21:
                invokationResult = this.parameters;
                break;
            case 23:
                invokationResult = this.parameters;
                break;
            case 24:
                invokationResult = this.parameters;
                break;
            case 25:
                invokationResult = this.parameters;
                break;
            case 26:
                invokationResult = this.parameters;
                break;
            case 27:
                invokationResult = this.parameters;
                break;
            case 28:
                invokationResult = this.parameters;
                break;
            // Values outside 0 to 28 land here; for example, -1 returns the same holder as 22.
            default:
                invokationResult = this.parameters;
                break;
        }
        return invokationResult;
    }
}
