/*
 * Shows a bottom sheet with a year-month-day wheel and reports the picked date, or a cancel,
 * through SelectDateTimeListener. showDialog stores the listener and shows the fragment.
 * onCreateDialog configures the wheel and the two buttons, and onStart expands the sheet through
 * the behavior captured there.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;

public class BottomSelectDateDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();

    private SelectDateTimeListener listener;
    private BottomSheetBehavior mBehavior;
    private DateWheelLayout wheelLayout;

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_date_time_layout, null);
        wheelLayout = contentView.findViewById(R.id.tm_dialog_select_date_view);
        // Shows only year, month and day wheels, each labelled with a localized string resource.
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel(getContext().getResources().getString(R.string.year),
                getContext().getResources().getString(R.string.month),getContext().getResources().getString(R.string.day));

        contentView.findViewById(R.id.tm_dialog_bottom_select_date_time_cancel_btn).setOnClickListener(this);
        contentView.findViewById(R.id.tm_dialog_bottom_select_date_time_confirm_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // The behavior belongs to the sheet container that setContentView added, so this must
        // follow that call. onStart uses it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        //设置默认展开
    }

    /**
     * The listener must be set here before show; without it both buttons only dismiss.
     */
    public void showDialog(FragmentManager manager, SelectDateTimeListener listener) {
        this.listener = listener;
        show(manager, TAG);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.tm_dialog_bottom_select_date_time_cancel_btn:
                // Both buttons dismiss first and then call the listener.
                dismiss();
                if (listener != null){
                    listener.cancelSelect();
                }
                break;
            case R.id.tm_dialog_bottom_select_date_time_confirm_btn:
                dismiss();
                if (listener != null){
                    // The wheel is read only when a listener exists. The three values are passed
                    // on exactly as the wheel reports them, with no conversion.
                    int year = wheelLayout.getSelectedYear();
                    int month = wheelLayout.getSelectedMonth();
                    int day = wheelLayout.getSelectedDay();
                    listener.selectResult(year,month,day);
                }
                break;
        }
    }

    public interface SelectDateTimeListener {
        /**
         * 确认回调
         */
        void selectResult(int year, int month, int day);


        void cancelSelect();
    }
}
