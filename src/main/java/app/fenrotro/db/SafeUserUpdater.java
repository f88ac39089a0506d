/*
 * Applies a changed UserBean on top of the stored record with the same id through UserDao, and
 * reports the outcome as a boolean instead of throwing. One instance is shared per process:
 * Companion.getInstance creates it on first use with double-checked locking and returns that same
 * instance on later calls.
 */
package app.fenrotro.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.belbera.scbz.bean.UserBean;

public final class SafeUserUpdater {
   public final UserDao userDao;
   public static final int MAX_BATCH_SIZE;
   public static final SafeUserUpdater.Companion Companion = new SafeUserUpdater.Companion((DefaultConstructorMarker)null);
   /**
    * volatile makes the reference written inside the lock visible to threads that read it without
    * locking.
    */
   public static volatile SafeUserUpdater instance;

   static {
      MAX_BATCH_SIZE = 8;
   }

   public SafeUserUpdater(UserDao userDao) {
      Intrinsics.checkNotNullParameter(userDao, "userDao");
      this.userDao = userDao;
   }

   // Merges the given user into the stored one with the same id; false if none is stored or the update fails.
   public final boolean updateUserSafely(UserBean updatedUser) {
      // A null argument throws here, before the try, so it is not turned into false.
      Intrinsics.checkNotNullParameter(updatedUser, "updatedUser");
      boolean result = false;

      try {
         UserBean user = this.userDao.loadByIndex(updatedUser.getId());
         if (user == null) {
            return false;
         }

         UserBean merged = user.mergeWith(updatedUser);
         this.userDao.update(merged);
         result = true;
      } catch (Exception e) {
         Log.i("数据库错误信息", "updateUserSafely: " + e.getMessage());
         e.printStackTrace();
      }

      return result;
   }

   public static final SafeUserUpdater getInstance() {
      // Null until the first getInstance(UserDao) call or a setInstance call.
      return instance;
   }

   /** The shared updater (Kotlin callers: SafeUserUpdater.getInstance(dao)). */
   public static final SafeUserUpdater getInstance(UserDao userDao) {
      return Companion.getInstance(userDao);
   }

   public static final void setInstance(SafeUserUpdater updater) {
      instance = updater;
   }

   public static final class Companion {
      public final SafeUserUpdater getInstance(UserDao userDao) {
         Intrinsics.checkNotNullParameter(userDao, "userDao");
         // The userDao argument only matters on the first call; later calls return the existing
         // instance whatever dao they pass.
         SafeUserUpdater tmp = SafeUserUpdater.getInstance();
         if (tmp == null) {
            synchronized (this) {
               // This second check inside the lock stops two threads that both saw null from
               // creating two instances.
               tmp = SafeUserUpdater.getInstance();
               if (tmp == null) {
                  tmp = new SafeUserUpdater(userDao);
                  SafeUserUpdater.setInstance(tmp);
               }
            }
         }

         return tmp;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
