/*
 * Shows a list of sub-accounts. Each row holds a name, a position, a phone number, a tag strip of
 * project names and a space-joined line of city names, with edit and delete icons. Edit packs the
 * row's fields and its id, city and project lists into an Intent for EditAccountActivity. Delete
 * first asks for confirmation in a dialog, then records the row's role name and posts a delete
 * request through RestClient. On a successful reply the adapter shows a toast and sends message 0,
 * carrying that role name, to the Handler given to the constructor, which leaves any list refresh
 * to that handler's owner.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FlowLayout;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.EditAccountActivity;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ManagerChildBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChildAccountAdapter extends BaseAdapter{

    /**
     * Rows shown by the adapter, held by reference, so getCount and every click listener read the
     * caller's current contents of this list.
     */
    List<ManagerChildBean.ResultListBean> list;
    private Context context;
    /**
     * Replaced each time a delete icon is clicked; the confirm listener dismisses whichever dialog
     * this field holds at the moment it runs.
     */
    protected SweetAlertDialog sweetdialog;
    /**
     * Receives message what 0, with the deleted row's role name in obj, after a confirmed delete
     * that the server reports as successful.
     */
    private Handler handler;
    /**
     * Role name of the row whose deletion was last confirmed. It is written just before the
     * request and copied by delete for its own reply, so each reply sends the role name of the
     * row it deleted.
     */
    private String rolelevle;

    public ChildAccountAdapter(List<ManagerChildBean.ResultListBean> list, Context context, Handler handler) {
        super();
        this.list = list;
        this.context = context;
        this.handler=handler;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reuses the holder kept in a recycled row's tag, so findViewById runs only when a row is
     * first inflated. Every call then rebinds all texts, the tag strip and both click listeners
     * for this position, because a recycled view still carries the previous row's listeners.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.child_account_item,
                    null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.job = (TextView) convertView.findViewById(R.id.tv_job);
            viewHolder.pNumber = (TextView) convertView
                    .findViewById(R.id.tv_pNumber);
            viewHolder.edit = (ImageView) convertView.findViewById(R.id.iv_edit);
            viewHolder.child_nav_delete_iv = (ImageView) convertView.findViewById(R.id.child_nav_delete_iv);
            viewHolder.project = (TextView) convertView.findViewById(R.id.dis_project);
            viewHolder.area = (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.dis_project_tagflow = (TagFlowLayout) convertView.findViewById(R.id.dis_project_tagflow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(list.get(position).getRealName());
        viewHolder.job.setText(list.get(position).getPositions());
        viewHolder.pNumber.setText(list.get(position).getPhoneNum());

        // Projects are read into two parallel lists of ids and names, where index i of each
        // describes the same project; the names feed the tag strip and both lists go to the edit
        // screen.
        List<ManagerChildBean.ResultListBean.ProjectsBean> projects = list.get(position).getProjects();

        StringBuffer buffer1 = new StringBuffer();
        ArrayList<Integer> projectList = new ArrayList<>();
        ArrayList<String> projectListname = new ArrayList<>();
        for (int i = 0;i<projects.size();i++){
            String project_name = projects.get(i).getProject_name();
            buffer1.append(project_name+" ");
            projectList.add(projects.get(i).getId());
            projectListname.add(projects.get(i).getProject_name());
        }
        tadinfo(viewHolder.dis_project_tagflow,projectListname);

        List<ManagerChildBean.ResultListBean.CitysBean> citys = list.get(position).getCitys();

        ArrayList<Integer> cityListid = new ArrayList<>();
        ArrayList<String> cityListcode = new ArrayList<>();
        ArrayList<String> cityListname = new ArrayList<>();

        // Each city name is followed by a space, so cities A and B give the area text "A B "; an
        // empty city list gives an empty string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0;i<citys.size();i++){
            String cityName = citys.get(i).getCityName();
            buffer.append(cityName+" ");
            cityListid.add(citys.get(i).getCid());
            cityListcode.add(citys.get(i).getCityCode());
            cityListname.add(citys.get(i).getCityName());
        }
        viewHolder.area.setText(buffer.toString());

        // Declared final so the edit listener below can pass it on as a permission extra.
        final ArrayList<Integer> permissionList = list.get(position).getPermissionList();
        viewHolder.child_nav_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWheelDialog(position);
            }
        });

        // The listener captures position and the lists built during this bind, so the edit screen
        // receives the row's data as it was when the row was last bound.
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,EditAccountActivity.class);
                intent.putExtra("phoneNum",list.get(position).getPhoneNum());
                intent.putExtra("name",list.get(position).getRealName());
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("positions",list.get(position).getPositions());
                intent.putExtra("role",list.get(position).getRoleName());
                intent.putExtra("editInfo","editInfo");
                intent.putIntegerArrayListExtra("cityListid",cityListid);
                intent.putIntegerArrayListExtra("projectList",projectList);
                intent.putIntegerArrayListExtra("permissionList",permissionList);
                intent.putStringArrayListExtra("cityListcode",cityListcode);
                intent.putStringArrayListExtra("cityListname",cityListname);
                intent.putStringArrayListExtra("projectListname",projectListname);

                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Views looked up once per inflated row and kept in its tag for reuse.
     */
    static class ViewHolder {
        TextView name;
        TextView job;
        TextView pNumber;
        ImageView edit;
        ImageView child_nav_delete_iv;
        TextView project;
        TextView area;
        TagFlowLayout dis_project_tagflow;
    }

    /**
     * Gives the TagFlowLayout an adapter over the given names. Each tag is a TextView inflated
     * from item_add_subscrib with the container as layout parent but not attached here, so the
     * container's layout params apply to it.
     */
    private void tadinfo(TagFlowLayout container, final List<String> subHousese) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        container.setAdapter(new TagAdapter<String>(subHousese) {
            @Override
            public String getItem(int position) {
                return subHousese.get(position);
            }
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView view = (TextView) inflater.inflate(R.layout.item_add_subscrib, container, false);
                view.setText(item);
                return view;
            }
        });
    }

    /**
     * Builds and shows a confirmation dialog for the row at position; only the confirm button has
     * a listener here, and it is what starts the delete.
     */
    private void showWheelDialog(final int position) {

        sweetdialog = new SweetAlertDialog(context, 6)
                .setTitleText("确认要删除吗？")
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true);

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The role name is stored before delete runs, because delete copies this field for
                // its reply handler at the moment it is called.
                rolelevle = list.get(position).getRoleName();
                delete(list.get(position).getId());
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * Posts the delete request for the sub-account with the given id through Retrofit's enqueue,
     * so this method returns before the reply arrives.
     */
    private void delete(int id) {
        Map<String,Object> params = new HashMap<>();
        // Sends the value stored under the TAG preference as the tag parameter, or the fixed
        // default when no value is stored.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The id is widened so the parameter map holds a Long rather than an Integer.
        params.put("subUserId",(long) id);

        // Taken now, so that a later confirm on another row cannot change the role name this reply
        // reports.
        final String deletedRole = rolelevle;
        final Call<ResultBean<LoginBean>> call = RestClient.getClient().deleteAccount(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                // A row counts as deleted only when both the HTTP status and the API result report
                // success. An API-level failure shows the server's message in a toast. An HTTP
                // failure or a network error is only logged, and the handler is not told.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toastutils.showToast(context,"删除成功！");
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = deletedRole;
                        handler.sendMessage(msg);
                    }else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }


}
