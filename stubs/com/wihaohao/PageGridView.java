/*
 * Stand-in for the PageGridView library, which no registry here serves: a grid page of tiles, four
 * to a row, each an icon over a name, with taps reported by position.
 */
package com.wihaohao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PageGridView extends RecyclerView {

    private static final int COLUMNS = 4;
    private List<? extends ItemModel> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(new Tiles());
    }

    public void setData(List<? extends ItemModel> data) {
        this.data = data;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private class Tiles extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            LinearLayout tile = new LinearLayout(getContext());
            tile.setOrientation(LinearLayout.VERTICAL);
            tile.setGravity(Gravity.CENTER_HORIZONTAL);
            tile.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(size, size));
            tile.addView(new TextView(getContext()));
            tile.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder holder = new ViewHolder(tile) {
            };
            tile.setOnClickListener(v -> {
                if (onItemClickListener != null && holder.getAdapterPosition() != NO_POSITION) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout tile = (LinearLayout) holder.itemView;
            ItemModel model = data.get(position);
            model.setIcon((ImageView) tile.getChildAt(0));
            ((TextView) tile.getChildAt(1)).setText(model.getName());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public interface ItemModel {
        String getName();

        void setIcon(ImageView imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
