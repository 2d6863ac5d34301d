/*
 * Shows a paged list of tenant responses that loads pages from the server and lets the user swipe
 * a row to delete it. getDataFromNet sends tag, pageNo and pageSize, replaces the list on page 1
 * or appends on later pages, then toggles between the list and a no-data layout. Pull-to-refresh
 * and load-more wait two seconds on mHandler, set pageNo, and go through onLoad to initNet, which
 * also clears the unread count when UicountNum is set. pageNo, mList and adapter are shared by the
 * refresh, paging, resume and delete paths.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.FMTenantResponseAdapter;
import com.pelmetro.fangmasterlandlord.views.pulltorefresh.RefreshTime;
import com.pelmetro.fangmasterlandlord.views.swipemenulistview.SwipeMenu;
import com.pelmetro.fangmasterlandlord.views.swipemenulistview.SwipeMenuCreator;
import com.pelmetro.fangmasterlandlord.views.swipemenulistview.SwipeMenuItem;
import com.pelmetro.fangmasterlandlord.views.view.PullToRefreshSwipeMenuListView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FMCusRespForProBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class CusresponseActivity extends BaseActivity implements PullToRefreshSwipeMenuListView.IXListViewListener, AdapterView.OnItemClickListener {

  @Bind(R.id.back) TextView back;
  @Bind(R.id.tittle) TextView tittle;
  private PullToRefreshSwipeMenuListView mListView;
  private List<FMCusRespForProBean> mList = new ArrayList<FMCusRespForProBean>();
  /**
   * Page requested next; 1 makes the response replace mList, any higher value appends, and a
   * failed request steps it back by one.
   */
  private int pageNo = 1;
  private int pageSize = 10;
  private FMTenantResponseAdapter adapter;
  private Handler mHandler;
  /**
   * False until the first onResume, which only sets it; every later resume reloads from page 1.
   */
  private boolean isFrist = false;
  @Bind(R.id.noDataLayoutId) RelativeLayout noDataLayoutId;
  /**
   * Unread count from the launching intent; any value other than null, empty or "0" makes initNet
   * send the clean request.
   */
  private String UicountNum;//清空数目的条件

  @Override protected void setContent() {
    // Fresco has to be initialized before a layout that uses its views is inflated, so this runs
    // before setContentView.
    Fresco.initialize(CusresponseActivity.this);
    setContentView(R.layout.activity_cusresponse);
    EventBus.getDefault().post("open");

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override protected void initView() {
    UicountNum=getIntent().getStringExtra("UicountNum");
    tittle.setText(getString(R.string.main_low2));
    FontUtil.markAsIconContainer(back, CusresponseActivity.this);
    mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
    adapter = new FMTenantResponseAdapter(mList);
    mListView.setAdapter(adapter);
    mListView.setOnItemClickListener(this);
    // 下啦刷新
    mListView.setPullRefreshEnable(true);
    // 上啦刷新
    mListView.setPullLoadEnable(true);
    mListView.setXListViewListener(this);
    mHandler = new Handler();
    // Builds a single red delete item, 90 dp wide, for each swiped row; it sits at menu index 0,
    // which the click listener below matches.
    SwipeMenuCreator creator = new SwipeMenuCreator() {

      @Override public void create(SwipeMenu menu) {
        // create "delete" item
        SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.RED));
        // set item width
        deleteItem.setWidth(dp2px(90));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(18);
        // set item title font color
        deleteItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(deleteItem);
      }
    };
    // set creator
    mListView.setMenuCreator(creator);
    // listener item click event
    mListView.setOnMenuItemClickListener(new PullToRefreshSwipeMenuListView.OnMenuItemClickListener() {
      @Override public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
          case 0:
            // position is used directly as an index into mList, and deleteItemRsp removes that
            // same index once the server confirms.
            deleteItemRsp(mList.get(position).getId(), position);
            break;
        }
      }
    });
    mListView.setOnSwipeListener(new PullToRefreshSwipeMenuListView.OnSwipeListener() {
      @Override public void onSwipeStart(int position) {
        // swipe start

      }

      @Override public void onSwipeEnd(int position) {
        // swipe end
      }
    });
  }

  @Override protected void initAct() {
    noDataLayoutId.setClickable(true);
    noDataLayoutId.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        initNet();
      }
    });

  }

  @Override protected void initNet() {
    getDataFromNet();
    // Clearing is skipped for a null, empty or "0" count; because onLoad also calls initNet, every
    // refresh and load-more resends it while UicountNum stays non-zero.
    if( !TextUtils.isEmpty(UicountNum)&&!"0".equals(UicountNum)){
      CleanReadNum();
    }
  }

  @Override public void onClick(View v) {

  }

  /**
   * Fire-and-forget: a success only logs, and failures are ignored.
   */
  private void CleanReadNum() {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("tag", PrefUtils.getString("TAG"));
    final Call<ResultBean> call = RestClient.getClient().getToLandlordClean(params);
    call.enqueue(new retrofit.Callback<ResultBean>() {
      @Override public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
        if (response.isSuccess()) {
          //清空租客请求条目数成功
          Log.i("coustomCleanr","租客请求列表");
        }
      }

      @Override public void onFailure(Throwable t) {

      }
    });
  }

  private void getDataFromNet() {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("tag", PrefUtils.getString("TAG"));
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    final Call<ResultBean<ArrayList<FMCusRespForProBean>>> call = RestClient.getClient().getToLandlordPushDatas(params);
    call.enqueue(new retrofit.Callback<ResultBean<ArrayList<FMCusRespForProBean>>>() {
      @Override public void onResponse(Response<ResultBean<ArrayList<FMCusRespForProBean>>> response, Retrofit retrofit) {
        if (response.isSuccess()) {
          Gson gon = new Gson();
          Log.i("Into", "租客请求列表" + gon.toJson(response.body()).toString());
          // 设置停止下啦刷新
          mListView.stopRefresh();
          // 设置停止上啦刷新
          mListView.stopLoadMore();
          if (response.body().getApiResult().isSuccess()) {
            // Page 1 replaces the list; for example, a refresh after three loaded pages clears up
            // to 30 rows before adding the new page.
            if (pageNo == 1) {
              mList.clear();
            }
            mList.addAll(response.body().getData());
            adapter.notifyDataSetChanged();
            // An empty list swaps in noDataLayoutId, whose click handler from initAct retries
            // initNet.
            if (mList != null && mList.size() == 0) {
              noDataLayoutId.setVisibility(View.VISIBLE);
              mListView.setVisibility(View.GONE);
            } else {
              noDataLayoutId.setVisibility(View.GONE);
              mListView.setVisibility(View.VISIBLE);
            }
          } else {
            // An API-level failure shows the server's message and leaves mList and pageNo as they
            // were.
            Toast.makeText(CusresponseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
          }
        } else {
          // Rolls back the increment from onLoadMore so the next load-more asks for the same page:
          // pageNo 3 failing returns to 2, and the next attempt requests 3 again; page 1 is never
          // decremented.
          if (pageNo > 1) {
            pageNo--;
          }
          showNetErr();
          Log.e("info", "解析错了====");
        }
      }

      @Override public void onFailure(Throwable t) {
        if (pageNo > 1) {
          pageNo--;
        }
        showNetErr();
        Log.e("info", "请求错了====");
      }
    });
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    int infa;
    // Positions 0 and 1 both map to mList index 0, and higher positions shift down by one, e.g.
    // position 3 reads mList index 2.
    if (position != 0) {
      infa = position - 1;
    } else {
      infa = position;
    }
    if (mList.get(infa).getProjectId() != 0) {
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public void onResume() {
    super.onResume();
    if (isFrist) {
      pageNo = 1;
      getDataFromNet();
    }
    isFrist = true;
  }

  private void onLoad() {
    mListView.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
    // initNet only enqueues the request, so the stop calls below run before any response arrives;
    // getDataFromNet stops the indicators again when a reply comes.
    initNet();
    // 停止刷新
    mListView.stopRefresh();
    // 停止加载
    mListView.stopLoadMore();
  }

  @Override public void onRefresh() {
    // After the two-second delay, records the refresh time as month-day hour:minute, then reloads
    // from page 1.
    mHandler.postDelayed(new Runnable() {
      @Override public void run() {
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());// 设置日期格式
        RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
        pageNo = 1;
        onLoad();
      }
    }, 2000);
  }

  @Override public void onLoadMore() {
    mHandler.postDelayed(new Runnable() {
      @Override public void run() {
        // Advances to the next page before loading; getDataFromNet undoes this if the request
        // fails.
        pageNo++;
        onLoad();
      }
    }, 2000);
  }

  /**
   * Scales dp by the screen density; 90 dp at density 2.0 gives 180 px.
   */
  private int dp2px(int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  private void deleteItemRsp(long id, final int position) {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("tag", PrefUtils.getString("TAG"));
    params.put("id", id);
    final Call<ResultBean> call = RestClient.getClient().delToLandLordPushData(params);
    call.enqueue(new retrofit.Callback<ResultBean>() {
      @Override public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
        if (response.isSuccess()) {
          Gson gon = new Gson();
          Log.i("Into", "租客请求列表" + gon.toJson(response.body()).toString());
          if (response.body().getApiResult().isSuccess()) {
            // Removes by the position captured when the menu item was clicked, then refreshes the
            // adapter; each of the three outcomes shows a success or failure toast.
            mList.remove(position);
            adapter.notifyDataSetChanged();
            Toast.makeText(CusresponseActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
          } else {
            Toast.makeText(CusresponseActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(CusresponseActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
          Log.e("info", "解析错了====");
        }
      }

      @Override public void onFailure(Throwable t) {
        Toast.makeText(CusresponseActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
        Log.e("info", "请求错了====");
      }
    });
  }
}
