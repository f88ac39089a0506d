/*
 * Adapts an optional Function0 into a zero-argument Kotlin lambda. invoke runs the wrapped
 * callback only when it is non-null and returns Unit either way, so a null callback makes invoke a
 * no-op.
 */
package com.belbera.bazi.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps an optional no-argument callback.
 * Invokes the callback, if there is one.
 */
public final class ConfirmCallback extends Lambda implements Function0 {
    public final Function0 event;

    public ConfirmCallback(Function0 event) {
        super(0);
        this.event = event;
    }

    public final void onConfirm() {
        Function0 eventCallback = this.event;
        if (eventCallback != null) {
            eventCallback.invoke();
        }
    }

    @Override
    public Object invoke() {
        onConfirm();
        return Unit.INSTANCE;
    }
}
