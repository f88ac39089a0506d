package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.ImportData;
import com.belbera.scbz.databinding.ItemImportmessageBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import util.ViewBindingUtils;

/**
 * 导入消息适配器
 * 显示导入的用户信息列表，包括姓名、性别、生日和八字
 */
public final class ImportMessageAdapter extends BaseQuickAdapter {

    /**
     * 绑定导入的用户数据到视图
     * @param holder ImportMessageViewHolder 对象
     * @param position 项位置
     * @param item 导入的用户数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // This assumes every item is ImportData.Data; any other item type throws
        // ClassCastException.
        bindImportData((ImportMessageViewHolder) holder, position, (ImportData.Data) item);
    }

    /**
     * 绑定导入数据
     * 显示用户姓名、性别、生日和八字信息
     * @param holder ImportMessageViewHolder 对象
     * @param position 项位置
     * @param data 导入的用户数据
     */
    public void bindImportData(final ImportMessageViewHolder holder, final int position, ImportData.Data data) {
        // The holder keeps no binding, so one is taken from itemView on each bind.
        ItemImportmessageBinding binding = ViewBindingUtils.bind(holder.itemView, ItemImportmessageBinding.class);

        // For null data nothing is set, so the row keeps the text of the item last bound to this
        // view.
        if (data != null) {
            // Sex is shown as the given text, not mapped to an icon as in the user list.
            binding.tvTemSex.setText(data.getSex());    // 性别
            binding.tvTemuserName.setText(data.getName());  // 姓名
            binding.tvTemuserBirthday.setText(data.getBirthday());  // 生日
            binding.itemBazi.setText(data.getBazi());       // bazi命式
        }


    }

    /**
     * 创建 ImportMessageViewHolder 对象
     * @param context 上下文对象
     * @param parent 父容器
     * @param viewType 视图类型
     * @return ImportMessageViewHolder 实例
     */
    @Override
    public ImportMessageViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ImportMessageViewHolder(parent);
    }

    /**
     * 导入消息项 ViewHolder
     */
    public static final class ImportMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数
         * @param parent 父容器
         * @param binding 视图绑定对象
         */
        public ImportMessageViewHolder(ViewGroup parent, ItemImportmessageBinding binding) {
            // The binding is not stored; only its root view is passed to the superclass.
            super(binding.getRoot());
        }

        public ImportMessageViewHolder(ViewGroup parent) {
            this(parent, ItemImportmessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
