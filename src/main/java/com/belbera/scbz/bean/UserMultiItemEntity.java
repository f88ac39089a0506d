/*
 * Abstract base for list entries that report an integer view type: TYPE_GROUP is 0 and TYPE_USER
 * is 1, and each subclass returns its value from getItemType.
 */
package com.belbera.scbz.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UserMultiItemEntity {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_USER = 1;

    /**
     * Ignores the marker argument and delegates to the protected no-argument constructor.
     */
    public UserMultiItemEntity(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract int getItemType();

    protected UserMultiItemEntity() {
    }
    
    public static final class Companion {
        private Companion() {
            
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
