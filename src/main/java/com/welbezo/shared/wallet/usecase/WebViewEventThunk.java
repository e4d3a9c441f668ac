/*
 * Deferred message builders for web view deposit events. The value captured as host is the only
 * input, and the selector decides both how host is cast and which static formatter receives it
 * when invoke runs.
 */
package com.welbezo.shared.wallet.usecase;

import com.welbezo.shared.wallet.deposit.model.CardFormResponse;
import com.welbezo.shared.wallet.deposit.model.CardFormResponseError;
import com.welbezo.shared.wallet.deposit.model.WebViewError;

import kotlin.jvm.functions.Function0;

/**
 * Deferred calls sharing one class; {@code selector} picks the target.
 */
public final class WebViewEventThunk implements Function0 {
    public final int selector;
    public final Object host;

    public WebViewEventThunk(Object host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Object rtnValue = null;
        // 0 expects a String, 1 a CardFormResponse, 2 a CardFormResponseError, and any other
        // selector a WebViewError. A host of another type throws ClassCastException, but only once
        // the thunk is invoked.
        switch (this.selector){
            case 0:{
                rtnValue = DefaultStartInternalWebViewDepositUseCase$invoke$1$1.formatPayloadMessage((String) host);
                break;
            }
            case 1:{
                rtnValue = DefaultHandleWebViewEventUsecase.describeCardFormResponse((CardFormResponse) host);
                break;
            }
            case 2:{
                rtnValue = DefaultHandleWebViewEventUsecase.describeCardFormError((CardFormResponseError) host);
                break;
            }
            default:{
                rtnValue = DefaultHandleWebViewEventUsecase.describeWebViewError((WebViewError) host);
                break;
            }
        }
        return rtnValue;
    }
}
