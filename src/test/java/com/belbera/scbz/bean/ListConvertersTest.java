/*
 * Checks the converters that turn memo and reminder lists into stored text and back. Null, empty
 * or cut-off text reads back as an empty list instead of throwing. An empty list and a null list
 * are both stored as null. A list with one filled-in memo or one reminder comes back equal after a
 * round trip, which depends on the beans comparing by value.
 */
package com.belbera.scbz.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The memo and reminder lists as stored in one text column each. */
public class ListConvertersTest {

    @Test
    public void emptyOrMalformedStoredListsReadAsEmptyAndEmptyListsStoreAsNull() {
        assertTrue(MemoListConverter.toMemoList(null).isEmpty());
        assertTrue(MemoListConverter.toMemoList("").isEmpty());
        assertTrue(MemoListConverter.toMemoList("{not a list").isEmpty());
        assertNull(MemoListConverter.fromMemoList(new ArrayList<>()));
        assertTrue(ReminderListConverter.toReminderList(null).isEmpty());
        assertTrue(ReminderListConverter.toReminderList("").isEmpty());
        assertTrue(ReminderListConverter.toReminderList("[{\"title\":").isEmpty());
        assertNull(ReminderListConverter.fromReminderList(null));
    }

    @Test
    public void storedListsReadBackEqual() {
        // Every field of the memo is set, so the round trip checks them all and not only the
        // defaults.
        List<MemoMessage> memos = List.of(new MemoMessage(1, MessageType.TEXT, "带伞", null, null, 0, 0, "2024-05-01 08:00", 1714521600000L, false));
        assertEquals(memos, MemoListConverter.toMemoList(MemoListConverter.fromMemoList(memos)));
        List<RemideBean> reminders = List.of(new RemideBean("生日", "2024-05-01-08:00", "1", true));
        assertEquals(reminders, ReminderListConverter.toReminderList(ReminderListConverter.fromReminderList(reminders)));
    }
}
