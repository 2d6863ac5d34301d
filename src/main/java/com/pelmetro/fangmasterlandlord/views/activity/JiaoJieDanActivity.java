/*
 * Shows an editable property handover form for the FmSignBean passed in the "data" extra, then
 * returns the edited bean to the caller. initView loads the bean, turns its eight yes/no flags
 * into "0"/"1" entries in map_yesOrno, and prefills the text fields from the bean's
 * getFm_contract_eir() values. Tapping a flag image toggles its map entry and icon, and the
 * transfer-time field opens a date picker that writes a year-MM-dd string. On submit, non-empty
 * fields and all flags are copied back into the bean, which goes back in the "submitBean" extra
 * with SignOnLineActivity.JJ_RESPONSE. initView must run before initAct and before any click,
 * because both use the views, map and calendar it sets.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FmSignBean;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own View.OnClickListener, so the back, submit and transfer-time views share one
 * onClick, while the flag images go through selectYesOrNo instead.
 */
public class JiaoJieDanActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout btn_left;
    private TextView tittle;
    private Button btn_lg;


    private EditText propAddr;
    private TextView transferTime;
    private EditText gasMeter;
    private EditText waterMeter;
    private EditText elecMeter;
    private EditText teleMeter;
    private EditText tvMeter;
    private EditText warmMeter;
    private EditText propMeter;
    private EditText parkMeter;
    private EditText colorTv;
    private EditText refrige;
    private EditText telephone;
    private EditText airCondition;
    private EditText washMachine;
    private EditText keys;
    private EditText waterCard;
    private EditText elecCard;
    private EditText colorTvBarnd;
    private EditText refrigeBarnd;
    private EditText telephoneBarnd;
    private EditText airConditionBarnd;
    private EditText washMachineBarnd;
    private EditText keysBarnd;
    private EditText waterCardBarnd;
    private EditText elecCardBarnd;
    private EditText entranceCard;
    private EditText entranceBarnd;
    private EditText caloriFier;
    private EditText caloriFierBarnd;
    private EditText remark1;
    private EditText remark2;
    private ImageView isGas;
    private ImageView isWater;
    private ImageView isElec;
    private ImageView isTele;
    private ImageView isTv;
    private ImageView isWarm;
    private ImageView isProp;
    private ImageView isPark;
    private String isGasText;
    /**
     * Holds the bean read from the "data" extra, or null when that extra is absent. With null, the
     * fields keep their layout defaults, and submit finishes without setting a result.
     */
    private FmSignBean submitBean;
    /**
     * Keeps the last picker shown, so a second tap on transferTime can dismiss it before a new one
     * opens.
     */
    private DatePickerDialog datePicker;
    /**
     * Holds the picked date. It starts as the current time in initView and is updated in
     * onDateSet, so a reopened picker starts on the last choice rather than on the prefilled text.
     */
    private Calendar calendar;
    /**
     * Maps each flag key ("isGas", "isWater", ...) to "0" or "1". It is the single source for the
     * eight check icons and for the flag values Submmit writes back.
     */
    private Map<String, String> map_yesOrno = new HashMap<>();
    private Calendar endCalendar;


    @Override
    public void onClick(View view) {
        // Back finishes without a result; only btn_lg returns the edited bean to the caller.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_lg:
                Submmit();
                break;
            case R.id.transferTime:
                // Dismisses any earlier dialog first, so repeated taps never leave two pickers
                // stacked.
                if (datePicker != null) {
                    datePicker.dismiss();
                }
                // The picker opens on the date held in calendar. That is the current date until
                // the user picks one, after which it is the last pick.
                datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month_of_year, int day_of_month) {
                        // Stores the pick so the next picker opens on it. month_of_year is
                        // zero-based, the same as Calendar.MONTH, so it is stored unchanged.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month_of_year);
                        calendar.set(Calendar.DAY_OF_MONTH, day_of_month);
                        String mon;
                        // Adds one to the zero-based month and pads it to two digits:
                        // month_of_year 2 gives "03" and month_of_year 10 gives "11".
                        if (month_of_year + 1 <= 9) {
                            mon = "0" + (month_of_year + 1);
                        } else {
                            mon = (month_of_year + 1) + "";
                        }


                        String day;
                        // Pads the day the same way: day 5 gives "05", while day 17 stays "17".
                        if (day_of_month <= 9) {
                            day = "0" + day_of_month;
                        } else {
                            day = day_of_month + "";
                        }


                        // Joins year, padded month and padded day with dashes, so the pick for
                        // month_of_year 2 and day 5 ends in "-03-05". Submmit copies this text
                        // into the bean.
                        String date = year + "-" + mon + "-" + day;
                        transferTime.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePicker.show();

                break;

        }
    }

    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.jjd);
        // getSerializableExtra gives null when "data" is missing. Every read of the bean below is
        // guarded by the submitBean null check.
        submitBean = (FmSignBean) getIntent().getSerializableExtra("data");
        Gson gons = new Gson();
        Log.e("交接单1:", gons.toJson(submitBean));
        btn_left = (RelativeLayout) findViewById(R.id.rl_back);
        tittle = (TextView) findViewById(R.id.tv_title);
        tittle.setText("物业交接单");
        btn_lg = (Button) findViewById(R.id.btn_lg);

        propAddr = (EditText) findViewById(R.id.propAddr);
        transferTime = (TextView) findViewById(R.id.transferTime);
        gasMeter = (EditText) findViewById(R.id.gasMeter);
        isGas = (ImageView) findViewById(R.id.isGas);
        waterMeter = (EditText) findViewById(R.id.waterMeter);
        isWater = (ImageView) findViewById(R.id.isWater);
        elecMeter = (EditText) findViewById(R.id.elecMeter);
        isElec = (ImageView) findViewById(R.id.isElec);
        teleMeter = (EditText) findViewById(R.id.teleMeter);
        isTele = (ImageView) findViewById(R.id.isTele);
        tvMeter = (EditText) findViewById(R.id.tvMeter);
        isTv = (ImageView) findViewById(R.id.isTv);
        warmMeter = (EditText) findViewById(R.id.warmMeter);
        isWarm = (ImageView) findViewById(R.id.isWarm);
        propMeter = (EditText) findViewById(R.id.propMeter);
        isProp = (ImageView) findViewById(R.id.isProp);
        parkMeter = (EditText) findViewById(R.id.parkMeter);
        isPark = (ImageView) findViewById(R.id.isPark);
        colorTv = (EditText) findViewById(R.id.colorTv);
        refrige = (EditText) findViewById(R.id.refrige);
        telephone = (EditText) findViewById(R.id.telephone);
        airCondition = (EditText) findViewById(R.id.airCondition);
        washMachine = (EditText) findViewById(R.id.washMachine);
        keys = (EditText) findViewById(R.id.keys);
        waterCard = (EditText) findViewById(R.id.waterCard);
        elecCard = (EditText) findViewById(R.id.elecCard);
        colorTvBarnd = (EditText) findViewById(R.id.colorTvBarnd);
        refrigeBarnd = (EditText) findViewById(R.id.refrigeBarnd);
        telephoneBarnd = (EditText) findViewById(R.id.telephoneBarnd);
        airConditionBarnd = (EditText) findViewById(R.id.airConditionBarnd);
        washMachineBarnd = (EditText) findViewById(R.id.washMachineBarnd);
        keysBarnd = (EditText) findViewById(R.id.keysBarnd);
        waterCardBarnd = (EditText) findViewById(R.id.waterCardBarnd);
        elecCardBarnd = (EditText) findViewById(R.id.elecCardBarnd);
        entranceCard = (EditText) findViewById(R.id.entranceCard);
        entranceBarnd = (EditText) findViewById(R.id.entranceBarnd);
        caloriFier = (EditText) findViewById(R.id.caloriFier);
        caloriFierBarnd = (EditText) findViewById(R.id.caloriFierBarnd);
        remark1 = (EditText) findViewById(R.id.remark1);
        remark2 = (EditText) findViewById(R.id.remark2);
        // Only transferTime gets its listener here. Back and submit are wired in initAct, and the
        // flag images are handled by selectYesOrNo.
        transferTime.setOnClickListener(this);



        // Besides a non-null bean, this block needs getFm_contract_eir() to be non-null, because
        // every read below dereferences it.
        if(submitBean!=null){

            // These local Strings shadow the ImageView fields of the same names, but only inside
            // this block. The setYesOrNo calls after the block get the fields.
            String isGas=submitBean.getFm_contract_eir().isGas;
            String isWater=submitBean.getFm_contract_eir().isWater;
            String isElec=submitBean.getFm_contract_eir().isElec;
            String isTele=submitBean.getFm_contract_eir().isTele;
            String isTv=submitBean.getFm_contract_eir().isTv;
            String isWarm=submitBean.getFm_contract_eir().isWarm;
            String isProp=submitBean.getFm_contract_eir().isProp;
            String isPark=submitBean.getFm_contract_eir().isPark;

            // An empty value or "否" becomes "0". Any other value is stored as "1", and
            // setYesOrNo shows only "1" as checked.
            if(TextUtils.isEmpty(isGas)){
                isGas="0";
            }else if (TextUtils.equals("否", isGas)){
                isGas="0";
            }
            // A value that is already "0" also maps to "0", so for example null, "否" and "0" all
            // give "0", while "1" gives "1".
            setMap_yesOrno("isGas", "0".equals(isGas) ? "0" : "1");
            if(TextUtils.isEmpty(isWater)){
                isWater="0";
            }else if (TextUtils.equals("否", isWater)){
                isWater="0";
            }
            setMap_yesOrno("isWater", "0".equals(isWater) ? "0" : "1");
            if(TextUtils.isEmpty(isElec)){
                isElec="0";
            }else if (TextUtils.equals("否", isElec)){
                isElec="0";
            }
            setMap_yesOrno("isElec", "0".equals(isElec) ? "0" : "1");
            if(TextUtils.isEmpty(isTele)){
                isTele="0";
            }else if (TextUtils.equals("否", isTele)){
                isTele="0";
            }
            setMap_yesOrno("isTele", "0".equals(isTele) ? "0" : "1");
            if(TextUtils.isEmpty(isTv)){
                isTv="0";
            }else if (TextUtils.equals("否", isTv)){
                isTv="0";
            }
            setMap_yesOrno("isTv", "0".equals(isTv) ? "0" : "1");
            if(TextUtils.isEmpty(isWarm)){
                isWarm="0";
            }else if (TextUtils.equals("否", isWarm)){
                isWarm="0";
            }
            setMap_yesOrno("isWarm", "0".equals(isWarm) ? "0" : "1");
            if(TextUtils.isEmpty(isProp)){
                isProp="0";
            }else if (TextUtils.equals("否", isProp)){
                isProp="0";
            }
            setMap_yesOrno("isProp", "0".equals(isProp) ? "0" : "1");
            if(TextUtils.isEmpty(isPark)){
                isPark="0";
            }else if (TextUtils.equals("否", isPark)){
                isPark="0";
            }
            setMap_yesOrno("isPark", "0".equals(isPark) ? "0" : "1");




            // Plain reads of the stored text. A null or empty value leaves the matching view
            // unchanged, because setText skips it.
            String propAddrs = submitBean.getFm_contract_eir().propAddr;
            String transferTimes = submitBean.getFm_contract_eir().transferTime;
            String gasMeters = submitBean.getFm_contract_eir().gasMeter;
            String waterMeters = submitBean.getFm_contract_eir().waterMeter;
            String elecMeters = submitBean.getFm_contract_eir().elecMeter;
            String tvMeters = submitBean.getFm_contract_eir().tvMeter;
            String warmMeters = submitBean.getFm_contract_eir().warmMeter;
            String PropMeters = submitBean.getFm_contract_eir().propMeter;
            String parkMeters = submitBean.getFm_contract_eir().parkMeter;
            String colorTvs = submitBean.getFm_contract_eir().colorTv;
            String refriges = submitBean.getFm_contract_eir().refrige;
            String telephones = submitBean.getFm_contract_eir().telephone;
            String airConditions = submitBean.getFm_contract_eir().airCondition;
            String washMachines = submitBean.getFm_contract_eir().washMachine;
            String keyss = submitBean.getFm_contract_eir().keys;
            String waterCards = submitBean.getFm_contract_eir().waterCard;
            String elecCards = submitBean.getFm_contract_eir().elecCard;
            String colorTvBarnds = submitBean.getFm_contract_eir().colorTvBarnd;
            String entranceCards = submitBean.getFm_contract_eir().entranceCard;
            String entranceBarnds = submitBean.getFm_contract_eir().entranceBarnd;
            String elecCardBarnds = submitBean.getFm_contract_eir().elecCardBarnd;
            String caloriFiers = submitBean.getFm_contract_eir().caloriFier;
            String caloriFierBarnds = submitBean.getFm_contract_eir().caloriFierBarnd;
            String remark1s = submitBean.getFm_contract_eir().remark1;
            String remark2s = submitBean.getFm_contract_eir().remark2;

            String teleMeters = submitBean.getFm_contract_eir().teleMeter;
            String refrigeBarnds = submitBean.getFm_contract_eir().refrigeBarnd;
            String telephoneBarnds = submitBean.getFm_contract_eir().telephoneBarnd;
            String airConditionBarnds = submitBean.getFm_contract_eir().airConditionBarnd;
            String washMachineBarnds = submitBean.getFm_contract_eir().washMachineBarnd;
            String keysBarnds = submitBean.getFm_contract_eir().keysBarnd;
            String waterCardBarnds = submitBean.getFm_contract_eir().waterCardBarnd;

            setText(propAddr, propAddrs);
            // The prefilled transfer time is shown only as text. It is not parsed into calendar,
            // so the picker still opens on the current date.
            setText(transferTime, transferTimes);
            setText(gasMeter, gasMeters);
            setText(waterMeter, waterMeters);
            setText(elecMeter, elecMeters);
            setText(tvMeter, tvMeters);
            setText(warmMeter, warmMeters);
            setText(propMeter, PropMeters);
            setText(parkMeter, parkMeters);
            setText(colorTv, colorTvs);
            setText(refrige, refriges);
            setText(telephone, telephones);
            setText(airCondition, airConditions);
            setText(washMachine, washMachines);
            setText(keys, keyss);
            setText(waterCard, waterCards);
            setText(elecCard, elecCards);
            setText(colorTvBarnd, colorTvBarnds);
            setText(entranceCard, entranceCards);
            setText(entranceBarnd, entranceBarnds);
            setText(elecCardBarnd, elecCardBarnds);
            setText(caloriFier, caloriFiers);
            setText(caloriFierBarnd, caloriFierBarnds);
            setText(remark1, remark1s);
            setText(remark2, remark2s);
            setText(teleMeter, teleMeters);
            setText(refrigeBarnd, refrigeBarnds);
            setText(telephoneBarnd, telephoneBarnds);
            setText(airConditionBarnd, airConditionBarnds);
            setText(washMachineBarnd, washMachineBarnds);
            setText(keysBarnd, keysBarnds);
            setText(waterCardBarnd, waterCardBarnds);

        }



        // setYesOrNo writes "0" for any key still missing, so all eight keys exist afterwards,
        // even when submitBean was null. setUserSelect relies on this, since it ignores missing
        // keys.
        if(map_yesOrno != null){
            setYesOrNo(isGas, "isGas");
            setYesOrNo(isElec, "isElec");
            setYesOrNo(isWater, "isWater");
            setYesOrNo(isTele, "isTele");
            setYesOrNo(isWarm, "isWarm");
            setYesOrNo(isProp, "isProp");
            setYesOrNo(isPark, "isPark");
            setYesOrNo(isTv, "isTv");
        }
        // calendar is created only here, at the end of initView. A transferTime click before
        // initView finishes would reach a null calendar in onClick.
        calendar = Calendar.getInstance();

        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.YEAR, 1);
    }

    /**
     * Skips null or empty values, so the layout's own text or hint stays and prefill never blanks
     * a field. It takes a TextView, so it serves both the EditTexts and transferTime.
     */
    public void setText(TextView tv, String value) {
        if (!TextUtils.isEmpty(value)) {
            tv.setText(value);
        }
    }

    /**
     * Stores one flag in the shared map, overwriting any earlier value for the same key.
     */
    public void setMap_yesOrno(String key, String value) {
        if (map_yesOrno != null) {
            map_yesOrno.put(key, value);
        }
    }


    /**
     * Draws one flag's icon from the map, showing the checked image only for "1". For a missing
     * key it stores "0" and draws the unchecked image, so later toggles and Submmit find a value.
     */
    private void setYesOrNo(ImageView imgView, String key) {


        String userSelect = map_yesOrno.get(key);

        if (userSelect != null) {
            if (userSelect.equals("1")) {
                imgView.setImageResource(R.drawable.pub_check_jp_true);
            } else {
                imgView.setImageResource(R.drawable.pub_check_jp_false);
            }
        } else {
            map_yesOrno.put(key, "0");
            imgView.setImageResource(R.drawable.pub_check_jp_false);
        }

    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        btn_lg.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    /**
     * @param view yesOrno图片点击事件
     */
    public void selectYesOrNo(View view) {
        // Dispatches on the tapped view's id. Each id matches one flag ImageView found in initView
        // and one map key with the same name.
        switch (view.getId()) {
            case R.id.isGas:

                setUserSelect(isGas, "isGas");
                break;
            case R.id.isWater:
                setUserSelect(isWater, "isWater");
                break;
            case R.id.isElec:
                setUserSelect(isElec, "isElec");
                break;
            case R.id.isTele:
                setUserSelect(isTele, "isTele");
                break;
            case R.id.isTv:
                setUserSelect(isTv, "isTv");
                break;
            case R.id.isWarm:
                setUserSelect(isWarm, "isWarm");
                break;
            case R.id.isProp:
                setUserSelect(isProp, "isProp");
                break;
            case R.id.isPark:
                setUserSelect(isPark, "isPark");
                break;
        }
    }

    /**
     * Flips one flag: "0" becomes "1" with the checked icon, and any other stored value becomes
     * "0" with the unchecked icon. A missing key changes nothing, which is why setYesOrNo seeds
     * every key first.
     */
    private void setUserSelect(ImageView imgView, String key) {
        String userSelect = map_yesOrno.get(key);
        if (userSelect != null) {
            if (userSelect.equals("0")) {
                imgView.setImageResource(R.drawable.pub_check_jp_true);
                map_yesOrno.put(key, "1");
            } else {
                imgView.setImageResource(R.drawable.pub_check_jp_false);
                map_yesOrno.put(key, "0");
            }
        }
    }
    /**
     * 提交
     */
    private void Submmit(){

        // With no bean there is nothing to return. The activity finishes without setResult, so the
        // caller does not get JJ_RESPONSE.
        if (submitBean == null) {
            finish();
            return;
        }
        // Each field overwrites the bean only when it is non-empty, so clearing a field keeps the
        // bean's old value. For example, a prefilled address the user erased is still sent
        // unchanged.
        if (!TextUtils.isEmpty(propAddr.getText())) {
            submitBean.getFm_contract_eir().propAddr = propAddr.getText().toString();
        }
        if (!TextUtils.isEmpty(transferTime.getText())) {
            submitBean.getFm_contract_eir().transferTime = transferTime.getText().toString();
        }
        if (!TextUtils.isEmpty(gasMeter.getText())) {
            submitBean.getFm_contract_eir().gasMeter = gasMeter.getText().toString();
        }
        // Flag entries are always "0" or "1" after initView, so this check always passes. The
        // bean's flag therefore ends as "0" or "1", replacing any original text such as "否".
        if (!TextUtils.isEmpty(map_yesOrno.get("isGas"))) {
            submitBean.getFm_contract_eir().isGas = map_yesOrno.get("isGas");
        }
        if (!TextUtils.isEmpty(waterMeter.getText())) {
            submitBean.getFm_contract_eir().waterMeter = waterMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isWater"))) {
            submitBean.getFm_contract_eir().isWater = map_yesOrno.get("isWater");
        }
        if (!TextUtils.isEmpty(elecMeter.getText())) {
            submitBean.getFm_contract_eir().elecMeter = elecMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isElec"))) {
            submitBean.getFm_contract_eir().isElec = map_yesOrno.get("isElec");
        }
        if (!TextUtils.isEmpty(teleMeter.getText())) {
            submitBean.getFm_contract_eir().teleMeter = teleMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isTele"))) {
            submitBean.getFm_contract_eir().isTele = map_yesOrno.get("isTele");
        }
        if (!TextUtils.isEmpty(tvMeter.getText())) {
            submitBean.getFm_contract_eir().tvMeter = tvMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isTv"))) {
            submitBean.getFm_contract_eir().isTv = map_yesOrno.get("isTv");
        }
        if (!TextUtils.isEmpty(warmMeter.getText())) {
            submitBean.getFm_contract_eir().warmMeter = warmMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isWarm"))) {
            submitBean.getFm_contract_eir().isWarm = map_yesOrno.get("isWarm");
        }
        if (!TextUtils.isEmpty(propMeter.getText())) {
            submitBean.getFm_contract_eir().propMeter = propMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isProp"))) {
            submitBean.getFm_contract_eir().isProp = map_yesOrno.get("isProp");
        }
        if (!TextUtils.isEmpty(parkMeter.getText())) {
            submitBean.getFm_contract_eir().parkMeter = parkMeter.getText().toString();
        }
        if (!TextUtils.isEmpty(map_yesOrno.get("isPark"))) {
            submitBean.getFm_contract_eir().isPark = map_yesOrno.get("isPark");
        }
        // The appliance count and brand fields below follow the same rule: non-empty text replaces
        // the bean value, and empty text leaves it as it was.
        if (!TextUtils.isEmpty(colorTv.getText())) {
            submitBean.getFm_contract_eir().colorTv = colorTv.getText().toString();
        }
        if (!TextUtils.isEmpty(refrige.getText())) {
            submitBean.getFm_contract_eir().refrige = refrige.getText().toString();
        }
        if (!TextUtils.isEmpty(telephone.getText())) {
            submitBean.getFm_contract_eir().telephone = telephone.getText().toString();
        }
        if (!TextUtils.isEmpty(airCondition.getText())) {
            submitBean.getFm_contract_eir().airCondition = airCondition.getText().toString();
        }
        if (!TextUtils.isEmpty(washMachine.getText())) {
            submitBean.getFm_contract_eir().washMachine = washMachine.getText().toString();
        }
        if (!TextUtils.isEmpty(keys.getText())) {
            submitBean.getFm_contract_eir().keys = keys.getText().toString();
        }
        if (!TextUtils.isEmpty(waterCard.getText())) {
            submitBean.getFm_contract_eir().waterCard = waterCard.getText().toString();
        }
        if (!TextUtils.isEmpty(elecCard.getText())) {
            submitBean.getFm_contract_eir().elecCard = elecCard.getText().toString();
        }
        if (!TextUtils.isEmpty(colorTvBarnd.getText())) {
            submitBean.getFm_contract_eir().colorTvBarnd = colorTvBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(refrigeBarnd.getText())) {
            submitBean.getFm_contract_eir().refrigeBarnd = refrigeBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(telephoneBarnd.getText())) {
            submitBean.getFm_contract_eir().telephoneBarnd = telephoneBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(airConditionBarnd.getText())) {
            submitBean.getFm_contract_eir().airConditionBarnd = airConditionBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(washMachineBarnd.getText())) {
            submitBean.getFm_contract_eir().washMachineBarnd = washMachineBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(keysBarnd.getText())) {
            submitBean.getFm_contract_eir().keysBarnd = keysBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(waterCardBarnd.getText())) {
            submitBean.getFm_contract_eir().waterCardBarnd = waterCardBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(elecCardBarnd.getText())) {
            submitBean.getFm_contract_eir().elecCardBarnd = elecCardBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(entranceCard.getText())) {
            submitBean.getFm_contract_eir().entranceCard = entranceCard.getText().toString();
        }
        if (!TextUtils.isEmpty(entranceBarnd.getText())) {
            submitBean.getFm_contract_eir().entranceBarnd = entranceBarnd.getText().toString();
        }
        if (!TextUtils.isEmpty(caloriFier.getText())) {
            submitBean.getFm_contract_eir().caloriFier = caloriFier.getText().toString();
        }
        if (!TextUtils.isEmpty(caloriFierBarnd.getText())) {
            submitBean.getFm_contract_eir().caloriFierBarnd = caloriFierBarnd.getText().toString();
        }
        // The remarks follow the same rule, so once set they cannot be blanked from this screen.
        if (!TextUtils.isEmpty(remark1.getText())) {
            submitBean.getFm_contract_eir().remark1 = remark1.getText().toString();
        }
        if (!TextUtils.isEmpty(remark2.getText())) {
            submitBean.getFm_contract_eir().remark2 = remark2.getText().toString();
        }
        // The caller reads the bean from the "submitBean" extra and matches on this result code.
        // Changing either one means changing the caller too.
        Intent intent = new Intent();
        intent.putExtra("submitBean", submitBean);
        Gson gons = new Gson();
        Log.e("交接单A:", gons.toJson(submitBean));
        setResult(SignOnLineActivity.JJ_RESPONSE, intent);
        // setResult comes before finish so that the result is already set when the activity closes
        // and is sent back to the caller.
        finish();


    }
}
