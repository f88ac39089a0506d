package com.belbera.bazi.utils;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Wraps a group name callback to validate user input.
 * Shows error message if user enters empty group name.
 */
public final class GroupNameConfirmListener extends Lambda implements Function1 {
    public final Function1 listener;
    public final Context context;
    
    /**
     * The listener receives only non-empty names. The context is used only to show the error
     * toast.
     */
    public GroupNameConfirmListener(Function1 inputConfirmListener, Context context) {
        super(1);
        this.listener = inputConfirmListener;
        this.context = context;
    }

    public final void handleGroupName(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        
        // Check if group name is empty
        if (groupName.length() > 0) {
            // Group name is valid -> call the listener
            this.listener.invoke(groupName);
        } else {
            // Group name is empty -> show error message
            Toast.makeText(this.context, "分组名称不能为空", 0).show();
        }
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String argument throws ClassCastException, and null fails the parameter check.
        handleGroupName((String)p1);
        return Unit.INSTANCE;
    }
}
