// Stand-in for ShareSDK's share platform: its name, and the parameters of one share to it.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Unlike ShareSDK's Platform, this stub holds only a name and has no share or authorize calls.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class ShareParams {
        private String text;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
