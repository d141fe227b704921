/*
 * RecyclerView adapter that shows TV names as focusable buttons and can append one extra footer
 * view as the final row. The footer is an outside view passed to setFooterView; while it is set,
 * the item count grows by one and the last position gets the footer type. For normal rows,
 * focusing a button reports its name to the selection listener and highlights it, and clicking
 * reports its position to the click listener. Those positions index straight into the list passed
 * to the constructor, which the adapter stores as the same instance.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.entity.TvName;
import com.android.partner.tvworkwithalexa.utils.DebugLog;

import java.util.List;

public class TVNamingAadapter extends RecyclerView.Adapter<TVNamingAadapter.TVNamingViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;
    private final List<TvName> dataList;
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_NORMAL = 1;
    private View mFooterView;
    private boolean selectedFlag = true;
    /**
     * Notifies an insertion at getItemCount() - 1, which after the assignment is the footer's own
     * index: 3 names give index 3.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public TVNamingAadapter(Context context, List<TvName> data) {
        dataList = data;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // With 3 names and a footer this returns 4.
        return mFooterView == null ? dataList.size() : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a footer, every row is a normal name row.
        if (mFooterView == null){
            return TYPE_NORMAL;
        }
        // The last position is the footer, for example position 3 of 4.
        if (position == getItemCount() - 1){
            return TYPE_FOOTER;
        }else{
            return TYPE_NORMAL;
        }
    }
    @Override
    @NonNull
    public TVNamingViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The same footer view instance is wrapped each time; no layout is inflated for it.
        if(mFooterView != null && viewType == TYPE_FOOTER){
            return new TVNamingViewHolder(mFooterView);
        }
        View view = mInflater.inflate(R.layout.item_tv_naming, parent, false);
        return new TVNamingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TVNamingViewHolder tvNamingViewHolder, @SuppressLint("RecyclerView") final int position) {
        // Footer rows are skipped here because their holder has no tv_name.
        if (getItemViewType(position) == TYPE_NORMAL) {
            tvNamingViewHolder.tv_name.setText(dataList.get(position).getName());
            tvNamingViewHolder.tv_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // position is fixed when the row is bound, and v is compared with this
                    // holder's button before anything is done.
                    if(v == tvNamingViewHolder.tv_name){
                        if(hasFocus){
                            if(onItemSelectedLisener!=null){
                                onItemSelectedLisener.onItemSelected(dataList.get(position).getName());
                                DebugLog.d("select tv name: "+dataList.get(position).getName());
                            }
                            // The highlight is applied whether or not a selection listener is set.
                            tvNamingViewHolder.tv_name.setBackgroundResource(R.drawable.btn_selected_bg);
                        }else{
                            tvNamingViewHolder.tv_name.setBackground(null);
                        }
                    }
                }
            });
            tvNamingViewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    class TVNamingViewHolder extends RecyclerView.ViewHolder {

        public TVNamingViewHolder(View view) {
            super(view);
            // For the footer, tv_name stays null, which is why only TYPE_NORMAL rows are bound.
            if(view == mFooterView){
                return;
            }
            tv_name = view.findViewById(R.id.tv_name);
        }


        public Button tv_name;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemSelectedLisener {
        void onItemSelected(String name);
    }
    private OnItemSelectedLisener onItemSelectedLisener;

    public void setOnItemSelectedLisener(OnItemSelectedLisener onItemSelectedLisener) {
        this.onItemSelectedLisener = onItemSelectedLisener;
    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
