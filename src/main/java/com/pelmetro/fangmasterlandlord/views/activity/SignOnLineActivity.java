/*
 * Drives the online contract-signing form: it loads a draft contract for a housing id and a
 * contract id from the server, shows it in editable fields, and posts the edited draft back as
 * JSON. The draft lives in submitBean. Spinner and checkbox listeners write into it at once, while
 * text fields and dates are copied in only when Submmit runs its checks. Child screens for the
 * payment account, the property handover list and attachment photos return through
 * onActivityResult and update submitBean. ID-card photos from camera or album are uploaded first,
 * so the draft stores server paths. upload, addIdCards and addFjs share the numberOfupload
 * counter, which decides when collected paths are committed to the draft and the loading dialog is
 * closed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.IosDialog;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.bean.Pay_info;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SignDataBean;
import com.pelmetro.library.bean.SignInitBean;
import com.pelmetro.library.bean.UserInfo;
import com.pelmetro.library.bean.fdbean.ContractItemBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.SheetItem;
import com.pelmetro.library.views.view.ViewHolder;
import com.google.gson.Gson;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.imagechooselib.MediaChooserConstants;
import com.zalbenex.imagechooselib.activity.ChooseMainActivity;

import example.com.myselectimage.ImageCaptureManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 合同签约
 */
public class SignOnLineActivity extends BaseActivity implements View.OnClickListener, OnIOSDialogItemClickListner {
    public static final int role_custome = 0;
    public static final int role_owner = 1; //业主

    /**
     * Bottom sheet offering camera or album for the ID-card photo. The tapped choice comes back
     * through onClickItem.
     */
    private IosDialog iosDialog;
    private RelativeLayout btn_left, sig_fangdong_layout, addattached_rl;
    private TextView tittle;
    private ImageButton sig_fj;
    private SimpleDraweeView img_idcard;
    private EditText pb_name, sig_pid, sig_area, pb_yj, pb_address, sig_bc;
    private Spinner pb_use, sig_type;
    private CheckBox pb_wyf, sig_qnf;
    private Button sig_sub, sig_wy;
    private TextView sig_checkinTime, sig_starttime, sig_endtime, pb_sk_id;
    private EditText sig_duration, pb_zj;
    private DatePickerDialog datePicker;
    /**
     * calendar both seeds and records the start-date and check-in pickers, so a date picked in one
     * becomes the opening date of the other. endCalendar serves only the end-date picker and
     * starts one year ahead of today.
     */
    private Calendar calendar, endCalendar;
    private ImageView sig_top_img;
    private NoScrollListView fj_list;

    private int role;
    private String housingId;
    private String contractId;

    /**
     * Request code used when opening PayTypeSetActivity and matched in onActivityResult.
     */
    public static final int PAY_TYPE_REQUEST = 3331;
    public static final int PAY_TYPE_RESPONSE = 3332;//支付方式返回配置页面

    /**
     * Last payment-account id and account returned from PayTypeSetActivity. The id is kept as
     * text, and becomes "0" when the result carried no id.
     */
    private String payInfoId,alipayAcct;

    @Override
    protected void setContent() {
        setContentView(R.layout.signline);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initView() {
        iosDialog = new IosDialog(this);
        ArrayList<SheetItem> listSheetItems = new ArrayList<>();
        // The numbers 1 and 2 given to the sheet items are the values onClickItem switches on.
        listSheetItems.add(new SheetItem("拍照", 1));
        listSheetItems.add(new SheetItem("从手机相册选择", 2));
        iosDialog.setSheetItems(listSheetItems, this);
        // Either id may be null. initNet sends them as they are, while Submmit copies them into
        // the contract only when present.
        housingId = getIntent().getStringExtra("housingId");
        contractId = getIntent().getStringExtra("contractId");
        btn_left = (RelativeLayout) findViewById(R.id.rl_back);
        btn_left.setOnClickListener(this);
        fj_list = (NoScrollListView) findViewById(R.id.fj_list);


        tittle = (TextView) findViewById(R.id.tv_title);
        sig_sub = (Button) findViewById(R.id.sig_sub);
        tittle.setText(getResources().getText(R.string.sign));
        img_idcard = (SimpleDraweeView) findViewById(R.id.img_idcard);

        sig_fangdong_layout = (RelativeLayout) findViewById(R.id.sig_fangdong_layout);
        addattached_rl = (RelativeLayout) findViewById(R.id.addattached_rl);
        sig_area = (EditText) findViewById(R.id.si_area);
        sig_type = (Spinner) findViewById(R.id.sig_type);// 付款方式
        // A single blank row keeps the spinner non-empty until initNetView replaces the items with
        // the server's list.
        fk_items.add("");
        adapter_fk = new ArrayAdapter<String>(SignOnLineActivity.this, R.layout.m_spiner_item, fk_items);
        adapter_fk.setDropDownViewResource(R.layout.m_spinner_down_item);
        sig_type.setAdapter(adapter_fk);
        sig_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (submitBean != null) {
                    // position indexes fk_list directly. This mapping holds because initNetView
                    // builds fk_items from fk_list in the same order. Before the draft arrives
                    // submitBean is null, so selecting the blank placeholder row writes nothing.
                    submitBean.getFm_contract().payMethod = initBean.getData().getFk_list().get(position).id;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        pb_use = (Spinner) findViewById(R.id.pb_use);// 用途
        // Blank placeholder row, replaced by the usage list in initNetView.
        use_items.add("");
        adapter_use = new ArrayAdapter<String>(SignOnLineActivity.this, R.layout.m_spiner_item, use_items);
        adapter_use.setDropDownViewResource(R.layout.m_spinner_down_item);

        pb_use.setAdapter(adapter_use);
        pb_use.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position-to-id mapping as the payment spinner, here against the usage list.
                // It is skipped until a draft with a contract part and a usage list exists.
                if (submitBean != null && submitBean.getFm_contract() != null && initBean.getData().getUserful() != null) {
                    submitBean.getFm_contract().userful = initBean.getData().getUserful().get(position).id;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sig_top_img = (ImageView) findViewById(R.id.sig_top_img);
        pb_name = (EditText) findViewById(R.id.pb_name);// 租客姓名
        sig_pid = (EditText) findViewById(R.id.sig_pid);// 租客身份证号
        pb_sk_id = (TextView) findViewById(R.id.pb_sk_id);// 收款账号

        sig_starttime = (TextView) findViewById(R.id.sig_starttime);
        sig_endtime = (TextView) findViewById(R.id.sig_endtime);
        sig_checkinTime = (TextView) findViewById(R.id.sig_checkinTime);
        sig_duration = (EditText) findViewById(R.id.sig_duration);// 租期
        pb_zj = (EditText) findViewById(R.id.pb_zj);// 租金
        pb_yj = (EditText) findViewById(R.id.pb_yj);// 押金
        pb_wyf = (CheckBox) findViewById(R.id.pb_wyf);// 物业费
        sig_qnf = (CheckBox) findViewById(R.id.sig_qnf);// 采暖费
        pb_address = (EditText) findViewById(R.id.pb_address);// 房源备案地址
        sig_bc = (EditText) findViewById(R.id.sig_bc);// 备注
        sig_fj = (ImageButton) findViewById(R.id.sig_fj);
        sig_wy = (Button) findViewById(R.id.sig_wy);
        // Default dates: start and check-in show today and end shows today plus one year. All use
        // the yyyy-MM-dd form that the date pickers also produce, so Submmit reads one format
        // either way.
        calendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, 1);
        SimpleDateFormat sDateFormat    =   new SimpleDateFormat("yyyy-MM-dd");
        String date    =   sDateFormat.format(new Date());
        sig_starttime.setText(date);
        sig_checkinTime.setText(date);

        java.util.Date now=new java.util.Date();
        // The default end date is one year after today, taken from endCalendar.
        String enddate=sDateFormat.format(endCalendar.getTime());
        sig_endtime.setText(enddate);

        sig_qnf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the box state as 1 or 0 in heatCosts. Changes made before the draft is
                // loaded are not recorded, but initNetView sets the box from the draft afterwards.
                if (submitBean == null) {
                    return;
                }
                if (isChecked) {
                    submitBean.getFm_contract().heatCosts = 1;
                }else{
                    submitBean.getFm_contract().heatCosts = 0;
                }
            }
        });

        pb_wyf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same 1-or-0 mapping for propCosts, with the same guard until the draft exists.
                if (submitBean == null) {
                    return;
                }
                if (isChecked) {
                    submitBean.getFm_contract().propCosts = 1;
                }else {
                    submitBean.getFm_contract().propCosts = 0;
                }
            }
        });


        // SignYipsActivity is started on top of this screen at the end of every view setup.
        startActivity(new Intent(this,SignYipsActivity.class));
    }

    @Override
    protected void initAct() {
        // Registers clicks for the controls that onClick handles, then builds the attachment list
        // adapter over fj_items.
        btn_left.setOnClickListener(this);
        sig_sub.setOnClickListener(this);
        img_idcard.setOnClickListener(this);
        pb_sk_id.setOnClickListener(this);

        sig_starttime.setOnClickListener(this);
        sig_endtime.setOnClickListener(this);
        sig_checkinTime.setOnClickListener(this);
        sig_fj.setOnClickListener(this);
        sig_wy.setOnClickListener(this);


        img_idcard.setOnClickListener(this);
        // Each attachment row shows an image at a 4:3 aspect ratio. Items are server-relative
        // paths, so the image host prefix is prepended to build the Uri.
        fj_adapter = new CommonAdapter<String>(this, fj_items,
                R.layout.simp_wrap_img) {
            @Override
            public void convert(ViewHolder helper, String item) {
                SimpleDraweeView img = (SimpleDraweeView) helper
                        .getView(R.id.sip_img);
                img.setAspectRatio(1.33f);
                Uri uri = Uri.parse("https://images.example" +item);
                img.setImageURI(uri);
            }
        };
        fj_list.setAdapter(fj_adapter);
    }

    @Override
    protected void initNet() {
        // Loads the draft by sending the stored tag plus both ids to initContract. onResponse
        // dismisses this dialog before it looks at the result.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("housingId", housingId);
        params.put("contractId", contractId);

        Call<ResultBean<SignInitBean>> call = RestClient.getClient()
                .initContract(params);

        call.enqueue(new Callback<ResultBean<SignInitBean>>() {

            @Override
            public void onResponse(Response<ResultBean<SignInitBean>> response,
                                   Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initBean = response.body();
                        // The server's saved draft becomes submitBean, and an empty SignDataBean
                        // stands in when there is none. So submitBean is non-null before
                        // initNetView runs and before the spinner and checkbox listeners start
                        // writing into it.
                        submitBean = initBean.getData()
                                .getJson();
                        Log.e("Info", "--初始化submitBean-->"+submitBean+"-----initBean---->"+initBean);
                        sig_top_img
                                .setImageDrawable(getResources()
                                        .getDrawable(R.drawable.lc2));
                        if (submitBean == null) {
                            submitBean = new SignDataBean();
                        }
                        initNetView();
                    } else {
                        Toast.makeText(SignOnLineActivity.this,
                                response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP status and a transport failure both go to the shared
                    // network-error display.
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);

            }
        });

    }

    /*
    设置数据
     */
    private void initNetView() {
        // submitBean is assigned just before every call from initNet, so this guard only logs and
        // returns.
        if (submitBean == null) {
            Log.e("SignOnLineActivity:", "线上签约初始化数据为空");
            return;
        }
        // Status "2" starts a fresh tenant identity and status "1" a fresh landlord identity,
        // replacing whatever the draft held for that party.
        if (initBean.getData().getStatus_cd().equals("2")) {// 租客
            submitBean.setUser_info(new UserInfo());//房客身份，房客身份证信息初始化。
        }


        if (initBean.getData().getStatus_cd().equals("1")) {// 业主
            submitBean.setLandlord_user_info(new UserInfo());//业主身份，业主身份证信息初始化。
        }

        // 需要更新UI 的数据
        if (submitBean.getFm_contract().startTime != null) {
            sig_starttime.setText(submitBean.getFm_contract().startTime);
        }
        if (submitBean.getFm_contract().endTime != null) {
            sig_endtime.setText(submitBean.getFm_contract().endTime);
        }
        if (submitBean.getFm_contract().checkinTime != null) {
            sig_checkinTime.setText(submitBean.getFm_contract().checkinTime);
        }

        if (submitBean.getFm_contract().lease != null) {
            sig_duration.setText(submitBean.getFm_contract().lease);
        }
        if (submitBean.getFm_contract().billRent != null) {
            pb_zj.setText(submitBean.getFm_contract().billRent);
        }
        if (submitBean.getFm_contract().billDeposit != null) {
            pb_yj.setText(submitBean.getFm_contract().billDeposit);
        }
        if (submitBean.getFm_contract().addr != null) {
            pb_address.setText(submitBean.getFm_contract().addr);
        }
        if (submitBean.getFm_contract().additional != null) {
            sig_bc.setText(submitBean.getFm_contract().additional);
        }
        if (submitBean.getFm_contract().area != null) {
            sig_area.setText(submitBean.getFm_contract().area);
        }
        if(submitBean.getPay_info()!=null&&submitBean.getPay_info().alipayAcct!=null){
            pb_sk_id.setText(submitBean.getPay_info().alipayAcct);
        }

        // Any non-zero value counts as checked. setChecked fires the checkbox listeners, which
        // write 0 or 1 back, so a stored 2 becomes 1.
        if (submitBean.getFm_contract().heatCosts== 0) {
            sig_qnf.setChecked(false);
        } else {
            sig_qnf.setChecked(true);
        }
        if (submitBean.getFm_contract().propCosts == 0) {
            pb_wyf.setChecked(false);
        } else {
            pb_wyf.setChecked(true);
        }

        // 需要更新spinner 的数据
        use_items.clear();
        use_dir = -1;
        if (initBean.getData().getUserful() != null) {
            for (int i = 0; i < initBean.getData().getUserful().size(); i++) {
                SignInitBean.Item item = initBean.getData().getUserful().get(i);
                use_items.add(item.contendt);
                if (item.savestatus==1) {
                    use_dir = i;
                }
            }
        }
        adapter_use.notifyDataSetChanged();
        if (use_dir != -1) {
            Log.e("用途初始化：", "use_dir !=-1");
            pb_use.setSelection(use_dir);
        } else {
            Log.e("用途初始化：", "use_dir ==-1");
            pb_use.setSelection(0);
        }

        // The payment list is rebuilt the same way. The row selected here is what fills payMethod
        // through the spinner listener, which Submmit then requires to be non-empty.
        fk_items.clear();
        type_dir = -1;
        if (initBean.getData().getFk_list() != null) {
            for (int i = 0; i < initBean.getData().getFk_list().size(); i++) {
                SignInitBean.Item item = initBean.getData().getFk_list().get(i);
                fk_items.add(item.contendt);
                if (item.savestatus==1) {
                    type_dir = i;
                }
            }
        }
        adapter_fk.notifyDataSetChanged();
        if (type_dir != -1) {
            Log.e("付款方式初始化：", "type_dir !=-1");
            sig_type.setSelection(type_dir);
        } else {
            Log.e("付款方式初始化：", "type_dir ==-1");
            sig_type.setSelection(0);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // back and rl_back both just close the screen.
            case R.id.back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.pb_sk_id:
                // Existing pay info is passed on only when it has an id. Account, name and type
                // are then added one by one, each only when non-null.
                Intent in=new Intent(this,PayTypeSetActivity.class);
                if(submitBean!=null){

                    if(submitBean.getPay_info()!=null){
                        if(submitBean.getPay_info().id!=null){
                            in.putExtra("payInfoId",submitBean.getPay_info().id);
                            if (submitBean.getPay_info().alipayAcct!=null){
                                in.putExtra("alipayAcct",submitBean.getPay_info().alipayAcct);
                            }
                            if (submitBean.getPay_info().alipayName!=null){
                                in.putExtra("alipayName",submitBean.getPay_info().alipayName);
                            }
                            if (submitBean.getPay_info().payType!=null){
                                in.putExtra("payType",submitBean.getPay_info().payType);
                            }
                        }
                    }

                }
                startActivityForResult(in,PAY_TYPE_REQUEST);
                break;
            case R.id.img_idcard:
                getIDCardPhoto();
                break;
            case R.id.sig_starttime:
                // Only one date dialog is kept: an open one is dismissed before a new one replaces
                // it.
                if (datePicker != null) {
                    datePicker.dismiss();
                }

                datePicker = new DatePickerDialog(SignOnLineActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String mon;
                        String day;
                        // monthOfYear is zero-based, so one is added. Month and day are then
                        // zero-padded. For example, monthOfYear 2 and dayOfMonth 7 give "03" and
                        // "07", matching the yyyy-MM-dd default text.
                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = "" + (monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day = "0" + (dayOfMonth);
                        } else {
                            day = "" + dayOfMonth;
                        }
                        String date = year + "-" + mon + "-" + day;
                        sig_starttime.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
                break;
            case R.id.sig_endtime:
                if (datePicker != null) {
                    datePicker.dismiss();
                }

                datePicker = new DatePickerDialog(SignOnLineActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The end picker writes endCalendar, so reopening it starts from the last
                        // chosen end date.
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, monthOfYear);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String mon;
                        String day;
                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = "" + (monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day = "0" + (dayOfMonth);
                        } else {
                            day = "" + dayOfMonth;
                        }
                        String date = year + "-" + mon + "-" + day;
                        sig_endtime.setText(date);
                    }
                }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
                break;
            case R.id.sig_checkinTime:
                if (datePicker != null) {
                    datePicker.dismiss();
                }

                datePicker = new DatePickerDialog(SignOnLineActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Writes the shared calendar, so the start-date picker now opens on the
                        // check-in date chosen here.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String mon;
                        String day;
                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = "" + (monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day = "0" + (dayOfMonth);
                        } else {
                            day = "" + dayOfMonth;
                        }
                        String date = year + "-" + mon + "-" + day;
                        sig_checkinTime.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.show();
                break;
            case R.id.sig_fj:
                // tem_fj_list is emptied so that addFjs collects only the next batch of
                // attachments.
                if(tem_fj_list!=null&&tem_fj_list.size()>0){
                    tem_fj_list.clear();
                }
                Intent intent1 = new Intent(this,
                        MultiPhotosActivityNew.class);
                // A previous selection is handed back to the picker; without one, the picker gets
                // the first-run flag instead. The picker allows up to 6 images, and its result
                // arrives under request 1234.
                if(newpic_list!=null&&newpic_list.size()!=0){
                    intent1.putStringArrayListExtra("newpic_list", newpic_list);
                }else{
                    intent1.putExtra("isfirst", "isfirst");
                }
                intent1.putExtra("imageNum", 6);
                startActivityForResult(intent1,1234);
                break;
            case R.id.sig_wy:
                // The whole draft goes to the handover screen as a Serializable. On JJ_RESPONSE it
                // comes back as a replacement submitBean.
                Intent ints = new Intent(this, JiaoJieDanActivity.class);
                Bundle bunss = new Bundle();
                bunss.putSerializable("data", submitBean);
                ints.putExtras(bunss);
                startActivityForResult(ints, JJ_REQUEST);
                break;

            case R.id.sig_sub://提交


                // All copying from fields and all validation happen inside Submmit, not in the
                // listeners.
                Submmit();
                break;
            default:
                break;
        }

    }

    private ArrayAdapter<String> adapter_use, adapter_fk;
    /**
     * use_dir and type_dir hold the index of the saved row found in initNetView, or -1 when none
     * is found.
     */
    private int use_dir = -1;// 租赁用途
    private List<String> use_items = new ArrayList<>();
    private int type_dir = -1;//付款方式
    private List<String> fk_items = new ArrayList<>();
    private List<String> fj_items = new ArrayList<>();
    private CommonAdapter<String> fj_adapter;
    /**
     * card_img_tiems carries the single ID-photo path to upload. fj_img_tiems holds attachment
     * paths from the broadcast picker and is overwritten with the final list in addFjs.
     */
    private List<String> card_img_tiems = new ArrayList<>();
    private List<String> fj_img_tiems = new ArrayList<>();
    private ImageCaptureManager captureManager;


    private void getIDCardPhoto() {
        iosDialog.show();
    }

    private void getFJPhoto() {
        // Resets the chooser's selection count before launching it. It also registers the receiver
        // for the chooser's result broadcast; the receiver unregisters itself on its first
        // delivery, so each call must register it again.
        MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;
        Intent intentPhoto = new Intent(SignOnLineActivity.this, ChooseMainActivity.class);
        IntentFilter imageIntentFilter = new IntentFilter("lNc_imageSelectedAction");
        registerReceiver(imageFJBroadcastReceiver, imageIntentFilter);
        startActivity(intentPhoto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result without an Intent is dropped here, except the camera, which usually
        // returns no data when EXTRA_OUTPUT is set.
        if(data==null && requestCode!=1){
            return;
        }
        Log.e("反馈数据：",requestCode+"   "+resultCode+"  ");

        switch (requestCode) {
            // Request 0 is the album pick from onClickItem. The content Uri is resolved to a file
            // path, and only a non-empty path is uploaded as the single ID photo.
            case 0:
                if (resultCode == RESULT_OK) {
                    if(data!=null){
                        //相册中选择的图片
                        String path= FileUtils.getPathFromUri(this,data.getData());
                        Log.e("身份证","收到身份证图片广播");
                        card_img_tiems.clear();
                        if (!TextUtils.isEmpty(path)) {
                            card_img_tiems.add(path);
                            Log.e("本地",path);
                            upload(card_img_tiems, true);
                        }

                    }
                }

                break;
            case 1:
                // Request 1 is the camera. The photo is read from the file whose Uri
                // ImageUtil.setImageUri supplied as EXTRA_OUTPUT, which is why this case proceeds
                // without data.
                if (resultCode == RESULT_OK) {
                    String path= ImageUtil.getImageUri().getPath();
                    card_img_tiems.clear();
                    if (!TextUtils.isEmpty(path)) {
                        card_img_tiems.add(path);
                        Log.e("拍照",path);
                        upload(card_img_tiems, true);
                    }
                }
                break;
            case JJ_REQUEST:
                // The returned draft replaces submitBean outright, including any spinner, checkbox
                // and photo values it carries. Text and date fields are read again at submit time,
                // so those stay as shown on screen.
                if (resultCode == JJ_RESPONSE) {
                    submitBean = (SignDataBean) data.getSerializableExtra("submitBean");
                    Gson gons=new Gson();
                    Log.e("交接单B:",gons.toJson(submitBean));
                    sig_wy.setText("物业交接单输入完毕！");

                    sig_wy.setTextColor(getResources().getColor(R.color.blue));

                }
                break;
            // The returned payment account is applied whenever data is present, whatever the
            // result code, and it updates the id, account, name and type together, in a new pay
            // info when the loaded contract came without one.
            case PAY_TYPE_REQUEST:
                // getLongExtra falls back to 0, so a missing id is stored as the text "0".
                payInfoId=data.getLongExtra("payInfoId",0)+"";
                alipayAcct=data.getStringExtra("alipayAcct");
                if (submitBean.getPay_info() == null) {
                    submitBean.setPay_info(new Pay_info());
                }
                submitBean.getPay_info().alipayAcct=alipayAcct;
                submitBean.getPay_info().alipayName=data.getStringExtra("alipayName");
                submitBean.getPay_info().payType=data.getStringExtra("payType");
                submitBean.getPay_info().id=payInfoId;
                Log.e("adfads,",alipayAcct+"123");
                pb_sk_id.setText(alipayAcct);
                break;
            // newpic_list is kept so that the next visit to the picker reopens with the same
            // selection. The picker has uploaded the images already, so fj_items and the
            // submitted files_list are rebuilt from their server paths.
            case 1234:
                Bundle bundle = data.getExtras();
                newpic_list = bundle.getStringArrayList("getedImages");
                // imageBeanList supplies the server paths (getUriPath) that make up
                // projectPicList, in the picker's order.
                imageBeanList = (ArrayList<ImageBean>) bundle.getSerializable("imageBeanList");
                if(projectPicList!=null&&projectPicList.size()!=0) {
                    projectPicList.clear();
                }
                for ( int i = 0; i < imageBeanList.size();i ++){
                    projectPicList.add(imageBeanList.get(i).getUriPath());
                }
                fj_items.clear();
                fj_items.addAll(projectPicList);
                fj_adapter.notifyDataSetChanged();
                // files_list is replaced rather than appended, so the draft holds exactly the
                // current picker selection.
                submitBean.getFiles_list().clear();
                submitBean.getFiles_list().addAll(projectPicList);

                break;
            default:
                break;
        }
        // The superclass still receives every result, after the cases above have been handled.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * projectPicList holds the server paths of the last picker result. newpic_list holds what the
     * picker returned under getedImages, so the picker can reopen with it.
     */
    private List<String> projectPicList = new ArrayList<>();
    private ArrayList<ImageBean> imageBeanList;
    private ArrayList<String> newpic_list = new ArrayList<>();
    /**
     * 提交数据
     */
    private void Submmit() {
        if (submitBean == null) {
            return;
        }

        // 姓名
        submitBean.getUser_info().idCard = sig_pid.getText().toString();
        if (TextUtils.isEmpty(pb_name.getText())) {
            Toast.makeText(this, "姓名不可为空！", Toast.LENGTH_LONG).show();
            return;
        }
        // 身份证号
        if (TextUtils.isEmpty(sig_pid.getText())
                || (sig_pid.getText().length() != 18)) {
            Toast.makeText(this, "证件号码格式不正确！", Toast.LENGTH_LONG).show();
            return;
        }
            // 证件照片
        if (submitBean.getUser_info().pics_list == null
                || submitBean.getUser_info().pics_list.size() == 0) {
            Toast.makeText(this, "至少上传一张证件照！", Toast.LENGTH_LONG).show();

            return;
        } else {
            // The landlord info becomes the same UserInfo object, so the name assigned on the next
            // line also appears there.
            submitBean.setLandlord_user_info(submitBean.getUser_info());
        }
        submitBean.getUser_info().name=pb_name.getText().toString();
        //房源ID
        if (housingId != null) {
            submitBean.getFm_contract().housingId=housingId;
        }
        //合同Id
        if (contractId != null) {
            submitBean.getFm_contract().contractId=contractId;
        }
        //房屋面积
        submitBean.getFm_contract().area=sig_area.getText().toString();
        //签约日期
        submitBean.getFm_contract().startTime=sig_starttime.getText().toString();
        //截止日期
        submitBean.getFm_contract().endTime=sig_endtime.getText().toString();
        //入住日期
        submitBean.getFm_contract().checkinTime=sig_checkinTime.getText().toString();
        //租赁期限
        submitBean.getFm_contract().lease=sig_duration.getText().toString();
        //租金
        submitBean.getFm_contract().billRent=pb_zj.getText().toString();
        //押金
        submitBean.getFm_contract().billDeposit=pb_yj.getText().toString();
        // 付款方式
        if (TextUtils.isEmpty(submitBean.getFm_contract().payMethod)) {
            Toast.makeText(this, "付款方式不可为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // 用途
        if (TextUtils.isEmpty(submitBean.getFm_contract().userful)) {
            Toast.makeText(this, "用途不可为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        //补充说明
        submitBean.getFm_contract().additional=sig_bc.getText().toString();
        //门牌号
        submitBean.getFm_contract().addr=pb_address.getText().toString();


        // The draft is sent as one JSON string together with the tag and contract id. A successful
        // result closes the screen; otherwise the server message or network error is shown and the
        // form stays open.
        Map<String, Object> params = new HashMap<>();
        Gson gsons=new Gson();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("json", gsons.toJson(submitBean));
        params.put("contractId", contractId);
        Log.e("Info", "--PrefUtils.getString(Constants.TAG)"+PrefUtils.getString("TAG"));
        loadingDialog.show();

        Call<ResultBean<ContractItemBean>> call = RestClient.getClient()
                .insureSignContract(params);
        call.enqueue(new Callback<ResultBean<ContractItemBean>>() {

            @Override
            public void onResponse(Response<ResultBean<ContractItemBean>> response,
                                   Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(SignOnLineActivity.this, response.body()
                                .getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(SignOnLineActivity.this, response.body()
                                .getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });

    }

    /**
     * Uploads still outstanding in the current upload call. addIdCards and addFjs commit their
     * collected paths only when it is at or below zero, then reset it to 0.
     */
    private int numberOfupload = 0;

    /**
     * Collectors for uploaded paths: the ID list is rebuilt per photo, while the attachment list
     * accumulates across a batch.
     */
    private List<String> tem_id_list = new ArrayList<>();
    private List<String> tem_fj_list = new ArrayList<>();
    /**
     * 上传服务器,并返回URL
     */
    public void upload(List<String>  imgitems, final boolean flag) {

        // flag true routes results to addIdCards, false to addFjs. Paths starting with
        // /upload/img/ are already on the server and go straight to the collector. Any other path
        // is read as a local file and posted together with its file type, name and the stored tag.
        Toast.makeText(this, "开始上传图片", Toast.LENGTH_LONG).show();
        loadingDialog.show();
        numberOfupload=imgitems.size();
        for (int kk = 0; kk < imgitems.size(); kk++) {
            String uri = imgitems.get(kk);
            if (uri.startsWith("/upload/img/")) {
                if (flag) {
                    addIdCards( uri);
                } else {
                    // For an attachment already on the server, the counter is lowered here because
                    // no upload will lower it later.
                    numberOfupload--;
                    addFjs(uri);
                }
            } else {

                // onUIFinish, not the response, lowers the counter. So the count usually reaches
                // zero before onResponse calls the collector. For example, one ID photo starts at
                // 1, drops to 0 once its body is written, and addIdCards then commits it.
                UIProgressListener uiProgressRequestListener = new UIProgressListener() {
                    @Override
                    public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                        Log.e("Info", "bytesWrite:" + bytesWrite);
                        Log.e("Info", "contentLength" + contentLength);
                        Log.e("Info", 100 * bytesWrite / contentLength + " % done ");
                        Log.e("Info", "done:" + done);
                        Log.e("Info", "================================");
                    }


                    @Override
                    public void onUIStart(long bytesWrite, long contentLength, boolean done) {
                        super.onUIStart(bytesWrite, contentLength, done);
                    }

                    @Override
                    public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
                        super.onUIFinish(bytesWrite, contentLength, done);
                        numberOfupload--;
                        Log.e("Info", "--onUIFinish----numberOfupload----》" + numberOfupload);

                    }
                };
                File file = new File(uri);
                Log.d("Info", "--URi:-->" + uri);
                Log.d("Info", "----getFileType-->" + FileUtils.getFileType(file));
                Log.d("Info", "---FileName--->" + file.getName());

                Map<String, String> parameters = new HashMap<>();
                parameters.put("type", FileUtils.getFileType(file));
                parameters.put("fileName", file.getName());
                parameters.put("tag", PrefUtils.getString("TAG"));
                Call<ResultBean<SimpleString>> call = RestClient
                        .uploadImg(parameters, "file", file,
                                uiProgressRequestListener);
                // The dialog is shown again for each file. The error paths below dismiss it, and
                // so do the collectors once they commit.
                loadingDialog.show();

                call.enqueue(new Callback<ResultBean<SimpleString>>() {

                    @Override
                    public void onResponse(Response<ResultBean<SimpleString>> response,
                                           Retrofit retrofit) {
                        Log.d("Info", "--上传图片--onResponse" + response);

                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                // The server returns the stored path, which is what the collectors
                                // keep in place of the local one.
                                if (flag) {
                                    addIdCards( response.body()
                                            .getData().getUrl());
                                } else {
                                    addFjs(response.body()
                                            .getData().getUrl());
                                }
                            } else {
                                // On failure, nothing is added for this file, so the collector
                                // gets no entry for it.
                                loadingDialog.dismiss();
                                Toast.makeText(SignOnLineActivity.this.getApplicationContext(),
                                        response.body().getApiResult()
                                                .getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            loadingDialog.dismiss();
                            Toast.makeText(SignOnLineActivity.this.getApplicationContext(), "图片上传失败",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        loadingDialog.dismiss();
                        Log.e("Info:",
                                "--上传失败"+ t.getMessage());
                        Toast.makeText(SignOnLineActivity.this.getApplicationContext(), "图片上传失败",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }


    private synchronized void addIdCards(String imguri) {
        if (tem_id_list != null && tem_id_list.size() != 0) {
            tem_id_list.clear();
        }
        tem_id_list.add( imguri);
        if (numberOfupload <= 0) {
            submitBean.getUser_info().pics_list=(tem_id_list);
            loadingDialog.dismiss();

            if (tem_id_list != null && tem_id_list.size() > 0) {
                if (tem_id_list.get(0).startsWith("/upload/img/")) {
                    Uri uri = Uri.parse("https://images.example" + tem_id_list.get(0));
                    img_idcard.setImageURI(uri);
                } else {
                    Uri uri = Uri.parse("file://" + tem_id_list.get(0));
                    img_idcard.setImageURI(uri);
                }
            }
            numberOfupload = 0;
        }

    }


    private synchronized void addFjs( String imguri) {
        // Appends, unlike addIdCards, so one batch gathers all of its paths. On commit the batch
        // replaces files_list, fj_img_tiems and the visible list. The add-attachment row is hidden
        // when at least one image is present.
        tem_fj_list.add(imguri);
        if (numberOfupload <= 0) {
            submitBean.getFiles_list().clear();
            submitBean.getFiles_list().addAll(tem_fj_list);
            loadingDialog.dismiss();
            fj_img_tiems.clear();
            fj_img_tiems.addAll(tem_fj_list);
            numberOfupload = 0;
            fj_items.clear();
            fj_items.addAll(tem_fj_list);
            fj_adapter.notifyDataSetChanged();
            if (fj_items.size() != 0) {
                addattached_rl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Request code for the handover screen and the result code it must return for its draft to be
     * taken.
     */
    public static final int JJ_REQUEST = 3321;
    public static final int JJ_RESPONSE = 3322;

    /**
     * initBean keeps the server lists that map spinner positions to ids. submitBean is the draft
     * that every listener and result handler edits.
     */
    private ResultBean<SignInitBean> initBean;
    private SignDataBean submitBean;
    /**
     * statusId is declared here but is not read anywhere in this class.
     */
    private String statusId;

    /**
     * 本地获取图片
     */
    private BroadcastReceiver imageFJBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself first, so each registration yields at most one delivery.
            unregisterReceiver(imageFJBroadcastReceiver);
            List<String> nowlist = intent.getStringArrayListExtra("list");
            // An empty or missing list leaves the previous attachments untouched. Otherwise the
            // new paths replace fj_img_tiems and are uploaded as attachments.
            if (nowlist != null && nowlist.size() > 0) {
                if (fj_img_tiems != null && fj_img_tiems.size() != 0) {
                    fj_img_tiems.clear();
                }
                fj_img_tiems.addAll(nowlist);
                upload(fj_img_tiems, false);
            }
        }

    };

    @Override
    public void onClickItem(int which) {
        // which is the number given to each sheet item in initView.
        switch (which){
            case 1:
                // The camera path needs external storage. The output Uri set here is read back
                // through ImageUtil.getImageUri when request 1 returns.
                if (CommonUtils.isSDCardExist()) {
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                    cameraIntent.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    Log.e("Zalbenex:", "拍照");
                    startActivityForResult(cameraIntent, 1);
                } else {
                    Toast.makeText(SignOnLineActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                // Picks from the device image store. The chosen content Uri arrives as data under
                // request 0.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Log.e("Zalbenex:", "從相冊獲取");
                startActivityForResult(intent, 0);
                break;

            default:
                break;
        }
    }
}
