/*
 * Displays a list of VoiceType entries in a RecyclerView, one row per entry showing its name and
 * an image loaded through Glide, and marks exactly one row as chosen. onCreateViewHolder inflates
 * item_voice_type into an ItemViewHolder, and onBindViewHolder fills it from voiceTypes, showing
 * the check icon only on the row whose index equals selectedPosition. A tap on a row passes that
 * row's index to the OnItemClickListener, so moving the mark means changing selectedPosition and
 * rebinding the affected rows.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.VoiceType;

import java.util.List;

//充当适配器
public class VoiceTypeAdpter extends RecyclerView.Adapter<VoiceTypeAdpter.ItemViewHolder> {//继承 RecyclerView 的 Adapter，并指定使用自定义的 ItemViewHolder

    private List<VoiceType> voiceTypes;//声明List集合
    private Context context;//声明上下文
    /**
     * Public so callers can move the mark; the adapter itself never writes it, so a new value only
     * shows once the old and new rows are rebound, for example with notifyItemChanged on both
     * indexes.
     */
    public int  selectedPosition=0;// 设置初始选中的项为第一个

    public VoiceTypeAdpter(Context context, List<VoiceType> voiceTypes, OnItemClickListener listener) {
        this.context = context;
        this.voiceTypes = voiceTypes;
        this.listener = listener;
    }

//RecyclerView.ViewHolder：RecyclerView 的适配器模式中的视图持有者。它用于存储和管理列表项的视图对象。自定义视图持有者可以提供对列表项视图的访问，并在绑定适配器时进行初始化和更新操作

    // 定义 ItemViewHolder，显式初始化每个项的视图组件
    static class ItemViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView image;//声明圆角imageview标签
        TextView name;
        ImageView selectIcon;//可见标识

        //构造函数
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            //绑定前面声明的标签
            image=itemView.findViewById(R.id.iv_image);
            //绑定文字
            name=itemView.findViewById(R.id.tv_voice_name);
            selectIcon=itemView.findViewById(R.id.iv_select_ic);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        VoiceType type=voiceTypes.get(position);//通过List的get方法获取对应位置的实例对象
        holder.name.setText(type.getName());//将实例对象的name属性封装到控件中
        Glide.with(context).load(type.getIvImage()).into(holder.image);
//如果当前位置等于选中的位置，显示选中效果
        if (position == selectedPosition) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            Log.d("TAG", "onBindViewHolder: "+"成功");
        } else {
            // Set on every bind because holders are recycled: a holder that last showed the
            // selected row would otherwise keep its icon on an unselected one.
            holder.selectIcon.setVisibility(View.GONE);
        }
        //设置点击事件区分选择项
        holder.itemView.setOnClickListener(v -> {
            // Passes the index captured at bind time; the listener is called without a null check,
            // so the constructor must be given one.
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return voiceTypes.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the root's layout params from item_voice_type apply.
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voice_type,parent,false);

        return new ItemViewHolder(itemView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

}
