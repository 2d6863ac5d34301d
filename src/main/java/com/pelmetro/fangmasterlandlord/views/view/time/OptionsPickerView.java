/*
 * The private constructor builds the dialog from a Builder: it inflates pickerview_options, styles
 * the wheels and bars from the builder's optional values, and wires the change listeners and
 * buttons. The linked flag, set by setPicker and cleared by setNPicker, decides whether moving
 * wheel one or two refills the wheels below it through showLinked. selectOptions holds the wanted
 * positions, from the builder or from setSelectOptions, and option() reads them. The window sits
 * at the bottom of the screen at full width.
 */
package com.pelmetro.fangmasterlandlord.views.view.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.OnWheelChangedListener;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView;

import java.util.List;

/**
 * Bottom picker of up to three option wheels. setPicker links them (the second wheel lists the
 * entries of the first wheel's choice, the third those of the second's); setNPicker shows three
 * independent lists. The confirm button reports the chosen positions through
 * OnOptionsSelectListener. An item shows its IPickerViewData text, else its toString, then the
 * wheel's label.
 */
public class OptionsPickerView<T> extends Dialog {

    public interface OnOptionsSelectListener {
        /**
         * Positions in the wheels (0 for a wheel not shown); v is null as show() names no view.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final String[] labels;
    /**
     * Index i of labels and selectOptions belongs to wheels[i].
     */
    private final WheelView[] wheels = new WheelView[3];
    /**
     * Stays null until the builder or setSelectOptions gives positions; while it is null, option()
     * treats every position as 0.
     */
    private int[] selectOptions;
    private boolean linked;
    /**
     * Used only in linked mode: options2Items.get(i) is the second wheel's list for first-wheel
     * position i, and options3Items.get(i).get(j) is the third wheel's list for positions i and j.
     */
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        labels = builder.labels;
        selectOptions = builder.selectOptions;
        // This must come before setContentView, because the platform refuses window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pickerview_options);
        wheels[0] = (WheelView) findViewById(R.id.options1);
        wheels[1] = (WheelView) findViewById(R.id.options2);
        wheels[2] = (WheelView) findViewById(R.id.options3);
        TextView title = (TextView) findViewById(R.id.tvTitle);
        TextView cancel = (TextView) findViewById(R.id.btnCancel);
        TextView submit = (TextView) findViewById(R.id.btnSubmit);
        title.setText(builder.titleText);
        // A null Integer leaves the colour the layout already gives.
        if (builder.titleColor != null) title.setTextColor(builder.titleColor);
        if (builder.cancelColor != null) cancel.setTextColor(builder.cancelColor);
        if (builder.submitColor != null) submit.setTextColor(builder.submitColor);
        if (builder.titleBgColor != null) findViewById(R.id.rv_topbar).setBackgroundColor(builder.titleBgColor);
        if (builder.bgColor != null) findViewById(R.id.optionspicker).setBackgroundColor(builder.bgColor);
        for (WheelView wheel : wheels) {
            // A size of 0 or less keeps the wheel's default size.
            if (builder.contentTextSize > 0) wheel.setItemTextSize(builder.contentTextSize);
            if (builder.textColorCenter != null) wheel.setItemTextColor(builder.textColorCenter);
            if (builder.dividerColor != null) wheel.setDividerColor(builder.dividerColor);
        }
        wheels[0].addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A new first choice restarts the second and third wheels at position 0.
                if (linked) showLinked(newValue, 0, 0);
            }
        });
        wheels[1].addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The first wheel stays where it is, and the third restarts at 0.
                if (linked) showLinked(wheels[0].getCurrentItem(), newValue, 0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // current() reports 0 for hidden wheels, so a picker with a single list yields
                    // (i, 0, 0).
                    listener.onOptionsSelect(current(0), current(1), current(2), null);
                }
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For 0x60000000 the top byte is 0x60 = 96, which gives a dim amount of 96/255, about
        // 0.38; the unsigned shift keeps alphas above 0x7F from turning negative.
        if (builder.backgroundColor != null) {
            // The colour's alpha is how much the screen behind is dimmed.
            window.setDimAmount(((builder.backgroundColor >>> 24) & 0xFF) / 255f);
        }
    }

    public void setPicker(List<T> optionsItems) {
        // The missing levels are passed as null, which hides the second and third wheels.
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        // The third level is passed as null, so the third wheel is hidden.
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        // linked is set first, so later moves of wheel one or two refill the wheels below.
        linked = true;
        // Both lists are stored before showLinked, which reads them.
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        showItems(wheels[0], options1Items, 0);
        // The picker starts at the positions from the builder or an earlier setSelectOptions, or
        // at 0 where none were given.
        showLinked(option(0), option(1), option(2));
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        // Each wheel gets its own list, and a null list hides that wheel.
        showItems(wheels[0], options1Items, 0);
        showItems(wheels[1], options2Items, 1);
        showItems(wheels[2], options3Items, 2);
        for (int i = 0; i < 3; i++) {
            // This applies any positions given earlier, since setSelectOptions may run before this
            // method.
            wheels[i].setCurrentItem(option(i));
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // The positions are stored so that a later setPicker or setNPicker also starts from them.
        selectOptions = new int[]{option1, option2, option3};
        if (linked) {
            // Linked wheels are refilled top-down, because the second and third lists depend on
            // the positions above them.
            showLinked(option1, option2, option3);
        } else {
            for (int i = 0; i < 3; i++) {
                wheels[i].setCurrentItem(selectOptions[i]);
            }
        }
    }

    private int option(int i) {
        return selectOptions != null ? selectOptions[i] : 0;
    }

    private int current(int i) {
        // A hidden wheel counts as 0 even if it still holds an adapter from an earlier fill.
        return wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getCurrentItem() : 0;
    }

    /**
     * Selects option1 and fills the second and third wheels with the entries under it.
     */
    private void showLinked(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        // The position the wheel actually took is read back before it is used as an index into the
        // lists.
        option1 = wheels[0].getCurrentItem();
        // If there is no options2Items, or it has no entry at this position, the second wheel is
        // hidden; for example, with two second-level lists, position 2 finds none.
        List<T> second = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        showItems(wheels[1], second, 1);
        wheels[1].setCurrentItem(option2);
        option2 = wheels[1].getCurrentItem();
        // The third list is chosen by both positions, as options3Items.get(option1).get(option2);
        // if there is none, the third wheel is hidden.
        List<List<T>> thirds = options3Items != null && option1 < options3Items.size() ? options3Items.get(option1) : null;
        showItems(wheels[2], thirds != null && option2 < thirds.size() ? thirds.get(option2) : null, 2);
        wheels[2].setCurrentItem(option3);
    }

    /**
     * Shows the items on the wheel, or hides the wheel when there are none.
     */
    private void showItems(WheelView wheel, final List<T> items, final int index) {
        if (items == null) {
            // Hiding the wheel also makes current() report 0 for it.
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        // The adapter keeps a reference to the list rather than a copy, and a new adapter is made
        // on every call.
        wheel.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int position) {
                T item = items.get(position);
                String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
                // labels[index] is null unless setLabels filled it; for example, item 3 with the
                // label "x" shows "3x".
                return labels[index] != null ? text + labels[index] : text;
            }

            @Override
            public int getMaximumLength() {
                // The longest item text, label included, counted in chars over all items; it is 0
                // for an empty list.
                int max = 0;
                for (int i = 0; i < items.size(); i++) {
                    max = Math.max(max, getItem(i).length());
                }
                return max;
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        /**
         * The title is empty by default, so setText never receives null.
         */
        private String titleText = "";
        private int contentTextSize;
        /**
         * These are Integers so that null can mean "not set"; the constructor applies each one
         * only when it is non-null.
         */
        private Integer dividerColor, bgColor, titleBgColor, titleColor, cancelColor, submitColor,
                textColorCenter, backgroundColor;
        /**
         * Only the first position can be given here.
         */
        private int[] selectOptions;
        /**
         * Three null slots by default, so no wheel gets a suffix.
         */
        private String[] labels = new String[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Item text size in sp.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            // The second and third wheels start at 0.
            this.selectOptions = new int[]{option1, 0, 0};
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Every item carries its wheel's label, which is what false asks for.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /**
         * Text put after each item of the first, second and third wheel.
         */
        public Builder setLabels(String label1, String label2, String label3) {
            this.labels = new String[]{label1, label2, label3};
            return this;
        }

        /**
         * Colour laid over the screen behind the picker; its alpha sets the dimming.
         */
        public Builder setBackgroundId(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public OptionsPickerView build() {
            // The picker is returned as a raw type, so its item type is left to the caller's
            // assignment.
            return new OptionsPickerView(this);
        }
    }
}
