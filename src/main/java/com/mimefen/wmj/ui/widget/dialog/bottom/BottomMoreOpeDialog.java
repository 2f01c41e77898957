/*
 * Shows a bottom sheet that offers collect or uncollect, report, and cancel for an item, and
 * reports the choice through DynamicMoreOpeListener. showDialog records whether the item is
 * already collected and then shows the fragment. onCreateDialog picks the collect icon from that
 * flag, and onClick uses the same flag to tell the listener which change to make. Each button
 * dismisses the sheet first, and cancel does not notify the listener. onStart expands the sheet
 * fully.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;

public class BottomMoreOpeDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();
    /**
     * Set only by showDialog and never flipped on click. Both the icon and the status sent to the
     * listener therefore reflect the state passed in.
     */
    private boolean isCollected; //是否收藏
    private AppCompatImageView collectStatusImage;
    private BottomSheetBehavior mBehavior;
    private DynamicMoreOpeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_more_ope_layout, null);
        //设置dialog显示的内容
        collectStatusImage = contentView.findViewById(R.id.report_collect_status_img);
        // A collected item shows the collected icon. According to showDialog's doc, pressing the
        // button in that state means uncollect.
        if (isCollected) {
            collectStatusImage.setImageResource(R.mipmap.y_icon_collected);
        } else {
            collectStatusImage.setImageResource(R.mipmap.y_icon_no_collect);
        }
        contentView.findViewById(R.id.report_collect_btn).setOnClickListener(this);
        contentView.findViewById(R.id.report_btn).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // Must follow setContentView, because the behavior is read from the parent container that
        // setContentView creates.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * @param isCollected true:已经收藏过(取消收藏) false：未收藏(收藏)
     * */
    public void showDialog(FragmentManager fragmentManager, boolean isCollected,
                           DynamicMoreOpeListener listener) {
        this.listener = listener;
        this.isCollected = isCollected;
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_collect_btn:
                dismiss();
                if (listener != null) {
                    // The status is the requested change, not the current state. If isCollected is
                    // true, the listener receives 0 (uncollect); if it is false, the listener
                    // receives 1 (collect).
                    listener.collectOrUnOpe(isCollected ? 0 : 1);
                }
                break;
            case R.id.report_btn://投诉
                dismiss();
                if (listener != null) {
                    listener.report();
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public interface DynamicMoreOpeListener {
        void report();

        void collectOrUnOpe(int status);//0：取消收藏 1：收藏
    }
}
