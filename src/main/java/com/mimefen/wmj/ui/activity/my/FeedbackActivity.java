/*
 * Collects feedback text and shows a three-column grid of pictures that ends in an "ADD_IMG"
 * placeholder cell. A close tap on a picture asks the adapter to delete it, then checkImgList
 * restores or trims the placeholder and redraws. Submitting sends only the user id and the text to
 * the presenter. The success result shows a dialog that is given the handler and the finishing
 * runnable.
 */
package com.mimefen.wmj.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpActivity;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.adapter.PictureAdapter;
import com.mimefen.wmj.ui.contract.FeedbackContact;
import com.mimefen.wmj.ui.presenter.FeedbackPresenter;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackContact.FeedbackView, FeedbackPresenter> implements FeedbackContact.FeedbackView {
    @BindView(R.id.activity_feedback_edit)
    CustomEditText feedbackEdit;
    @BindView(R.id.activity_feedback_recycer_view)
    RecyclerView recycerView;
    private PictureAdapter pictureAdapter;
    private DialogHelper dialogHelper;
    /**
     * Shared by reference with PictureAdapter; it always starts with one placeholder entry from
     * initRecycerView.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Used as the picture limit and as the grid's column count.
     */
    private static final int SELECT_MAX_IMG_COUNT = 3;

    /**
     * DialogHelper receives this pair when feedback succeeds; the runnable closes the screen.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_layout);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        dialogHelper = new DialogHelper();
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.user_feedback));
        initRecycerView();
    }

    private void initRecycerView() {
        // Seeds the list so the grid starts with a single add cell and checkImgList always finds a
        // last element.
        images.add("ADD_IMG");
        pictureAdapter = new PictureAdapter(this, images, SELECT_MAX_IMG_COUNT);
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (images != null && position < images.size()) {

                }
            }
        });
        pictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check comes first so images.get(position) in the next branch has
                // something to read.
                if (images != null && images.size() > 0) {
                    if (view.getId() == R.id.pictureClose) {
                        // The adapter performs the delete first, so checkImgList inspects the list
                        // after it.
                        pictureAdapter.deletePicture(position);
                        // Example: if [a, b, c] loses b and becomes [a, c], the last entry is not
                        // "ADD_IMG", so one is appended, giving [a, c, ADD_IMG].
                        checkImgList();

                    } else if (view.getId() == R.id.pictureLogo && "ADD_IMG".equals(images.get(position))) {

                    }
                }
            }
        });
        // Columns equal the limit, so three pictures fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SELECT_MAX_IMG_COUNT);
        recycerView.setLayoutManager(gridLayoutManager);
        recycerView.setAdapter(pictureAdapter);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.activity_feedback_submit_btn)
    public void onClickedView(View view) {
        if (view.getId() == R.id.activity_feedback_submit_btn) {
            String feedbackStr = feedbackEdit.getText().toString();
            // Whitespace-only text passes this check because only empty or null text is rejected.
            if (TextUtils.isEmpty(feedbackStr)) {
                ToastUtils.shortToast(getResources().getString(R.string.please_input_feedback_content));
                return;
            }
            // This request carries userId and wordContent only, with no picture list.
            Map<String, Object> params = new HashMap<>();
            params.put("userId", SharedPreferenceUtils.getInstance().getCustomId());
            params.put("wordContent", feedbackStr);
            mPresenter.postFeedback(params);
        }
    }

    /**
     * 获取所选图片集合
     */
    private List<String> getUploadImgs() {
        // Returns the entries other than the placeholder, in their original order.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            String s = images.get(i);
            if (!"ADD_IMG".equals(s)) {
                imageList.add(s);
            }
        }
        return imageList;
    }

    private void checkImgList() {
        // With 3 pictures plus "ADD_IMG" (size 4), the placeholder is dropped. Otherwise one is
        // appended if the last entry is not already a placeholder.
        if (images != null && images.size() > SELECT_MAX_IMG_COUNT && images.get(images.size() - 1).equals("ADD_IMG")) {
            images.remove(images.size() - 1);
        } else if (!"ADD_IMG".equals(images.get(images.size() - 1))) {
            images.add("ADD_IMG");
        }
        // The data changed in place, so the whole grid is refreshed.
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void feedbackResult(boolean result) {
        if (result) {
            // A false result leaves the form open with no message here.
            dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.feedback_success));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
