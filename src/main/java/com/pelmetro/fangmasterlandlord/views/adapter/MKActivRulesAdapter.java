/*
 * Lists marketing rules, each row showing the houses a rule covers and the rule's text. getView
 * recycles rows through a ViewHolder in the view's tag and builds the house text from the rule's
 * chosen-house entries. It hands delete clicks to the caller's MyRuleClickListener along with the
 * row position. The adapter never changes its list, so removal and refresh are left to the
 * listener.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AddRuleBean;

import java.util.List;

public class MKActivRulesAdapter extends BaseAdapter {
    private Context mContext;
    private MyRuleClickListener mListener;
    /**
     * Held by reference; after changing the list, the caller must call notifyDataSetChanged.
     */
    private List<AddRuleBean> ruleBeenlist;

    public MKActivRulesAdapter(Context context, MyRuleClickListener clickListener, List<AddRuleBean> ruleBeans) {
        mContext = context;
        mListener = clickListener;
        this.ruleBeenlist = ruleBeans;
    }


    @Override
    public int getCount() {
        return ruleBeenlist.size();
    }

    @Override
    public Object getItem(int position) {
        return ruleBeenlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A fresh row is inflated and its holder stored in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mk_active_rules, null);
            holder = new ViewHolder(convertView);
            holder.mHouseName = (TextView) convertView.findViewById(R.id.house_name);
            holder.mActivRule = (TextView) convertView.findViewById(R.id.activ_rule);
            holder.mRlNameDetail = (LinearLayout) convertView.findViewById(R.id.rl_name_detail);
            holder.mIvHouseDelete = (ImageView) convertView.findViewById(R.id.iv_house_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Builds one line per chosen house: projectName:housingName, or just projectName when the
        // housing name is empty or null. For entries (A, B) and (C, empty), the result is A:B, a
        // newline, then C. An empty entry list leaves the text empty.
        String chooseHouseNamestr = "";
        for (int i = 0; i < ruleBeenlist.get(position).getMkChooseHouseBeen().size(); i++) {
            // Only entries before the last one get a trailing newline, so the text never ends with
            // a blank line. getMkChooseHouseBeen must return a non-null list.
            if (i != ruleBeenlist.get(position).getMkChooseHouseBeen().size() - 1) {
                if (!TextUtils.isEmpty(ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getHousingName())) {
                    chooseHouseNamestr += ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getProjectName() + ":" + ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getHousingName() + "\n";
                } else {
                    chooseHouseNamestr += ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getProjectName() + "\n";
                }
            } else {
                if (!TextUtils.isEmpty(ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getHousingName())) {
                    chooseHouseNamestr += ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getProjectName() + ":" + ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getHousingName();
                } else {
                    chooseHouseNamestr += ruleBeenlist.get(position).getMkChooseHouseBeen().get(i).getProjectName();
                }
            }
        }
        holder.mHouseName.setText(chooseHouseNamestr);
        // The rule text is shown as stored in the bean.
        holder.mActivRule.setText(ruleBeenlist.get(position).getHousingRule());

        // Rebound on every call so a recycled row reports its current position; the listener
        // decides what deleting means.
        holder.mIvHouseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.deleteclickListener(v, position);
            }
        });
        return convertView;
    }

    /**
     * Receives delete clicks; position indexes the list passed to the constructor.
     */
    public interface MyRuleClickListener {
        void deleteclickListener(View v, int position);
    }

    static class ViewHolder {
        @Bind(R.id.house_name)
        TextView mHouseName;
        @Bind(R.id.activ_rule)
        TextView mActivRule;
        @Bind(R.id.rl_name_detail)
        LinearLayout mRlNameDetail;
        @Bind(R.id.iv_house_delete)
        ImageView mIvHouseDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
