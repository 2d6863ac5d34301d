/*
 * Shows tenant requests in a ListView, with each row wrapped in a SlideView that can be slid open.
 * A row shows either project fields or house fields, chosen by whether the row's is_project flag
 * is "1". Tapping the reply area does two things when the row's status is not yet "1": it sends a
 * response request to the server and sets the status locally. It then opens ChatActivity with the
 * row's data. The adapter also listens to each row's slide events and collapses the previously
 * opened row, so only one stays open at a time.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.deleteListView.SlideView;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FMCusRespForProBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements the slide listener so getView can register the adapter on every new row and track
 * which row is open.
 */
public class FMTenantResponseAdapter extends BaseAdapter implements SlideView.OnSlideListener {

	/**
	 * Held by reference, not copied; the click handlers change entries in place and the delete
	 * callback removes them.
	 */
	private List<FMCusRespForProBean> mList;
	/**
	 * The row most recently reported as slid open; onSlide collapses it when a different row
	 * opens.
	 */
	private SlideView mLastSlideViewWithStatusOn;
	/**
	 * Cached child views of one row, stored as the SlideView's tag so a recycled row skips the
	 * findViewById lookups.
	 */
	public static class ViewHolder {
		public ViewGroup deleteHolder;
		public SimpleDraweeView ivHead;
		public TextView tvName;
		public TextView tvDetail;
		public TextView tvSize;
		public TextView tvPrice;
		public TextView tvTime;
		public TextView tvRep;
		public ImageView ivRep;
		public LinearLayout ll_user_rep_container;
	}
    /**
     * Overwritten in getView with the flag of whichever row was bound last.
     */
    private String is_project;
	public FMTenantResponseAdapter(List<FMCusRespForProBean> list) {
		mList=list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// The cast holds for recycled rows because this method only ever returns SlideViews.
		SlideView slideView = (SlideView) convertView;
		View view = null;
		ViewHolder holder = null;
		if (slideView == null) {
			// Inflated without a parent because the SlideView, not the list, becomes the content's
			// container.
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_tenant_response, null, false);
			slideView = new SlideView(parent.getContext());
			slideView.setContentView(view);
			holder = new ViewHolder();
			holder.ivHead = (SimpleDraweeView)  slideView.findViewById(R.id.iv_head);
			holder.tvName = (TextView)  slideView.findViewById(R.id.tv_name);
			holder.tvDetail = (TextView)  slideView.findViewById(R.id.tv_detail);
			holder.tvSize = (TextView)  slideView.findViewById(R.id.tv_size);
			holder.tvPrice = (TextView)  slideView.findViewById(R.id.tv_price);
			holder.tvTime = (TextView)  slideView.findViewById(R.id.tv_time);
			holder.tvRep = (TextView)  slideView.findViewById(R.id.tv_rep);
			holder.ivRep = (ImageView)  slideView.findViewById(R.id.iv_rep);
			holder.deleteHolder = (ViewGroup)  slideView.findViewById(R.id.holder);
			holder.ll_user_rep_container = (LinearLayout)  slideView.findViewById(R.id.ll_user_rep_container);
			slideView.setOnSlideListener(this);
			slideView.setTag(holder);
		} else {
			holder = (ViewHolder) slideView.getTag();
		}
        // A flag of "1" selects the project fields; any other value, including null, falls through
        // to the house branch, because equals is called on the literal.
        is_project = mList.get(position).getIs_project();
        if("1".equals(mList.get(position).getIs_project())){
			// A null avatar path falls back to the bundled head icon; otherwise the path is
			// appended to the image host prefix and loaded by the Fresco view.
			if (mList.get(position).getAvatar() != null) {
				holder.ivHead.setImageURI(Uri.parse("https://img.example" + mList.get(position).getAvatar()));
            } else {
				holder.ivHead.setImageResource(R.drawable.head_logonew_icon);
			}
			holder.tvName.setText(mList.get(position).getNick_name());
			holder.tvDetail.setText(mList.get(position).getProjectAreaAddress());
			holder.tvSize.setText(mList.get(position).getProjectName());
			holder.tvPrice.setText(mList.get(position).getProjectPriceRange()+"元/月");
			holder.tvTime.setText(mList.get(position).getCreate_date());
			// The label shows the answered text only when the status is "1", and the plain respond
			// text otherwise.
			holder.tvRep.setText("1".equals(mList.get(position).getStatus_cd())?"已应答":"应答");
			holder.ivRep.setImageResource(R.mipmap.response);

			// The listener is replaced on every bind, so a recycled row always acts on its current
			// position.
			holder.ll_user_rep_container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FMCusRespForProBean bean=mList.get(position);
					// The status is read before it is changed below, so the Status_cd extra
					// carries the value from before this tap. For example, a first tap sends a
					// non-"1" value even though the row is now marked answered.
					String Status_cd=mList.get(position).getStatus_cd();
					// Only an unanswered row sends the request. The status is set to "1" right
					// after the call is queued, not in its callback, so the label changes whatever
					// the server replies, and a second tap skips the request.
					if(!"1".equals(mList.get(position).getStatus_cd())){
						houseingResponse(mList.get(position).getIs_project(),mList.get(position).getRequest_id()
								,mList.get(position).getHousingId(),parent.getContext());
						mList.get(position).setStatus_cd("1");
					}
					mList.get(position).getEasemobUserName();
					// Opens the chat with the request's messaging user name. This branch passes
					// the bean under FMCusRespForProBean with project flags, while the house
					// branch passes it under SaveBean with house flags.
					Intent intent = new Intent(parent.getContext(), ChatActivity.class);
					intent.putExtra("userId",mList.get(position).getEasemobUserName());
					intent.putExtra("chatTypeProject",true);
					intent.putExtra("projectSource",true);
					intent.putExtra("FMCusRespForProBean",bean);
					intent.putExtra("Status_cd",Status_cd);
					parent.getContext().startActivity(intent);
				}
			});

		} else {
			if (mList.get(position).getAvatar() != null) {
				holder.ivHead.setImageURI(Uri.parse("https://img.example" + mList.get(position).getAvatar()));
			} else {
				holder.ivHead.setImageResource(R.drawable.head_logonew_icon);
			}
			holder.tvName.setText(mList.get(position).getNick_name());
			holder.tvDetail.setText(mList.get(position).getCommunity());
			// Room count and area are joined with two spaces.
			holder.tvSize.setText(mList.get(position).getShi()+"  "+mList.get(position).getArea());
			holder.tvPrice.setText(mList.get(position).getBillAmount());
			holder.tvTime.setText(mList.get(position).getCreate_date());
			holder.tvRep.setText("1".equals(mList.get(position).getStatus_cd())?"已应答":"应答");
			holder.ivRep.setImageResource(R.mipmap.response);
			holder.ll_user_rep_container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FMCusRespForProBean bean=mList.get(position);
					String Status_cd=mList.get(position).getStatus_cd();
					// Same answer-once rule as in the project branch.
					if(!"1".equals(mList.get(position).getStatus_cd())){
						houseingResponse(mList.get(position).getIs_project(),mList.get(position).getRequest_id()
								,mList.get(position).getHousingId(),parent.getContext());
						mList.get(position).setStatus_cd("1");
					}
					mList.get(position).getEasemobUserName();
					Intent intent = new Intent(parent.getContext(), ChatActivity.class);
					intent.putExtra("userId",mList.get(position).getEasemobUserName());
					intent.putExtra("ChatTypeHouse",true);
					intent.putExtra("HouseSource",true);
					intent.putExtra("SaveBean",bean);
					intent.putExtra("Status_cd",Status_cd);
					parent.getContext().startActivity(intent);
				}
			});
		}
		holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// Collapses the row before returning it, so a recycled view left slid open does not show
		// its delete area on the new row.
		slideView.shrink();
		return slideView;

	}
	/**
	 * 项目/房源应答
	 */
	private void houseingResponse(String projectId,String request_id,long housing_id,final Context context) {

		// The projectId argument receives the row's is_project flag and is sent as isProject; the
		// tag comes from stored preferences.
		Map<String, Object> params = new HashMap<>();
		params.put("tag", PrefUtils.getString("TAG"));
		params.put("request_id", request_id);
		params.put("housing_id", housing_id);
		params.put("isProject",projectId);
		Call<ResultBean> call = RestClient.getClient().houseingResponse(params);
		// Runs asynchronously. The toast shows the server's message whether or not the API result
		// reports success, while HTTP errors and transport failures are only logged.
		call.enqueue(new Callback<ResultBean>() {
			@Override
			public void onResponse(Response<ResultBean> response,Retrofit retrofit1) {
				if(response.isSuccess()){
					Gson gon = new Gson();
					Log.i("Into","租客请求列表"+gon.toJson(response.body()).toString());
					if(response.body().getApiResult().isSuccess()){
						Toast.makeText(context,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(context,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
					}
				}else {
					Log.e("info", "解析错了====");
				}

			}
			@Override
			public void onFailure(Throwable t) {
				Log.e("info", "请求错了====");
			}

		});

	}
	/*
	* 删除数据
	* */
	private void deleteItemRsp(long id,final int position) {
		// On API success, the item at the position captured when the call was made is removed and
		// the list redrawn; any other outcome leaves the list untouched.
		Map<String, Object> params = new HashMap<>();
		params.put("tag", PrefUtils.getString("TAG"));
		params.put("id", id);
		Call<ResultBean> call = RestClient.getClient().delToLandLordPushData(params);
		call.enqueue(new Callback<ResultBean>() {
			@Override
			public void onResponse(Response<ResultBean> response,Retrofit retrofit1) {
				if(response.isSuccess()){
					Gson gon = new Gson();
					Log.i("Into","租客请求列表"+gon.toJson(response.body()).toString());
					if(response.body().getApiResult().isSuccess()){
						mList.remove(position);
						notifyDataSetChanged();
					}
				}else {
					Log.e("info", "解析错了====");
				}

			}
			@Override
			public void onFailure(Throwable t) {
				Log.e("info", "请求错了====");
			}

		});

	}
	@Override
	public void onSlide(View view, int status) {
		// Collapses the previously open row when a different row reports a slide, so at most one
		// row stays open.
		if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
			mLastSlideViewWithStatusOn.shrink();
		}

		// Only an opening is remembered; a closing report leaves the stored reference as it was.
		if (status == SlideView.SLIDE_STATUS_ON) {
			mLastSlideViewWithStatusOn = (SlideView) view;
		}
	}

}
