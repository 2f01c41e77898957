/*
 * Shows a bottom sheet listing send-and-install options with an optional hint footer; tapping a
 * row marks it as the only selected one, reports its position to the listener and closes the
 * sheet. showDialog stores the list, hint and listener before show, because onCreateDialog builds
 * the adapter and footer from them. The sheet is expanded in onStart using the behavior captured
 * in onCreateDialog.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.SendInstallBean;
import com.mimefen.wmj.ui.adapter.tm.SendInstallSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectSendInstallDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();

    private BottomSheetBehavior mBehavior;

    private RecyclerView recycerView;
    /**
     * Replaced by showDialog; the selection flags are written onto these beans, which are the
     * caller's objects.
     */
    private List<SendInstallBean> sendInstallBeans = new ArrayList<>();
    private SendInstallSelectListAdapter sendInstallSelectListAdapter;

    /**
     * Text for the footer; when empty the footer's container is hidden.
     */
    private String noInstallMsgHint;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //加载布局
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_send_install_layout, null);

        // Built here rather than in onCreate, since the hint and list from showDialog are needed.
        recycerView = contentView.findViewById(R.id.tm_dialog_bottom_select_send_install_recycer_view);
        initRecycerView();

        //关闭按钮
        contentView.findViewById(R.id.tm_dialog_bottom_close_btn).setOnClickListener(this);

        dialog.setContentView(contentView);

        // The content view's parent is the sheet container once setContentView has run; kept for
        // onStart.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());

        return dialog;
    }

    private void initRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycerView.setLayoutManager(layoutManager);

        // The adapter shows the same list object that the click handler indexes by position.
        sendInstallSelectListAdapter = new SendInstallSelectListAdapter(getContext(), sendInstallBeans);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_send_install_footer_view_layout, null);
        AppCompatTextView hintTextView = view.findViewById(R.id.tm_dialog_bottom_select_send_install_hint_text);


        // Text and container visibility follow the same emptiness test, so an empty hint leaves
        // the footer added but its container gone.
        if (CommonUtil.isEmpty(this.noInstallMsgHint, false)) {
            hintTextView.setText("");
        } else {
            hintTextView.setText(this.noInstallMsgHint);
        }

        LinearLayout hintContainer = view.findViewById(R.id.tm_dialog_bottom_select_send_install_hint_container);
        if (!CommonUtil.isEmpty(this.noInstallMsgHint, false)) {
            hintContainer.setVisibility(View.VISIBLE);
        } else {
            hintContainer.setVisibility(View.GONE);
        }

        //添加到footer view中
        sendInstallSelectListAdapter.addFooterView(view);

        // Each tap clears all flags, sets one, refreshes the list, reports and dismisses.
        sendInstallSelectListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (sendInstallBeans == null || sendInstallBeans.size() <= 0) {
                return;
            }
            // Rows map to list indexes, so position reads the same bean the adapter shows.
            SendInstallBean item = sendInstallBeans.get(position);
            if (item == null) {
                return;
            }
            //清空所有状态，并且刷新
            clearSendInstallListStatus(sendInstallBeans);

            //设置选中状态
            item.setSelect(true);

            //刷新适配器
            sendInstallSelectListAdapter.notifyDataSetChanged();

            //执行选择回调
            if (listener != null) {
                // The caller gets the index into the list it passed to showDialog.
                listener.select(position);
            }

            //关闭对话框
            dismiss();
        });
        // The footer is added before the adapter is attached, so it appears on first layout.
        recycerView.setAdapter(sendInstallSelectListAdapter);
    }

    /**
     * 清除配送安装服务列表的状态
     *
     * @param sendInstallBeans
     */
    private void clearSendInstallListStatus(List<SendInstallBean> sendInstallBeans) {
        // Null entries are skipped, so only non-null beans lose their flag.
        if (sendInstallBeans == null || sendInstallBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < sendInstallBeans.size(); i++) {
            SendInstallBean item = sendInstallBeans.get(i);
            if (item == null) {
                continue;
            }
            item.setSelect(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before onCreateDialog so the dialog uses this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // mBehavior exists by now because onCreateDialog runs before onStart.
        super.onStart();

        //展开
        this.mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private OnSendInstallSelectListener listener;

    public interface OnSendInstallSelectListener {
        void select(int position);
    }

    /**
     * 显示方法
     *
     * @param fragmentManager
     */
    public void showDialog(FragmentManager fragmentManager, String noInstallMsgHint, List<SendInstallBean> sendInstallBeans, OnSendInstallSelectListener listener) {

        // Must precede show, since onCreateDialog reads these fields.
        this.listener = listener;
        this.sendInstallBeans = sendInstallBeans;

        this.noInstallMsgHint = noInstallMsgHint;

        //显示
        this.show(fragmentManager, TAG);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close button only dismisses and does not call the listener.
            case R.id.tm_dialog_bottom_close_btn:
                dismiss();
                break;

            default:
                break;
        }
    }
}
