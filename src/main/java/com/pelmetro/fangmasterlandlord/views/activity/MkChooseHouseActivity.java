/*
 * Lets the user pick houses from projects passed in through the intent and returns the picks to
 * the calling screen. The project list arrives as the extra "projectListBean" and is shown through
 * MkChooseHouseAdpter, which gets the same list. Tapping the confirm text runs getchooseDate,
 * which builds one MkChooseHouseBean per chosen project, returns that list and the project list
 * with result code 100, and closes. Tapping the back image closes without setting a result.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.MkChooseHouseBean;
import com.pelmetro.fangmasterlandlord.views.adapter.MkChooseHouseAdpter;
import com.pelmetro.library.bean.MkFormBean;
import com.pelmetro.library.utils.FontUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择房源页面
 */
public class MkChooseHouseActivity extends BaseActivity {
    /**
     * Filled only in the whole-project branch, where it builds a comma-joined id string.
     */
    private String chooseHouseIdstr ;
    private String chooseHouseNamestr =" ";
    @Bind(R.id.back)
    TextView mBackcacle;
    @Bind(R.id.mk_back_imag)
    ImageView mk_back_imag;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add_order)
    TextView text_right;
    @Bind(R.id.centr_list)
    ListView centr_list;
    private MkChooseHouseAdpter adpter;
    private List<MkFormBean.ProjectListBean> projectListBean;
    private List<MkFormBean.ProjectListBean.HousesBean> housebean;
    private List<MkChooseHouseBean> chooseHouseBeenList; //封装要传递的数据
    @Override
    protected void setContent() {
        setContentView(R.layout.mk_choosehactivity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBackcacle,this);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("确定");
        mTittle.setText("选择房源");
        chooseHouseBeenList= new ArrayList<>();
        // The same list object is handed to the adapter and later sent back in the result.
        projectListBean=(List<MkFormBean.ProjectListBean>) getIntent().getSerializableExtra("projectListBean");
        //返回箭头按钮
        mk_back_imag.setOnClickListener(this);
        //右上文本化确定按钮
        text_right.setOnClickListener(this);
        adpter = new MkChooseHouseAdpter(MkChooseHouseActivity.this,projectListBean);
        centr_list.setAdapter(adpter);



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
            case R.id.add_order:
                getchooseDate();
                break;
            case R.id.mk_back_imag:
                finish();
                break;
            default:break;

        }

    }

    /**
     * Walks every project and adds at most one bean per project, through one of two branches: a
     * whole project that has not been added yet, or single houses that are checked.
     */
    private void getchooseDate() {
        for(int i =0;i<projectListBean.size();i++){
            MkChooseHouseBean bean = new MkChooseHouseBean();
            //整个项目被选中且项目未添加过
            if(projectListBean.get(i).istotalProject()&&projectListBean.get(i).getAlreadyAdd()==0){
                housebean = projectListBean.get(i).getHouses();
                int alred = 0;//已添加的房源数量
                for (int j = 0;j<housebean.size();j++){
                    //房源已经添加到项目
                    if(housebean.get(j).getAlreadyAdd()==1){
                        alred++;
                    }
                }
                //项目下的房源没有全部添加
                if(alred!=housebean.size()){
                    List<String> listId=new ArrayList<>();
                    List<String> listname=new ArrayList<>();
                    // Reset for each project. Ids are joined with commas and no trailing comma, so
                    // ids 11, 12 and 13 give "11,12,13". This covers every house in the project,
                    // including houses already added.
                    chooseHouseIdstr="";
                    for (int j = 0;j<housebean.size();j++){
                        if(j!= housebean.size()-1){
                            chooseHouseIdstr+=housebean.get(j).getHousingId()+",";
                        }else {
                            chooseHouseIdstr+=""+housebean.get(j).getHousingId();
                        }
                        listname.add(housebean.get(j).getHousingAliases());//别名
                    }
                    // List.toString gives "[A, B]", so stripping the brackets leaves "A, B" with
                    // comma and space, unlike the id string above.
                    bean.setHousingName(listname.toString().replace("[","").replace("]",""));
                    bean.setHousingId(chooseHouseIdstr);
                    //传固定值 1
                    bean.setIsProject(1);
                    bean.setProjectName(projectListBean.get(i).getProjectName());
                    bean.setProjectId(projectListBean.get(i).getProjectId());
                    chooseHouseBeenList.add(bean);
                    listname.clear();
                }
            }else {
                List<String> listId=new ArrayList<>();
                List<String> listname=new ArrayList<>();
                housebean = projectListBean.get(i).getHouses();
                int xnum =0;
                //遍历解析数据
                for (int j = 0;j<housebean.size();j++) {
                    // Only checked houses that have not been added count, and each one also marks
                    // its project as chosen on the shared bean.
                    if(housebean.get(j).isCheck()&&housebean.get(j).getAlreadyAdd()==0) {
                        listId.add(housebean.get(j).getHousingId()+"");
                        listname.add(housebean.get(j).getHousingAliases());//别名
                        projectListBean.get(i).setChooseProject(true);
                        xnum++;
                    }
                }
                int alred = 0;
                for (int j = 0;j<housebean.size();j++){
                    //房源已经添加到项目
                    if(housebean.get(j).getAlreadyAdd()==1){
                        alred++;
                    }
                }
                //这个项目所有的房源都添加进去了那么这个项目就不选中
                if(alred==housebean.size()){
                    projectListBean.get(i).setChooseProject(false);
                }
                //判断这个项目是否被选中
                if(projectListBean.get(i).isChooseProject()){
                    bean.setHousingName(listname.toString().replace("[","").replace("]",""));
                    // Ids joined the same way as names, so [11, 12] becomes "11, 12", with a space
                    // that the whole-project branch doesn't use.
                    bean.setHousingId(listId.toString().replace("[","").replace("]",""));
                    //全选中当前项目下所有的房源
                    if(xnum==housebean.size()){
                        if(projectListBean.get(i).getCanChooseProject()==0){
                            bean.setIsProject(0);
                        }else {
                            bean.setIsProject(1);
                        }
                    }else{
                        bean.setIsProject(0);
                    }

                    bean.setProjectName(projectListBean.get(i).getProjectName());
                    bean.setProjectId(projectListBean.get(i).getProjectId());
                    chooseHouseBeenList.add(bean);
                    listId.clear();
                    listname.clear();
                }

            }

        }
        //返回上级页面传递数据
        Intent intent=new Intent();
        // Both lists are sent as Serializable extras; the project list carries the chooseProject
        // flags changed above.
        intent.putExtra("chooseHouseBeenList",(Serializable)chooseHouseBeenList);
        intent.putExtra("projectListBean",(Serializable)projectListBean);
        // The caller receives result code 100 along with this intent.
        setResult(100,intent);
        finish();
    }
}
