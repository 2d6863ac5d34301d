/*
 * Shows a list of strings as rows built from the item_city_area layout, colours the one row whose
 * position matches the stored selection, and passes row taps to a listener. setSeclection only
 * stores the position, so the caller has to rebind the rows for the highlight to move. The
 * listener is called without a null check, so it must be set before any row can be tapped.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import java.util.List;

public class BusyCircleAdapter extends RecyclerView.Adapter<BusyCircleAdapter.MyViewHolder> {
    private List<String> subways;
    private Context      context;
    /**
     * Typed with CityAreaAdapter's listener interface, which has the same shape as the one nested
     * here; setOnItemClickListener takes that type too.
     */
    private CityAreaAdapter.onItemClickListener onItemClickListener;
    /**
     * -1 means no row is highlighted, since adapter positions start at 0.
     */
    private int clickTemp = -1;

    public BusyCircleAdapter(Context context, List<String> subways) {
        this.context = context;
        this.subways = subways;
    }

    /**
     * Bound rows keep their old colour until they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city_area, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_name.setText(subways.get(position));
        // Exactly one position can match, so at most one row carries the highlight colour.
        if (clickTemp == position) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_7b81ac));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_182A2750));
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not a fresh lookup at tap
                // time.
                onItemClickListener.onClick(v, position);
            }
        });
    }

    public void setOnItemClickListener(CityAreaAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return subways.size();
    }

    public interface onItemClickListener {
        void onClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView     tv_name;
        private LinearLayout ll_item;

        public MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
        }
    }
}
