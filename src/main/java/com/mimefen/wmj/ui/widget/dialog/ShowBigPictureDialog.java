package com.mimefen.wmj.ui.widget.dialog;

import android.app.ActionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.dialog.SimpleDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseMvpFragment;
import com.mimefen.wmj.ui.adapter.ShowBigPictureAdapter;
import com.mimefen.wmj.ui.fragment.ShowBigPictureFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowBigPictureDialog extends SimpleDialogFragment {

    @BindView(R.id.tvCurrentNum)
    TextView mTvCurrentNum;
    @BindView(R.id.tvAllNum)
    TextView mTvAllNum;
    @BindView(R.id.pictureViewPager)
    ViewPager viewPager;
    /**
     * Static, so showDialog can hand the list and start index to the instance. A later call from
     * any instance overwrites them.
     */
    private static List<String> imageList = new ArrayList<>();
    private static int currentIndex;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        // The window is made full screen, transparent and unpadded before the layout id is
        // returned, so the picture pages fill the screen.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        setShowFillet(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ActionBar.LayoutParams.MATCH_PARENT;
        lp.height = ActionBar.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return R.layout.show_big_pictrue_dialog_layout;
    }

    @Override
    public void initView(View view) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (String url:imageList) {
            // Entries ending in ".mp4" (any case) are skipped. Empty entries are kept and still
            // get a page.
            if (CommonUtil.isEmpty(url, false) || (!url.toLowerCase().endsWith(".mp4"))){
                ShowBigPictureFragment fragment = ShowBigPictureFragment.newInstance(url);
                fragment.setBigPictureListener(new ShowBigPictureFragment.BigPictureListener() {
                    @Override
                    public void closeDialog() {
                        ShowBigPictureDialog.this.dismiss();
                    }
                });
                fragmentList.add(fragment);
            }
        }
        // The counter is 1-based: index 0 displays "1", and with 5 entries the total reads "/5".
        mTvCurrentNum.setText(new StringBuffer().append(currentIndex + 1).toString());
        mTvAllNum.setText(new StringBuffer().append("/").append(imageList.size()).toString());
        ShowBigPictureAdapter viewAdapter = new ShowBigPictureAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewAdapter);
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs repeatedly while swiping and pauses playback of the page at the current
                // position.
                BaseMvpFragment baseMvpFragment = (BaseMvpFragment) fragmentList.get(position);
                if (baseMvpFragment != null) {
                    baseMvpFragment.pausePlay();
                }
            }

            @Override
            public void onPageSelected(int position) {
                mTvCurrentNum.setText(new StringBuffer().append(position + 1).toString());
                mTvAllNum.setText(new StringBuffer().append("/").append(imageList.size()).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the list and index before show, so initView, which runs later, can read them.
     */
    public void showDialog(FragmentManager fragmentManager, List<String> imageList, int currentIndex) {
        ShowBigPictureDialog.currentIndex = currentIndex;
        ShowBigPictureDialog.imageList = imageList;
        show(fragmentManager, TAG);
    }
}
