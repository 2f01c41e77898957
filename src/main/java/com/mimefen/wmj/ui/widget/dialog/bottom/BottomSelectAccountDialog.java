/*
 * Shows a bottom sheet listing accounts supplied by the caller and reports each tap through
 * OnSelectAccountListener. showDialog stores the list and listener before calling show, and
 * onCreateDialog later builds the adapter over that same list, so the caller's beans are what the
 * sheet displays and marks. A tap moves the single selected flag to the tapped bean and notifies
 * the listener while the sheet stays open. Only the close button dismisses the sheet, and it
 * reports a cancel.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.ui.adapter.tm.AccountListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectAccountDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();

    private OnSelectAccountListener listener;
    private BottomSheetBehavior mBehavior;
    /**
     * showDialog replaces this with the caller's list; the empty list is only shown if the dialog
     * is displayed without showDialog.
     */
    private List<CommonSelectBean> commonSelectBeans = new ArrayList<>();
    private RecyclerView accountInfoRecyclerView;

    private AccountListAdapter accountListAdapter;

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_account_layout, null);
        accountInfoRecyclerView = contentView.findViewById(R.id.tm_dialog_select_account_recycler_view);
        contentView.findViewById(R.id.tm_dialog_bottom_select_account_close_btn).setOnClickListener(this);
        initRecyclerView();
        dialog.setContentView(contentView);
        // Taken from the parent that setContentView created, so it must follow that call. onStart
        // expands the sheet through it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        accountInfoRecyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the list reference held at this moment, so reassigning
        // commonSelectBeans later would not reach the adapter.
        accountListAdapter = new AccountListAdapter(getContext(),commonSelectBeans);
        accountListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (commonSelectBeans == null || commonSelectBeans.size() == 0){
                    return;
                }
                CommonSelectBean bean = commonSelectBeans.get(position);
                if (bean == null){
                    return;
                }
                // Selection is single: all flags are cleared, the tapped bean is set, and the
                // whole list is redrawn. Because the list object is the caller's, the caller sees
                // the new flags too.
                clearAllSelectStatus(commonSelectBeans);
                bean.setSelected(true);
                accountListAdapter.notifyDataSetChanged();
                // The sheet is not dismissed on selection; closing is left to the listener or the
                // close button.
                if (listener != null){
                    listener.selectResult(position,bean);
                }
            }
        });
        accountInfoRecyclerView.setAdapter(accountListAdapter);
    }

    /**
     * Null entries are skipped, and a null or empty list does nothing.
     */
    private void clearAllSelectStatus(List<CommonSelectBean> commonSelectBeans0){
        if (commonSelectBeans0 == null || commonSelectBeans0.size() == 0) {
            return;
        }

        for (int i=0; i<commonSelectBeans0.size(); i++){
            CommonSelectBean bean = commonSelectBeans0.get(i);
            if (bean != null){
                bean.setSelected(false);
            }
        }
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
    }

    public void showDialog(FragmentManager manager, List<CommonSelectBean> commonSelectBeans, OnSelectAccountListener listener) {
        this.listener = listener;
        this.commonSelectBeans = commonSelectBeans;
        show(manager, TAG);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tm_dialog_bottom_select_account_close_btn){
            // Dismisses first, then tells the listener the user backed out without choosing.
            dismiss();
            if (listener != null){
                listener.cancelSelect();
            }
        }
    }

    public interface OnSelectAccountListener {
        /**
         * 确认回调
         */
        void selectResult(int position, CommonSelectBean bean);


        void cancelSelect();
    }
}
