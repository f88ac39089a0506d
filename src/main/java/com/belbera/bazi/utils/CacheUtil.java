/*
 * Measures and empties the app's cache. getTotalCacheSize adds up the internal cache directory
 * and, when external storage is mounted, the external cache directory, then turns the byte count
 * into text with formatSize. clearAppCache deletes the same directories through deleteDir. Both
 * walks recurse into subdirectories, and the class keeps no state besides INSTANCE.
 */
package com.belbera.bazi.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CacheUtil {
   public static final CacheUtil INSTANCE = new CacheUtil();

   public final String getTotalCacheSize(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      long size = getFileSize(context.getCacheDir());
      // "mounted" is the value of Environment.MEDIA_MOUNTED. getExternalCacheDir can still return
      // null, and getFileSize counts null as 0.
      if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
         size += getFileSize(context.getExternalCacheDir());
      }

      return formatSize(size);
   }

   /**
    * Adds up the length of every file below a directory. A null argument, a plain file or an
    * unreadable directory gives 0, because listFiles yields null for them. An exception ends the
    * walk and returns the sum collected so far.
    */
   public final long getFileSize(File file) {
      long size = 0L;

      try {
         File[] files = null;
         if (file != null) {
            files = file.listFiles();
         }

         if (files != null) {
            for(int i = 0; i < files.length; ++i) {
               if (files[i].isDirectory()) {
                  size += getFileSize(files[i]);
               } else {
                  size += files[i].length();
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return size;
   }

   public final String formatSize(double size) {
      // Divides by 1024 at each step and stops at the first unit below 1024. It rounds to two
      // decimals with mode 4 (HALF_UP). For example, 1536 bytes gives kb 1.5 and "1.50KB", while
      // anything under 1024 bytes, including 0, gives "0B".
      double kb = size / (double)1024;
      String result;
      String number;
      String unit;
      if (kb < 1.0) {
         result = "0B";
      } else {
         double mb = kb / (double)1024;
         if (mb < 1.0) {
            number = (new BigDecimal(String.valueOf(kb))).setScale(2, 4).toPlainString();
            unit = "KB";
         } else {
            double gb = mb / (double)1024;
            if (gb < 1.0) {
               number = (new BigDecimal(String.valueOf(mb))).setScale(2, 4).toPlainString();
               unit = "MB";
            } else {
               double tb = gb / (double)1024;
               if (tb < 1.0) {
                  number = (new BigDecimal(String.valueOf(gb))).setScale(2, 4).toPlainString();
                  unit = "GB";
               } else {
                  number = (new BigDecimal(tb)).setScale(2, 4).toPlainString();
                  unit = "TB";
               }
            }
         }

         StringBuilder builder = new StringBuilder();
         builder.append(number);
         builder.append(unit);
         result = builder.toString();
      }

      return result;
   }

   public final void clearAppCache(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      deleteDir(context.getCacheDir());
      if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
         deleteDir(context.getExternalCacheDir());
      }

   }

   /**
    * Deletes the children before the directory itself, because File.delete removes only empty
    * directories. It returns false at the first entry it cannot delete and leaves the rest in
    * place; it also returns false for null. clearAppCache therefore removes the cache directories
    * themselves, not just their contents.
    */
   public final boolean deleteDir(File dir) {
      if (dir != null && dir.isDirectory()) {
         String[] children = dir.list();
         if (children != null) {
            for(int i = 0, count = children.length; i < count; ++i) {
               if (!deleteDir(new File(dir, children[i]))) {
                  return false;
               }
            }
         }
      }

      boolean deleted;
      if (dir != null) {
         deleted = dir.delete();
      } else {
         deleted = false;
      }

      return deleted;
   }
}
