/*
 * Drives an auto-advancing ViewPager carousel in MainFragment by reposting MSG_UPDATE_IMAGE to
 * itself every MSG_DELAY ms. It holds the fragment only weakly, so queued messages do not keep it
 * alive. currentItem records the page the next advance starts from.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.os.Handler;
import android.os.Message;

import com.pelmetro.fangmasterlandlord.views.fragment.MainFragment;

import java.lang.ref.WeakReference;

/**
 * 防止内存泄露
 */
public class ImageHandler extends Handler {

    /**
     * 请求更新显示的View。
     */
    public static final int MSG_UPDATE_IMAGE = 1;
    /**
     * 请求暂停轮播。
     */
    public static final int MSG_KEEP_SILENT = 2;
    /**
     * 请求恢复轮播。
     */
    protected static final int MSG_BREAK_SILENT = 3;
    /**
     * 记录最新的页号，当用户手动滑动时需要记录新页号，否则会使下一页的页号出错。
     */
    public static final int MSG_PAGE_CHANGED = 4;

    //轮播间隔时间
    public static final long MSG_DELAY = 3000;

    //使用弱引用避免Handler泄露.这里的泛型参数可以不是Activity，也可以是Fragment等
    private WeakReference<MainFragment> weakReference;
    private int currentItem = 0;

    public ImageHandler(WeakReference<MainFragment> wk) {
        weakReference = wk;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainFragment activity = weakReference.get();
        if (activity == null) {
            //Activity已经回收，无需再处理UI了
            return;
        }
        //检查消息队列并移除未发送的消息，这主要是避免在复杂环境下消息出现重复等问题。
        if (this.hasMessages(MSG_UPDATE_IMAGE)) {
            this.removeMessages(MSG_UPDATE_IMAGE);
        }
        switch (msg.what) {
            case MSG_UPDATE_IMAGE:
                // Example: from page 4, currentItem becomes 5, page 5 shows, and the next step is
                // queued 3000 ms later.
                currentItem++;
                activity.viewPager.setCurrentItem(currentItem);
                //准备下次播放
                this.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                break;
            case MSG_KEEP_SILENT:
                //只要不发送消息就暂停了
                break;
            case MSG_BREAK_SILENT:
                this.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                break;
            case MSG_PAGE_CHANGED:
                //记录当前的页号，避免播放的时候页面显示不正确。
                currentItem = msg.arg1;
                break;
            default:
                break;
        }
    }
}
