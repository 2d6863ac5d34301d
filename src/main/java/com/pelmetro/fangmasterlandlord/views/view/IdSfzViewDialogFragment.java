/*
 * Shows a centered, full-width dialog that lists identity card images from a list of relative
 * paths, and each image opens a full-screen viewer when tapped. getInstance stores the paths in
 * the fragment arguments. onViewCreated reads them back, wires the close button and calls
 * setOtherMoney to build one image row per path. setOtherMoney inflates with the context captured
 * in onAttach, so rows can only be built once the fragment is attached. Window sizing is applied
 * in onActivityCreated, after the dialog exists.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;

import java.util.ArrayList;
import java.util.List;

public class IdSfzViewDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used only to inflate the image rows.
     */
    private Context context;
    private List<String> cardImgs;
    private LinearLayout mLl_other_money;//证件图片容器
    private long longtime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Callers must pass an ArrayList or null, because the list is cast to ArrayList before it goes
     * into the Bundle; any other List type throws ClassCastException here.
     */
    public static IdSfzViewDialogFragment getInstance(List<String> cardImgs) {
        IdSfzViewDialogFragment fg = new IdSfzViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("cardImgs", (ArrayList<String>) cardImgs);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the app's dialog style; setStyle only takes effect
        // before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.update_dialog_two);
    }


    /**
     * 设置dialog的宽高尺寸
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The attributes are changed and then handed back through setAttributes so the window
        // applies them: centered, no decor padding, full screen width and a height that wraps the
        // content.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 加载布局文件
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fg_id_sfzview, container, false);
    }

    /**
     * 获取布局中的数据
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments cardImgs stays null, and setOtherMoney then leaves the container
        // empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            cardImgs = bundle.getStringArrayList("cardImgs");
        }
        ImageView close = (ImageView) view.findViewById(R.id.close);
        mLl_other_money = (LinearLayout) view.findViewById(R.id.ll_other_money);
        close.setOnClickListener(this);
        setOtherMoney();
    }

    /**
     * Rebuilds the image rows from cardImgs; removeAllViews runs first so repeated calls replace
     * rows instead of appending duplicates. For paths [a, b] it adds two rows, and tapping the
     * second starts the viewer with the full list and position 1.
     */
    public void setOtherMoney() {
        mLl_other_money.removeAllViews();
        if (cardImgs != null) {
            LayoutInflater from = LayoutInflater.from(context);
            for (int i = 0; i < cardImgs.size(); i++) {
                View inflate = from.inflate(R.layout.include_idsfz_dialog, null, false);
                SimpleDraweeView tv_key = (SimpleDraweeView) inflate.findViewById(R.id.iv_sfz_zheng);
                // Each entry is appended directly to a fixed host prefix that has no trailing
                // slash, so entries supply their own leading separator.
                tv_key.setImageURI(Uri.parse("https://oss.rental-app.example" + cardImgs.get(i)));
                mLl_other_money.addView(inflate);
                // Copied to a final local so the anonymous listener keeps this row's index instead
                // of the loop variable.
                final int position =  i;
                tv_key.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), ShowBigImageActivity.class)
                                .putStringArrayListExtra("piclist", (ArrayList<String>) cardImgs)
                                .putExtra("position", position)
                        );
                    }
                });


            }
        }
    }


    @Override
    public void onClick(View view) {
        // Only the close button is registered with this listener; other ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.close://关闭
                dismiss();
                break;

        }
    }


}
