package app.listener;

/**
 * Row actions of the group-management list: ask for a new group, or delete the named one.
 */
public interface ItemActionListener {
    void onAddGroup();

    void onDeleteGroup(String groupName);
}
