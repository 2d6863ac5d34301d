/*
 * Renders each form rule as a fill-in sentence. getView counts the `$` placeholders in the rule's
 * template and splits it into fixed text around one or two editable values. It writes the parsed
 * keys back onto the bean. TextWatchers turn typed values into two strings on the bean: one keeps
 * `${value}` markers and one is plain display text. Selection is a flag on each bean: click
 * listeners set it on one row, clear it on the rest and call notifyDataSetChanged, so every row is
 * repainted blue or gray. The beans in the list passed to the constructor are changed in place.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.MkFormBean;

import java.util.List;

public class MkRuleListAdapter extends BaseAdapter {
    private Context context;
    private List<MkFormBean.RuleListBean> ruleListBean;

    public MkRuleListAdapter(Context context, List<MkFormBean.RuleListBean> ruleListBean) {
        this.context = context;
        this.ruleListBean = ruleListBean;
    }

    @Override
    public int getCount() {
        return ruleListBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself, not the bean, so code that needs the rule must read
        // it from its own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The limit strings parsed from each rule's ruleLimit are adapter fields shared by all rows.
     * getView only assigns the bounds found in the current rule, so a field that is not matched
     * keeps the value from the last row bound.
     */
    String limit1min = "";
    String limit1max = "";
    String limit2min = "";
    String limit2max = "";
    double one = 0.0;
    double two = 0.0;
    int three = 0;
    int four = 0;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated once and their children are cached in a ViewHolder tag. A recycled
        // row reuses that holder, so any view property that is not set again below keeps the value
        // from the row the view showed before.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mk_pubrulelist_item, null);

            viewHolder.mk_publish_image_three = (ImageView) convertView.findViewById(R.id.mk_publish_image_three);
            viewHolder.mk_publish_live_oneceless = (TextView) convertView.findViewById(R.id.mk_publish_live_oneceless);
            viewHolder.mk_publish_livefonty3 = (TextView) convertView.findViewById(R.id.mk_publish_livefonty3);
            viewHolder.mk_publish_livefonty4 = (TextView) convertView.findViewById(R.id.mk_publish_livefonty4);
            viewHolder.mk_publish_live_line3 = (TextView) convertView.findViewById(R.id.mk_publish_live_line3);
            viewHolder.mk_publish_live_line4 = (TextView) convertView.findViewById(R.id.mk_publish_live_line4);

            viewHolder.mk_publish_live_abvetx = (TextView) convertView.findViewById(R.id.mk_publish_live_abvetx);
            viewHolder.mk_publish_live_abvetwotx = (TextView) convertView.findViewById(R.id.mk_publish_live_abvetwotx);

            viewHolder.mk_publish_live_editless = (EditText) convertView.findViewById(R.id.mk_publish_live_editless);
            viewHolder.mk_publish_live_editlesshow = (EditText) convertView.findViewById(R.id.mk_publish_live_editlesshow);

            viewHolder.mk_publish_lesstext_rl = (RelativeLayout) convertView.findViewById(R.id.mk_publish_lesstext_rl);
            viewHolder.mk_publish_live_three_rl = (RelativeLayout) convertView.findViewById(R.id.mk_publish_live_three_rl);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MkFormBean.RuleListBean bean = ruleListBean.get(position);
        String template = bean.getTemplate();
        // count the ${...} placeholders in the template
        int x = 0;
        // Counts every `$` character, not only `${`, so a literal dollar sign in a template raises
        // x. Only counts of 1 and 2 are handled below; for any other count the texts and the
        // visibility of lesstext_rl are left as the recycled view had them.
        for (int i = 0; i <= template.length() - 1; i++) {
            String str = template.substring(i, i + 1);
            if (str.equals("$")) {
                x = x + 1;
            }
        }
        bean.setXnum(x);

        if (x == 1) {
            viewHolder.mk_publish_lesstext_rl.setVisibility(View.GONE);
            // One placeholder: for the template "first ${C} months free" the prefix is "first ",
            // the key is "C" and the suffix is " months free", and the second value area is
            // hidden. indexOf("}") finds the first closing brace, so the prefix must not contain
            // `}`, or the key's end index would fall before its start.
            String topstr = template.substring(0, template.indexOf("${"));
            String x1strkey = template.substring(template.indexOf("${") + 2, template.indexOf("}"));
            String strlast = template.substring(template.indexOf("}") + 1, template.length());
            bean.setOneKey(x1strkey);
            viewHolder.mk_publish_live_oneceless.setText(topstr);
            viewHolder.mk_publish_livefonty3.setText(strlast);


        } else if (x == 2) {
            viewHolder.mk_publish_lesstext_rl.setVisibility(View.VISIBLE);
            String[] s = template.split("\\$");  ///${C}个月，${E}起
            String s1 = s[0]; // text before the first placeholder
            String s2 = s[1]; //{C}个月，
            String s3 = s[2];//{E}起

            String strtop = s1.toString();
            // Each piece after a `$` begins with its braced key, so the key lies between the first
            // `{` and `}` of the piece and the rest is the literal text that follows the value.
            // The middle text goes to livefonty3 and the tail to livefonty4.
            String x2onekey = s2.substring(s2.indexOf("{") + 1, s2.indexOf("}"));
            String centerchar = s2.substring(s2.indexOf("}") + 1, s2.length());
            String x2twokey = s3.substring(s3.indexOf("{") + 1, s3.indexOf("}"));
            String strlast = s3.substring(s3.indexOf("}") + 1, s3.length());

            bean.setOneKey(x2onekey);
            bean.setTwoKey(x2twokey);

            viewHolder.mk_publish_live_oneceless.setText(strtop);
            viewHolder.mk_publish_livefonty3.setText(centerchar);
            viewHolder.mk_publish_livefonty4.setText(strlast);

        }

        String ruleLimitstr = bean.getRuleLimit();

        int xcount = 0;
        // Counts `{` to learn how many placeholders carry limits. A count of zero, or more than
        // two, leaves every limit field unchanged.
        for (int i = 0; i <= ruleLimitstr.length() - 1; i++) {
            String str = ruleLimitstr.substring(i, i + 1);
            if (str.equals("{")) {
                xcount = xcount + 1;
            }
        }

        // limits look like {min=250,max=500}, {min=1} or {max=20}
        if (xcount == 1) {//说明{min=250,max=500}只有一个x，内部最小值最大值
            if (ruleLimitstr.contains("min") && ruleLimitstr.contains("max")) {
                // For "{min=250,max=500}" the min starts 5 characters past "{min=" and ends at
                // ",max=", giving "250". The max runs from 4 past "max=" to the first `}`, giving
                // "500". When only one bound is present, only that field is written.
                limit1min = ruleLimitstr.substring(ruleLimitstr.indexOf("{min=") + 5, ruleLimitstr.indexOf(",max="));
                limit1max = ruleLimitstr.substring(ruleLimitstr.indexOf("max=") + 4, ruleLimitstr.indexOf("}"));
            } else {
                if (ruleLimitstr.contains("min")) {
                    limit1min = ruleLimitstr.substring(ruleLimitstr.indexOf("{min=") + 5, ruleLimitstr.indexOf("}"));
                } else if (ruleLimitstr.contains("max")) {
                    limit1max = ruleLimitstr.substring(ruleLimitstr.indexOf("{max=") + 5, ruleLimitstr.indexOf("}"));
                }
            }

        } else if (xcount == 2) {
            String[] ruleLimit = ruleLimitstr.split("\\{");  // ['','min=250,max=500}','min=6500}']
            String limit1 = ruleLimit[1];  // min=250,max=500}
            String limit2 = ruleLimit[2];  // min=6500}

            if (limit1.contains("min") && limit1.contains("max")) {
                // The split removed the `{`, so indexOf("{min=") returns -1 and the start index
                // becomes 4, just past "min=". For "min=250,max=500}" this yields "250". The same
                // -1 + 5 lands just past "max=" in a piece that holds only a max.
                limit1min = limit1.substring(limit1.indexOf("{min=") + 5, limit1.indexOf(",max="));
                limit1max = limit1.substring(limit1.indexOf("max=") + 4, limit1.indexOf("}"));
            } else {
                if (limit1.contains("min")) {
                    limit1min = limit1.substring(limit1.indexOf("{min=") + 5, limit1.indexOf("}"));
                } else if (limit1.contains("max")) {
                    limit1max = limit1.substring(limit1.indexOf("{max=") + 5, limit1.indexOf("}"));
                }
            }

            // The second piece is parsed the same way. For example, "min=6500}" sets limit2min to
            // "6500" and leaves limit2max as it was.
            if (limit2.contains("min") && limit2.contains("max")) {
                limit2min = limit2.substring(limit2.indexOf("{min=") + 5, limit2.indexOf(",max="));
                limit2max = limit2.substring(limit2.indexOf("max=") + 4, limit2.indexOf("}"));
            } else {
                if (limit2.contains("min")) {
                    limit2min = limit2.substring(limit2.indexOf("{min=") + 5, limit2.indexOf("}"));
                } else if (limit2.contains("max")) {
                    limit2max = limit2.substring(limit2.indexOf("{max=") + 5, limit2.indexOf("}"));
                }
            }
        }

        // Tapping either value text makes this row the only selected one: its flag is set, every
        // other bean's flag is cleared, and the refresh repaints all rows. The listener captures
        // this row's bean and position and is replaced on each bind, so a recycled view always
        // acts on its current row.
        viewHolder.mk_publish_live_abvetx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setTrueOrfalse(true);
                for (int i = 0; i < ruleListBean.size(); i++) {
                    if (position != i) {
                        ruleListBean.get(i).setTrueOrfalse(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.mk_publish_live_abvetwotx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setTrueOrfalse(true);
                for (int i = 0; i < ruleListBean.size(); i++) {
                    if (position != i) {
                        ruleListBean.get(i).setTrueOrfalse(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Selected rows swap the two value texts for the image and paint the labels, inputs and
        // underlines blue; other rows show the texts in black5. Both branches set the same
        // properties, so a recycled row does not keep the other state's look.
        if (bean.isTrueOrfalse()) {
            viewHolder.mk_publish_live_abvetx.setVisibility(View.GONE);
            viewHolder.mk_publish_live_abvetwotx.setVisibility(View.GONE);
            viewHolder.mk_publish_image_three.setVisibility(View.VISIBLE);
            viewHolder.mk_publish_live_oneceless.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.mk_publish_live_editless.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.mk_publish_livefonty3.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.mk_publish_livefonty4.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.mk_publish_live_editlesshow.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.mk_publish_live_line3.setBackgroundResource(R.color.blue);
            viewHolder.mk_publish_live_line4.setBackgroundResource(R.color.blue);
        } else {
            viewHolder.mk_publish_live_abvetwotx.setVisibility(View.VISIBLE);
            viewHolder.mk_publish_live_abvetx.setVisibility(View.VISIBLE);
            viewHolder.mk_publish_image_three.setVisibility(View.GONE);
            viewHolder.mk_publish_live_oneceless.setTextColor(context.getResources().getColor(R.color.black5));
            viewHolder.mk_publish_live_editless.setTextColor(context.getResources().getColor(R.color.black5));
            viewHolder.mk_publish_live_editlesshow.setTextColor(context.getResources().getColor(R.color.black5));
            viewHolder.mk_publish_livefonty3.setTextColor(context.getResources().getColor(R.color.black5));
            viewHolder.mk_publish_livefonty4.setTextColor(context.getResources().getColor(R.color.black5));
            viewHolder.mk_publish_live_line3.setBackgroundResource(R.color.black5);
            viewHolder.mk_publish_live_line4.setBackgroundResource(R.color.black5);
        }

        // These read back the template fragments set above, so they must be captured after those
        // setText calls. The watchers close over them to rebuild the rule strings.
        final String input = viewHolder.mk_publish_live_oneceless.getText().toString();
        final String discount = viewHolder.mk_publish_livefonty3.getText().toString();
        final String discountlast = viewHolder.mk_publish_livefonty4.getText().toString();
        // Detaching the watchers from the previous bind stops a recycled EditText from writing
        // into the bean of the row it showed before. The holder keeps the watchers only so they
        // can be removed here.
        if (viewHolder.oneWatcher != null) {
            viewHolder.mk_publish_live_editless.removeTextChangedListener(viewHolder.oneWatcher);
        }
        if (viewHolder.twoWatcher != null) {
            viewHolder.mk_publish_live_editlesshow.removeTextChangedListener(viewHolder.twoWatcher);
        }
        if (x == 1) {
            // On non-empty input the watcher builds both rule strings. With prefix "first ", typed
            // "3" and suffix " months free", chooserule becomes "first ${3} months free" and
            // uishowrule becomes "first 3 months free". Clearing the field only empties oneEdit
            // and leaves the last rule strings on the bean.
            viewHolder.mk_publish_live_editless.addTextChangedListener(viewHolder.oneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        bean.setChooserule(input + "${" + s.toString() + "}" + discount);
                        bean.setUishowrule(input + s.toString() + discount);
                        bean.setOneEdit(s.toString());


                    } else {
                        bean.setOneEdit(s.toString());
                    }

                }
            });

        } else if (x == 2) {
            // For a two-value rule the first field only records oneEdit. The rule strings are
            // rebuilt by the second field's watcher, so a later edit to the first field does not
            // update them until the second field changes.
            viewHolder.mk_publish_live_editless.addTextChangedListener(viewHolder.oneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {

                        bean.setOneEdit(s.toString());


                    } else {

                        bean.setOneEdit(s.toString());
                    }

                }
            });

            // A final copy is needed because viewHolder is assigned in two branches, so it is not
            // effectively final and cannot be captured by the anonymous watcher.
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.mk_publish_live_editlesshow.addTextChangedListener(viewHolder.twoWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {

                        // Reads the first field's text at the moment the second field changes.
                        // With an empty prefix, price "2", middle " months, ", second value "500"
                        // and tail " up", chooserule becomes "${2} months, ${500} up".
                        String price = finalViewHolder.mk_publish_live_editless.getText().toString();

                        // chooserule keeps the ${...} markers, uishowrule is the plain display text
                        bean.setChooserule(input + "${" + price + "}" + discount + "${" + s.toString() + "}" + discountlast);
                        bean.setUishowrule(input + price + discount + s.toString() + discountlast);
                        bean.setOneEdit(price);
                        bean.setTwoEdit(s.toString());
                        bean.setOneEdit(price);

                    } else {

                        bean.setTwoEdit(s.toString());
                    }
                }
            });

        }

        // The row container toggles selection. Tapping a selected row clears every flag, leaving
        // nothing selected; tapping an unselected row makes it the only selected one.
        viewHolder.mk_publish_live_three_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isTrueOrfalse()) {
                    bean.setTrueOrfalse(false);
                    for (int i = 0; i < ruleListBean.size(); i++) {
                        ruleListBean.get(i).setTrueOrfalse(false);
                    }
                } else {
                    bean.setTrueOrfalse(true);
                    for (int i = 0; i < ruleListBean.size(); i++) {
                        if (position != i) {
                            ruleListBean.get(i).setTrueOrfalse(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
        // These value texts are TextViews, not the watched EditTexts, so setting them here does
        // not fire either watcher.
        viewHolder.mk_publish_live_abvetx.setText(bean.getOneEdit());
        viewHolder.mk_publish_live_abvetwotx.setText(bean.getTwoEdit());
        return convertView;
    }

    /**
     * Applies the same toggle as the row container's click: if this bean was selected, all flags
     * are cleared; otherwise only this bean is selected. It then refreshes the list.
     */
    private void datainfo(MkFormBean.RuleListBean bean, int position) {
        if (bean.isTrueOrfalse()) {
            bean.setTrueOrfalse(false);
            for (int i = 0; i < ruleListBean.size(); i++) {
                ruleListBean.get(i).setTrueOrfalse(false);
            }
        } else {
            bean.setTrueOrfalse(true);
            for (int i = 0; i < ruleListBean.size(); i++) {
                if (position != i) {
                    ruleListBean.get(i).setTrueOrfalse(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the cached child views of one row and the watchers currently attached to its two
     * EditTexts, so the next bind can detach them.
     */
    public static class ViewHolder {
        ImageView mk_publish_image_three;
        TextView mk_publish_live_oneceless;
        TextView mk_publish_livefonty3;
        TextView mk_publish_livefonty4;
        TextView mk_publish_live_abvetx;
        TextView mk_publish_live_abvetwotx;
        EditText mk_publish_live_editless;
        EditText mk_publish_live_editlesshow;
        RelativeLayout mk_publish_lesstext_rl;
        RelativeLayout mk_publish_live_three_rl;
        TextView mk_publish_live_line3;
        TextView mk_publish_live_line4;
        TextWatcher oneWatcher;
        TextWatcher twoWatcher;

    }
}
