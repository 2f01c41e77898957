/*
 * Shows a bottom sheet where the user picks one report reason from a string-array resource and may
 * type extra text, then hands both back through ReportOpeListener. showDialog stores the listener
 * and shows the fragment. onCreate applies the sheet theme, onCreateDialog rebuilds the reason
 * list and views, and onStart expands the sheet through the behavior captured in onCreateDialog.
 * The chosen reason is held in two places that the click handler keeps in step: the select flag on
 * each bean, which drives the adapter, and selectReson, the 1-based number sent on confirm.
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
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.SimpleListItemBean;
import com.mimefen.wmj.ui.adapter.ReportResonListItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomReportDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();

    private ReportOpeListener listener;
    private BottomSheetBehavior mBehavior;
    private List<SimpleListItemBean> resonList = new ArrayList<>();
    private ReportResonListItemAdapter reportResonListItemAdapter;
    private CustomEditText bottomReportEdit;
    private RecyclerView resonRecycerView;

    /**
     * 1-based number of the chosen reason. It starts at 1 to match the first row, which initDatas
     * preselects.
     */
    private int selectReson = 1;

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Rebuilds the reasons before the adapter is created, so each newly created dialog starts
        // with the first reason selected and no leftover flags.
        initDatas();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_report_layout, null);
        bottomReportEdit = contentView.findViewById(R.id.bottom_report_edit);
        resonRecycerView = contentView.findViewById(R.id.bottom_report_reson_recycer_view);
        reportResonListItemAdapter = new ReportResonListItemAdapter(getContext(), resonList);
        reportResonListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (resonList == null || resonList.size() <= 0){
                    return;
                }
                SimpleListItemBean bean = resonList.get(position);
                if (bean == null){
                    return;
                }
                // Every flag is cleared first, so the toggle below always turns the tapped row on.
                // Exactly one row stays selected, and tapping the already selected row leaves it
                // selected.
                for (int i=0; i<resonList.size(); i++){
                    SimpleListItemBean simpleListItemBean = resonList.get(i);
                    if (simpleListItemBean != null){
                        simpleListItemBean.setSelect(false);
                    }
                }
                bean.setSelect(!bean.isSelect());
                reportResonListItemAdapter.notifyDataSetChanged();
                // Converts the 0-based adapter position to the 1-based reason number; tapping the
                // third row gives 3.
                selectReson = position+1;
            }
        });
        resonRecycerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resonRecycerView.setAdapter(reportResonListItemAdapter);
        contentView.findViewById(R.id.report_dialog_close_btn).setOnClickListener(this);
        contentView.findViewById(R.id.report_dialog_confirm_btn).setOnClickListener(this);
        dialog.setContentView(contentView);
        // The behavior belongs to the sheet container that setContentView placed the content into,
        // so the parent only exists after that call. onStart relies on mBehavior being set here.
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
    }

    /**
     * The listener must be given here, before show, because the confirm button reads it.
     */
    public void showDialog(FragmentManager manager, ReportOpeListener listener) {
        this.listener = listener;
        show(manager, TAG);
    }

    private void initDatas(){
        resonList.clear();
        selectReson = 1;
        String[] arrays = getContext().getResources().getStringArray(R.array.report_reson_arr);
        for (int i=0; i<arrays.length; i++){
            SimpleListItemBean bean = new SimpleListItemBean();
            bean.setName(arrays[i]);
            // Only the first entry starts selected, which matches selectReson being reset to 1.
            if (i == 0){
                bean.setSelect(true);
            }
            resonList.add(bean);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.report_dialog_close_btn:
                dismiss();
                break;
            case R.id.report_dialog_confirm_btn:
                String reportContent = bottomReportEdit.getText().toString();
                // The last reason in the array requires typed text. With five reasons, picking the
                // fifth gives selectReson 5, which equals the size, so empty text shows a toast
                // and keeps the dialog open. Any other reason can be confirmed with empty text.
                if (selectReson == resonList.size() && CommonUtil.isEmpty(reportContent,false)){
                    ToastUtils.shortToast(getResources().getString(R.string.please_input_your_report_content));
                    return;
                }
                // Without a listener the choice is dropped, but the dialog still closes.
                if (listener != null){
                    listener.confirmOpe(reportContent,selectReson);
                }
                dismiss();
                break;
        }
    }

    public interface ReportOpeListener {
        /**
         * 确认回调
         */
        void confirmOpe(String content, int reson);
    }
}
