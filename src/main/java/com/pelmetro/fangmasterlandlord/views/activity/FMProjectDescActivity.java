/*
 * Collects a property project's name, slogan, four-level region, address, description, support
 * services and photos, then either publishes it as a new project with its houses or submits the
 * changed fields of an existing project. setContent binds every view field, so it must run before
 * initView and initAct use them. initView picks edit mode when the intent carries a non-zero "id",
 * and otherwise restores a draft from PrefUtils and from the ProjectPicBean, HouseBean and
 * HousingUpdateMapBean singletons. Clicks, sheet choices, activity results and two image
 * broadcasts all feed those shared fields and singletons. checkAndPub or editProject then validate
 * and post them through RestClient. onDestroy and onBackPressed clear the draft keys and
 * singletons.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.bean.Buddle;
import com.pelmetro.fangmasterlandlord.bean.FMAddSupportBean;
import com.pelmetro.fangmasterlandlord.bean.HouseAlieasbean;
import com.pelmetro.fangmasterlandlord.bean.HouseBean;
import com.pelmetro.fangmasterlandlord.bean.HousingUpdateMapBean;
import com.pelmetro.fangmasterlandlord.bean.ProjectPicBean;
import com.pelmetro.fangmasterlandlord.bean.ServicesBean;
import com.pelmetro.fangmasterlandlord.utils.FMPtTextToIdUtil;
import com.pelmetro.fangmasterlandlord.utils.ListToStringEachUtils;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.HouseEditorAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean1;
import com.pelmetro.library.bean.fdbean.PubProjectBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.imagechooselib.ImageListBean;
import com.zalbenex.imagechooselib.MediaChooserConstants;
import com.zalbenex.imagechooselib.activity.ChooseMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements OnIOSDialogItemClickListner so the photo action sheet reports the chosen item to
 * onClickItem, and OnTouchListener so onTouch can manage scrolling of the description field. The
 * clickable views are registered with this activity in initAct, so one onClick switch handles them
 * all.
 */
public class FMProjectDescActivity extends BaseActivity implements OnIOSDialogItemClickListner, View.OnTouchListener{
    private TextView back, take_photo, pro_area, tittle, tv, tv_pt_serv;
    private TextView label_text;
    private TextView btn_fb_fx;
    private EditText edit_xm_address, edit_xm_zone, edit_xm_desc ,et_xm_jieshao;
    private View pt_bottom_view;
    /**
     * Chosen province, city, district and street names and codes. They are written by the wheel
     * dialog or the popup lists, mirrored under PrefUtils keys such as "strProvince" and
     * "cityCode", and sent as the region in both the publish and the edit request.
     */
    private String four_strProvince, four_cityName, four_disyName, four_quyu_cityCode, four_disCode, four_areaName, four_areaCode, four_codeProvince_ed;
    /**
     * Filled from the LocationSearchActivity result in onActivityResult. Province, city, ad name
     * and snippet are joined to form mAddress.
     */
    private String projc_zoneName, projc_provinceName, projc_cityName, projc_adName, projc_cityCode, projc_snippet, projc_poiId;
    /**
     * latLonPoint_La and latLonPoint_Lo hold the device location from Constants.location.
     * latLonPoint_la_la and latLonPoint_lo_lo hold the point returned by the location search.
     * checkAndPub compares the two pairs to decide which coordinates to send.
     */
    private double latLonPoint_La, latLonPoint_Lo, latLonPoint_la_la, latLonPoint_lo_lo;
    private SimpleDraweeView pb_top_img;
    private ArrayList<String> pt_lists;
    private Buddle buddle;
    private Button btn_next;
    /**
     * Full, untruncated project address. The address field may show only its first 12 characters
     * plus "....", so requests and onStop use this value rather than the field text.
     */
    private String mAddress;
    private ScrollViewWithListView listview;
    private String nowcityname;
    private GeocodeSearch geocoderSearch;
    private GeocodeAddress geocodeAddress;
    /**
     * Province list loaded by initData1. Its first entry is removed before it feeds the province
     * wheel.
     */
    private List<ProvincesBean> dataList; // 省
    private int positiong;
    private String pt_service1; // 配套服务
    /**
     * City list for the selected province, loaded by initData2. Each city carries nested district
     * lists, and each district carries nested street lists.
     */
    private List<ChildBeforeInfoBean> dataAll; // 市区一级
    /**
     * ed_supportServices1 holds the project's services from the edit intent and is the fallback
     * value for editProject. ed_supportServices11 is read back from the "ed_supportServices1"
     * preference when a draft is restored.
     */
    private String ed_supportServices1, ed_supportServices11;
    private ImageListBean imageListBean;
    private ArrayList<ImageBean> imageBeanList;
    /**
     * Image paths already chosen for the project. When it is non-empty, the photo sheet offers
     * only the "图片" entry, which opens MultiPhotosActivity on these paths instead of the camera or
     * gallery.
     */
    private ArrayList<String> fb_pic_list;
    private ServicesBean servicesBean;
    private PopWindowAdapter adapter1;
    public static final String LatLonPoint_LA = "LatLonPoint_LA";
    public static final String LatLonPoint_LO = "LatLonPoint_LO";
    /**
     * Request codes for startActivityForResult. ZONE_REQUEST starts the location search, and a
     * result is only applied when it comes back with ZONE_RESPONSE.
     */
    public static final int SECOND_ACTIVITY = 0;
    public static final int ZONE_REQUEST = 2222;
    public static final int ZONE_RESPONSE = 2223;
    private PopupWindow pw1, pw2, pw3, pw4;
    private View v1, v2, v3, v4;
    /**
     * Housing numbers of the houses attached to this project. The list is shared through the
     * HouseBean singleton, so it keeps entries appended by earlier instances until
     * HouseBean.setNull clears it.
     */
    private List<String> house;
    /**
     * Rebuilt from house each time a buddle arrives, with one HouseAlieasbean per housing number.
     */
    private List<HouseAlieasbean> houseAlieasbeen = new ArrayList<HouseAlieasbean>();
    private IosDialog iosDialog;
    private int width;
    Intent intent;
    private HouseEditorAdapter mAdapter;
    private int ptIndex;
    private View view_line;
    private String ProvinceName;
    private String four_cityCode;
    private TextView tv_house_title;
    List<String> city_items;
    MySelectView wheel_city;
    /**
     * Intent value "1" checks the quality checkbox in edit mode. Any other non-empty value
     * unchecks it.
     */
    private String edit_jingpin_house; // 编辑的精品房源 1/0
    private String streetName;
    private AreaBean areaBean;
    private String ed_cityCode;
    private String ed_areaCode;
    private String ed_provinceCode;
    private String ed_districtCode;
    private List<ProjectDetailBean1.ProjectPicListBean> pro_picList;
    private String ed_proviceName;
    private String ed_cityName;
    private String ed_districtName;
    private String ed_areaAddress;
    private String ed_projectName;
    private String ed_streetAddress;
    private String ed_projectDesc;
    private String ed_community;
    private String ed_projectLocation;
    private String rep_s;
    private String mSrep_s;
    private String mSlogan;
    /**
     * Kept in step with Constants.JPHOUSESTATUS in both directions. Its listener writes "1" or
     * "0", onResume reads the global back, and both requests send the global as isGoodsQuality.
     */
    private CheckBox pub_check_jp;
    private double aDouble;
    private double oDouble;
    private String houseStyle;
    private String payStyle;
    private double lo;
    private double la;
    protected SweetAlertDialog sweetdialog;
    /**
     * Zero means a new project is being published. Any other value is the id of the project being
     * edited and selects editProject on submit.
     */
    private int ed_proId;
    private int project_id;
    private LinearLayout ll_pro_style;
    private RelativeLayout rl_xm_a;
    private ViewPager viewPager;
    private String pic_listurl;
    private String dareaName;
    private String dcityName;
    private String projectName;
    private final int DIALOG_TYPE_AREA = 0;
    /**
     * Ensures PhotoTipsActivity opens only on the first photo tap of this activity instance.
     */
    private boolean showtip = true;
    private int sheng = -1;
    private int shi = -1;
    private int qu = -1;
    private int jie = -1;
    private String all;

    /**
     * Binds every view field used by the rest of the activity. The other methods dereference these
     * fields, so this must run before initView or initAct.
     */
    protected void setContent() {
        setContentView(R.layout.project_gaishu);
        tv = (TextView) findViewById(R.id.tv);
        tv_pt_serv = (TextView) findViewById(R.id.tv_pt_serv);
        btn_fb_fx = (TextView) findViewById(R.id.btn_fb_fx);
        tittle = (TextView) findViewById(R.id.tittle);
        back = (TextView) findViewById(R.id.back);
        pb_top_img = (SimpleDraweeView) findViewById(R.id.pb_top_img);
        edit_xm_address = (EditText) findViewById(R.id.edit_xm_address);
        // TruncateAt.valueOf("END") resolves to TruncateAt.END, so long text is cut at its end.
        edit_xm_address.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        edit_xm_zone = (EditText) findViewById(R.id.edit_xm_zone);
        edit_xm_desc = (EditText) findViewById(R.id.edit_xm_desc);
        et_xm_jieshao = (EditText) findViewById(R.id.et_xm_jieshao);
        take_photo = (TextView) findViewById(R.id.take_photo);
        pro_area = (TextView) findViewById(R.id.pro_area);
        btn_next = (Button) findViewById(R.id.btn_next);
        listview = (ScrollViewWithListView) findViewById(R.id.house_List);
        tv_house_title = (TextView) findViewById(R.id.tv_house_title);
        label_text = (TextView) findViewById(R.id.label_text);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pub_check_jp = (CheckBox) findViewById(R.id.pub_check_jp);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        v4 = findViewById(R.id.v4);
        view_line = findViewById(R.id.view_line);
        pt_bottom_view = findViewById(R.id.pt_bottom_view);
        ll_pro_style = (LinearLayout) findViewById(R.id.ll_pro_style);
    }

    /**
     * Rebuilds the photo pager from projectPicList, creating one SimpleDraweeView per path and
     * installing a fresh MyPagerAdapter over that array. It is called again whenever the list
     * changes, so the pager and the counter always match the latest list. The counter reads
     * "position/total": with three photos, the first page shows "1/3".
     */
    private void addImagePhonto() {
        mImageViews = new SimpleDraweeView[projectPicList.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            // Server-relative paths under "/upload/img/" are prefixed with the image host. Local
            // paths under "/storage/" become file URIs. Any other path gets a view with no image,
            // although it still counts as a page.
            if (projectPicList.get(i).startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://img.example" + projectPicList.get(i)));
            } else if (projectPicList.get(i).startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" + projectPicList.get(i)));
            }
        }
        viewPager.setAdapter(new MyPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageSelected(int position) {
                // onPageSelected is zero-based, so one is added. Selecting index 2 of 4 shows
                // "3/4".
                label_text.setText((position + 1) + "/" + mImageViews.length);
            }

            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not called for the page shown at first, so the counter is set here
        // once from the current item.
        int currentItem = viewPager.getCurrentItem();
        label_text.setText((currentItem+1)+"/"+mImageViews.length);
    }

    /**
     * Registers the activity in three lists held by FangLDApplication. After a successful publish,
     * the matching finishHouse, finishHouseTwo or finishHouseThree call can close it together with
     * the other screens of that flow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保存Activity,退出时统一清除
        FangLDApplication.getInstance().addHouseActivity(this);
        FangLDApplication.getInstance().addHouseTwoActivity(this);
        FangLDApplication.getInstance().addHouseThreeActivity(this);

    }

    /**
     * Sets the mode and fills the form. The current location pre-fills the address for a new
     * project, and a non-zero "id" switches to edit mode. A Buddle passed in the intent is merged
     * into the shared house map and list, which also restores the draft fields saved by onStop.
     */
    protected void initView() {

        FontUtil.markAsIconContainer(back, this);
        tittle.setText(getResources().getString(R.string.title_activity_xmgs));
        tv_house_title.setVisibility(View.GONE);
        // 获取编辑的项目名称
        ed_proId = getIntent().getIntExtra("id", 0);
        project_id = getIntent().getIntExtra("project_id", 0);
        // Only a new project pre-fills its address from the current location. An address of 12 or
        // more characters shows its first 12 plus "....", so a 15-character address loses its last
        // three. A null address throws inside the try, and the field is left unchanged.
        if (Constants.location != null && ed_proId == 0) {
            try {
                mAddress = Constants.location.getAddress();
                if (mAddress.length() >= 12) {
                    edit_xm_address.setText(mAddress.substring(0, 12) + "....");
                } else {
                    edit_xm_address.setText(mAddress);
                }
            } catch (Exception e) {
            }

            // The location's ad code is kept in projc_adName until a location search result
            // replaces it.
            projc_adName = Constants.location.getAdCode();

        }
        // Device coordinates are taken in both modes. checkAndPub falls back to them when no
        // searched point is stored.
        if (Constants.location != null) {
            latLonPoint_La = Constants.location.getLat();
            latLonPoint_Lo = Constants.location.getLng();
        }
        // Edit mode hides the style block, house title and bottom view, relabels the submit
        // button, and fills the form from the intent extras.
        if (ed_proId != 0) {
            ll_pro_style.setVisibility(View.GONE);
            tv_house_title.setVisibility(View.GONE);
            pt_bottom_view.setVisibility(View.GONE);
            btn_next.setText("修改项目");
            editProjectInfo();
        } else {
            pt_bottom_view.setVisibility(View.VISIBLE);
        }
        house = HouseBean.getInstance();
        buddle = (Buddle) getIntent().getSerializableExtra("buddle");
        if (buddle != null) {
            // 判断数据重复
            if (buddle.getHousingNumber().equals(HousingUpdateMapBean.getInstence().getHousings().get(buddle.getHousingNumber()))) {
                HousingUpdateMapBean.getInstence().getHousings().remove(buddle.getHousingNumber());
            }
            HousingUpdateMapBean.getInstence().getHousings().put(buddle.getHousingNumber(), buddle);
        }
        // 之前发布的房源模块，获取数据Bean,再次存储到房源bean中
        // 创建一个房源列表数组，来判断是否有数据
        if (buddle != null) {
            // Appends the incoming housing number to the shared list, after any numbers left by
            // earlier instances.
            house.add(house.size(), buddle.getHousingNumber());
            // One alias bean is built for every number in the list, not only for the new one.
            for (int i = 0; i < house.size(); i++) {
                HouseAlieasbean bean = new HouseAlieasbean();
                bean.setHousing_aliases(house.get(i));
                houseAlieasbeen.add(bean);
            }
            if (houseAlieasbeen != null && houseAlieasbeen.size() != 0) {
                // The house list widget is shown only while publishing a new project.
                if (ed_proId == 0) {
                	 no_pub_before_edit = getIntent().getStringExtra("no_pub_before_edit"); // 获取到bianjishuju 发布没点发布 修改数据的标志
                	 // When the caller passes "bianji_nopub", the house that was being re-edited
                	 // before publishing is dropped at the index saved under
                	 // "edit_position_remove". A saved index of 1 removes the second number. The
                	 // re-added number stays at the end of the list.
                	 if(!TextUtils.isEmpty(no_pub_before_edit) && no_pub_before_edit.equals("bianji_nopub")){
                		 int edit_position_remove = PrefUtils.getInt("edit_position_remove");
                		 house.remove(edit_position_remove);
                	 }
                    mAdapter = new HouseEditorAdapter(this, house);
                    listview.setAdapter(mAdapter);
                    tv_house_title.setVisibility(View.VISIBLE);
                }
                // 再次获取
                String edit_xm_zone = PrefUtils.getString("edit_xm_zone");
                String edit_xm_desc = PrefUtils.getString("edit_xm_desc");
                String pro_area = PrefUtils.getString("pro_area");
                String edit_xm_address = PrefUtils.getString("edit_xm_address");
                String et_xm_jieshao = PrefUtils.getString("et_xm_jieshao");
                String tv_pt_serv = PrefUtils.getString("tv_pt_serv");
                ed_supportServices11 = PrefUtils.getString("ed_supportServices1");
                // 四级联动地址
                four_strProvince = PrefUtils.getString("strProvince");
                four_cityName = PrefUtils.getString("cityName");
                four_disyName = PrefUtils.getString("disyName");
                four_areaName = PrefUtils.getString("area");
                four_codeProvince_ed = PrefUtils.getString("codeProvince_ed");
                four_quyu_cityCode = PrefUtils.getString("cityCode");
                four_disCode = PrefUtils.getString("disCode");
                four_areaCode = PrefUtils.getString("code");
                
                // Project image paths are stored as one joined string under "JzimagePic" and split
                // back into a list for ProjectPicBean.
                pic_listurl = PrefUtils.getString("JzimagePic");
				if (!TextUtils.isEmpty(pic_listurl)) {
					ProjectPicBean.getInstance().setProjectPicList(ListToStringEachUtils.stringToList(pic_listurl));
				}
                
                // The saved address is the full text written from mAddress in onStop, so it
                // becomes mAddress again here.
                mAddress = edit_xm_address;
                // --------------------数据的填充-------------------------------
                this.edit_xm_zone.setText(edit_xm_zone);
                this.edit_xm_desc.setText(edit_xm_desc);
                this.pro_area.setText(pro_area);
                this.edit_xm_address.setText(edit_xm_address);
                this.et_xm_jieshao.setText(et_xm_jieshao);
                this.tv_pt_serv.setText(tv_pt_serv);
                // Copies the restored paths into projectPicList and rebuilds the pager. An empty
                // or null list leaves the pager untouched.
                if(ProjectPicBean.getInstance().getProjectPicList() != null && ProjectPicBean.getInstance().getProjectPicList().size() > 0) {
					for (int i = 0; i < ProjectPicBean.getInstance().getProjectPicList().size(); i++) {
						projectPicList.add(ProjectPicBean.getInstance().getProjectPicList().get(i));
					}
					addImagePhonto();
				}
            }
        }

    }

    /**
     * Reads the project's current values from the intent into the ed_* fields and shows them.
     * editProject later compares the form against these originals to send only changed fields.
     */
    private void editProjectInfo() {
        Intent intent = getIntent();
        ed_projectName = intent.getStringExtra("projectName");

        mSlogan = intent.getStringExtra("slogan");
        ed_proviceName = intent.getStringExtra("proviceName");
        ed_cityName = intent.getStringExtra("cityName");
        ed_districtName = intent.getStringExtra("districtName");
        ed_community = intent.getStringExtra("community");
        ed_areaAddress = intent.getStringExtra("areaAddress");
        ed_projectDesc = intent.getStringExtra("projectDesc");
        ed_supportServices1 = intent.getStringExtra("supportServices1");
        ed_provinceCode = intent.getStringExtra("provinceCode");
        ed_districtCode = intent.getStringExtra("districtCode");
        ed_areaCode = intent.getStringExtra("areaCode");
        ed_cityCode = intent.getStringExtra("cityCode");
        ed_projectLocation = intent.getStringExtra("projectLocation");
        edit_jingpin_house = intent.getStringExtra("edit_jingpin_house");
        ed_streetAddress = intent.getStringExtra("streetAddress");
        pro_picList = (List<ProjectDetailBean1.ProjectPicListBean>) intent.getSerializableExtra("projectPicList");
        List houseListBean = (List) intent.getSerializableExtra("houseListBean");

        // Server image URLs fill projectPicList for the pager and are resent as pics when the
        // project is edited.
        if (pro_picList != null && pro_picList.size() > 0) {
            for (int i = 0; i < pro_picList.size(); i++) {
                projectPicList.add(pro_picList.get(i).getResUrl());
            }
            addImagePhonto();
        }

        // The same URLs fill fb_pic_list, so a photo tap opens the existing images instead of
        // offering camera and gallery.
        for (int i = 0; pro_picList != null && i < pro_picList.size(); i++) {
            if (fb_pic_list == null) {
                fb_pic_list = new ArrayList<String>();
            }
            fb_pic_list.add(pro_picList.get(i).getResUrl());
        }


        // --------------------数据的填充-------------------------------
        edit_xm_zone.setText(ed_projectName);
        if (!TextUtils.isEmpty(mSlogan)) {
            edit_xm_desc.setText(mSlogan);
        }
        mAddress = ed_areaAddress;
        // The region is shown as the plain concatenation of province, city, district and street.
        // editProject rebuilds the same concatenation to detect whether the region was changed.
        pro_area.setText(ed_proviceName + ed_cityName + ed_districtName + ed_streetAddress);
        edit_xm_address.setText(ed_areaAddress);
        et_xm_jieshao.setText(ed_projectDesc);

        // The stored services are run through FMPtTextToIdUtil.replaceTextToId before being shown,
        // and the text turns blue to mark a filled value.
        if (!TextUtils.isEmpty(ed_supportServices1)) {
            rep_s = FMPtTextToIdUtil.replaceTextToId(ed_supportServices1);
            tv_pt_serv.setText(rep_s);
            tv_pt_serv.setTextColor(getResources().getColor(R.color.blue));
        }
        // Setting the checkbox here also fires its listener, which writes the matching "1" or "0"
        // into Constants.JPHOUSESTATUS.
        if (!TextUtils.isEmpty(edit_jingpin_house)) {
            if (edit_jingpin_house.equals("1")) {
                pub_check_jp.setChecked(true);
            } else {
                pub_check_jp.setChecked(false);
            }

        }


    }

    // 更新项目数据
    private void editProject() {
        // Validation stops at the first failing check with a toast. The project name is checked
        // for empty, then for emoji, then for a length of 2 to 32. The slogan follows the same
        // checks with a length of 2 to 10. Then region, address and description must be non-empty,
        // and the services text must not be the placeholder. A one-character name such as "A"
        // passes the first two checks and reaches the final "2-32" toast.
        if (TextUtils.isEmpty(edit_xm_zone.getText())) {
            Toast.makeText(FMProjectDescActivity.this, "项目名称不可为空", Toast.LENGTH_LONG).show();
        }else if (!RegularUtil.filterEmojiboolean(edit_xm_zone.getText().toString())) {
            Toast.makeText(FMProjectDescActivity.this,"项目名称不能包含表情",Toast.LENGTH_SHORT).show();
        }else if (edit_xm_zone.getText().toString().length()>=2&&(edit_xm_zone.getText().toString().length()<=32)) {
            if (TextUtils.isEmpty(edit_xm_desc.getText())) {
                Toast.makeText(FMProjectDescActivity.this, "宣传口号不可为空", Toast.LENGTH_LONG).show();
            }else if (!RegularUtil.filterEmojiboolean(edit_xm_desc.getText().toString())) {
                Toast.makeText(FMProjectDescActivity.this,"宣传口号不能包含表情",Toast.LENGTH_SHORT).show();
            }else if (edit_xm_desc.getText().toString().length()>=2&&(edit_xm_desc.getText().toString().length()<=10)) {
                if (TextUtils.isEmpty(pro_area.getText())) {
                    Toast.makeText(FMProjectDescActivity.this, "所在区域不可为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(edit_xm_address.getText())) {
                    Toast.makeText(FMProjectDescActivity.this, "项目地址不可为空", Toast.LENGTH_LONG).show();
                }  else if (TextUtils.isEmpty(et_xm_jieshao.getText())) {
                    Toast.makeText(FMProjectDescActivity.this, "项目介绍不可为空", Toast.LENGTH_LONG).show();
                } else if (tv_pt_serv.getText().equals("请选择配套服务")) {
                    Toast.makeText(FMProjectDescActivity.this, "请填加配套服务", Toast.LENGTH_LONG).show();
                } else {
                    loadingDialog.show();
                    Map<String, Object> params = new HashMap<>();
                    // The tag is read from the "TAG" preference, with a fixed default string when
                    // none is stored.
                    params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                    params.put("projectId", ed_proId);
                    // 发布项目封面图片传递参数集合
                    if (projectPicList != null&& projectPicList.size()>0) {
                        String preString = "pics[",postString = "].resUrl",postStringToSort = "].sortWeight";
                        int size = projectPicList.size();
                        for (int i = 0; i < projectPicList.size(); i++) {
                            String urlResult = preString + i + postString;
                            String sortResult = preString + i + postStringToSort;
                            params.put(urlResult, projectPicList.get(i));
                            params.put(sortResult, size);
                            size--;
                        }
                    }

                    // 项目名称有改动时才提交
                    if (!ed_projectName.equals(edit_xm_zone.getText().toString())) {
                        params.put("projectName", edit_xm_zone.getText().toString());
                    }
                    // 宣传口号
                    if (!TextUtils.isEmpty(mSlogan)) {
                        if (!mSlogan.equals(edit_xm_desc.getText().toString())) {
                            params.put("projectSlogan", edit_xm_desc.getText().toString());
                        }
                    }
                    // 四级联动区域
                    String s = pro_area.getText().toString();
                    // When the shown region differs from the original concatenation, all four
                    // levels and their codes are sent from the four_* fields, which the region
                    // picker filled.
                    if (!s.equals(ed_proviceName + ed_cityName + ed_districtName + ed_streetAddress)) {
                        params.put("provinceName", four_strProvince);
                        params.put("cityName", four_cityName);
                        params.put("districtName", four_disyName);
                        params.put("areaAddress", four_areaName);
                        params.put("provinceCode", four_codeProvince_ed);
                        params.put("cityCode", four_quyu_cityCode);
                        params.put("districtCode", four_disCode);
                        params.put("areaCode", four_areaCode);
                    }
                    // 项目地址
                    if (!ed_areaAddress.equals(edit_xm_address.getText().toString())) {
                        params.put("address", mAddress);
                    }
                    // 项目介绍
                    if (!ed_projectDesc.equals(et_xm_jieshao.getText().toString())) {
                        params.put("projectDescription", et_xm_jieshao.getText().toString());
                    }
                    // Newly chosen services from onActivityResult take priority. Otherwise the
                    // original services from the intent are resent.
                    if (TextUtils.isEmpty(pt_service1)) {
                        params.put("supportService", ed_supportServices1);
                    } else {
                        params.put("supportService", pt_service1);
                    }
                    params.put("isGoodsQuality", Constants.JPHOUSESTATUS);

                    // On API success, a toast confirms the change, FMHouse4DetailActivity opens
                    // for the same project id, and this activity finishes. An API failure shows
                    // the server message. A transport or HTTP failure shows the network error.
                    Call<ResultBean<PubFinish>> call = RestClient.getClient().editProjectInfo(params);
                    call.enqueue(new retrofit.Callback<ResultBean<PubFinish>>() {
                        @Override
                        public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                            loadingDialog.dismiss();
                            if (response.isSuccess()) {
                                loadingDialog.dismiss();
                                if (response.body().getApiResult().isSuccess()) {
                                    Toastutils.showToast(FMProjectDescActivity.this, "项目信息修改成功");
                                    Intent intent = new Intent(FMProjectDescActivity.this,FMHouse4DetailActivity.class);
                                    intent.putExtra("id",ed_proId);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toastutils.showToast(FMProjectDescActivity.this, response.body().getApiResult().getMessage());
                                }
                            } else {
                                showNetErr();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            showNetErr();
                        }
                    });
                }
            } else {
                Toast.makeText(FMProjectDescActivity.this, "宣传口号必须在2-10个字符之间", Toast.LENGTH_LONG).show();
            }
        } else  {
            Toast.makeText(FMProjectDescActivity.this,"项目名称必须在2-32个字符之间",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registers this activity as the click listener for the submit, services, photo, region,
     * address and add-house views. The checkbox listener is the only writer of
     * Constants.JPHOUSESTATUS in this activity.
     */
    protected void initAct() {
        tv_pt_serv.setOnClickListener(this);
        btn_fb_fx.setOnClickListener(this);
        take_photo.setOnClickListener(this);
        pro_area.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        edit_xm_address.setOnClickListener(this);
        pub_check_jp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Constants.JPHOUSESTATUS = "1";

                } else {
                    Constants.JPHOUSESTATUS = "0";
                }
            }
        });

    }

    @Override
    protected void initNet() {

    }

    /**
     * Saves the form as a draft each time the activity stops, so a later instance started with a
     * buddle can restore it in initView. The address is saved from mAddress, not from the possibly
     * truncated field.
     */
    @Override
    protected void onStop() {
        super.onStop();
        PrefUtils.putString("edit_xm_zone", edit_xm_zone.getText().toString());
        PrefUtils.putString("edit_xm_desc", edit_xm_desc.getText().toString());
        PrefUtils.putString("pro_area", pro_area.getText().toString());
        PrefUtils.putString("edit_xm_address", mAddress);
        PrefUtils.putString("et_xm_jieshao", et_xm_jieshao.getText().toString());
        PrefUtils.putString("tv_pt_serv", tv_pt_serv.getText().toString());
        PrefUtils.putString("ed_supportServices1", ed_supportServices1);
    }

    /**
     * Clears every draft key written by this activity and the region pickers, and resets the
     * service, picture, house-map and house-list singletons, so the next project starts empty.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefUtils.remove("edit_xm_zone");
        PrefUtils.remove("edit_xm_desc");
        PrefUtils.remove("pro_area");
        PrefUtils.remove("edit_xm_address");
        PrefUtils.remove("et_xm_jieshao");
        PrefUtils.remove("tv_pt_serv");
        PrefUtils.remove("pb_top_img");
        PrefUtils.remove("strProvince");
        PrefUtils.remove("cityName");
        PrefUtils.remove("disyName");
        PrefUtils.remove("area");
        PrefUtils.remove("codeProvince_ed");
        PrefUtils.remove("cityCode");
        PrefUtils.remove("disCode");
        PrefUtils.remove("code");
        PrefUtils.remove("ed_supportServices1");
        PrefUtils.remove("latLonPoint_la_la");
        PrefUtils.remove("latLonPoint_lo_lo");
        PrefUtils.remove("edit_position_remove");
        PrefUtils.remove("share_zoneName");
        PrefUtils.remove("JzimagePic");
        ServicesBean.getInstance().setServices(null);
        ProjectPicBean.getInstance().setProjectPicList(null);
        // The getInstence result is not used. setNull on the next line resets the house map.
        HousingUpdateMapBean.getInstence();
        HousingUpdateMapBean.setNull();
        HouseBean.setNull();

    }

    /**
     * Performs the same cleanup as onDestroy and then finishes every activity registered through
     * addHouseActivity, closing the whole flow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PrefUtils.remove("edit_xm_zone");
        PrefUtils.remove("edit_xm_desc");
        PrefUtils.remove("pro_area");
        PrefUtils.remove("edit_xm_address");
        PrefUtils.remove("et_xm_jieshao");
        PrefUtils.remove("tv_pt_serv");
        PrefUtils.remove("pb_top_img");
        PrefUtils.remove("strProvince");
        PrefUtils.remove("cityName");
        PrefUtils.remove("disyName");
        PrefUtils.remove("area");
        PrefUtils.remove("codeProvince_ed");
        PrefUtils.remove("cityCode");
        PrefUtils.remove("disCode");
        PrefUtils.remove("code");
        PrefUtils.remove("ed_supportServices1");
        PrefUtils.remove("latLonPoint_la_la");
        PrefUtils.remove("latLonPoint_lo_lo");
        PrefUtils.remove("edit_position_remove");
        PrefUtils.remove("share_zoneName");
        PrefUtils.remove("JzimagePic");
        ServicesBean.getInstance().setServices(null);
        ProjectPicBean.getInstance().setProjectPicList(null);
        HousingUpdateMapBean.getInstence();
        HousingUpdateMapBean.setNull();
        HouseBean.setNull();
        FangLDApplication.getInstance().finishHouseActivity();
    }

    /**
     * Dispatches clicks on the registered views. The photo sheet offers item 2 and sometimes item
     * 3, and its choice is handled by onClickItem.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // A new project cannot be submitted with no houses, so a dialog asks for house
                // information. Edit mode skips this check.
                if (ed_proId == 0 && house.size() == 0) {
                    showpRroErr();
                    break;
                }
                // 编辑项目
                if (ed_proId != 0) {
                    editProject();
                    break;
                }
                // 发布的时候验证用户信息是否完整
                if (ed_proId == 0) {
                    checkAndPub();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.pb_top_img:
                // With images already chosen, the sheet shows one entry that views them. Otherwise
                // it offers the camera as item 2 and the gallery as item 3.
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    // 创建列表对象设置属性为两个
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                // The tips screen opens over the sheet only on the first tap. The flag is not
                // persisted, so a new instance shows it again.
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.take_photo:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    // 创建列表对象设置属性为两个
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.pro_area:
                // The width of v1 is kept as the popup width for showPopWindow1 through 4.
                // initData1 loads provinces and then opens the four-level wheel dialog.
                width = v1.getWidth();
                initData1();
                break;
            case R.id.edit_xm_address:
                // The chosen place returns through onActivityResult with ZONE_RESPONSE. Any other
                // result code is ignored.
                startActivityForResult(new Intent(FMProjectDescActivity.this, LocationSearchActivity.class), ZONE_REQUEST);
                break;
            case R.id.tv_pt_serv:
                Intent tvPtService = new Intent(FMProjectDescActivity.this, FMPtServiceActivity.class);
                // The current services text is passed so the picker can show what is selected. The
                // result is accepted only as request 4 with result code 11.
                if (!TextUtils.isEmpty(tv_pt_serv.getText().toString())) {
                    tvPtService.putExtra("mEd_ptss", tv_pt_serv.getText().toString());
                }


                startActivityForResult(tvPtService, 4);
                break;
            case R.id.btn_fb_fx:
                // FMAddSupportBean is reset before opening the add-house screen, so a new house
                // starts without earlier supports.
                intent = new Intent(this, FMApartmentFBActivity.class);
                FMAddSupportBean.setNull();
                startActivity(intent);
                break;
        }
    }

    /**
     * Re-syncs the checkbox with the global quality flag each time the activity returns. Setting
     * it fires the listener, which writes the same value back.
     */
    @Override
    public void onResume() {
        super.onResume();
        edit_xm_address.setTextColor(getResources().getColor(R.color.black2));
        if (Constants.JPHOUSESTATUS.equals("1")) {
            pub_check_jp.setChecked(true);
        } else {
            pub_check_jp.setChecked(false);
        }
    }

    /**
     * Shows a one-button dialog asking for house information. The loading dialog is dismissed
     * first in case it is still showing.
     */
    protected void showpRroErr() {
        loadingDialog.dismiss();
        final SweetAlertDialog netErr = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("请补充项目的房源信息");
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();

            }
        });
        netErr.show();
    }

    /**
     * Handles the photo sheet. Item 2 views the existing images or opens the camera, and item 3
     * views the existing images or opens the gallery chooser. Each path that opens an image screen
     * first registers the receiver that will take its result broadcast.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 2:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    // The receiver is registered before MultiPhotosActivity starts, so its result
                    // broadcast is received. The receiver unregisters itself on delivery.
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else if (CommonUtils.isSDCardExist()) {
                    // The camera writes to the URI from ImageUtil.setImageUri, and
                    // onActivityResult reads it back through ImageUtil.getImageUri under request
                    // code 1.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                    cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    startActivityForResult(cameraIntent, 1);
                } else {
                    // Without external storage, the camera is not started and only a toast is
                    // shown.
                    Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    // The chooser's selection count is reset so it starts empty. Its broadcast is
                    // taken by imageMultiBroadcastReceiver, which must be registered before the
                    // chooser is shown.
                    MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;
                    Intent intentPhoto = new Intent(this, ChooseMainActivity.class);
                    IntentFilter imageIntentFilter = new IntentFilter("lNc_imageSelectedAction");
                    registerReceiver(imageMultiBroadcastReceiver, imageIntentFilter);
                    startActivity(intentPhoto);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Receives the gallery selection as a one-shot broadcast. It takes the path list and
     * ImageListBean, registers imageBroadcastReceiver, and opens MultiPhotosActivity with both.
     * The chain runs from chooser to this receiver, then to MultiPhotosActivity, then to
     * imageBroadcastReceiver.
     */
    BroadcastReceiver imageMultiBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first makes the receiver fire once per registration. onClickItem
            // registers it again for the next selection.
            unregisterReceiver(imageMultiBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            fb_pic_list = bundle.getStringArrayList("list");
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
            registerReceiver(imageBroadcastReceiver, imageIntentFilter);
            Log.i("Info", "--广播 imageMultiBroadcastReceiver------fb_pic_list--" + fb_pic_list);
            Intent inss = new Intent(FMProjectDescActivity.this, MultiPhotosActivity.class);
            inss.putStringArrayListExtra("getedImages", fb_pic_list);
            inss.putExtra("imageListBean", imageListBean);
            startActivity(inss);
        }

    };

    /**
     * Paths shown in the pager and sent as project pictures. Receivers and draft restore rebuild
     * it, and checkAndPub replaces it with ProjectPicBean's list.
     */
    private List<String> projectPicList = new ArrayList<String>();
    private SimpleDraweeView[] mImageViews;

    /**
     * Receives the final image set from MultiPhotosActivity. It replaces projectPicList with each
     * image's URI path, publishes the list to ProjectPicBean and to the "JzimagePic" preference,
     * rebuilds the pager, and keeps the returned paths in fb_pic_list.
     */
    BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            // 调取完广播取消注册
            unregisterReceiver(imageBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            // Clearing first makes the new selection replace the old one. Without it, a second
            // selection would append duplicates.
            if (projectPicList != null && projectPicList.size() != 0) {
                projectPicList.clear();
            }

            for (int i = 0; i < imageBeanList.size(); i++) {
                projectPicList.add(imageBeanList.get(i).getUriPath());
            }
            ProjectPicBean.getInstance().setProjectPicList(projectPicList);
            // Saving the joined list lets a restored draft show the same pictures.
            PrefUtils.putString("JzimagePic", ListToStringEachUtils.listToString(projectPicList));
             
            addImagePhonto();
            
            // Once set, a non-empty fb_pic_list makes the next photo tap open the viewer instead
            // of the camera or gallery.
            fb_pic_list = intent.getStringArrayListExtra("getedImages");

        }

    };
    private String no_pub_before_edit;
    private String jp = "0";


    /**
     * Handles three results: chosen services (request 4, result 11), a camera photo (request 1,
     * RESULT_OK) and a searched location (ZONE_REQUEST, ZONE_RESPONSE). Other combinations only
     * reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 配套服务
        if (requestCode == 4 && resultCode == 11) {
            pt_lists = data.getStringArrayListExtra("list");
            String str_ptfw = "";
            // Each item is appended after a space, so ["A","B"] ends as " A B". The text is reset
            // on every pass and only the last value remains.
            for (int i = 0; i < pt_lists.size(); i++) {
                tv_pt_serv.setText(pt_lists.get(i) + " ");
                tv_pt_serv.setTextColor(getResources().getColor(R.color.blue));
                str_ptfw = str_ptfw + " " + pt_lists.get(i);
                tv_pt_serv.setText(str_ptfw);

            }
            pt_service1 = data.getStringExtra("pt_service");
            if (!TextUtils.isEmpty(pt_service1)) {
                // The picker's service string loses its last character before use. A 9-character
                // value keeps its first 8.
                pt_service1 = pt_service1.substring(0, pt_service1.length() - 1);
                // 定义字符串模式
                String regEx1 = "[\\d]{2}";
                Pattern rex1 = Pattern.compile(regEx1);
                Matcher matcher1 = rex1.matcher(pt_service1);
                while (matcher1.find()) {
                    System.out.println(matcher1.group());
                }
                // Gets the ServicesBean singleton, resets it, then stores the new services, which
                // checkAndPub sends as project.supportService.
                setDataForBean();
                servicesBean.setNull();
                servicesBean.setServices(pt_service1);
            }
        }
        String imguri;
        // The photo just taken is passed as a one-item list to MultiPhotosActivity, whose
        // broadcast then replaces the project pictures through imageBroadcastReceiver.
        if (requestCode == 1 && resultCode == RESULT_OK) {
			imguri = ImageUtil.getImageUri().getPath();
			Log.i("Info", "---发布房源界面---得到图片上传路径----" + imguri);
			ArrayList<String> imgs = new ArrayList<String>();
			imgs.add(imguri);
			IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
			registerReceiver(imageBroadcastReceiver, imageIntentFilter);

			Intent inte = new Intent(FMProjectDescActivity.this, MultiPhotosActivity.class);
			inte.putStringArrayListExtra("getedImages", imgs);
			startActivity(inte);

		}

        if (requestCode == ZONE_REQUEST && resultCode == ZONE_RESPONSE && data != null) {
            projc_zoneName = data.getStringExtra("ZONE_NAME");
            projc_provinceName = data.getStringExtra("ProvinceName");
            // Every "市" character is removed from the city name before it joins the address.
            projc_cityName = data.getStringExtra("CityName").replace("市", "");
            projc_cityCode = data.getStringExtra("CityCode");
            projc_adName = data.getStringExtra("ADNAME");
            projc_snippet = data.getStringExtra("Snippet");
            // Coordinates arrive as strings and must be present and numeric, because
            // Double.valueOf throws otherwise.
            latLonPoint_la_la = Double.valueOf(data.getStringExtra(LatLonPoint_LA));
            latLonPoint_lo_lo = Double.valueOf(data.getStringExtra(LatLonPoint_LO));

            // Stored so checkAndPub can read the searched point, which may come from an earlier
            // instance.
            PrefUtils.putString("latLonPoint_la_la", String.valueOf(latLonPoint_la_la));
            PrefUtils.putString("latLonPoint_lo_lo", String.valueOf(latLonPoint_lo_lo));
            // The searched place name later becomes the project community when publishing.
            PrefUtils.putString("share_zoneName", projc_zoneName);

            projc_poiId = data.getStringExtra("PoiId");
            // mAddress keeps the full joined address, while the field shows at most 12 characters
            // plus "....". A 20-character address displays its first 12 followed by "....".
            mAddress = projc_provinceName + projc_cityName + projc_adName + projc_snippet;
            edit_xm_address.setText(projc_provinceName + projc_cityName + projc_adName + projc_snippet);

            try {
                if (edit_xm_address.getText().toString().length() >= 12) {
                    edit_xm_address.setText(edit_xm_address.getText().toString().substring(0, 12) + "....");
                } else {
                    edit_xm_address.setText(edit_xm_address.getText().toString());
                }
            } catch (Exception e) {
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Publishes a new project. It needs at least one picture in ProjectPicBean, then runs the same
     * field checks as editProject, with its own services placeholder. It sends the project fields,
     * coordinates, services, pictures and every house in HousingUpdateMapBean in one request.
     */
    private void checkAndPub() {
    	if(ProjectPicBean.getInstance().getProjectPicList()!=null&&ProjectPicBean.getInstance().getProjectPicList().size()!=0){
            if(TextUtils.isEmpty(edit_xm_zone.getText())){
                Toast.makeText(FMProjectDescActivity.this, "项目名称不可为空", Toast.LENGTH_LONG).show();
            }else if( !RegularUtil.filterEmojiboolean(edit_xm_zone.getText().toString())) {
                Toast.makeText(FMProjectDescActivity.this,"项目名称不能包含表情",Toast.LENGTH_SHORT).show();
            }else if (edit_xm_zone.getText().toString().length()>=2&&(edit_xm_zone.getText().toString().length()<=32)) {
                if (TextUtils.isEmpty(edit_xm_desc.getText())) {
                    Toast.makeText(FMProjectDescActivity.this, "宣传口号不可为空", Toast.LENGTH_LONG).show();
                }else if (!RegularUtil.filterEmojiboolean(edit_xm_desc.getText().toString())) {
                    Toast.makeText(FMProjectDescActivity.this,"宣传口号不能包含表情",Toast.LENGTH_SHORT).show();
                }else if (edit_xm_desc.getText().toString().length()>=2&&(edit_xm_desc.getText().toString().length()<=10)) {
                    if (TextUtils.isEmpty(pro_area.getText())) {
                        Toast.makeText(FMProjectDescActivity.this, "所在区域不可为空", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(edit_xm_address.getText())) {
                        Toast.makeText(FMProjectDescActivity.this, "项目地址不可为空", Toast.LENGTH_LONG).show();
                    }  else if (TextUtils.isEmpty(et_xm_jieshao.getText())) {
                        Toast.makeText(FMProjectDescActivity.this, "项目介绍不可为空", Toast.LENGTH_LONG).show();
                    } else if (tv_pt_serv.getText().equals("请选择配套设施")) {
                        Toast.makeText(FMProjectDescActivity.this, "请填加配套设施", Toast.LENGTH_LONG).show();
                    } else {
                        // Read before the request is built. An empty value makes the community
                        // come from the current location's POI name.
                        String share_zoneName = PrefUtils.getString("share_zoneName");
                        loadingDialog.show();
                        Map<String, Object> params = new HashMap<>();
                        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                        params.put("project.projectName", edit_xm_zone.getText().toString());
                        params.put("project.projectSlogan", edit_xm_desc.getText().toString());
                        params.put("project.projectDescription", et_xm_jieshao.getText().toString());
                        params.put("project.provinceName", four_strProvince);
                        params.put("project.cityName", four_cityName);
                        params.put("project.districtName", four_disyName);
                        params.put("project.areaAddress", four_areaName);
                        params.put("project.provinceCode", four_codeProvince_ed);
                        params.put("project.cityCode", four_quyu_cityCode);
                        params.put("project.districtCode", four_disCode);
                        params.put("project.areaCode", four_areaCode);

                        if (TextUtils.isEmpty(share_zoneName)) {
                            // This path needs Constants.location to be set, since it is
                            // dereferenced without a check.
                            params.put("project.community", Constants.location.getPoiName());
                        } else {
                            params.put("project.community", share_zoneName);
                        }
                        params.put("project.isGoodsQuality", Constants.JPHOUSESTATUS);
                        String latLonPointa = PrefUtils.getString("latLonPoint_la_la");
                        String latLonPointo = PrefUtils.getString("latLonPoint_lo_lo");

                        // A stored searched latitude is used when it differs from the field
                        // latLonPoint_la_la, which is 0.0 unless a search ran in this instance.
                        // Otherwise the device latitude is used. With device 31.2 and a stored
                        // 31.3 from an earlier instance, the field is 0.0, and 31.2 != 0.0 selects
                        // 31.3.
                        if (!TextUtils.isEmpty(latLonPointa)) {
                            aDouble = Double.valueOf(latLonPointa);
                            if (latLonPoint_La != latLonPoint_la_la) {
                                la = aDouble;
                            } else {
                                la = latLonPoint_La;
                            }
                        } else {
                            la = latLonPoint_La;
                        }

                        // Longitude follows the same rule as latitude, using the stored searched
                        // longitude and latLonPoint_lo_lo.
                        if (!TextUtils.isEmpty(latLonPointo)) {
                            oDouble = Double.valueOf(latLonPointo);
                            if (latLonPoint_Lo != latLonPoint_lo_lo) {
                                lo = oDouble;
                            } else {
                                lo = latLonPoint_Lo;
                            }
                        } else {
                            lo = latLonPoint_Lo;
                        }
                        // Sent as "lat,lng", for example "31.3,121.4".
                        params.put("project.projectLocation", la + "," + lo);
                        params.put("project.address", mAddress);
                        // The services come from the ServicesBean singleton. When it is empty, a
                        // single space is sent instead of leaving the key out.
                        setDataForBean();
                        if (!TextUtils.isEmpty(servicesBean.getServices())) {
                            params.put("project.supportService", servicesBean.getServices());
                        } else {
                            params.put("project.supportService", " ");
                        }

                        // 发布项目封面图片传递参数集合
                        String preString = "project.pics[",postString = "].resUrl",postStringToSort = "].sortWeight";
                        // projectPicList is pointed at the singleton's list, so the picture params
                        // use exactly what the precondition checked as non-empty.
                        projectPicList = ProjectPicBean.getInstance().getProjectPicList();
                        int size = projectPicList.size();
                        for (int i = 0; i < projectPicList.size(); i++) {
                            String urlResult = preString + i + postString;
                            String sortResult = preString + i + postStringToSort;
                            params.put(urlResult, projectPicList.get(i));
                            params.put(sortResult, size);
                            size--;
                        }

                        // 循环遍历map集合
                        int i = 0;
                        for (Map.Entry<String, Buddle> entry : HousingUpdateMapBean.getInstence().getHousings().entrySet()) {
                            Buddle updateBundle = entry.getValue();
                            params.put("houses" + "[" + i + "]" + ".housingAliases", updateBundle.getHousingNumber());
                            params.put("houses" + "[" + i + "]" + ".houseDesc", updateBundle.getFx_desc());
                            params.put("houses" + "[" + i + "]" + ".roomNum", updateBundle.getFb_shi());
                            params.put("houses" + "[" + i + "]" + ".hallNum", updateBundle.getFb_ting());
                            params.put("houses" + "[" + i + "]" + ".bathRoomNum", updateBundle.getFb_wei());
                            params.put("houses" + "[" + i + "]" + ".housingDecoType", updateBundle.getFb_fg());
                            params.put("houses" + "[" + i + "]" + ".area", updateBundle.getFb_area());
                            params.put("houses" + "[" + i + "]" + ".roomPrice", updateBundle.getFb_price());
                            params.put("houses" + "[" + i + "]" + ".payMethod", updateBundle.getFb_payType());
                            params.put("houses" + "[" + i + "]" + ".amount", updateBundle.getFb_counts());
                            // 根据value的值判断是否添加参数
                            if (!TextUtils.isEmpty(updateBundle.getJj_str()))
                                params.put("houses" + "[" + i + "]" + ".furniture", updateBundle.getJj_str());
                            if (!TextUtils.isEmpty(updateBundle.getJd_str()))
                                params.put("houses" + "[" + i + "]" + ".appliances", updateBundle.getJd_str());
                            if (!TextUtils.isEmpty(updateBundle.getQt_str()))
                                params.put("houses" + "[" + i + "]" + ".others", updateBundle.getQt_str());
                            if (!TextUtils.isEmpty(updateBundle.getTs_list()))
                                params.put("houses" + "[" + i + "]" + ".excellent", updateBundle.getTs_list());
                            // House pictures are indexed from the end. With two pictures, the
                            // first becomes pics[1] with weight 2 and the second becomes pics[0]
                            // with weight 1.
                            int length = updateBundle.getPicList().size();
                            for (ImageBean pic : updateBundle.getPicList()) {
                                params.put("houses[" + i + "]" + ".pics[" + (length - 1) + "]" + ".resUrl", pic.getUriPath());
                                params.put("houses[" + i + "]" + ".pics[" + (length - 1) + "]" + ".sortWeight", length);
                                length--;
                            }
                            i++;
                        }

                        Call<ResultBean<PubProjectBean>> call = RestClient.getClient().pubProject(params);
                        call.enqueue(new retrofit.Callback<ResultBean<PubProjectBean>>() {
                            @Override
                            public void onResponse(Response<ResultBean<PubProjectBean>> response, Retrofit retrofit) {
                                if (response.isSuccess()) {
                                    loadingDialog.dismiss();
                                    if (response.body().getApiResult().isSuccess()) {
                                        Toast.makeText(FMProjectDescActivity.this, "恭喜您，项目发布成功！", Toast.LENGTH_LONG).show();
                                        // The server returns the new project's id, which the
                                        // quality upgrade screen receives as "fm_projectId".
                                        int applyProjectId = response.body().getData().getProjectId();
                                        // A stored preference value of "1", "2" or "3" chooses
                                        // which registered group of activities is finished. A
                                        // checked quality box opens AddValueThreeTwoActivity at
                                        // position 4, otherwise HouseTypeActivity opens. Any other
                                        // stored value skips both.
                                        if ("1".equals(PrefUtils.getString(""))) {
                                            if (pub_check_jp.isChecked()) {
                                                Intent intent = new Intent(FMProjectDescActivity.this, AddValueThreeTwoActivity.class);
                                                intent.putExtra("position", 4);
                                                intent.putExtra("fm_projectId", applyProjectId);
                                                startActivity(intent);
                                            } else {
                                                startActivity(new Intent(FMProjectDescActivity.this, HouseTypeActivity.class));
                                            }
                                            FangLDApplication.getInstance().finishHouseActivity();
                                        } else if ("2".equals(PrefUtils.getString(""))) {
                                            if (pub_check_jp.isChecked()) {
                                                Intent intent = new Intent(FMProjectDescActivity.this, AddValueThreeTwoActivity.class);
                                                intent.putExtra("position", 4);
                                                intent.putExtra("fm_projectId", applyProjectId);
                                                startActivity(intent);
                                            } else {
                                                startActivity(new Intent(FMProjectDescActivity.this, HouseTypeActivity.class));
                                            }
                                            FangLDApplication.getInstance().finishHouseTwoActivity();

                                        } else if ("3".equals(PrefUtils.getString(""))) {
                                            if (pub_check_jp.isChecked()) {
                                                Intent intent = new Intent(FMProjectDescActivity.this, AddValueThreeTwoActivity.class);
                                                intent.putExtra("position", 4);
                                                intent.putExtra("fm_projectId", applyProjectId);
                                                startActivity(intent);
                                            } else {
                                                startActivity(new Intent(FMProjectDescActivity.this, HouseTypeActivity.class));
                                            }
                                            FangLDApplication.getInstance().finishHouseThreeActivity();
                                        }

                                        // The shared house list is cleared after every successful
                                        // publish, whichever branch ran.
                                        HouseBean.setNull();
                                    } else {
                                        showNetErr(response.body().getApiResult().getMessage());
                                    }

                                } else {
                                    showNetErr();
                                    Log.e("info", "解析错了====");
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                t.printStackTrace();
                                showNetErr("网络请求失败");
                                showNetErr();

                            }
                        });

                    }
                } else {
                    Toast.makeText(FMProjectDescActivity.this, "宣传口号必须在2-10个字符之间", Toast.LENGTH_LONG).show();
                }
            } else  {
                Toast.makeText(FMProjectDescActivity.this,"项目名称必须在2-32个字符之间",Toast.LENGTH_LONG).show();
            }
    	}else{
    		Toast.makeText(FMProjectDescActivity.this, "请至少上传一张项目图片", Toast.LENGTH_LONG).show();
    	}
    }


    /**
     * 显示四级区域选择对话框
     *
     * @param dialogWeb 对话框内容
     */
    private void showWheelDialog(View dialogWeb) {
        // Wraps the wheel view in a dialog with cancel and confirm. Only confirm copies the four
        // selected names into the region field. The wheels write to the four_* fields and
        // preferences as they move, so those values change even when the dialog is cancelled.
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(dialogWeb);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sdialog) {
                // The shown region is the plain join of the four names, the same form editProject
                // compares against.
                pro_area.setText(four_strProvince + four_cityName + four_disyName + four_areaName);
                pro_area.setHint("");
                sweetdialog.dismiss();
            }
        });

        sweetdialog.show();

    }

    /**
     * Builds the four cascading wheels. The province wheel starts on the entry whose name equals
     * LocationUtils.getCityName(), or on index 0 if none matches. Province selection calls
     * initData2 to load cities. City selection fills the district wheel from that city's subList,
     * district selection fills the street wheel from subList1, and street selection sets the final
     * name and code. Each level also writes its preference key.
     */
    private View getHxView() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.wheelcity_cities_layout_fourline, null);
        final MySelectView wheel_province = (MySelectView) view.findViewById(R.id.wheel_province);
        // wheel_city and city_items are fields because the asynchronous initData2 callback fills
        // them. They are assigned here before any initData2 call below.
        wheel_city = (MySelectView) view.findViewById(R.id.wheel_city);
        final MySelectView wheel_area = (MySelectView) view.findViewById(R.id.wheel_area);
        final MySelectView wheel_street = (MySelectView) view.findViewById(R.id.wheel_street);

        List<String> province_items = new ArrayList<String>();
        city_items = new ArrayList<String>();
        final List<String> area_items = new ArrayList<String>();
        final List<String> street_items = new ArrayList<String>();
        nowcityname = LocationUtils.getCityName();
        positiong = 0;
        if (dataList.size() != 0 && dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                // A match stores the province and starts loading its cities at once, so the city
                // wheel fills without any user action.
                if (nowcityname.equals(dataList.get(i).getName())) {
                    positiong = i;
                    four_strProvince = dataList.get(i).getName();
                    four_codeProvince_ed = dataList.get(i).getCode();
                    PrefUtils.putString("strProvince", four_strProvince);
                    PrefUtils.putString("codeProvince_ed", four_codeProvince_ed);
                    initData2(four_codeProvince_ed, i);
                }
            }
            wheel_province.setData(province_items);
            wheel_province.setSelected(positiong);

        }
        wheel_province.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    four_strProvince = text;
                    PrefUtils.putString("strProvince", four_strProvince);
                }

                // The previous province's cities are cleared before the new ones load, so a city
                // pick made meanwhile cannot use stale entries.
                if (dataAll != null && dataAll.size() != 0) {
                    dataAll.clear();
                }
                for (int i = 0; i < dataList.size(); i++) {
                    if (text.equals(dataList.get(i).getName())) {
                        four_codeProvince_ed = dataList.get(i).getCode();
                        PrefUtils.putString("codeProvince_ed", four_codeProvince_ed);
                        initData2(dataList.get(i).getCode(), i);
                    }
                }
            }
        });

        wheel_city.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    four_cityName = text;
                    PrefUtils.putString("cityName", four_cityName);
                    // The wheel index is used directly as an index into dataAll, so the city wheel
                    // must hold exactly dataAll's names in the same order.
                    four_quyu_cityCode = dataAll.get(index).getCode();
                    PrefUtils.putString("cityCode", dataAll.get(index).getCode());
                }


                if (dataAll != null && dataAll.size() != 0) {
                    // The selected city's districts are kept in subList, which the district
                    // listener indexes by the same wheel position.
                    subList = dataAll.get(index).getSubList();
                    if (subList != null && subList.size() != 0) {
                        if (area_items.size() != 0 && area_items != null) {
                            area_items.clear();
                        }
                        for (int i = 0; i < subList.size(); i++) {
                            area_items.add(subList.get(i).getName());
                        }
                        wheel_area.setData(area_items);
                    }
                }
            }
        });

        wheel_area.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    four_disyName = text;
                    PrefUtils.putString("disyName", four_disyName);
                    four_disCode = subList.get(index).getCode();
                    PrefUtils.putString("disCode", subList.get(index).getCode());
                }

                if (dataAll != null && dataAll.size() != 0) {
                    // The selected district's streets are kept in subList1 for the street
                    // listener.
                    subList1 = subList.get(index).getSubList1();
                    if (subList1 != null && subList1.size() != 0) {
                        if (street_items.size() != 0 && street_items != null) {
                            street_items.clear();
                        }
                        for (int i = 0; i < subList1.size(); i++) {
                            street_items.add(subList1.get(i).getName());
                        }
                        wheel_street.setData(street_items);
                    }

                }

            }
        });

        wheel_street.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    four_areaName = text;
                    PrefUtils.putString("area", four_areaName);
                    // The street code is stored under "code" and kept in four_areaCode, the lowest
                    // region code sent as areaCode.
                    PrefUtils.putString("code", subList1.get(index).getCode());
                    four_areaCode = subList1.get(index).getCode();
                }
            }
        });
        return view;
    }

    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private List<ChildBeforeInfoBean.SubListBean> subList;

    /**
     * Always leaves servicesBean pointing at the ServicesBean singleton, so callers can use it
     * right after this call.
     */
    private void setDataForBean() {
        if (servicesBean != null) {
            servicesBean = null;
        }
        servicesBean = ServicesBean.getInstance();

    }


    /**
     * When the description field has content to scroll, the parent is told not to intercept
     * touches, so dragging scrolls the text instead of the page. On ACTION_UP control is handed
     * back. Returning false lets the EditText still handle the event.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_xm_jieshao) {
            if (canVerticalScroll(et_xm_jieshao)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;

    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动
     * false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        // Compares content height with visible height. For a layout of 500 px in a 220 px view
        // with 10 px padding top and bottom, the extent is 200 and the difference 300. The method
        // then returns true when scrollY is above 0 or below 299.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }

    /**
     * 初始化一级数据省份
     */
    private void initData1() {
        // Uses the shared DeviceBean.para map directly, so the tag added here, and the code added
        // by initData2, stay in that map for later requests.
        Map<String,Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
            call.enqueue(new retrofit.Callback<ResultBean<List<ProvincesBean>>>() {
                @Override
                public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            dataList = response.body().getData();
                            if (dataList != null && dataList.size() != 0) {
                                // The first province returned is dropped before the wheels are
                                // built. Only a non-empty result opens the dialog.
                                dataList.remove(0);
                               showWheelDialog(getHxView());
                            }
                        } else {
                            Toast.makeText(FMProjectDescActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        showNetErr();
                        Log.e("info", "解析错了====");
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    t.printStackTrace();
                    showNetErr();
                    Log.e("info", "请求错了====");
                }
            });


    }

    /**
     * Shows a province list under v1, as wide as the stored width. A pick stores the name and code
     * in the fields and preferences ("strProvince", "codeProvince") and loads that province's
     * cities with initData2.
     */
    public void showPopWindow1(View v1, final TextView textView, final List<ProvincesBean> dataList) {
        // 设置悬浮框
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        // 设置PopWindow弹出窗体可点击
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(v1);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        adapter1 = new PopWindowAdapter(dataList, this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                itemView.setSelected(true);
                four_strProvince = dataList.get(position).getName();
                four_codeProvince_ed = dataList.get(position).getCode();

                PrefUtils.putString("strProvince", dataList.get(position).getName());
                PrefUtils.putString("codeProvince", dataList.get(position).getCode());

                initData2(four_codeProvince_ed, position);
            }
        });

    }

    /**
     * 初始化二级数据市区
     *
     * @param code 省份编码
     */
    private void initData2(String code, final int position) {

        // Loads the cities of one province. On success it fills dataAll, rewrites city_items and
        // pushes them into wheel_city. It relies on getHxView having assigned city_items and
        // wheel_city before the response arrives.
        loadingDialog.show();
        Map<String,Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The province code is put into the shared params map, replacing any earlier code.
        params.put("code", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    // The loading dialog is dismissed when an HTTP success arrives.
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll != null
                        		&& dataAll.size() != 0) {
                            // Old city names are cleared so the wheel lists only the new
                            // province's cities.
                            if (city_items.size() != 0 && city_items != null) {
                                city_items.clear();
                            }
                            for (int i = 0; i < dataAll.size(); i++) {
                                city_items.add(dataAll.get(i).getName());
                            }
                            wheel_city.setData(city_items);
                        }

                    } else {
                        Toast.makeText(FMProjectDescActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");

            }
        });

    }


    /**
     * Shows the city list under the anchor passed in. Unlike the province popup it is not
     * focusable. A pick stores the city code in four_cityCode and the "cityCode" preference, then
     * opens the district list under v3.
     */
    public void showPopWindow2(View v2, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        // 设置悬浮框
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        // 设置PopWindow弹出窗体可点击
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(v2);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter2(dataAll, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                itemView.setSelected(true);
                subList = dataAll.get(position).getSubList();
                four_cityCode = dataAll.get(position).getCode();
                four_cityName = dataAll.get(position).getName();
                PrefUtils.putString("cityCode", dataAll.get(position).getCode());
                PrefUtils.putString("cityName", dataAll.get(position).getName());
                showPopWindow3(v3, pro_area, subList, position);
            }
        });
    }


    /**
     * Shows the district list. A pick stores the district name and code, then opens the street
     * list under v4 with that district's streets.
     */
    public void showPopWindow3(View v3, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        // 设置悬浮框
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        // 设置PopWindow弹出窗体可点击
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(v3);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter3(subList, this));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                itemView.setSelected(true);
                subList1 = subList.get(position).getSubList1();
                four_disCode = subList.get(position).getCode();
                four_disyName = subList.get(position).getName();
                PrefUtils.putString("disyName", subList.get(position).getName());
                PrefUtils.putString("disCode", subList.get(position).getCode());
                showPopWindow4(v4, pro_area, subList1, position);


            }
        });
    }

    /**
     * Shows the street list. A pick writes the street name into the passed TextView, stores the
     * street name and code, and dismisses all four popups. This assumes pw1, pw2 and pw3 were
     * created by the earlier levels.
     */
    public void showPopWindow4(View v4, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        // 设置悬浮框

        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        // 设置PopWindow弹出窗体可点击
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(v4);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter4(subList1, this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                itemView.setSelected(true);
                textView.setText(subList1.get(position).getName());
                four_areaCode = subList1.get(position).getCode();
                four_areaName = subList1.get(position).getName();
                PrefUtils.putString("area", subList1.get(position).getName());
                PrefUtils.putString("code", subList1.get(position).getCode());
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
            }
        });
    }


    /**
     * Serves the views prebuilt by addImagePhonto. Each page object is the view itself, so
     * isViewFromObject is a plain identity check.
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count is the size of the image-view array, which addImagePhonto replaces
            // whenever the list changes.
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view is attached on demand. destroyItem only detaches it, so the same
            // view can be added again when the page returns.
            ImageView iv = mImageViews[position];
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


}
