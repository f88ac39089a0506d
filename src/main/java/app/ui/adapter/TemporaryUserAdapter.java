/*
 * Binds each user record into a list row showing name, sex, birthday, add time, chart count, group
 * and the latest reminder. A tap on the group area opens a drop-down of groups. The drop-down is
 * built in code from the group names supplied by groupManager, plus a divider and an add-group
 * row. It is kept in popupWindows, keyed by the row position, so later clicks and dismissals can
 * find it. Picking a group asks groupManager to move the user and, when that succeeds, calls
 * selectListener and RefreshManager; picking the add-group row calls userListener instead.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.RefreshManager;
import app.res.AnimationStyles;
import app.res.DrawableIds;
import app.res.DrawableRes;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belbera.scbz.bean.RemideBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ItemTemporaryListBinding;
import com.belbera.bazi.utils.UiUtils;

import group.GroupManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.view.Gravity;
import android.util.TypedValue;

/**
 * 临时用户列表适配器，点击分组区域弹出分组选择菜单
 */
public final class TemporaryUserAdapter extends BaseQuickAdapter {

    public Function1 groupListener;

    public Function0 actionListener;

    /**
     * Popups tracked by the adapter position that opened them; showPopup empties it before adding,
     * and each popup's dismiss listener removes its own entry.
     */
    public final Map<Integer, PopupWindow> popupWindows = new LinkedHashMap<>();

    /**
     * Supplies the group names and performs moves; while it is null the menu lists no groups and
     * selections move nothing.
     */
    public GroupManager groupManager;

    /**
     * Called as (position, chosen group text, user), and only after a move succeeds.
     */
    public Function3 selectListener;

    /**
     * Called with the row's user when the add-group row is clicked.
     */
    public Function1 userListener;


    public TemporaryUserAdapter() {
        super();
    }

    /**
     * 将dp转换为px
     */
    public final int toPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Multiplies by the display density and truncates toward zero, so 8 dp at density 2.75
        // gives 22 px and 1 dp at density 0.75 gives 0.
        return (int) (dp * density);
    }

    /**
     * 获取分组数据
     */
    public final List<String> getGroups() {
        // Falls back to an empty list both when no manager is set and when the manager returns
        // null, so callers can iterate without null checks.
        if (groupManager == null) {
            return CollectionsKt.emptyList();
        } else {
            List<String> group = groupManager.getAllGroups();
            if (group == null){
                return CollectionsKt.emptyList();
            }else {
                return group;
            }
        }

    }

    /**
     * Creates the manager only when none is set, so a manager given through setManager is kept.
     */
    public final void initManager(Context context) {
        if (groupManager == null) {
            groupManager = new GroupManager(context);
        }
    }

    /**
     * Expects text that splits on '-' into at least year, month and day parts; null, blank,
     * shorter or non-numeric input, or any value LocalDate rejects, yields false through the early
     * returns or the catch.
     */
    public final boolean isToday(String dateString) {
        if (dateString != null) {
            if (!StringsKt.isBlank(dateString)) {
                try {
                    List<String> newDate = StringsKt.split(dateString, new String[]{"-"}, false, 0);
                    if (newDate.size() < 3) {
                        return false;
                    }

                    int year = Integer.parseInt(newDate.get(0));
                    int month = Integer.parseInt(newDate.get(1));
                    int day = Integer.parseInt(newDate.get(2));
                    // From API 26 the whole calendar date is compared with today's; older versions
                    // fall back to Calendar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        return Intrinsics.areEqual(LocalDate.now(), LocalDate.of(year, month, day));
                    } else {
                        Calendar today = Calendar.getInstance();
                        Calendar target = Calendar.getInstance();
                        // Calendar field codes set the year, the zero-based month (hence month -
                        // 1) and the day, then zero the hour, minute, second and millisecond
                        // fields.
                        target.set(1, year);
                        target.set(2, month - 1);
                        target.set(5, day);
                        target.set(11, 0);
                        target.set(12, 0);
                        target.set(13, 0);
                        target.set(14, 0);
                        // Equal year and day-of-year means the same date, so the zeroed time
                        // fields do not affect the result.
                        return today.get(1) == target.get(1) && today.get(6) == target.get(6);
                    }
                } catch (Throwable e) {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Fills one row from a user; a null bean returns at once and leaves the recycled row's views
     * holding whatever they showed before.
     */
    public void bindItem(ViewHolder holder, final int position, final UserBean bean) {
        if (bean == null) {
            return;
        }

        final ItemTemporaryListBinding binding = holder.getBinding();

        //----------用户信息填充----------
        binding.tvTemuserName.setText(bean.getName());
        // Sex value 1 shows the first label; every other value, unknown ones included, shows the
        // second.
        binding.tvTemSex.setText(bean.getSex() == 1 ? "男" : "女");
        binding.tvTemuserBirthday.setText(bean.isLunar() ? "农历" + bean.getLunarStr() : "公历" + bean.getDisplaySolarStr());
        // The listener captures position and binding at bind time, and the click opens the popup
        // anchored to the group area.
        binding.itemUsergroup.setOnClickListener(view -> {
            onItemClick(this, position, bean, binding, view);
        });
        binding.tvTemuserAddtime.setText("添加时间：" + bean.getAddtime());
        // Overwrites the text set just above when the add time is empty or null; areEqual is
        // checked first and tolerates null.
        if (Intrinsics.areEqual(bean.getAddtime(), "") || bean.getAddtime() == null) {
            binding.tvTemuserAddtime.setText("添加时间：未知");
        }
        binding.tvTemNumber.setText("已排盘" + bean.getPaipannumber() + "次");

        // A null or empty group shows the default temporary-user label.
        binding.tvUsergroupName.setText((bean.getGroup()==null || bean.getGroup().length()==0)?"临时用户":bean.getGroup());

        //填充备忘录信息
        if (bean.getReminder() != null) {
            if (bean.getReminder().size() > 0) {
                binding.llTemMo.setVisibility(View.VISIBLE);
                // Only the last reminder in the list is shown.
                RemideBean lastReminder = bean.getReminder().get(bean.getReminder().size()-1);
                // The reminder time is split on '-'; when the reminder or its time is null,
                // dataList stays null and each date part is concatenated as the text null.
                List<String> dataList = lastReminder != null && lastReminder.getTime() != null ? StringsKt.split(lastReminder.getTime(), new String[]{"-"}, false, 0) : null ;
                // The title is shortened by UiUtils.ellipsize with limit 4 and the given suffix,
                // followed by the date parts; a missing second or third part appears as null
                // through getOrNull.
                binding.tvTemMo.setText((lastReminder != null && lastReminder.getTitle() != null ? UiUtils.INSTANCE.ellipsize(lastReminder.getTitle(), 4, "...") : null) + ":" +  (dataList!=null? dataList.get(0):null) + "-" + (dataList!=null? CollectionsKt.getOrNull(dataList, 1):null) + "-" + (dataList!=null? CollectionsKt.getOrNull(dataList, 2):null));
                // The same date parts are rejoined for isToday; text such as null-null-null fails
                // integer parsing and counts as not today.
                if (this.isToday((dataList!=null? dataList.get(0):null) + "-" + (dataList!=null? CollectionsKt.getOrNull(dataList, 1):null) + "-" + (dataList!=null? CollectionsKt.getOrNull(dataList, 2):null))) {
                    // A reminder dated today gets a highlighted background, a start-today label in
                    // place of the date, and a fixed text color.
                    binding.llTemMo.setBackgroundResource(DrawableIds.TODAY_BG);
                    binding.tvTemMo.setText((lastReminder != null && lastReminder.getTitle() != null ? UiUtils.INSTANCE.ellipsize(lastReminder.getTitle(), 4, "...") : null) + ":今日开始");
                    binding.tvTemMo.setTextColor(Color.parseColor("#FFBB9A51"));
                } else {
                    // Both branches set background and color, which matters because row views are
                    // reused; the non-today color copies the chart-count text's color list.
                    binding.llTemMo.setBackground(null);
                    binding.tvTemMo.setTextColor(binding.tvTemNumber.getTextColors());
                }

            } else {
                // The reminder area is hidden for an empty list here and for a null list in the
                // outer else.
                binding.llTemMo.setVisibility(View.GONE);
            }

        } else {
            binding.llTemMo.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 tells the ViewHolder constructor to inflate a new binding into parent without
        // attaching it, so the null binding passed here is ignored.
        return new ViewHolder((ViewGroup) parent, (ItemTemporaryListBinding) null, 2, (DefaultConstructorMarker) null);
    }

    public final void setManager(GroupManager manager) {
        this.groupManager = manager;
    }

    public final void setGroupListener(Function1 groupListener) {
        this.groupListener = groupListener;
    }

    public final void setActionListener(Function0 actionListener) {
        this.actionListener = actionListener;
    }

    public final void setSelectListener(Function3 selectListener) {
        this.selectListener = selectListener;
    }

    public final void setUserListener(Function1 userListener) {
        this.userListener = userListener;
    }

    /**
     * 显示自定义弹窗
     */
    public final void showPopup(int position, UserBean bean, View view) {
        // Any popup from an earlier click is dismissed and the map cleared, so only the new popup
        // is tracked afterwards.
        for (PopupWindow popupWindow : popupWindows.values()) {
            popupWindow.dismiss();
        }
        popupWindows.clear();
        this.dismissAllPopups();
        Context context = view.getContext();
        // The group list is read fresh on every click, so changes in groupManager appear the next
        // time the menu opens.
        PopupWindow popupWindow = this.createPopupWindow(context, this.getGroups(), position, bean);
        popupWindows.put(position, popupWindow);
        popupWindow.showAsDropDown(view);
    }

    public final void dismissAllPopups() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        // The casts are unchecked: a holder of another class or a data item that is not a UserBean
        // throws ClassCastException.
        this.bindItem((ViewHolder) viewHolder, position, (UserBean) data);
    }

    public final void dismissAllPopupsAndReset() {
        // Dismisses only popups that are still showing, swallowing any exception so one failure
        // does not stop the rest. It then clears the map and drops the manager, so later menus
        // stay empty until initManager or setManager runs again.
        Iterator iterator = popupWindows.values().iterator();

        while (iterator.hasNext()) {
            PopupWindow popupWindow = (PopupWindow) iterator.next();

            try {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            } catch (Exception e) {
            }
        }

        popupWindows.clear();
        this.groupManager = (GroupManager) null;
    }

    /**
     * 分组区域点击，弹出分组选择菜单
     */
    public static final void onItemClick(TemporaryUserAdapter this$0, int position, UserBean bean, ItemTemporaryListBinding binding, View view) {
        // The popup is anchored to binding.itemUsergroup, which is the same view that bindItem
        // attached this click listener to.
        this$0.showPopup(position, bean, binding.itemUsergroup);
    }

    public static final void removePopup(TemporaryUserAdapter this$0, int position) {
        // Runs from each popup's dismiss listener, removing the entry stored under that position.
        this$0.popupWindows.remove(position);
    }

    /**
     * 创建分组选择弹窗
     */
    public final PopupWindow createPopupWindow(Context context, List list, int position, UserBean bean) {
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The container gets an 8 dp elevation and clips its content to the rounded white
        // background through the background outline provider.
        container.setElevation((float) this.toPx(8, context));
        container.setTranslationZ(0.0F);
        container.setClipToOutline(true);
        container.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius((float) this.toPx(8, context));
        container.setBackground(gradientDrawable);
        LinearLayout itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemLayout.setPadding(0, this.toPx(6, context), 0, this.toPx(0, context));
        int index = 0;

        for (Object element : (Iterable) list) {
            int nextIndex = index + 1;
            // index wraps negative only on int overflow, in which case throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String item = (String) element;
            // Mask 32 makes createItemRowDefault pass null for the point-text flag; the group name
            // serves as both display text and item text.
            itemLayout.addView(createItemRowDefault(this, context, item, position, item, bean, null, 32, null));
            index = nextIndex;
        }
        LinearLayout groupLayout = itemLayout;

        // The divider appears only when at least one group row exists and separates those rows
        // from the add-group row, which is always added.
        if (!list.isEmpty()) {
            View divider = new View(context);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.toPx(1, context));
            dividerParams.setMargins(this.toPx(14, context), this.toPx(2, context), this.toPx(14, context), this.toPx(2, context));
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(Color.parseColor("#E5E5EA"));
            groupLayout.addView(divider);
        }



        LinearLayout addGroup = this.createAddGroupRow(context, DrawableRes.ADD_GROUP_ICON, bean, position);
        groupLayout.addView(addGroup);
        container.addView(groupLayout);


        // Fixed 105 dp width with height following the content; the final true makes the popup
        // focusable, so it takes touches and the back key before the list.
        PopupWindow popupWindow = new PopupWindow(container, this.toPx(105, context), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background lets the container's rounded shape show through, and
        // setOutsideTouchable lets taps outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setElevation((float) this.toPx(8, context));
        // Removing the entry on dismiss keeps popupWindows in step with the screen, whichever way
        // the popup closes.
        popupWindow.setOnDismissListener(() -> removePopup(this, position));
        // 应用弹窗动画
        popupWindow.setAnimationStyle(AnimationStyles.POPUP);
        return popupWindow;

    }

    /**
     * 创建弹窗项
     */
    public final LinearLayout createItemRow(Context context, String text, int position, String itemText, UserBean bean, Boolean isPointText) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Rows are 80 dp by 30 dp inside the 105 dp popup; the text takes the remaining width
        // through weight 1 and is cut to one line with a trailing ellipsis.
        layout.setLayoutParams(new LinearLayout.LayoutParams(this.toPx(80, context), this.toPx(30, context)));
        layout.setPadding(this.toPx(11, context), 0, this.toPx(8, context), 0);
        layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        textView.setText((CharSequence) text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        textView.setTextColor(Color.parseColor("#FF1B1508"));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(8388627);
        layout.addView(textView);

        // text is the group name that onItemSelected gives to moveUserToGroup, and itemText is
        // what selectListener receives.
        layout.setOnClickListener(view -> onItemSelected(this, position, bean, text, itemText, view));

        return layout;
    }

    public static LinearLayout createItemRowDefault(TemporaryUserAdapter temporaryUserAdapter, Context context, String text, int position, String itemText, UserBean bean, Boolean pointText, int mask, Object marker) {

        Boolean isPointText;
        // Bit 32 set means the caller left the flag out, so null replaces whatever value was
        // passed.
        if ((mask & 32) != 0) {
            isPointText = null;
        } else {
            isPointText = pointText;
        }

        return temporaryUserAdapter.createItemRow(context, text, position, itemText, bean, isPointText);
    }

    /**
     * 列表项被选择
     */
    public static final void onItemSelected(TemporaryUserAdapter this$0, int position, UserBean bean, String text, String itemText, View view) {
        // Without a manager, success stays false, so nothing is moved or announced, but the popup
        // still closes.
        boolean success = false;
        if (this$0.groupManager != null){
            success = this$0.groupManager.moveUserToGroup(bean, text);
        }
        if (success) {
            Function3 listener = this$0.selectListener;
            if (listener != null) {
                listener.invoke(position, itemText, bean);
            }

            // RefreshManager is notified only after a successful move.
            RefreshManager.instance.notifyListeners();
        }
        // The popup is looked up by position and dismissed on both outcomes; its dismiss listener
        // then removes the map entry.
        PopupWindow popupWindow = this$0.popupWindows.get(position);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    /**
     * 创建添加分组行项
     */
    public final LinearLayout createAddGroupRow(Context context, int icon, UserBean bean, int position) {
        LinearLayout layout = new LinearLayout(context);
        // Orientation 0 lays the icon and label side by side in one horizontal row.
        layout.setOrientation(0);
        // The row is 100 dp by 34 dp, with a 20 dp icon from the given resource id and a fixed
        // label; clicking it goes to onAddGroupClick.
        layout.setLayoutParams(new LinearLayout.LayoutParams(this.toPx(100, context), this.toPx(34, context)));
        layout.setPadding(this.toPx(16, context), this.toPx(4, context), 0, this.toPx(4, context));
        layout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView iconView = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(this.toPx(20, context), this.toPx(20, context));
        iconParams.setMarginEnd(this.toPx(2, context));
        iconView.setLayoutParams(iconParams);
        iconView.setImageResource(icon);
        layout.addView(iconView);
        TextView labelView = new TextView(context);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView.setText("\u6dfb\u52a0\u5206\u7ec4");
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        labelView.setTextColor(Color.parseColor("#FF1B1508"));
        labelView.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(labelView);
        layout.setOnClickListener(view -> onAddGroupClick(this, position, bean, view));
        return layout;
    }


    /**
     * 点击添加分组
     */
    public static final void onAddGroupClick(TemporaryUserAdapter this$0, int position, UserBean bean, View view) {
        // 隐藏当前弹窗
        PopupWindow popupWindow = (PopupWindow) this$0.popupWindows.get(position);
        // The popup is closed before userListener runs; with no listener set, the click only
        // closes the menu.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Function1 listener = this$0.userListener;
        if (listener != null) {
            listener.invoke(bean);
        }
    }

    /**
     * ViewHolder
     * @property binding ItemTemporaryListBinding
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemTemporaryListBinding binding;

        public ViewHolder(ViewGroup parent, ItemTemporaryListBinding binding) {
            // The item view is the binding's root, so binding must be non-null here.
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTemporaryListBinding getBinding() {
            return binding;
        }

        public ViewHolder(ViewGroup parent, ItemTemporaryListBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 in mask replaces the passed binding with one inflated from parent's context;
            // attachToRoot is false because RecyclerView attaches item views itself.
            this(parent, (mask & 2) != 0
                    ? ItemTemporaryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
