/*
 * Binds each sub-account in the supplied list to a reused child_account_city_item row. Each row
 * shows the name, position and phone, and for roles other than the literal "Ⅰ" it also shows the
 * joined city names. The edit button packs the account fields, plus parallel city and project id
 * and name lists, into an Intent for EditAccountActivity. The delete button opens a confirmation
 * dialog; confirming stores the row's role name in a shared field and posts a deleteAccount
 * request. On API success the caller's Handler receives message what=0 carrying that role name,
 * and the adapter itself never removes the row from its list.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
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

/**城市经理账号管理的Adapter 主要设置显示子账号的信息*/
public class ChildCityAccountAdapter extends BaseAdapter {

    /**
     * Supplied by the owner and used only to deliver the what=0 message after a successful delete.
     */
    private Handler handler;
    /**
     * Reassigned on every delete tap; the confirm listener dismisses whichever dialog this field
     * holds at that moment.
     */
    protected SweetAlertDialog sweetdialog;
    /**
     * Role name of the account being deleted, written when the user confirms and read later in the
     * asynchronous response; a second confirm before the first response arrives overwrites it.
     */
    private String rolelevle;
    private Context context;
    /**
     * Held by reference as passed in, and read directly by getCount and getView, so the owner must
     * call notifyDataSetChanged after changing it.
     */
    List<ManagerChildBean.ResultListBean> list;
    /**
     * List<ManagerChildBean.ResultListBean>数据接收的集合
     * context 用于传递接口上下文
     * */
    public ChildCityAccountAdapter(List<ManagerChildBean.ResultListBean> list, Context context,Handler handler) {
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
        // Returns the position itself rather than the bean, so callers needing the account must
        // index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    int id;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Views are inflated and looked up once per new row; the holder stored as the tag saves
        // the findViewById calls when the row is recycled.
        if (convertView==null){
            viewHolder=new ViewHolder();
            convertView= View.inflate(context, R.layout.child_account_city_item,null);
            viewHolder.name= (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.job= (TextView) convertView.findViewById(R.id.tv_job);
            viewHolder.pNumber= (TextView) convertView.findViewById(R.id.tv_pNumber);
            viewHolder.editimage= (ImageView) convertView.findViewById(R.id.iv_edit);
            viewHolder.child_nav_delete_iv = (ImageView) convertView.findViewById(R.id.child_nav_delete_iv);
            viewHolder.area= (TextView) convertView.findViewById(R.id.tv_area);
            viewHolder.manager_line = (TextView) convertView.findViewById(R.id.manager_line);
            viewHolder.manager_child_place_rl = (RelativeLayout) convertView.findViewById(R.id.manager_child_place_rl);
            viewHolder.rl_delete_button= (RelativeLayout) convertView.findViewById(R.id.rl_delete_button);
            viewHolder.rl_edit_button= (RelativeLayout) convertView.findViewById(R.id.rl_edit_button);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }




        viewHolder.name.setText(list.get(position).getRealName());
        viewHolder.job.setText(list.get(position).getPositions());
        viewHolder.pNumber.setText(list.get(position).getPhoneNum());

        // These three lists are built fresh on each bind and captured by the edit listener, so
        // they stay index-aligned: entry i of each comes from the same city.
        List<ManagerChildBean.ResultListBean.CitysBean> citys = list.get(position).getCitys();
        final ArrayList<Integer> cityListid = new ArrayList<>();
        final ArrayList<String> cityListcode = new ArrayList<>();
        final ArrayList<String> cityListname = new ArrayList<>();

        // Accounts whose role name is exactly "Ⅰ" hide the area row and its divider, and their
        // city lists stay empty, so the edit screen receives empty city extras for them.
        if(("Ⅰ").equals(list.get(position).getRoleName())){
            viewHolder.manager_child_place_rl.setVisibility(View.GONE);
            viewHolder.manager_line.setVisibility(View.GONE);

        }else{
            viewHolder.manager_child_place_rl.setVisibility(View.VISIBLE);
            viewHolder.manager_line.setVisibility(View.VISIBLE);
            // A null or empty city list clears the area text.
            if(null !=citys && citys.size() !=0){
                // City names are joined with a trailing space each; two cities A and B show "A B
                // ".
                StringBuffer buffer=new StringBuffer();
                for(int i=0;i<citys.size();i++){
                    String cityName = citys.get(i).getCityName();
                    int cid = citys.get(i).getCid();
                    String cityCode = citys.get(i).getCityCode();
                    buffer.append(cityName+" ");
                    cityListid.add(cid);
                    cityListname.add(citys.get(i).getCityName());
                    cityListcode.add(citys.get(i).getCityCode());
                }
                viewHolder.area.setText(buffer.toString());
            }else{
                viewHolder.area.setText("");
            }

        }

        // Unlike the cities, the projects list is not null-checked, so getProjects must return a
        // list (possibly empty) for every account.
        List<ManagerChildBean.ResultListBean.ProjectsBean> projects = list.get(position).getProjects();
        final ArrayList<Integer> projectList = new ArrayList<>();
        final ArrayList<String> projectListname = new ArrayList<>();
        for (int i=0;i<projects.size();i++){
            projectList.add(projects.get(i).getId());
            projectListname.add(projects.get(i).getProject_name());
        }
        // The captured final position makes the listener act on whichever account sits at that
        // index when tapped; recycling rebinds the listener on every getView.
        viewHolder.rl_delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWheelDialog(position);
            }
        });
        viewHolder.rl_edit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Account fields are read from the list at tap time, while the city and project
                // lists were captured at bind time.
                Intent intent1 = new Intent(context, EditAccountActivity.class);
                intent1.putExtra("phoneNum",list.get(position).getPhoneNum());
                intent1.putExtra("name",list.get(position).getRealName());
                intent1.putExtra("id",list.get(position).getId());
                intent1.putExtra("positions",list.get(position).getPositions());
                intent1.putExtra("role",list.get(position).getRoleName());
                intent1.putExtra("editInfo","editInfo");
                intent1.putIntegerArrayListExtra("cityListid",cityListid);
                intent1.putIntegerArrayListExtra("projectList",projectList);
                intent1.putStringArrayListExtra("projectListname",projectListname);
                intent1.putStringArrayListExtra("cityListcode",cityListcode);
                intent1.putStringArrayListExtra("cityListname",cityListname);
                context.startActivity(intent1);
            }
        });



        return convertView;
    }

    /**点击删除按钮 会出现删除的弹窗*/
    private void showWheelDialog(final int position) {

        // Only the confirm listener below starts a delete; a new dialog is built on each tap and
        // kept in sweetdialog.
        sweetdialog = new SweetAlertDialog(context, 6)
                    .setTitleText("确认要删除吗？")
                    .setCancelText("取消")
                    .setConfirmText("完成")
                    .showCancelButton(true);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The role name is saved before the request so the response callback can hand it
                // to the Handler.
                rolelevle = list.get(position).getRoleName();
                delete(list.get(position).getId());//删除当前的子账号
                // The dialog closes at once, without waiting for the network result.
                sweetdialog.dismiss();

            }
        });
        sweetdialog.show();


    }

    /**
     * Builds the deleteAccount request from the stored TAG preference, which has a built-in
     * default, and the sub-user id, then runs it asynchronously; results reach the user only
     * through a toast, the Handler or the log.
     */
    private void delete(int id) {

        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Widened to long before boxing, so the map holds a Long rather than an Integer.
        params.put("subUserId", (long) id);
        Call<ResultBean<LoginBean>> call = RestClient.getClient().deleteAccount(params);

        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                // Three outcomes: HTTP success with API success notifies the owner, HTTP success
                // with API failure toasts the server message, and any other HTTP response is only
                // logged.
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        Toastutils.showToast(context, "删除成功！");
                        // what=0 with the saved role name as obj is the only message this adapter
                        // sends.
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = rolelevle;
                        handler.sendMessage(msg);

                    }else {
                        Toast.makeText(context,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Log.e("info","解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are only logged; the user sees no message.
                Log.e("info","请求错了====");
            }
        });


    }

    /**
     * Caches a row's views; it is stored as the row's tag and recovered by cast on reuse.
     */
    class ViewHolder{
        ImageView child_nav_delete_iv;
        ImageView edit;
        TextView job;
        TextView name;
        TextView project;
        TextView area;
        ImageView editimage;
        TextView pNumber;
        TextView manager_line;
        RelativeLayout manager_child_place_rl;
        RelativeLayout rl_delete_button;
        RelativeLayout rl_edit_button;
    }
}
