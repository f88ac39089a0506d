/*
 * Binds UserBean rows for a list of saved users. onBindViewHolder casts each row and passes it to
 * bindUserList. bindUserList gets the binding from the row view through ViewBindingUtils. It fills
 * the name, sex icon, birthday and a two-line block built from the BaZi string, then applies
 * background and text colors chosen by the selection flag. The male icon is used only when sex
 * equals 1, and the birthday shows the lunar string or the display solar string depending on
 * isLunar.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.DrawableRes;

import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ItemUserListBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.text.StringsKt;
import util.ViewBindingUtils;

import java.util.List;

/**
 * 用户列表适配器
 * 显示保存的用户列表，支持用户选择、显示用户信息和八字排盘结果
 */
public final class UserListAdapter extends BaseQuickAdapter {

    /**
     * 绑定用户列表数据到视图
     * @param holder UserListViewHolder 对象
     * @param position 项位置
     * @param item 用户数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindUserList((UserListViewHolder) holder, position, (UserBean) item);
    }

    /**
     * 绑定用户列表数据
     * 显示用户姓名、性别、生日、八字信息和选中状态
     * @param holder UserListViewHolder 对象
     * @param position 项位置
     * @param bean 用户数据
     */
    public void bindUserList(final UserListViewHolder holder, final int position, final UserBean bean) {
        // bean is read without a null check, so a null item throws NullPointerException on the
        // first getter.
        ItemUserListBinding binding = ViewBindingUtils.bind(holder.itemView, ItemUserListBinding.class);

        // 设置用户姓名
        binding.tvUserListItemName.setText(bean.getName());
        
        // 设置性别图标
        binding.ivUserListItemSex.setImageResource(bean.getSex() == 1 ? DrawableRes.male : DrawableRes.female);
        
        // 设置生日（根据是否使用农历显示不同信息）
        binding.tvUserListItemBirthday.setText((bean.isLunar() ? ("农历" + bean.getLunarStr()) : ("公历:" + bean.getDisplaySolarStr())));

        // 设置八字信息
        List<String> temBazis = StringsKt.split(bean.getBaZi(), new String[]{" "}, false, 0);
        // getBaZi is split on single spaces and must yield at least four parts, each with at least
        // two characters, or this throws. The first line joins the first character of each of the
        // first four parts, and the second line joins their second characters; for "ab cd ef gh"
        // the text is "aceg" then "bdfh".
        binding.tvUserListItemGanZhi.setText("" + temBazis.get(0).charAt(0)
                + temBazis.get(1).charAt(0)
                + temBazis.get(2).charAt(0)
                + temBazis.get(3).charAt(0)
                + "\n"
                + temBazis.get(0).charAt(1)
                + temBazis.get(1).charAt(1)
                + temBazis.get(2).charAt(1)
                + temBazis.get(3).charAt(1)
        );
        
        // 根据选中状态设置样式
        binding.llUserListItemBg.setBackgroundResource(bean.isSelect() ? DrawableIds.bgSelected : DrawableIds.bgNormal);
        
        // The three colors are picked together from the selection flag and applied afterwards, so
        // every bind resets all of them and a recycled row keeps none of the previous state's
        // colors.
        String name_color;
        String birthday_color;
        String ganzi_color;
        
        // 选中状态的颜色配置
        if (bean.isSelect()) {
            name_color = "#BF9160"; // 棕色
            birthday_color = "#BF9160";
            ganzi_color = "#BF9160";
        } else {
            // 未选中状态的颜色配置
            name_color = "#121212"; // 深灰色
            birthday_color = "#D1D1D1"; // 浅灰色
            ganzi_color = "#121212";
        }
        binding.tvUserListItemName.setTextColor(Color.parseColor(name_color));
        binding.tvUserListItemBirthday.setTextColor(Color.parseColor(birthday_color));
        binding.tvUserListItemGanZhi.setTextColor(Color.parseColor(ganzi_color));

    }

    /**
     * 创建 UserListViewHolder 对象
     * @param context 上下文对象
     * @param parent 父容器
     * @param viewType 视图类型
     * @return UserListViewHolder 实例
     */
    @Override
    public UserListViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new UserListViewHolder(parent);
    }

    /**
     * 用户列表项 ViewHolder
     */
    public static final class UserListViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数
         * @param parent 父容器
         * @param binding 视图绑定对象
         */
        public UserListViewHolder(ViewGroup parent, ItemUserListBinding binding) {
            super(binding.getRoot());
        }

        public UserListViewHolder(ViewGroup parent) {
            // The row is inflated without being attached to parent. The binding is used only for
            // its root and is not stored, which is why bindUserList fetches it again.
            this(parent, ItemUserListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
