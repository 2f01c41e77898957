// Stand-in for UMeng share's UMImage (not rebuilt): an image to share; nothing is sent, so nothing is kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
