/*
 * A dialog with three buttons. Two report a share choice through SwitchClickLiener, and one
 * dismisses the dialog and notifies CancleClickLiener. The constructor configures the window.
 * onCreate inflates share_bottom_dilog and then calls initView, which needs that view to find the
 * buttons. Both listeners are read at click time, so they may be set before or after the dialog is
 * shown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

public class ShareBottomDialog extends Dialog
{
  public CancleClickLiener cancleClickLiener;
  public SwitchClickLiener switchClickLiener;
  private View view;
  private Context context;

  public ShareBottomDialog(Context context, int theme)
  {
    super(context, theme);
    // Touching outside closes the dialog. The window is also flagged fullscreen here, in the
    // constructor, before any content view exists.
    setCanceledOnTouchOutside(true);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    this.context = context;
  }

  private void initView()
  {
    TextView aliShare = (TextView)this.view.findViewById(R.id.ali_share);
    TextView wechatShare = (TextView)this.view.findViewById(R.id.wechat_share);
    TextView shareCancel = (TextView)this.view.findViewById(R.id.share_cancle);
    shareCancel.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Cancel dismisses first and then notifies, and it still works when no listener is set.
        ShareBottomDialog.this.dismiss();
        if (ShareBottomDialog.this.cancleClickLiener != null)
          ShareBottomDialog.this.cancleClickLiener.canclechClick();
      }
    });
    aliShare.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // The share buttons do not dismiss the dialog, so closing is left to the listener.
        // ali_share sends type 1 and wechat_share sends type 2, each with an empty value.
        if (ShareBottomDialog.this.switchClickLiener != null)
          ShareBottomDialog.this.switchClickLiener.switchClick(1, "");
      }
    });
    wechatShare.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (ShareBottomDialog.this.switchClickLiener != null)
          ShareBottomDialog.this.switchClickLiener.switchClick(2, "");
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.view = LayoutInflater.from(this.context).inflate(R.layout.share_bottom_dilog, null);
    setContentView(this.view);
    initView();
  }

  public void setSwitchClickLiener(SwitchClickLiener switchClickLiener)
  {
    this.switchClickLiener = switchClickLiener;
  }

  public void setcanclechClickLiener(CancleClickLiener cancleClickLiener)
  {
    this.cancleClickLiener = cancleClickLiener;
  }

  public static abstract interface CancleClickLiener
  {
    public abstract void canclechClick();
  }

  public static abstract interface SwitchClickLiener
  {
    public abstract void switchClick(int type, String value);
  }
}
