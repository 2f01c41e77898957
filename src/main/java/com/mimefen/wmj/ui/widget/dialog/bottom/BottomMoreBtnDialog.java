/*
 * Shows a bottom sheet that lists button labels supplied by the caller in a vertical RecyclerView,
 * plus a cancel button, and reports the tapped row's position to OnOpeListener. showDialog must
 * supply the list before show, because onCreateDialog hands that list to BottomMoreButtomAdapter.
 * Tapping a row notifies the listener with its position and then dismisses the sheet. Cancel
 * dismisses without notifying. onStart uses the behavior captured in onCreateDialog to expand the
 * sheet fully.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.adapter.tm.BottomMoreButtomAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部button列表弹窗
 */
public class BottomMoreBtnDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private final String TAG = this.getClass().getSimpleName();
    private BottomSheetBehavior mBehavior;
    private BottomMoreButtomAdapter buttomListItemAdapter;
    private RecyclerView buttonRecycerView;
    /**
     * Starts as an empty list, so the adapter has data even if the dialog is created without
     * showDialog. showDialog replaces it with the caller's list, and the click handler guards
     * against that list being null or empty.
     */
    private List<String> buttonListBeans = new ArrayList<>();
    private OnOpeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_more_button_layout, null);


        buttonRecycerView = contentView.findViewById(R.id.bottom_buttom_recycer_view);
        buttomListItemAdapter = new BottomMoreButtomAdapter(getContext(), buttonListBeans);
        buttomListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no labels there is nothing to report, so the tap is ignored and the sheet
                // stays open.
                if (buttonListBeans == null || buttonListBeans.size() <= 0) {
                    return;
                }
                if (listener != null) {
                    // The position comes from the adapter. The caller interprets it against the
                    // list it passed to showDialog.
                    listener.handleClickButton(position);
                }
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        buttonRecycerView.setLayoutManager(linearLayoutManager);
        buttonRecycerView.setAdapter(buttomListItemAdapter);
        // Nested scrolling is turned off, so scrolling inside the list is not passed to the
        // enclosing bottom sheet as nested scroll events.
        buttonRecycerView.setNestedScrollingEnabled(false);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // Must follow setContentView, because the behavior is read from the container that
        // setContentView creates. onStart relies on this field.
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

    public void showDialog(FragmentManager fragmentManager, List<String> buttonListBeansList, OnOpeListener listener) {
        this.listener = listener;
        // The caller's list is stored by reference, not copied into a new list.
        this.buttonListBeans = buttonListBeansList;
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public interface OnOpeListener {
        void handleClickButton(int position);
    }
}
