/*
 * Adapts an optional Function1 into a one-argument Kotlin lambda. invoke casts its argument to
 * String, and onTextInput forwards that text to the listener when one is set and otherwise does
 * nothing.
 */
package com.belbera.bazi.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps an optional text callback.
 * Forwards the entered text to the callback, if there is one.
 */
public final class InputTextCallback extends Lambda implements Function1 {
    public final Function1 listener;
    
    public InputTextCallback(Function1 inputConfirmListener) {
        super(1);
        listener = inputConfirmListener;
    }

    /**
     * Rejects a null text through the Kotlin null check before any forwarding, even when no
     * listener is set.
     */
    public final void onTextInput(String inputText) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Function1 callback = this.listener;
        if (callback != null) {
            callback.invoke(inputText);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onTextInput((String)p1);
        return Unit.INSTANCE;
    }
}
