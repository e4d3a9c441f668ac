/*
 * Returns, from each invoke call, the ParametersHolder captured at construction, by reference; a
 * null holder comes back as null.
 */
package com.welbezo.sportsbook.android;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

// Returns the Koin parameters whatever the selector.
public final class ParametersSupplierThree implements Function0<ParametersHolder> {

    /**
     * Labelled cases run only from 0 to 10. Values of 11 and above, and negatives, take the
     * default, which still returns the same holder.
     */
    public final int selector;
    public final ParametersHolder parameters;

    /**
     * The constructor stores its arguments without checks.
     */
    public ParametersSupplierThree(ParametersHolder params, int select) {
        this.parameters = params;
        this.selector = select;
    }

    /**
     * Typed as ParametersHolder, so no cast is needed at the call site. Every branch assigns the
     * field, so the null start value never survives to the return.
     */
    @Override
    public final ParametersHolder invoke() {
        ParametersHolder invokationResult = null;
        switch (selector){
            case 0:{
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
            default:
                invokationResult = this.parameters;
                break;
        }
        return invokationResult;
    }
}
