/*
 * Lists the four kinds of message content (text, image, file and voice); getEntries returns them
 * as a list in declaration order.
 */
package com.belbera.scbz.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    TEXT,
    IMAGE,
    FILE,
    VOICE;

    private static final EnumEntries<MessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    MessageType() {
    }

    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }
}
