/*
 * Manages a grid of picture slots for picking and uploading. An entry equal to "ADD_IMG" is drawn
 * as an add button, and every other entry is a path or URL loaded with Glide. Both the close view
 * and the image view pass their clicks to the adapter's child click listener, so the host decides
 * what a tap does. New pictures are inserted at the front, deletions work by position, and
 * getPictureUploadData returns every entry except the final one.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private int maxNum;
    //type为1：使用adapter_picture布局，否则使用adapter_picture_two布局
    //type为2：视频文件显示视频标记
    private int type;
    private boolean isTakePhoto = false;

    public PictureAdapter(Context mContext, List<String> data, int maxNum, int type) {
        // type 1 picks adapter_picture. Any other value, including 0 from the shorter constructor,
        // picks adapter_picture_two.
        super(type == 1 ? R.layout.adapter_picture : R.layout.adapter_picture_two, data);
        this.type = type;
        this.mContext = mContext;
    }

    public PictureAdapter(Context mContext, List<String> data, int maxNum) {
        this(mContext, data, maxNum, 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String picture) {
        helper.addOnClickListener(R.id.pictureClose);
        helper.addOnClickListener(R.id.pictureLogo);
        if ("ADD_IMG".equals(picture)) {
            helper.setImageResource(R.id.pictureLogo, R.mipmap.y_icon_add_resource);
            helper.setVisible(R.id.pictureClose, false);
        } else {
            helper.setVisible(R.id.pictureClose, true);
            RequestOptions options = new RequestOptions().fitCenter();
            //加载图片
            Glide.with(mContext).load(picture).apply(options).into((ImageView) helper.getView(R.id.pictureLogo));

            if (type == 2) {
                // Only type 2 checks for video, and the match ignores case: "CLIP.MP4" shows the
                // tag and "a.jpg" hides it.
                if (!CommonUtil.isEmpty(picture,false) && picture.toLowerCase().endsWith(".mp4")) {
                    helper.setVisible(R.id.videoTag, true);
                } else {
                    helper.setVisible(R.id.videoTag, false);
                }
            }
        }
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void addPicture(List<String> data) {
        // Does nothing while the list is empty. Each item goes to index 0, so input ["a","b"]
        // becomes ["b","a", existing…], and the entry already last stays last.
        if (mData.size() != 0) {
            for (String s : data) {
                mData.add(0, s);
            }
            notifyDataSetChanged();
        }
    }

    public void deletePicture(int position) {
        // A position past the end is ignored.
        if (mData == null || ((mData.size() - 1) < position)) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        // Rebinding from the removed position onward redraws the rows whose positions shifted.
        notifyItemRangeChanged(position, mData.size());
    }

    public List<String> getPictureUploadData() {
        List<String> list = new ArrayList<>();
        // With one entry or none there is nothing to upload. Otherwise the loop stops before the
        // last index, so ["p1","p2","ADD_IMG"] gives ["p1","p2"].
        if (mData == null || mData.size() <= 1) {
            return new ArrayList<>();
        }
        for (int i = 0; i < mData.size(); i++) {
            if ((mData.size() - 1) == i) {
                break;
            }
            list.add(mData.get(i));
        }
        return list;
    }
}
