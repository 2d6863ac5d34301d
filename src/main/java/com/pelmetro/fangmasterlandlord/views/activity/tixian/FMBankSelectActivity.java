/*
 * Lets the user pick one withdrawal account: an Alipay account (type 0), a bank card (type 1) or a
 * bank (type 2). The lists come from a serialized WithDardRelateBean passed as "localdata".
 * initView reads the extras, builds bank_list through rest and hands that same list to
 * FMBankSelectAdapter. A tap records the row, returns it through setResult and finishes. The add
 * icon opens FMBindingActivity. Any data it returns replaces localdata, rebuilds the list and sets
 * isNetWork, and after that a row tap, the back button and the back key all report "sucess" with
 * the new localdata.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.SelectAccountBean;

import java.util.ArrayList;
import java.util.List;

public class FMBankSelectActivity extends BaseActivity{
    private TextView tv_title;
    private ListView listview;
    /**
     * The add icon. setCount manages its visibility for types 0 and 1, and initView hides it
     * outright for type 2.
     */
    private ImageView tv_contendt;
    /**
     * Index of the selected row. It is seeded from the "position" extra (default 0), replaced on a
     * tap and returned as "position".
     */
    private int posi_tion;
    private int id1;
    private String accountStr;
    private String nameStr;
    private FMBankSelectAdapter adapter;
    private WithDardRelateBean localdata;
    private int int_type;
    private List<SelectAccountBean> bank_list = new ArrayList<>();
    /**
     * Caps on how many Alipay accounts and bank cards may be listed before the add icon hides.
     * initView replaces each cap with the count in localdata when that count is non-zero.
     */
    private int aliCount = 2,bankCount = 5;
    private String bankUrl;
    /**
     * Becomes true once FMBindingActivity returns any data. From then on, every exit reports
     * "sucess" as true.
     */
    private boolean isNetWork = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_bank_slect_ac);
        RelativeLayout rlBack  = findViewById(R.id.rl_back);
         tv_title = findViewById(R.id.tv_title);
         tv_contendt = findViewById(R.id.add_iv);
         listview = findViewById(R.id.listview);
        rlBack.setOnClickListener(this);
        tv_contendt.setOnClickListener(this);
    }

    @Override
    protected void initView() {
         // localdata is dereferenced right away, so the launching screen must supply it.
         // setContent must already have run, because tv_title and tv_contendt are used here.
         localdata = (WithDardRelateBean) getIntent().getSerializableExtra("localdata");
        int bankCounts = localdata.getBankCount();
        int aliCounts = localdata.getAliCount();
        if (bankCounts != 0) bankCount = bankCounts;
        if (aliCounts != 0) aliCount = aliCounts;
        posi_tion = getIntent().getIntExtra("position",0);
        int_type = getIntent().getIntExtra("type",0);
        if (int_type == 0) tv_title.setText("选择支付宝");
        else if (int_type == 1) tv_title.setText("选择银行卡");
        else if (int_type == 2) {
            tv_title.setText("选择银行");
            tv_contendt.setVisibility(View.GONE);
        }
        // rest runs before the adapter exists, so its null checks skip notifyDataSetChanged and
        // the new adapter reads the filled list. int_type must be set before this call, because
        // rest and setCount both branch on it.
        rest(localdata);
        adapter = new FMBankSelectAdapter(this,bank_list,posi_tion,int_type);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                posi_tion = position;
                id1 = bank_list.get(position).getId();
                accountStr = bank_list.get(position).getAccount();
                nameStr = bank_list.get(position).getName();
                bankUrl = bank_list.get(position).getUrl();
                adapter.setPosition(position);
                setResult();
                finish();
            }
        });
    }
    /**
     * A no-argument helper, separate from Activity.setResult(int, Intent). It packs the picked
     * row's id, account, name, icon path and index, along with type, localdata and the isNetWork
     * flag, then calls the framework method with RESULT_OK. Alipay rows are built without a URL,
     * and bank rows (type 2) without an account, so those extras carry whatever the bean holds
     * unset.
     */
    public void setResult() {
        Intent intent = new Intent();
        intent.putExtra("id",id1);
        intent.putExtra("accountStr",accountStr);
        intent.putExtra("nameStr",nameStr);
        intent.putExtra("position",posi_tion);
        intent.putExtra("localdata",localdata);
        intent.putExtra("type",int_type);
        intent.putExtra("bankUrl",bankUrl);
        intent.putExtra("sucess",isNetWork);
        setResult(RESULT_OK,intent);
    }
    /**
     * Rebuilds bank_list in place, since the adapter holds this same list. It clears the list,
     * then converts the source entries for the current type into SelectAccountBean rows. A null
     * databean, or a null or empty source list, leaves the list empty. setCount runs at the end in
     * every case, so the add icon follows the new size.
     */
    private void rest(WithDardRelateBean databean) {
        bank_list.clear();
        if(databean!=null){
            if(int_type == 1){
                List<WithDardRelateBean.BankBeans> bankList = databean.getBankList();
                if(bankList!=null&&bankList.size()>0){
                    for(int i=0;i<bankList.size();i++){
                        SelectAccountBean bean = new SelectAccountBean();
                        int bankId = bankList.get(i).getBankId();
                        String bankAccount = bankList.get(i).getBankAccount();
                        String bankName = bankList.get(i).getBankName();
                        String ulr = bankList.get(i).getUlr();
                        bean.setId(bankId);
                        bean.setAccount(bankAccount);
                        bean.setName(bankName);
                        bean.setUrl(ulr);
                        bean.setType(int_type);
                        bank_list.add(bean);
                    }
                }
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }else if (int_type == 0){
                List<WithDardRelateBean.AliAccountBean> aliList = databean.getAliList();
                if(aliList!=null&&aliList.size()>0){
                    for(int i=0;i<aliList.size();i++){
                        SelectAccountBean bean = new SelectAccountBean();
                        int bankId = aliList.get(i).getAliId();
                        String bankAccount = aliList.get(i).getAliAccount();
                        String bankName = aliList.get(i).getAliName();
                        bean.setId(bankId);
                        bean.setAccount(bankAccount);
                        bean.setName(bankName);
                        bean.setType(int_type);
                        bank_list.add(bean);
                    }
                }
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }else if (int_type == 2){
                List<WithDardRelateBean.BankSelectBean> bankSelect = databean.getBankSelect();
                if(bankSelect!=null&&bankSelect.size()>0){
                    for(int i=0;i<bankSelect.size();i++){
                        String bankName = bankSelect.get(i).getBankName();
                        int id = bankSelect.get(i).getId();
                        String url = bankSelect.get(i).getUrl();
                        SelectAccountBean bean = new SelectAccountBean();
                        bean.setName(bankName);
                        bean.setId(id);
                        bean.setUrl(url);
                        bank_list.add(bean);
                    }
                }
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }

        }
        setCount();
    }
    /**
     * Hides the add icon once the list reaches its cap and shows it otherwise. Example: for type 1
     * with bankCount 5, five cards hide the icon and four show it. Type 2 is left untouched.
     */
    public void setCount(){
        if (int_type == 0){
            if(bank_list.size()>= aliCount) tv_contendt.setVisibility(View.GONE);
            else tv_contendt.setVisibility(View.VISIBLE);
        }
        else if (int_type == 1){
            if(bank_list.size()>= bankCount) tv_contendt.setVisibility(View.GONE);
            else tv_contendt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                // After a binding, the result carries sucess=true and the refreshed localdata.
                // Without one, finish returns whatever result was already set.
                if (isNetWork) {
                    setRulst();
                }
                finish();
                break;
            case R.id.add_iv:
                Intent intent = new Intent(FMBankSelectActivity.this,FMBindingActivity.class);
                intent.putExtra("in_type",int_type);
                intent.putExtra("localdata",localdata);

                startActivityForResult(intent,1101);  // 去绑定银行卡、支付宝
                break;
        }
    }

    /**
     * Like setResult(), but with no picked row: it sends only "sucess" as true and the current
     * localdata.
     */
    public void setRulst(){
        Intent it = new Intent();
        it.putExtra("sucess", true);
        it.putExtra("localdata",localdata);
        setResult(RESULT_OK, it);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back still goes to super, which finishes the activity. The result is set first so that
        // it reaches the caller.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isNetWork) {
            setRulst();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent counts, whatever the requestCode or resultCode. A returned localdata
        // replaces the current one; otherwise the list is rebuilt from the old data.
        if (data != null){
            isNetWork = true;
           WithDardRelateBean bean = (WithDardRelateBean)data.getSerializableExtra("localdata");
           if (bean != null){
               localdata = bean;
           }
           rest(localdata);
        }
    }
}
