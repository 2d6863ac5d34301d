/*
 * Robolectric tests for publishing a project: the project info screen, its public-service picker,
 * a house type's supplement screen, the project description screen and the main screen's gate that
 * sends a full plan to a purchase screen. Screens are built directly or from the intents the
 * previous screen started, and picker results are fed back with receiveResult instead of running
 * the real pickers. Server-down cases run inside whileTheServerIsDown and poll with waitFor until
 * the timeout toast appears. State shared between steps lives in PrefUtils and in the
 * HousingUpdateMapBean and ProjectPicBean singletons, so tests clear or set them around the
 * screens that read them.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.StartHarness;
import com.pelmetro.fangmasterlandlord.bean.Buddle;
import com.pelmetro.fangmasterlandlord.bean.HousingUpdateMapBean;
import com.pelmetro.fangmasterlandlord.bean.ProjectPicBean;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.MainScreenTest;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.imagechooselib.ImageListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adding a project. A project needs at least one picture; its public services are picked
 * on their own screen and come back as names and codes. Each of its rooms uses one of the plan's rooms.
 */
public class PublishProjectTest extends MainScreenTest {

    @Test
    public void publicServicesArePickedAndAProjectWithoutPicturesIsRefused() {
        // setupActivity drives the screen through create, start and resume, so its views and click
        // listeners are live before btn_next is pressed with no picture chosen.
        FMPublishProjectInfoActivity project = Robolectric.setupActivity(FMPublishProjectInfoActivity.class);
        project.findViewById(R.id.btn_next).performClick();
        assertEquals("请至少上传一张项目图片", ShadowToast.getTextOfLatestToast());

        project.findViewById(R.id.tv_pt_serv).performClick();
        // The service picker is never launched for real; the test takes the intent the project
        // screen started for a result and builds the picker from that same intent.
        Intent open = shadowOf(project).getNextStartedActivityForResult().intent;
        FMPtServiceActivity picker = Robolectric.buildActivity(FMPtServiceActivity.class, open).setup().get();
        LinearLayout items = (LinearLayout) picker.findViewById(R.id.ll_items);
        ((CheckBox) items.getChildAt(0)).setChecked(true);
        ((CheckBox) items.getChildAt(6)).setChecked(true);
        picker.findViewById(R.id.text_right).performClick();
        // The picker closes with result code 11, which the project screen is then given back
        // unchanged.
        assertEquals(11, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Codes are joined with a trailing comma after each one: checking items 0 and 6 gives
        // "125," then "131,", so the result is "125,131,".
        assertEquals("125,131,", result.getStringExtra("pt_service"));

        // receiveResult pairs the result with the original request intent so the project screen
        // sees it as the answer to its own request.
        shadowOf(project).receiveResult(open, 11, result);
        // Names are each prefixed by a space rather than separated, so the two picks read " 24h安保
        // Wifi覆盖".
        assertEquals(" 24h安保 Wifi覆盖", ((TextView) project.findViewById(R.id.tv_pt_serv)).getText().toString());

        project.findViewById(R.id.tv_pt_serv).performClick();
        Intent reopen = shadowOf(project).getNextStartedActivityForResult().intent;
        // Reopening hands the current service text back as mEd_ptss, and the picker presets its
        // checkboxes from it: item 6 comes back checked, item 1 stays unchecked.
        assertEquals(" 24h安保 Wifi覆盖", reopen.getStringExtra("mEd_ptss"));
        FMPtServiceActivity again = Robolectric.buildActivity(FMPtServiceActivity.class, reopen).setup().get();
        LinearLayout preset = (LinearLayout) again.findViewById(R.id.ll_items);
        assertEquals(true, ((CheckBox) preset.getChildAt(6)).isChecked());
        assertEquals(false, ((CheckBox) preset.getChildAt(1)).isChecked());
    }

    @Test
    public void picturesPickedAgainShowOneBanner() throws Exception {
        FMPublishProjectInfoActivity project = Robolectric.setupActivity(FMPublishProjectInfoActivity.class);
        shadowOf(project.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the banner's 从手机相册选择, twice, each time handing back one uploaded picture
        for (String url : new String[]{"/upload/img/a.jpg", "/upload/img/b.jpg"}) {
            // pickFromAlbum runs the whole banner-to-album round trip, so each pass goes through
            // the dialog again.
            pickFromAlbum(project, url);
        }
        // After two picks banner_layout still holds a single child.
        assertEquals(1, ((ViewGroup) project.findViewById(R.id.banner_layout)).getChildCount());
    }

    /** The banner's 从手机相册选择, handing back one picture uploaded to url. */
    private static void pickFromAlbum(FMPublishProjectInfoActivity project, String url) {
        // Clicking the banner opens a choice dialog; the album entry is then clicked by its text.
        project.findViewById(R.id.banner_layout).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        Intent album;
        // Several activities can be started for a result by the time the album entry is clicked,
        // so started intents are drained until the one aimed at MultiPhotosActivityNew is reached;
        // that intent is the one the result must answer.
        do {
            album = shadowOf(project).getNextStartedActivityForResult().intent;
        } while (!MultiPhotosActivityNew.class.getName().equals(album.getComponent().getClassName()));
        ImageBean picked = new ImageBean();
        picked.setUriPath(url);
        Bundle result = new Bundle();
        // The result bundle carries both the local file path list under getedImages and the
        // uploaded ImageBean list under imageBeanList, one entry each.
        result.putStringArrayList("getedImages", new ArrayList<>(Collections.singletonList("/sdcard/p.jpg")));
        result.putSerializable("imageBeanList", new ArrayList<>(Collections.singletonList(picked)));
        shadowOf(project).receiveResult(album, Activity.RESULT_OK, new Intent().putExtras(result));
    }

    @Test
    public void aProjectOpenedForEditingWhileTheServerIsDownSaysSo() throws Exception {
        // the server answers 503 (down for maintenance) to the edit screen's load of its project
        whileTheServerIsDown(() -> {
            // The screen is opened in edit mode for project id 1, so setup itself starts the
            // project load that the server refuses.
            FMPublishProjectInfoActivity project = Robolectric.buildActivity(FMPublishProjectInfoActivity.class,
                    new Intent().putExtra("id", 1).putExtra("titlename", "阳光公寓").putExtra("edit", true)).setup().get();
            waitFor(() -> "连接超时,请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // A failed load shows the toast but leaves the screen open.
            assertEquals(false, project.isFinishing());
        });
    }

    @Test
    public void aSavedHouseTypeReopensWithItsAppliancesAndOthers() throws Exception {
        // 一室户 as the project description keeps it: 床, 洗衣机 and 电冰箱, 热水器; reopened from its edit screen
        Buddle saved = new Buddle();
        saved.setHousingNumber("一室户");
        saved.setJj_str("77");
        saved.setJd_str("84,85");
        saved.setQt_str("89");
        saved.setFx_desc("朝南");
        // The saved house type is put into the HousingUpdateMapBean singleton under its name
        // before the screen is built, so setup can find it there as well as in the intent.
        HousingUpdateMapBean.getInstence().getHousings().put("一室户", saved);
        FMSupplementInfoActivity info = Robolectric.buildActivity(FMSupplementInfoActivity.class,
                new Intent().putExtra("buddle", saved).putExtra("position", "一室户")).setup().get();
        // The singleton is cleared right after setup so later tests do not see this house type.
        HousingUpdateMapBean.setNull();
        String facilities = ((TextView) info.findViewById(R.id.btn_sulinfo_pt_serv)).getText().toString();
        // Appliance codes 84,85 show as 洗衣机,电冰箱 and the other code 89 adds 热水器; the assertion
        // message is the full text, so a failure prints what was shown.
        assertEquals(facilities, true, facilities.contains("洗衣机,电冰箱") && facilities.contains("热水器"));
        assertEquals("朝南", ((TextView) info.findViewById(R.id.et_house_info)).getText().toString());
    }

    @Test
    public void aProjectsRoomsUseThePlansRooms() throws Exception {
        // a plan of 20 rooms, all used by a project's 20 rooms, for a 专业版 account (as the sign-in stores it)
        StartHarness.buyPlan();
        publishProject("阳光公寓", 10, 10);
        PrefUtils.putString("", "1");
        // startMain brings up the main screen, whose sign-in data is then awaited through
        // vipGrade.
        MainActivity main = startMain();
        waitFor(() -> PrefUtils.getInt("vipGrade") == 2);
        // Twenty rooms used out of twenty leaves surplusHouseNum at 0.
        assertEquals(0, PrefUtils.getInt("surplusHouseNum"));
        // the me tab's rooms left, which it stores for the same gate
        main.findViewById(R.id.vp_me).performClick();
        // The me tab loads asynchronously, so the test waits until surplus_house_num reads 0/20
        // before checking the stored count again.
        waitForText(main.findViewById(R.id.main_vp), R.id.surplus_house_num, "0/20");
        assertEquals(0, PrefUtils.getInt("surplusHouseNum"));
        // 发布 → 发布集中式 offers the 集中式房源加油包
        main.findViewById(R.id.pub_houseinfo).performClick();
        // With no rooms left, choosing pub_jzs from the publish dialog starts FeeBuyNumActivity
        // instead of a publish screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.pub_jzs).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(FeeBuyNumActivity.class.getName(), buy.getComponent().getClassName());
        // The purchase screen is opened with isFromBuy set to 5.
        assertEquals(5, buy.getIntExtra("isFromBuy", 0));
    }

    @Test
    public void aCancelledLiftPickerKeepsTheProjectsLift() throws Exception {
        // projectReadyToSave returns a screen already loaded from the server with the lift set to
        // 否.
        FMPublishProjectInfoActivity project = projectReadyToSave();
        // the lift picker opened and cancelled, then the project saved
        project.findViewById(R.id.pro_lift).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // Cancelling the picker must leave pro_lift at 否 rather than at whatever the wheel showed.
        assertEquals("否", text(project.getWindow().getDecorView(), R.id.pro_lift));
        project.findViewById(R.id.btn_next).performClick();
        waitFor(project::isFinishing);
        // The saved project is read back from the server's view endpoint for the same id the
        // screen was opened with.
        String saved = read("fangmaster/fdv1/tenant/project/view?id=" + project.getIntent().getIntExtra("id", 0));
        assertEquals(saved, true, saved.contains("\"hasElevator\":0"));
    }

    @Test
    public void aProjectSavedWhileTheServerIsDownSaysSo() throws Exception {
        FMPublishProjectInfoActivity project = projectReadyToSave();
        whileTheServerIsDown(() -> {
            // Only the save runs against the down server; the project was created and loaded
            // before it.
            project.findViewById(R.id.btn_next).performClick();
            waitFor(() -> "连接超时,请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        });
        // Once the save fails, the latest dialog, the one shown during the save, must be closed.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aProjectDeletedWhileTheServerIsDownLeavesNoLoading() throws Exception {
        whileTheServerIsDown(() -> {
            FMPublishProjectInfoActivity project = Robolectric.buildActivity(FMPublishProjectInfoActivity.class,
                    new Intent().putExtra("id", 1).putExtra("titlename", "阳光公寓").putExtra("edit", true)).setup().get();
            // The edit load fails first, so the delete below runs on a screen whose load already
            // failed.
            waitFor(() -> "连接超时,请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // 删除, confirmed
            project.findViewById(R.id.tv_content).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            // loadingDialog is read directly from the activity, which is reachable because the
            // test is in the same package; the wait ends only when the delete request's loading
            // dialog has closed.
            waitFor(() -> !project.loadingDialog.isShowing());
        });
    }

    @Test
    public void aProvinceTurnedToWhileTheServerIsDownLeavesNoLoading() throws Exception {
        FMPublishProjectInfoActivity project = Robolectric.setupActivity(FMPublishProjectInfoActivity.class);
        project.findViewById(R.id.pro_area).performClick();
        // The area dialog is not necessarily there right after the click, so the test polls until
        // the dialog with the province wheel exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province) != null);
        NumberPicker provinces = (NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province);
        whileTheServerIsDown(() -> {
            // the province wheel turned from 北京市 to 浙江省
            shadowOf(provinces).getOnValueChangeListener().onValueChange(provinces, 0, 2);
            waitFor(() -> !project.loadingDialog.isShowing());
        });
    }

    /** A project without a lift (否), with its city, address and phone, opened for editing and given a picture, services and an introduction. */
    private FMPublishProjectInfoActivity projectReadyToSave() throws Exception {
        // The project is created through the REST client with these form fields before any screen
        // opens, so the edit screen has a real server record to load.
        Map<String, Object> form = new HashMap<>();
        form.put("tag", PrefUtils.getString("TAG"));
        form.put("projectName", "阳光公寓");
        form.put("cityName", "杭州");
        form.put("address", "人民南路1号");
        form.put("concatNumber", "13800138000");
        form.put("hasElevator", 0);
        form.put("isEditRooms", 1);
        form.put("token", "");
        // execute() makes the call synchronously, and the new project's id is taken from the
        // response body.
        int id = RestClient.getClient().pub_newApart(form).execute().body().getData().getProject().getId();
        FMPublishProjectInfoActivity project = Robolectric.buildActivity(FMPublishProjectInfoActivity.class,
                new Intent().putExtra("id", id).putExtra("titlename", "阳光公寓").putExtra("edit", true)).setup().get();
        // Waiting for 否 in pro_lift ensures the edit load has finished before anything else is
        // changed on the screen.
        waitForText(project.getWindow().getDecorView(), R.id.pro_lift, "否");
        // a picture from the album, the services and the introduction
        shadowOf(project.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickFromAlbum(project, "/upload/img/a.jpg");
        project.findViewById(R.id.tv_pt_serv).performClick();
        // The service result is handed back without opening the picker: a name list under list and
        // codes under pt_service, with the same result code 11 the real picker returns.
        shadowOf(project).receiveResult(shadowOf(project).getNextStartedActivityForResult().intent, 11,
                new Intent().putStringArrayListExtra("list", new ArrayList<>(Collections.singletonList("24h安保"))).putExtra("pt_service", "125,"));
        ((TextView) project.findViewById(R.id.et_xm_jieshao)).setText("近地铁");
        return project;
    }

    @Test
    public void aNewProjectGetsNoPicturesOfTheProjectBeforeIt() throws Exception {
        // a project description given a picture from the album, then left by back
        ActivityController<FMProjectDescActivity> first = Robolectric.buildActivity(FMProjectDescActivity.class).setup();
        first.get().findViewById(R.id.take_photo).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        ImageBean picked = new ImageBean();
        picked.setUriPath("/upload/img/a.jpg");
        ImageListBean pictures = new ImageListBean();
        pictures.setImageBeanList(new ArrayList<>(Collections.singletonList(picked)));
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList("/sdcard/p.jpg"));
        // The picture is broadcast under two actions, with the path list under list for the first
        // and getedImages for the second.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("lNc_imageSelectedAction").putExtra("list", paths).putExtra("imageListBean", pictures));
        // Idling the main looper delivers the broadcast to the screen's receivers before the next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("vakmdnvfadmasdfcsdvpokwclasdfm").putExtra("getedImages", paths).putExtra("imageListBean", pictures));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One picture chosen out of one shows as 1/1.
        assertEquals("1/1", ((TextView) first.get().findViewById(R.id.label_text)).getText().toString());
        first.get().onBackPressed();
        // The first screen is fully destroyed before the second is built, so only shared state
        // could carry the picture over.
        first.pause().stop().destroy();
        // a new project's description, back from its first house
        Buddle house = new Buddle();
        house.setHousingNumber("一室户");
        ActivityController<FMProjectDescActivity> second = Robolectric.buildActivity(FMProjectDescActivity.class,
                new Intent().putExtra("buddle", house)).setup();
        // An empty label shows that the new description starts with no pictures.
        assertEquals("", ((TextView) second.get().findViewById(R.id.label_text)).getText().toString());
        second.pause().stop().destroy();
    }

    @Test
    public void aProjectDescriptionPublishedWhileTheServerIsDownSaysSo() throws Exception {
        // a new project's description, back from its first house, with a picture and every field filled in
        Buddle house = new Buddle();
        house.setHousingNumber("一室户");
        // The house has an empty picture list, and the project's picture comes from the
        // ProjectPicBean singleton set below.
        house.setPicList(new ArrayList<>());
        ActivityController<FMProjectDescActivity> desc = Robolectric.buildActivity(FMProjectDescActivity.class,
                new Intent().putExtra("buddle", house)).setup();
        // ProjectPicBean is filled after setup, so the screen picks up the picture when it
        // publishes rather than at start.
        ProjectPicBean.getInstance().setProjectPicList(new ArrayList<>(Collections.singletonList("/upload/img/a.jpg")));
        // share_zoneName is stored in PrefUtils.
        PrefUtils.putString("share_zoneName", "阳光小区");
        View form = desc.get().getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.edit_xm_zone)).setText("阳光公寓");
        ((TextView) form.findViewById(R.id.edit_xm_desc)).setText("拎包入住");
        ((TextView) form.findViewById(R.id.pro_area)).setText("浙江省杭州市西湖区");
        ((TextView) form.findViewById(R.id.edit_xm_address)).setText("人民南路1号");
        ((TextView) form.findViewById(R.id.et_xm_jieshao)).setText("近地铁");
        ((TextView) form.findViewById(R.id.tv_pt_serv)).setText(" 24h安保");
        whileTheServerIsDown(() -> {
            // The publish click happens inside the server-down block, so the request fails and the
            // timeout toast appears.
            form.findViewById(R.id.btn_next).performClick();
            waitFor(() -> "连接超时,请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        });
        // The description screen must stay open after the failed publish.
        assertEquals(false, desc.get().isFinishing());
        desc.pause().stop().destroy();
    }
}
