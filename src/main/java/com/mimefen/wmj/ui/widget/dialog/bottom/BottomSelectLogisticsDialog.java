/*
 * Shows a bottom sheet listing logistics service providers passed in by the caller and reports
 * taps through OnSelectLogisticsListener. showDialog stores the provider list, an order bean and
 * the listener before show, and onCreateDialog builds the adapter over that provider list. Each
 * tap makes the tapped provider the only selected one and hands the listener the position, the
 * bean and the whole list, without closing the sheet. The close button dismisses the sheet and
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
import com.mimefen.wmj.bean.tm.OrderGoodsListInfoBean;
import com.mimefen.wmj.bean.tm.ServiceProviderBean;
import com.mimefen.wmj.ui.adapter.tm.LogisticsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectLogisticsDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();

    private OnSelectLogisticsListener listener;
    private BottomSheetBehavior mBehavior;
    /**
     * showDialog swaps in the caller's list, so selection flags are written directly into the
     * caller's beans.
     */
    private List<ServiceProviderBean> providerBeanList = new ArrayList<>();
    private RecyclerView logisticsInfoRecyclerView;
    private OrderGoodsListInfoBean orderGoodsListInfoBean;

    private LogisticsListAdapter logisticsListAdapter;

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_logistics_layout, null);
        logisticsInfoRecyclerView = contentView.findViewById(R.id.tm_dialog_select_logistics_recycler_view);
        contentView.findViewById(R.id.tm_dialog_bottom_select_logistics_close_btn).setOnClickListener(this);
        initRecyclerView();
        dialog.setContentView(contentView);
        // Taken from the container that setContentView created, so it must follow that call.
        // onStart expands the sheet through it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        logisticsInfoRecyclerView.setLayoutManager(layoutManager);
        // Built over the list reference held now, so showDialog must have set the caller's list
        // before the dialog is created.
        logisticsListAdapter = new LogisticsListAdapter(getContext(),providerBeanList);
        logisticsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (providerBeanList == null || providerBeanList.size() == 0){
                    return;
                }
                ServiceProviderBean bean = providerBeanList.get(position);
                if (bean == null){
                    return;
                }
                // Clearing all flags before setting the tapped one keeps at most one provider
                // selected. The full redraw shows the change.
                clearAllSelectStatus(providerBeanList);
                bean.setSelected(true);
                logisticsListAdapter.notifyDataSetChanged();
                if (listener != null){
                    // The list is passed along so the caller can read the updated flags across it.
                    // The sheet stays open after a selection.
                    listener.selectResult(position,bean,providerBeanList);
                }
            }
        });
        logisticsInfoRecyclerView.setAdapter(logisticsListAdapter);
    }

    private void clearAllSelectStatus(List<ServiceProviderBean> providerBeanList0){
        // Null entries are skipped, and a null or empty list does nothing.
        if (providerBeanList0 == null || providerBeanList0.size() == 0) {
            return;
        }

        for (int i=0; i<providerBeanList0.size(); i++){
            ServiceProviderBean bean = providerBeanList0.get(i);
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

    public void showDialog(FragmentManager manager, OrderGoodsListInfoBean orderGoodsListInfoBean, List<ServiceProviderBean> providerBeanList, OnSelectLogisticsListener listener) {
        this.listener = listener;
        this.providerBeanList = providerBeanList;
        this.orderGoodsListInfoBean = orderGoodsListInfoBean;
        show(manager, TAG);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tm_dialog_bottom_select_logistics_close_btn){
            // Dismisses first, then reports that no provider was confirmed.
            dismiss();
            if (listener != null){
                listener.cancelSelect();
            }
        }
    }

    public interface OnSelectLogisticsListener {
        /**
         * 确认回调
         */
        void selectResult(int position, ServiceProviderBean bean, List<ServiceProviderBean> providerBeanList);


        void cancelSelect();
    }
}
