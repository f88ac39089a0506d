/*
 * Reads the distribution channel stored in the installed package through ChannelReaderUtil and
 * caches it in static fields for the life of the process, using "normal" when none is found.
 * hasChannel reports whether a real channel was read.
 */
package com.belbera.bazi.utils;

import android.content.Context;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelUtil {
   public static final ChannelUtil INSTANCE;
   /**
    * Both caches start as null. getChannel fills both of them, but hasChannel fills only
    * channelValid, so a later getChannel still reads the package once.
    */
   public static String channel;
   public static Boolean channelValid;

   public final String getChannel(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cached = ChannelUtil.channel;
      if (cached != null) {
         return cached;
      }

      String value;
      try {
         value = ChannelReaderUtil.getChannel(context.getApplicationContext());
      } catch (Exception e) {
         e.printStackTrace();
         value = null;
      }

      // Fall back to "normal" when the package carries no channel.
      channel = value != null && !StringsKt.isBlank(value) ? value : "normal";
      // channelValid records the raw read, so it is false whenever the "normal" fallback was used.
      channelValid = !(value == null || StringsKt.isBlank(value));
      String result = channel;
      Intrinsics.checkNotNull(result);
      return result;
   }

   public final boolean hasChannel(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Boolean cached = ChannelUtil.channelValid;
      if (cached != null) {
         return cached;
      }

      String value;
      try {
         value = ChannelReaderUtil.getChannel(context.getApplicationContext());
      } catch (Exception e) {
         e.printStackTrace();
         value = null;
      }

      boolean valid = !(value == null || StringsKt.isBlank(value));
      channelValid = valid;
      return valid;
   }

   static {
      INSTANCE = new ChannelUtil();
   }
}
