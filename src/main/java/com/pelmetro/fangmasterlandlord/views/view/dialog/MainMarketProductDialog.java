/*
 * Lists market products from a list of MainMarketDialogBean in a RecyclerView and routes a tap on
 * a row either to a screen or to a prompt from BasePermissionDialog. A row without permission
 * shows the sub-account notice, and a row with a non-empty msg shows that text. Otherwise the
 * bean's type picks the activity and the dialog closes. The no_alert control also stores
 * mainMarketFlag as false before closing.
 */
package com.pelmetro.fangmasterlandlord.views.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmPersonShopPreViewActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter.LatentRenterActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.MainMarketDialogBean;
import com.pelmetro.library.utils.PrefUtils;

import java.util.List;

public class MainMarketProductDialog extends BasePermissionDialog {

    private View view;
    /**
     * Kept here because the base class keeps its own copy private; both hold the same constructor
     * argument.
     */
    private Context context;
    /**
     * Backs the adapter and is read by position on each click, so it must stay in step with what
     * the adapter shows.
     */
    private List<MainMarketDialogBean> data;

    public MainMarketProductDialog(Context context, List<MainMarketDialogBean> data) {
        super(context, R.style.update_dialog);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dl_main_market, null);
        setContentView(view);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        final RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        TextView no_alert = (TextView) findViewById(R.id.no_alert);
        rv.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter<MainMarketDialogBean> mStandardAdapter = new CommonAdapter<MainMarketDialogBean>(context, R.layout.item_main_market, data) {
            @Override
            protected void convert(ViewHolder helper, MainMarketDialogBean marketDialogBean, int position) {
                SimpleDraweeView sim_market_icon = helper.getView(R.id.sim_market_icon);
                TextView tv_market_name = helper.getView(R.id.tv_market_name);
                TextView tv_market_desc = helper.getView(R.id.id_market_desc);
                if (marketDialogBean != null) {
                    // The icon path is appended to the fixed host with nothing in between, so an
                    // icon of "/a.png" yields the host followed by "/a.png". The value must
                    // therefore carry its own leading slash.
                    sim_market_icon.setImageURI(Uri.parse("https://oss.rentals.example" + marketDialogBean.getIcon()));
                    tv_market_name.setText(marketDialogBean.getTitle());
                    tv_market_desc.setText(marketDialogBean.getDescribe());
                }
            }
        };
        rv.setAdapter(mStandardAdapter);
        mStandardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Checks run in order: permission first, then msg, then type. For example, a
                // permitted bean with an empty msg and type 9, with storeId 0 in preferences,
                // opens FmShopAdActivity.
                boolean isPermisson = data.get(position).isIsPermisson();
                if (isPermisson) {
                    String msg = data.get(position).getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        int type = data.get(position).getType();
                        if (5 == type || 9 == type) {
                            if (PrefUtils.getInt("storeId") == 0) {//没有
                                context.startActivity(new Intent(context, FmShopAdActivity.class));
                            } else {//已开通的去预览
                                context.startActivity(new Intent(context, FmPersonShopPreViewActivity.class));
                            }
                        }else if(4 == type){
                            context.startActivity(new Intent(context, LatentRenterActivity.class));
                        }else if(2 == type){
                            context.startActivity(new Intent(context, RegistChooseHouActivity.class).putExtra("sign_type",6));
                        }
                        // Runs for every type once msg is empty, so a type with no matching branch
                        // just closes the dialog.
                        dismiss();
                    } else {
                        // This dialog stays open under the prompt, and type 3 puts the bean's msg
                        // in the prompt body.
                        showToListDialog(3, msg);
                    }
                } else {
                    // The empty string is unused, since any type other than 1 or 3 shows the fixed
                    // permission text.
                    showToListDialog(2, "");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        no_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this control writes mainMarketFlag here; the close icon below dismisses
                // without touching it.
                PrefUtils.putBoolean("mainMarketFlag",false);
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
