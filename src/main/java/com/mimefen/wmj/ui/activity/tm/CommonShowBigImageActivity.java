/*
 * Shows a full-screen, swipeable gallery of images. The images do not come from the intent. They
 * come from a sticky EventBus BaseEvent with code 23 and name
 * EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS, whose list is kept in a static field. The starting index
 * and the total count are ARouter-injected extras. initView builds one ShowBigPictureFragment per
 * image into a ViewPager2 and jumps to currentIndex. A page callback keeps the "n/total" counter
 * in step with swipes.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.V2ImageBean;
import com.mimefen.wmj.ui.adapter.ViewPager2Adapter;
import com.mimefen.wmj.ui.fragment.ShowBigPictureFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonShowBigImageActivity extends BaseMvpMultipleActivity {
    @BindView(R.id.common_show_picture_view_pager)
    ViewPager2 viewPager2;

    @BindView(R.id.tm_common_show_big_picture_dialog_tag_recycler_view)
    RecyclerView tagRecyclerView;
    @BindView(R.id.tm_common_show_big_picture_dialog_tag_num_view)
    AppCompatTextView numView;
    int currentIndex;
    int totalNum;

    private Handler handler;
    /**
     * Static, so the list outlives this activity and is shared by every instance. Each matching
     * event replaces it, and it keeps its old contents if no event arrives.
     */
    private static List<V2ImageBean> bigImageList = new ArrayList<>();
    private String contentListJsonString;

    private MyViewPagerPageChangeCallback myViewPagerPageChangeCallback;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // Registering here lets EventBus deliver an already-posted sticky event during
        // registration, filling bigImageList.
        EventBus.getDefault().register(this);
        setContentView(R.layout.common_show_big_pictrue_dialog_layout);

    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        mCustomToolbar.setVisibility(View.GONE);
        handler = new Handler(Looper.getMainLooper());
        initPagerView();
        // The counter is one-based, so currentIndex 0 with totalNum 5 reads "1/5". totalNum comes
        // from the intent, not from the list size.
        numView.setText(currentIndex + 1 + "/" + totalNum);
    }

    @Override
    public void initData() {

    }

    private void initPagerView() {
        // The event's extra can be null, and in that case no adapter is set on the pager.
        if (bigImageList == null) {
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        for (V2ImageBean v2ImageBean : bigImageList) {
            ShowBigPictureFragment fragment = ShowBigPictureFragment.newInstance(v2ImageBean.getImageUrl());
            fragment.setBigPictureListener(new ShowBigPictureFragment.BigPictureListener() {
                @Override
                public void closeDialog() {
                    finish();
                }
            });
            fragmentList.add(fragment);
        }
        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragmentList);
        viewPager2.setAdapter(viewPagerAdapter);
        myViewPagerPageChangeCallback = new MyViewPagerPageChangeCallback();
        viewPager2.registerOnPageChangeCallback(myViewPagerPageChangeCallback);
        // Keeps up to three pages on each side of the visible one alive.
        viewPager2.setOffscreenPageLimit(3);
        // Jumps to the starting page without a scroll animation.
        viewPager2.setCurrentItem(currentIndex, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleBusEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 23:
                // Only events with exactly this name are used. Their extra is cast unchecked to a
                // list of V2ImageBean.
                if (!TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS")) {
                    bigImageList = (List<V2ImageBean>) event.getExtra();
                }
                break;
        }
    }

    private class MyViewPagerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            // handler is set in initView, so the counter only updates after setup. For example,
            // position 2 with totalNum 5 shows "3/5".
            if (handler != null) {
                currentIndex = position;
                numView.setText(currentIndex + 1 + "/" + totalNum);
            }
        }
    }
}
