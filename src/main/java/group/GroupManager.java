/*
 * Keeps user groups in three places. Registered group names are a string set under "all_groups"
 * and their display order is a JSON list under "group_order_json", both in default
 * SharedPreferences. Each user's membership is the group field of a UserBean stored through
 * UserDao. Listing methods read the set, drop reserved names, put names from the saved order first
 * and sort the rest after them. Two names are reserved: the fallback group, seeded into an empty
 * registry and standing in for a null group, which cannot be deleted, and a hidden group, which is
 * never listed, registered or saved in the order.
 */
package group;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;
import com.google.gson.Gson;

import app.fenrotro.db.UserDao;
import app.listener.RefreshManager;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * 分组管理器
 * 负责处理分组相关的业务逻辑
 */
public final class GroupManager {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public final Context context;
    /**
     * Every user read and write in this class goes through this DAO; group membership is never
     * cached here, so each query re-reads all users.
     */
    public final UserDao userDao;
    /**
     * Holds the "all_groups" name set, the "group_order_json" order and the older "group_order"
     * set that getGroupOrder migrates away.
     */
    public final SharedPreferences prefs;
    /**
     * Used only to turn the group order list to and from JSON, with GroupOrderToken supplying the
     * list type.
     */
    public final Gson gson;

    static {
        $stable = 8;
    }

    /**
     * The database DAO and preferences are both obtained here, so every method can be called
     * straight after construction.
     */
    public GroupManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        userDao = UserListDataBase.Companion.getDatabase(context).userDao();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        gson = new Gson();
    }

    /**
     * Returns false for a blank name or one already listed by getAllGroups, so repeated calls add
     * a name once; true means it was registered and placed in the order.
     */
    public final boolean addGroup(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        if (StringsKt.isBlank(groupName)) {
            return false;
        }
        // getAllGroups seeds the fallback group into an empty registry, so on first use that name
        // already counts as existing.
        if (getAllGroups().contains(groupName)) {
            return false;
        }
        // Registering comes before the order update so the name is listed even if the order write
        // fails.
        registerGroup(groupName);
        List order = CollectionsKt.toMutableList(getGroupOrder());
        // The order may still hold a name that is not registered; this check keeps it from
        // appearing twice in the order.
        if (!order.contains(groupName)) {
            order.add(groupName);
            saveGroupOrder(order);
            Log.i("GroupManager", "\u6dfb\u52a0\u65b0\u5206\u7ec4\u5230\u6392\u5e8f\u5217\u8868: " + groupName);
        }
        return true;
    }

    /**
     * Both reserved names are refused with false; a name that is not registered still returns
     * true, since each removal below is conditional.
     */
    public final boolean deleteGroup(String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        if (Intrinsics.areEqual(groupName, "\u4e34\u65f6\u7528\u6237")) {
            Log.w("GroupManager", "\u4e0d\u80fd\u5220\u9664\u4e34\u65f6\u7528\u6237\u5206\u7ec4");
            return false;
        }
        if (Intrinsics.areEqual(groupName, "\u53ca\u65f6\u5c40")) {
            Log.w("GroupManager", "\u4e0d\u80fd\u5220\u9664\u53ca\u65f6\u5c40\u5206\u7ec4");
            return false;
        }
        try {
            // An exact match on the group field, so users whose group is null or blank are not
            // touched here.
            List users = getUsersByGroup(groupName);
            Log.i("GroupManager",
                    "\u5220\u9664\u5206\u7ec4 " + groupName + "\uff0c\u5305\u542b\u7528\u6237\u6570: " + users.size());
            if (!users.isEmpty()) {
                Log.i("GroupManager",
                        "\u5c06 " + users.size()
                        + " \u4e2a\u7528\u6237\u79fb\u52a8\u5230\u4e34\u65f6\u7528\u6237\u5206\u7ec4");
                // Members are reassigned to the fallback group before the name is removed, so no
                // stored user is left pointing at a deleted group.
                Iterator iterator = users.iterator();
                while (iterator.hasNext()) {
                    ((UserBean) iterator.next()).setGroup("\u4e34\u65f6\u7528\u6237");
                }
                // One batch update for all moved users; if a later step throws, these moves stay
                // in place and the method returns false.
                userDao.updateUsers(users);
            }
            // The set returned by getStringSet is copied before removal, because Android does not
            // allow changing that returned instance in place.
            Set<String> stringSet = prefs.getStringSet("all_groups", new LinkedHashSet<>());
            Set groups;
            if (stringSet == null || (groups = CollectionsKt.toMutableSet(stringSet)) == null) {
                groups = new LinkedHashSet<>();
            }
            // The registry is rewritten only when the name was actually present, avoiding a
            // needless preference write.
            if (groups.remove(groupName)) {
                prefs.edit().putStringSet("all_groups", groups).apply();
                Log.i("GroupManager",
                        "\u5df2\u4ece\u5386\u53f2\u8bb0\u5f55\u4e2d\u5220\u9664\u5206\u7ec4: " + groupName);
            }
            List order = CollectionsKt.toMutableList(getGroupOrder());
            if (order.remove(groupName)) {
                saveGroupOrder(order);
                Log.i("GroupManager",
                        "\u5df2\u4ece\u6392\u5e8f\u987a\u5e8f\u4e2d\u5220\u9664\u5206\u7ec4: " + groupName);
            }
            Log.i("GroupManager", "\u5206\u7ec4 " + groupName + " \u5220\u9664\u6210\u529f");
            return true;
        } catch (Exception e) {
            Log.e("GroupManager", "\u5220\u9664\u5206\u7ec4 " + groupName + " \u65f6\u51fa\u9519", e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Example: registry {"B","A","C"} and order ["C","Gone","A"] give ["C","A","B"]; "Gone" is
     * skipped because it is not registered, and "B" is sorted in after the ordered names.
     */
    public final List<String> getAllGroups() {
        Set<String> stringSet = prefs.getStringSet("all_groups", new LinkedHashSet<>());
        if (stringSet == null) {
            stringSet = new LinkedHashSet<>();
        }
        // An empty registry is replaced by one holding only the fallback group and written back,
        // so this method never returns an empty list.
        if (stringSet.isEmpty()) {
            stringSet = new LinkedHashSet<>();
            stringSet.add("\u4e34\u65f6\u7528\u6237");
            prefs.edit().putStringSet("all_groups", stringSet).apply();
        }
        Collection collection = new ArrayList<>();
        Iterator<String> iterator = stringSet.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (!Intrinsics.areEqual(name, "\u53ca\u65f6\u5c40")) {
                collection.add(name);
            }
        }
        // distinct keeps first occurrences; the copy is mutable because matched names are removed
        // below so they are not added twice.
        List groups = CollectionsKt.toMutableList(CollectionsKt.distinct(collection));
        List order = getGroupOrder();
        // With no saved order the whole list is returned in natural String order.
        if (order.isEmpty()) {
            return CollectionsKt.sorted(groups);
        }
        // groups in the saved order first, the rest sorted after them
        List result = new ArrayList<>();
        for (String name : (List<String>) order) {
            if (groups.contains(name)) {
                result.add(name);
                groups.remove(name);
            }
        }
        result.addAll(CollectionsKt.sorted(groups));
        return result;
    }

    /**
     * Unlike getAllGroups, this merges group names found on stored users with the registry and
     * drops both reserved names, so a group that exists only on users still appears. Ordering
     * follows the same rule: saved order first, the rest sorted.
     */
    public final List<String> getAllGroupNames() {
        Iterable users = userDao.getAll();
        ArrayList userGroups = new ArrayList<>();
        for (UserBean bean : (Iterable<UserBean>) users) {
            String group = bean.getGroup();
            if (group != null) {
                userGroups.add(group);
            }
        }
        Collection collection = new ArrayList<>();
        Iterator iterator = userGroups.iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (!Intrinsics.areEqual(name, "\u4e34\u65f6\u7528\u6237") && !Intrinsics.areEqual(name, "\u53ca\u65f6\u5c40")) {
                collection.add(name);
            }
        }
        List distinctUserGroups = CollectionsKt.distinct(collection);
        Set<String> stringSet = prefs.getStringSet("all_groups", new LinkedHashSet<>());
        if (stringSet == null) {
            stringSet = new LinkedHashSet<>();
        }
        if (stringSet.isEmpty()) {
            prefs.edit().putStringSet("all_groups", stringSet).apply();
        }
        // User-derived names come first in the combined list, and distinct keeps the first copy of
        // each name.
        Iterable combined = CollectionsKt.plus(distinctUserGroups, stringSet);
        Collection collection1 = new ArrayList<>();
        for (Object item : combined) {
            String name = (String) item;
            if (!Intrinsics.areEqual(name, "\u53ca\u65f6\u5c40") && !Intrinsics.areEqual(name, "\u4e34\u65f6\u7528\u6237")) {
                collection1.add(item);
            }
        }
        List groups = CollectionsKt.toMutableList(CollectionsKt.distinct(collection1));
        List order = getGroupOrder();
        if (order.isEmpty()) {
            return CollectionsKt.sorted(groups);
        }
        List result = new ArrayList<>();
        for (String name : (List<String>) order) {
            if (groups.contains(name)) {
                result.add(name);
                groups.remove(name);
            }
        }
        result.addAll(CollectionsKt.sorted(groups));
        return result;
    }

    /**
     * A null group counts as the fallback group, so such users are kept; only members of the
     * hidden group are left out.
     */
    public final List<UserBean> getAllUsers() {
        Iterable users = userDao.getAll();
        ArrayList list = new ArrayList<>();
        for (Object item : users) {
            String group = ((UserBean) item).getGroup();
            if (group == null) {
                group = "\u4e34\u65f6\u7528\u6237";
            }
            if (!Intrinsics.areEqual(group, "\u53ca\u65f6\u5c40")) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Users with a null group count as fallback members and are excluded along with both reserved
     * groups.
     */
    public final List<UserBean> getNormalUsers() {
        Iterable users = userDao.getAll();
        ArrayList list = new ArrayList<>();
        for (Object item : users) {
            String group = ((UserBean) item).getGroup();
            if (group == null) {
                group = "\u4e34\u65f6\u7528\u6237";
            }
            if (!Intrinsics.areEqual(group, "\u4e34\u65f6\u7528\u6237") && !Intrinsics.areEqual(group, "\u53ca\u65f6\u5c40")) {
                list.add(item);
            }
        }
        return list;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Returns an empty list when nothing is stored, when the JSON decodes to null, or when reading
     * or parsing throws.
     */
    public final List<String> getGroupOrder() {
        try {
            String json = prefs.getString("group_order_json", null);
            // An empty string is treated like a missing key and falls through to the older
            // set-based storage.
            if (json != null && json.length() != 0) {
                Type type = new GroupOrderToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                List list = (List) gson.fromJson(json, type);
                return list == null ? CollectionsKt.emptyList() : list;
            }
            // migrate the legacy set-based order to JSON storage
            Set<String> stringSet = prefs.getStringSet("group_order", new LinkedHashSet<>());
            List list;
            if (stringSet == null || (list = CollectionsKt.toList(stringSet)) == null) {
                list = CollectionsKt.emptyList();
            }
            if (!list.isEmpty()) {
                // saveGroupOrder writes the JSON key before its own read-back, so that nested
                // getGroupOrder call finds JSON and does not re-enter this branch.
                saveGroupOrder(list);
                // Removing the old key after the JSON write means this migration runs at most
                // once.
                prefs.edit().remove("group_order").apply();
                return list;
            }
            return CollectionsKt.emptyList();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Built on getAllGroups, so it follows the same ordering and drops the fallback group; both
     * the unfiltered and filtered lists are logged.
     */
    public final List<String> getCustomGroups() {
        Iterable groups = getAllGroups();
        Log.i("GroupManager", "\u6240\u6709\u5206\u7ec4: " + groups);
        ArrayList list = new ArrayList<>();
        for (Object item : groups) {
            String name = (String) item;
            if (!Intrinsics.areEqual(name, "\u4e34\u65f6\u7528\u6237") && !Intrinsics.areEqual(name, "\u53ca\u65f6\u5c40")) {
                list.add(item);
            }
        }
        Log.i("GroupManager", "\u8fc7\u6ee4\u540e\u7684\u5206\u7ec4: " + list);
        return list;
    }

    /**
     * A null group counts as the fallback group, so users with no group are returned together with
     * its explicit members.
     */
    public final List<UserBean> getTempUsers() {
        Iterable users = userDao.getAll();
        ArrayList list = new ArrayList<>();
        for (Object item : users) {
            String group = ((UserBean) item).getGroup();
            if (group == null) {
                group = "\u4e34\u65f6\u7528\u6237";
            }
            if (Intrinsics.areEqual(group, "\u4e34\u65f6\u7528\u6237") && !Intrinsics.areEqual(group, "\u53ca\u65f6\u5c40")) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * A null or blank name switches to returning users whose own group is null or blank.
     */
    public final List<UserBean> getUsersByGroup(String groupName) {
        if (groupName != null && !StringsKt.isBlank(groupName)) {
            Iterable users = userDao.getAll();
            ArrayList list = new ArrayList<>();
            for (Object item : users) {
                if (Intrinsics.areEqual(((UserBean) item).getGroup(), groupName)) {
                    list.add(item);
                }
            }
            return list;
        }
        // no group given: return users without a group
        Iterable users = userDao.getAll();
        ArrayList list = new ArrayList<>();
        for (Object item : users) {
            String group = ((UserBean) item).getGroup();
            if (group != null && !StringsKt.isBlank(group)) {
                continue;
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Each call goes through addGroup, so running it again adds nothing that is already
     * registered.
     */
    public final void initDefaultGroups() {
        addGroup("\u4e34\u65f6\u7528\u6237");
        addGroup("\u53ca\u65f6\u5c40");
    }

    /**
     * Returns false if the update throws; the new name may already be registered by then.
     */
    public final boolean moveUserToGroup(UserBean user, String newGroup) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(newGroup, "newGroup");
        try {
            String oldGroup = user.getGroup();
            // Registered before the user is updated so the target group is listed even while it is
            // empty.
            registerGroup(newGroup);
            user.setGroup(newGroup);
            userDao.update(user);
            // The old group is re-registered so it stays listed after losing this member, even if
            // it is now empty.
            if (oldGroup != null && !StringsKt.isBlank(oldGroup)) {
                registerGroup(oldGroup);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Drops the hidden group and blank names, then removes duplicates keeping first positions:
     * ["A","","A","B"] is stored as ["A","B"]. Returns false only if filtering or serialising
     * throws.
     */
    public final boolean saveGroupOrder(List orderedGroups) {
        Intrinsics.checkNotNullParameter(orderedGroups, "orderedGroups");
        try {
            Collection collection = new ArrayList<>();
            Iterator iterator = orderedGroups.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                if (!Intrinsics.areEqual(name, "\u53ca\u65f6\u5c40") && !StringsKt.isBlank(name)) {
                    collection.add(name);
                }
            }
            List groups = CollectionsKt.distinct(collection);
            String json = gson.toJson(groups);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the following read already sees this value.
            prefs.edit().putString("group_order_json", json).apply();
            getGroupOrder();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Blank names and the hidden group are ignored; set semantics make adding an already
     * registered name a no-op apart from the rewrite.
     */
    public final void registerGroup(String groupName) {
        if (!StringsKt.isBlank(groupName) && !Intrinsics.areEqual(groupName, "\u53ca\u65f6\u5c40")) {
            Set<String> stringSet = prefs.getStringSet("all_groups", new LinkedHashSet<>());
            Set groups;
            if (stringSet == null || (groups = CollectionsKt.toMutableSet(stringSet)) == null) {
                groups = new LinkedHashSet<>();
            }
            groups.add(groupName);
            prefs.edit().putStringSet("all_groups", groups).apply();
        }
    }

    /**
     * Tells every screen that lists users (RefreshManager listeners) to reload after a change.
     */
    public final void refresh() {
        RefreshManager.instance.notifyListeners();
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the marker parameter is unused.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
