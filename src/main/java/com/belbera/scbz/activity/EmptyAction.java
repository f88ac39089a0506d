/*
 * Zero-argument Kotlin function whose invoke runs the empty doNothing and returns Unit, so the
 * stateless shared INSTANCE can serve as a do-nothing click handler.
 */
package com.belbera.scbz.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void doNothing() {}

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
