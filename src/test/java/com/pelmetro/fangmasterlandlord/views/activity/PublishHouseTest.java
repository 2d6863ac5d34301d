package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HouseScreenTest;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMHzComfictureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMRoomHallWhoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMConfigFcActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMHezuSubmitActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubZzActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMZzComfictureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FmAddCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FaHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.PtssActivity;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.videoselect.VideoNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishing starts from the rent types the backend offers; the chosen type opens
 * the house form, which refuses to go on without a picture and takes the community picked in the
 * address search. A whole house filled in (房间特色 and 配套设置 from the lists the backend holds, an item
 * added with 新增 named as typed, two photos uploaded on 照片选择) and published opens, by 查看房源, as the new
 * house, whose detail shows a page per photo, and the quota left is kept. A shared house whose rooms
 * were saved is published by 完成发布, its room count on the house. 修改基本信息 on the published house, or
 * on a published room, opens its form as published, photos included, and a rent changed there is kept;
 * a room's detail holds each photo as its own entry.
 */
public class PublishHouseTest extends HouseScreenTest {

    @Test
    public void rentTypeOpensTheFormWhichNeedsAPictureAndTakesTheCommunity() throws Exception {
        final HouseTypeActivity types = Robolectric.setupActivity(HouseTypeActivity.class);
        final ListView list = (ListView) types.findViewById(R.id.mLv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("合租", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());
        list.performItemClick(second, 1, 1);
        Intent form = shadowOf(types).getNextStartedActivityForResult().intent;
        assertEquals(PublishHouseActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("19", form.getStringExtra("rent_type"));
        assertEquals("合租", ((ShareBean) form.getSerializableExtra("share_text")).getRentType());

        PublishHouseActivity publish = Robolectric.buildActivity(PublishHouseActivity.class, form).setup().get();
        publish.findViewById(R.id.btn_next).performClick();
        assertEquals("请至少上传一张图片或视频", ShadowToast.getTextOfLatestToast());

        publish.findViewById(R.id.pb_zone).performClick();
        Intent search = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(LocationSearchActivity.class.getName(), search.getComponent().getClassName());
        Intent picked = new Intent().putExtra("ZONE_NAME", "阳光小区").putExtra("ProvinceName", "北京市")
                .putExtra("CityName", "北京市").putExtra("CityCode", "010").putExtra("ADNAME", "朝阳区")
                .putExtra("Snippet", "望京").putExtra("LatLonPoint_LA", "39.99").putExtra("LatLonPoint_LO", "116.47")
                .putExtra("PoiId", "B000A1");
        shadowOf(publish).receiveResult(search, LocationSearchActivity.ZONE_RESPONSE, picked);
        assertEquals("阳光小区", ((TextView) publish.findViewById(R.id.pb_zone)).getText().toString());
        assertEquals("北京市朝阳区望京", ((TextView) publish.findViewById(R.id.pb_address)).getText().toString());
    }

    /** A video recorded from the form's 小视频 whose upload is left with its back key leaves the form as it was, still asking for a picture. */
    @Test
    public void leavingTheVideoUploadKeepsTheForm() throws Exception {
        HouseTypeActivity types = Robolectric.setupActivity(HouseTypeActivity.class);
        ListView list = (ListView) types.findViewById(R.id.mLv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        PublishHouseActivity publish = Robolectric.buildActivity(PublishHouseActivity.class, shadowOf(types).getNextStartedActivityForResult().intent).setup().get();
        publish.findViewById(R.id.take_photo).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "小视频");
        // the phone's camera app records the video
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.VideoCamera";
        shadowOf(publish.getPackageManager()).addResolveInfoForIntent(capture, camera);
        VideoNewActivity recorder = Robolectric.buildActivity(VideoNewActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
        File video = new File(publish.getFilesDir(), "house.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        shadowOf(recorder).receiveResult(shadowOf(recorder).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent upload = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(VideoUploadActivity.class.getName(), upload.getComponent().getClassName());
        VideoUploadActivity uploading = Robolectric.buildActivity(VideoUploadActivity.class, upload).setup().get();
        uploading.findViewById(R.id.back).performClick();
        shadowOf(publish).receiveResult(upload, shadowOf(uploading).getResultCode(), shadowOf(uploading).getResultIntent());
        publish.findViewById(R.id.btn_next).performClick();
        assertEquals("请至少上传一张图片或视频", ShadowToast.getTextOfLatestToast());
    }

    /** A photo not taken, the camera left from the form's 拍照, puts no photo in the phone's gallery. */
    @Test
    public void aCameraLeftWithoutAPhotoAddsNone() throws Exception {
        PublishHouseActivity publish = sharedHouseForm();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(publish.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // FileProvider keeps the folders of the run's first test that used it; this test's own are others
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        publish.findViewById(R.id.take_photo).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    /** Pictures picked again on the form's 从手机相册选择 show in the one banner, not in one more each time. */
    @Test
    public void picturesPickedAgainShowOneBanner() throws Exception {
        PublishHouseActivity publish = sharedHouseForm();
        for (String picked : new String[]{"/upload/img/a.jpg", "/upload/img/b.jpg"}) {
            publish.findViewById(R.id.take_photo).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
            ImageBean image = new ImageBean();
            image.setUriPath(picked);
            shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("getedImages", new ArrayList<>(Arrays.asList(picked))).putExtra("imageBeanList", new ArrayList<>(Arrays.asList(image))));
        }
        assertEquals(1, ((ViewGroup) publish.findViewById(R.id.banner_layout)).getChildCount());
    }

    /** The house form as 合租 on the rent types opens it. */
    private PublishHouseActivity sharedHouseForm() throws Exception {
        HouseTypeActivity types = Robolectric.setupActivity(HouseTypeActivity.class);
        ListView list = (ListView) types.findViewById(R.id.mLv);
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        return Robolectric.buildActivity(PublishHouseActivity.class, shadowOf(types).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Two photos picked for a published house, as its form opens the picker, are laid out in the grid. */
    @Test
    public void pickedPhotosAreLaidOutInTheGrid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPhotosActivityNew.class).putExtra("isfirst", "isfirst");
        MultiPhotosActivityNew photos = Robolectric.buildActivity(MultiPhotosActivityNew.class, intent).setup().get();
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        GridView grid = (GridView) photos.findViewById(R.id.multi_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());
        assertEquals("删除", text(grid.getChildAt(1), R.id.btnDel));
        // picked again with one of them left out, only that one stays
        photos.findViewById(R.id.mul_choosePhoto).performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList("/sdcard/a.jpg"))));
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void aPublishedWholeHouseOpensByItsNewIdAndKeepsTheQuota() throws Exception {
        StartHarness.buyPlan(); // 20 rooms: the quota that publishing lowers
        // 小区 绿地小区 added on 添加小区 at the place its search picked; FMPubCommunityActivity hands it on
        FmAddCommunityActivity add = Robolectric.setupActivity(FmAddCommunityActivity.class);
        add.findViewById(R.id.rl_choose_city).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_city) != null
                && ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_city)).getDisplayedValues() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        add.findViewById(R.id.rl_choose_area).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, LocationSearchActivity.ZONE_RESPONSE,
                new Intent().putExtra("ZONE_NAME", "绿地小区").putExtra("ADNAME", "朝阳区").putExtra("Snippet", "望京").putExtra("LatLonPoint_LA", "39.99").putExtra("LatLonPoint_LO", "116.47"));
        add.findViewById(R.id.sure_addcommunity).performClick();
        waitFor(add::isFinishing);
        FMPubCommunityActivity communities = Robolectric.setupActivity(FMPubCommunityActivity.class);
        showRow(communities.findViewById(R.id.search_rv), "绿地小区").performClick();
        Intent intent = shadowOf(communities).getNextStartedActivity();
        FMPubZzActivity form = Robolectric.buildActivity(FMPubZzActivity.class, intent).setup().get();
        waitFor(() -> form.findViewById(R.id.ll_cx_zx).performClick() && ShadowDialog.getLatestDialog() instanceof OptionsPickerView);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.options2)).setCurrentItem(2); // 朝东/毛坯
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        int[] ids = {R.id.building_no, R.id.tablet_number, R.id.house_area_number, R.id.tv_hx, R.id.floor_num, R.id.pay_type, R.id.house_rents_deposit};
        String[] values = {"3", "101", "80", "2室1厅1卫", "有电梯/1层、共6层", "押一付三", "2500"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) form.findViewById(ids[i])).setText(values[i]);
        }
        // 配套设置 offers the held items; one added with 新增 is named as typed
        form.findViewById(R.id.public_config).performClick();
        Intent configure = shadowOf(form).getNextStartedActivityForResult().intent;
        FMZzComfictureActivity config = Robolectric.buildActivity(FMZzComfictureActivity.class, configure).setup().get();
        View items = config.getWindow().getDecorView();
        showRow(items, "空调").performClick();
        clickText(items, "新增");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_beizhu) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_beizhu)).setText("鞋柜");
        SystemUtil.lastClickTime = 0;
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor(() -> clickText(items, "鞋柜"));
        config.findViewById(R.id.save_data).performClick();
        shadowOf(form).receiveResult(configure, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        String picked = ((TextView) form.findViewById(R.id.public_config)).getText().toString();
        assertTrue(picked, picked.startsWith("空调/鞋柜/"));
        pickFeature(form, "近地铁");
        form.findViewById(R.id.tv_desc).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("diffrent", "采光好"));
        uploadPhotos(form, "living.jpg", "bedroom.jpg");
        form.findViewById(R.id.pubzz).performClick();
        waitFor(() -> "您的房源已经发布到【房总管租房APP】展示给租客，也可一键发布到闲鱼进行获客".equals(dialogContent()));
        assertEquals(19, PrefUtils.getInt("surplusHouseNum"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看房源");
        Intent open = shadowOf(form).getNextStartedActivity();
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        waitForText(detail.getWindow().getDecorView(), "绿地小区");
        // its 修改基本信息 opens the form as published, photos included; a rent changed there is kept
        detail.findViewById(R.id.motify_room_number).performClick();
        Intent editing = shadowOf(detail).getNextStartedActivity();
        FMPubZzActivity edit = Robolectric.buildActivity(FMPubZzActivity.class, editing).setup().get();
        View edited = edit.getWindow().getDecorView();
        waitFor(() -> "2500".equals(text(edited, R.id.house_rents_deposit)));
        assertEquals("3|101|80|1/2", text(edited, R.id.building_no) + "|" + text(edited, R.id.tablet_number) + "|" + text(edited, R.id.house_area_number) + "|" + text(edited, R.id.vp_flag));
        ((TextView) edited.findViewById(R.id.house_rents_deposit)).setText("2600");
        edit.findViewById(R.id.pubzz).performClick();
        waitForToast("恭喜您，发布成功！");
        View again = Robolectric.buildActivity(FMPubZzActivity.class, editing).setup().get().getWindow().getDecorView();
        waitFor(() -> "2600".equals(text(again, R.id.house_rents_deposit)));
        // the house's detail, as a renter's request or a top placement opens it, shows a page per photo
        Intent shown = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("housingId", String.valueOf(open.getIntExtra("houseId", 0)));
        ActivityController<HouseDetailActivity> page = Robolectric.buildActivity(HouseDetailActivity.class, shown).setup();
        waitFor(() -> page.get().findViewById(R.id.flag) != null && "1/2".equals(text(page.get().getWindow().getDecorView(), R.id.flag)));
        // its 修改 → 普通住宅 opens the house's form at its place, facing and decoration as published
        page.get().findViewById(R.id.btn_xiugai).performClick();
        HouseTypeCommenActivity types = Robolectric.buildActivity(HouseTypeCommenActivity.class, shadowOf(page.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> ((ListView) types.findViewById(R.id.mLv)).getAdapter().getCount() == 2);
        types.findViewById(R.id.pt_house_layout).performClick();
        View place = Robolectric.buildActivity(PublishHouseActivity.class, shadowOf(types).getNextStartedActivityForResult().intent).setup().get().getWindow().getDecorView();
        assertEquals("绿地小区|朝东|毛坯", text(place, R.id.pb_zone) + "|" + text(place, R.id.pb_direction) + "|" + text(place, R.id.pb_decoration));
        ((ListView) types.findViewById(R.id.mLv)).performItemClick(null, 1, 1);
        assertEquals("合租", ((ShareBean) shadowOf(types).getNextStartedActivityForResult().intent.getSerializableExtra("share_text")).getRentType());
        page.pause().stop().destroy(); // ends the map's tile threads with the screen
    }

    /** What opens a whole house's form: 绿地小区, added, picked from the community list. */
    private Intent wholeHouseFormOfANewCommunity() throws Exception {
        Map<String, Object> community = new HashMap<>();
        community.put("tag", PrefUtils.getString("TAG"));
        community.put("community", "绿地小区");
        RestClient.getClient().publishaddcommunity(community).execute();
        FMPubCommunityActivity communities = Robolectric.setupActivity(FMPubCommunityActivity.class);
        showRow(communities.findViewById(R.id.search_rv), "绿地小区").performClick();
        return shadowOf(communities).getNextStartedActivity();
    }

    /** 修改基本信息 on a let whole house (已出租) opens its form with 已出租 picked, so saving it keeps the house let. */
    @Test
    public void aLetWholeHousesFormKeepsItLet() throws Exception {
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("rentalStatus", 2);
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("housingNumber", "101");
        house.put("token", "");
        int id = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NormalHouseDetailActivity.class).putExtra("houseId", id);
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        waitForText(detail.getWindow().getDecorView(), "绿地小区");
        detail.findViewById(R.id.motify_room_number).performClick();
        FMPubZzActivity edit = Robolectric.buildActivity(FMPubZzActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(edit.findViewById(R.id.yes_rent).isSelected());
        assertFalse(edit.findViewById(R.id.not_rent).isSelected());
    }

    /** A whole house without a lift, saved again from 修改基本信息 with its floors untouched, stays without one. */
    @Test
    public void aWholeHouseWithoutALiftSavedAgainStaysSo() throws Exception {
        Map<String, Object> house = publishedWholeHouse();
        house.put("hasElevator", "0");
        PubInitBean saved = savedAgain(house);
        assertEquals(0, saved.getHasElevator());
    }

    /** A whole house whose other receivable is 按月收取结算, saved again from 修改基本信息, keeps it so. */
    @Test
    public void aMonthlyReceivableSavedAgainStaysMonthly() throws Exception {
        Map<String, Object> house = publishedWholeHouse();
        house.put("fmHouseSignItemList[0].title", "网费");
        house.put("fmHouseSignItemList[0].amountReceivable", "50");
        house.put("fmHouseSignItemList[0].receivablesWay", 3);
        PubInitBean saved = savedAgain(house);
        assertEquals(3, saved.getFmHouseSignItemList().get(0).getReceivablesWay());
    }

    /** A shared room whose other receivable is 按月收取结算, saved again from its 修改基本信息 form, keeps it so. */
    @Test
    public void aMonthlyRoomReceivableSavedAgainStaysMonthly() throws Exception {
        PubInitBean held = RestClient.getClient().pubInit(new HashMap<String, Object>()).execute().body().getData();
        Map<String, Object> shared = publishSharedHouse("月付小区", "1-101");
        shared.put("rentType", 1);
        shared.put("face", 1);
        shared.put("roomArea", "20");
        shared.put("depositType", 1);
        shared.put("payType", 3);
        shared.put("billAmount", "1500");
        shared.put("roomFacilities", held.getRoom_facilities_list().get(0).getId());
        shared.put("excellent", held.getTs_list().get(0).getId());
        shared.put("description", "采光好");
        shared.put("fmHouseSignItemList[0].title", "网费");
        shared.put("fmHouseSignItemList[0].amountReceivable", "50");
        shared.put("fmHouseSignItemList[0].receivablesWay", 3);
        int id = saveSharedRoom(shared, "A间");
        Intent editing = new Intent(RuntimeEnvironment.getApplication(), FMHezuSubmitActivity.class).putExtra("houseId", id)
                .putExtra("groupId", (int) shared.get("groupId")).putExtra("houseEdit", 1).putExtra("manage", "manage");
        FMHezuSubmitActivity edit = Robolectric.buildActivity(FMHezuSubmitActivity.class, editing).setup().get();
        waitFor(() -> "1500".equals(text(edit.getWindow().getDecorView(), R.id.house_rents_deposit)));
        edit.findViewById(R.id.save_roominfo).performClick();
        waitFor(() -> "您的房源已经发布到【好居APP】展示给租客，也可一键发布到闲鱼进行获客".equals(dialogContent()));
        Map<String, Object> read = new HashMap<>();
        read.put("tag", PrefUtils.getString("TAG"));
        read.put("housingId", id);
        assertEquals(3, RestClient.getClient().pubModiftInit(read).execute().body().getData().getFmHouseSignItemList().get(0).getReceivablesWay());
    }

    /** A whole house whose pictures hold two videos: on its 修改基本信息 form the tapped one plays, not the last one on the banner. */
    @Test
    public void theTappedBannerVideoOfAWholeHousePlays() throws Exception {
        Map<String, Object> house = publishedWholeHouse();
        house.put("resUrl", "/v/first.mp4,/v/second.mp4");
        int id = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), FMPubZzActivity.class)
                .putExtra("isModify", true).putExtra("houseId", id).putExtra("type", 18).putExtra("rentalStatus", 0);
        FMPubZzActivity form = Robolectric.buildActivity(FMPubZzActivity.class, edit).setup().get();
        assertTheTappedVideoPlays(form);
    }

    /** What the form sends for a whole house at 绿地小区 on floor 1 of 6, all its fields filled. */
    private Map<String, Object> publishedWholeHouse() throws Exception {
        PubInitBean held = RestClient.getClient().pubInit(new HashMap<String, Object>()).execute().body().getData();
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("fb_zz_type", 18);
        house.put("fb_zone", "绿地小区");
        house.put("ban", "3");
        house.put("housingNumber", "101");
        house.put("fb_area", "80");
        house.put("fb_shi", 2);
        house.put("fb_ting", 1);
        house.put("fb_wei", 1);
        house.put("fb_face", "1");
        house.put("fb_decoration", "3");
        house.put("fb_floor", 1);
        house.put("fb_total_floor", 6);
        house.put("depositType", 1);
        house.put("payType", 3);
        house.put("fb_price", "2500");
        house.put("fb_time", "2026-12-20");
        house.put("fb_jiaj", held.getJiaj_list().get(0).getId());
        house.put("fb_features", held.getTs_list().get(0).getId());
        house.put("fb_desc", "采光好");
        house.put("token", "");
        return house;
    }

    /** Publishes the house, saves it unchanged from its 修改基本信息 form and reads it back. */
    private PubInitBean savedAgain(Map<String, Object> house) throws Exception {
        int id = RestClient.getClient().pubHouse(house).execute().body().getData().getHousingId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NormalHouseDetailActivity.class).putExtra("houseId", id);
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class, open).setup().get();
        waitForText(detail.getWindow().getDecorView(), "绿地小区");
        detail.findViewById(R.id.motify_room_number).performClick();
        FMPubZzActivity edit = Robolectric.buildActivity(FMPubZzActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> "2500".equals(text(edit.getWindow().getDecorView(), R.id.house_rents_deposit)));
        edit.findViewById(R.id.pubzz).performClick();
        waitForToast("恭喜您，发布成功！");
        Map<String, Object> read = new HashMap<>();
        read.put("tag", PrefUtils.getString("TAG"));
        read.put("housingId", id);
        return RestClient.getClient().pubModiftInit(read).execute().body().getData();
    }

    /** The back key on a new whole house's form asks first: the form, its typed fields, stays until 确定 is tapped. */
    @Test
    public void backOnTheFormAsksBeforeItCloses() throws Exception {
        FMPubZzActivity form = Robolectric.buildActivity(FMPubZzActivity.class, wholeHouseFormOfANewCommunity()).setup().get();
        ((TextView) form.findViewById(R.id.building_no)).setText("3");
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(form.isFinishing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(form.isFinishing());
    }

    /** The form opened while the server is down (it answers 503) says so and stays. */
    @Test
    public void theFormOpenedWhileTheServerIsDownSaysSo() throws Exception {
        Intent toForm = wholeHouseFormOfANewCommunity();
        whileTheServerIsDown(() -> {
            FMPubZzActivity form = Robolectric.buildActivity(FMPubZzActivity.class, toForm).setup().get();
            waitForToast("连接超时,请重试");
            assertFalse(form.isFinishing());
        });
    }

    /** 配套设施 (PtssActivity, as the form's second page opens it with the facilities it shows): one unticked stays so when redrawn and comes back unpicked. */
    @Test
    public void anUntickedFacilityStaysUnpicked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PtssActivity.class).putExtra("mStr_ptss", "床")
                .putExtra("pubinit", RestClient.getClient().pubInit(new HashMap<String, Object>()).execute().body());
        PtssActivity ptss = Robolectric.buildActivity(PtssActivity.class, intent).setup().get();
        ListView list = (ListView) ptss.findViewById(R.id.ptss_list);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(((CheckBox) row.findViewById(R.id.pt_check)).isChecked());
        row.findViewById(R.id.pt_layout).performClick();
        assertFalse(((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.pt_check)).isChecked());
        ptss.findViewById(R.id.text_right).performClick();
        PubInitBean back = ((ResultBean<PubInitBean>) shadowOf(ptss).getResultIntent().getSerializableExtra("pubinit")).getData();
        assertEquals(0, back.getJiaj_list().get(0).savestatus);
    }

    /** Uploads the photos, as picked from the album, on 照片选择 as the form's 图片 opens it. */
    private void uploadPhotos(Activity form, String... names) throws Exception {
        form.findViewById(R.id.take_photo).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片");
        Intent select = shadowOf(form).getNextStartedActivityForResult().intent;
        // a phone hands the form's pictures on in a parcel, as a copy (the form clears its own before taking those that come back)
        Parcel parcel = Parcel.obtain();
        select.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FMImageSelectActivity photos = Robolectric.buildActivity(FMImageSelectActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.mrv_image);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        ArrayList<String> album = new ArrayList<>();
        for (String name : names) {
            File photo = new File(photos.getFilesDir(), name);
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            album.add(photo.getPath());
        }
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", album));
        photos.findViewById(R.id.save_data).performClick();
        waitFor(photos::isFinishing);
        shadowOf(form).receiveResult(select, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
    }

    /** Opens the form's 房间特色 and saves it with the held feature picked (the list the form hands on may hold it picked already). */
    private void pickFeature(Activity form, String feature) throws Exception {
        form.findViewById(R.id.features).performClick();
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        FMConfigFcActivity features = Robolectric.buildActivity(FMConfigFcActivity.class, open).setup().get();
        View row = showRow(features.findViewById(R.id.mRv), feature);
        if (!((CheckBox) row.findViewById(R.id.pt_check)).isChecked()) {
            row.performClick();
        }
        features.findViewById(R.id.save_data).performClick();
        // on a phone the list comes back as a copy, not as the list the form handed on (which the form clears before refilling)
        Intent back = shadowOf(features).getResultIntent();
        back.putExtra("tsList", new ArrayList<>((List<?>) back.getSerializableExtra("tsList")));
        shadowOf(form).receiveResult(open, shadowOf(features).getResultCode(), back);
    }

    @Test
    public void aSharedHouseWithItsRoomsSavedIsPublished() throws Exception {
        StartHarness.buyPlan();
        // what FMPubHzFirstActivity hands on: the house's fields, not yet sent, and the lists it read
        Map<String, Object> house = new HashMap<>();
        house.put("tag", PrefUtils.getString("TAG"));
        house.put("community", "合租小区");
        house.put("houseNumber", "202");
        house.put("rentalWay", "19");
        SerializableMap hzMap = new SerializableMap();
        hzMap.setMap(house);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FMRoomHallWhoActivity.class).putExtra("hzMap", hzMap)
                .putExtra("pubinit", RestClient.getClient().pubInit(new HashMap<String, Object>()).execute().body()).putExtra("mFb_zone", "合租小区");
        FMRoomHallWhoActivity rooms = Robolectric.buildActivity(FMRoomHallWhoActivity.class, intent).setup().get();
        View list = rooms.findViewById(R.id.mRv);
        for (String name : new String[]{"房间1", "房间2"}) {
            showRow(list, name).findViewById(R.id.house_modify).performClick();
            Intent edit = shadowOf(rooms).getNextStartedActivityForResult().intent;
            // a device hands the form on in a parcel (the bean it read carries no manager that no record holds)
            edit.writeToParcel(Parcel.obtain(), 0);
            FMHezuSubmitActivity room = Robolectric.buildActivity(FMHezuSubmitActivity.class, edit).setup().get();
            ((TextView) room.findViewById(R.id.house_number)).setText(name);
            // 选择房型 offers the room types and facings that the backend holds
            room.findViewById(R.id.ll_house_type).performClick();
            assertEquals("[主卧, 次卧, 单间]", Arrays.toString(((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getDisplayedValues()));
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
            assertEquals("主卧/朝东", ((TextView) room.findViewById(R.id.house_type)).getText().toString());
            ((TextView) room.findViewById(R.id.house_area)).setText("20");
            ((TextView) room.findViewById(R.id.house_rents_deposit)).setText("1500");
            room.findViewById(R.id.public_config).performClick();
            Intent configure = shadowOf(room).getNextStartedActivityForResult().intent;
            FMHzComfictureActivity config = Robolectric.buildActivity(FMHzComfictureActivity.class, configure).setup().get();
            // (picked already where the form hands on the list the last room's form picked from)
            CheckBox picked = (CheckBox) showRow(config.getWindow().getDecorView(), "空调").findViewById(R.id.pt_check);
            if (!picked.isChecked()) {
                picked.performClick();
            }
            config.findViewById(R.id.save_data).performClick();
            shadowOf(room).receiveResult(configure, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
            uploadPhotos(room, name + "_1.jpg", name + "_2.jpg");
            pickFeature(room, "独立卫生间");
            room.findViewById(R.id.tv_desc).performClick();
            shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("diffrent", "朝南"));
            room.findViewById(R.id.submit).performClick();
            waitFor(room::isFinishing);
            shadowOf(rooms).receiveResult(edit, shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        }
        assertEquals(18, PrefUtils.getInt("surplusHouseNum"));
        // a saved room opened again shows its name and still offers the held room types in its 选择房型
        showRow(list, "房间1").findViewById(R.id.house_modify).performClick();
        FMHezuSubmitActivity saved = Robolectric.buildActivity(FMHezuSubmitActivity.class, shadowOf(rooms).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("房间1", ((TextView) saved.findViewById(R.id.house_number)).getText().toString());
        saved.findViewById(R.id.ll_house_type).performClick();
        assertEquals("[主卧, 次卧, 单间]", Arrays.toString(((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getDisplayedValues()));
        rooms.findViewById(R.id.tv_contendt).performClick();
        waitForToast("发布成功");
        // 完成发布's room count lands on the house: house management's 添加间 hands it on
        Intent manage = new Intent(RuntimeEnvironment.getApplication(), FaHouseManageActivity.class).putExtra("sRentalType", "");
        FaHouseManageActivity houses = Robolectric.buildActivity(FaHouseManageActivity.class, manage).setup().get();
        View page = ((LeaseManPageAdapter) ((ViewPager) houses.findViewById(R.id.mVp)).getAdapter()).getItem(0).getView();
        showRow(page, "202").findViewById(R.id.add_house).performClick();
        assertEquals(3, shadowOf(houses).getNextStartedActivity().getIntExtra("shi", 0));
        // a room's 修改基本信息 opens its form as published, photos included; a rent changed there is kept
        showRow(page, "房间1").performClick();
        Intent opened = shadowOf(houses).getNextStartedActivity();
        NormalHouseDetailActivity detail = Robolectric.buildActivity(NormalHouseDetailActivity.class, opened).setup().get();
        waitForText(detail.getWindow().getDecorView(), "房间1");
        detail.findViewById(R.id.motify_room_number).performClick();
        Intent editing = shadowOf(detail).getNextStartedActivityForResult().intent;
        FMHezuSubmitActivity edit = Robolectric.buildActivity(FMHezuSubmitActivity.class, editing).setup().get();
        View edited = edit.getWindow().getDecorView();
        waitFor(() -> "1500".equals(text(edited, R.id.house_rents_deposit)));
        assertEquals("房间1|20|1/2", text(edited, R.id.house_number) + "|" + text(edited, R.id.house_area) + "|" + text(edited, R.id.vp_flag));
        ((TextView) edited.findViewById(R.id.house_rents_deposit)).setText("1600");
        // 押零 too: a room with no deposit opens again with its rent
        edit.findViewById(R.id.ll_pay_type).performClick();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).setCurrentItem(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        edit.findViewById(R.id.save_roominfo).performClick();
        waitFor(() -> "您的房源已经发布到【好居APP】展示给租客，也可一键发布到闲鱼进行获客".equals(dialogContent()));
        View again = Robolectric.buildActivity(FMHezuSubmitActivity.class, editing).setup().get().getWindow().getDecorView();
        waitFor(() -> "1600".equals(text(again, R.id.house_rents_deposit)));
        // the saved room still names its house
        View named = Robolectric.buildActivity(NormalHouseDetailActivity.class, opened).setup().get().getWindow().getDecorView();
        waitFor(() -> "合租小区|202 - 房间1".equals(text(named, R.id.house_name) + "|" + text(named, R.id.house_number)));
        // a sub-account allowed to set photos only opens 照片选择 from it, each photo its own entry beside the add cell
        PrefUtils.putString("", "2");
        Constants.permissionList.add("house:photo:set");
        detail.findViewById(R.id.motify_room_number).performClick();
        Constants.permissionList.clear();
        FMImageSelectActivity photos = Robolectric.buildActivity(FMImageSelectActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.mrv_image);
        waitFor(() -> grid.getChildCount() == 3);
    }

    /** 完成 on a shared house's room list, as the house form opens it once saved, keeps the list up until the answer, then goes on to the main screen. */
    @Test
    public void finishingASharedHousesRoomsWaitsForTheAnswer() throws Exception {
        Map<String, Object> shared = publishSharedHouse("合租小区");
        SerializableMap hzMap = new SerializableMap();
        hzMap.setMap(shared);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishHouseHzActivity.class).putExtra("housingId", (int) shared.get("groupId"))
                .putExtra("pubinit", RestClient.getClient().pubInit(new HashMap<String, Object>()).execute().body()).putExtra("hzMap", hzMap);
        PublishHouseHzActivity rooms = Robolectric.buildActivity(PublishHouseHzActivity.class, intent).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        rooms.findViewById(R.id.pubhzFinish).performClick();
        assertFalse(rooms.isFinishing());
        waitForToast("发布成功");
        assertEquals(MainActivity.class.getName(), shadowOf(rooms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(rooms.isFinishing());
    }
}
