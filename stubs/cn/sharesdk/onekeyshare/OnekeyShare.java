// Stand-in for ShareSDK's one-click share. No social platform is reached: show() lets the
// customize callback adjust the text for the named platform, then hands title, text and link to
// the system's share sheet. The listener hears onComplete once the sheet is open, onError if it
// cannot be opened.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String title;
    private String text;
    private String url;
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Ignored in this stub, while ShareSDK sends the title link with the share.
     */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Ignored here, so no image URL is shared, unlike ShareSDK.
     */
    public void setImageUrl(String imageUrl) {
    }

    /**
     * Ignored here, so no image is attached, unlike ShareSDK.
     */
    public void setImageData(Bitmap imageData) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void show(Context context) {
        Platform target = new Platform(platform == null ? "" : platform);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(text);
        if (platform != null && customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{title, params.getText(), url}) {
            if (part != null && part.length() > 0) {
                body.append(body.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, body.toString());
        try {
            context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (callback != null) {
                // Reported as soon as the chooser opens, not after the share is done as ShareSDK
                // does.
                callback.onComplete(target, 9, new HashMap<String, Object>());
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(target, 9, e);
            }
        }
    }
}
