/*
 * Screen for creating a sub-account, or editing or deleting an existing one, chosen by the
 * isEditOpe extra that initView injects before it builds the toolbar, form labels and visible
 * sections. It loads a privilege tree through SubAccountPresenter into privBeanList, a list it
 * shares with the RecyclerView adapter. On submit, the form is validated and confirmed in a
 * dialog. The ids of child privileges whose is_have flag is 1 are flattened into priv[i] request
 * parameters. Each success callback shows a dialog wired to a Handler and Runnable that closes the
 * page, clears the form and posts an EventBus event. Requesting a validation code starts a
 * two-minute countdown on the button.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.AccountBean;
import com.mimefen.wmj.bean.tm.priv.PrivBean;
import com.mimefen.wmj.bean.tm.priv.PrivContentBean;
import com.mimefen.wmj.bean.tm.priv.PrivListResultBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.adapter.tm.PrivListAdapter;
import com.mimefen.wmj.ui.contract.SubAccountContract;
import com.mimefen.wmj.ui.contract.tm.ValidateCodeContract;
import com.mimefen.wmj.ui.presenter.SubAccountPresenter;
import com.mimefen.wmj.ui.presenter.tm.ValidateCodePresenter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc
 * 添加或修改子账号页面
 */
public class AddAndEditSubAccountActivity extends BaseMvpMultipleActivity<MultiplePresenter>
        implements ValidateCodeContract.ValidateCodeView,
        SubAccountContract.SubAccountView,
        BaseMvpObserver.ResponseListener {
    /**
     * Assigned only inside createPresenter, and initView calls subAccountPresenter straight away,
     * so the base class must create the presenters before initView runs.
     */
    private ValidateCodePresenter validateCodePresenter;
    private SubAccountPresenter subAccountPresenter;
    @BindView(R.id.tm_activity_add_sub_account_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tm_activity_add_sub_account_phone_label)
    AppCompatTextView phoneLabel;
    @BindView(R.id.tm_activity_add_sub_account_name_label)
    AppCompatTextView nameLabel;
    @BindView(R.id.tm_activity_add_account_validate_code_label)
    AppCompatTextView validateCodeLabel;
    @BindView(R.id.tm_activity_add_sub_account_phone_edit)
    CustomEditText subAccountPhoneEdit;
    @BindView(R.id.tm_activity_add_account_validate_code_edit)
    CustomEditText validateCodeEdit;
    @BindView(R.id.tm_activity_add_sub_account_name_edit)
    CustomEditText subAccountNameEdit;
    @BindView(R.id.tm_activity_add_sub_account_validate_code_container)
    QMUIRelativeLayout validateCodeContainer;
    @BindView(R.id.tm_activity_add_sub_account_delete_btn)
    AppCompatButton deleteBtn;
    @BindView(R.id.tm_activity_add_account_get_validate_code_btn)
    AppCompatTextView getValidateCodeBtn;
    @BindView(R.id.tm_fragment_add_sub_account_priv_list_recycler_view)
    RecyclerView privListRecyclerView;
    private PrivListAdapter privListAdapter;
    /**
     * The same instance is handed to PrivListAdapter, so it is only ever cleared and refilled in
     * place, never reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<PrivBean> privBeanList = new ArrayList<>();

    private QMUITipDialog qmuiTipDialog;
    private DialogHelper dialogHelper;
    /**
     * Created on the main looper in initView and passed, with runnable, to showSuccessDialog so
     * the page can be closed after a success message; onDestroy removes the pending runnable.
     */
    private Handler handler = null;
    /**
     * Dismisses the success dialog if it is still showing and then finishes the activity, so every
     * successful add, edit or delete ends by leaving this page.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(qmuiTipDialog!=null&&qmuiTipDialog.isShowing()){
                qmuiTipDialog.dismiss();
            }
            //关闭当前页面
            finish();
        }
    };
    /**
     * Built lazily on the first successful code request and reused by later ones; cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by the ARouter injector; false means add mode (code field shown, delete hidden), true
     * means edit mode.
     */
    boolean isEditOpe;
    String nameValue;//子账号名称
    String phoneValue;//子账号手机号
    String account_user_id;//子账号账号user_id

    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter=new MultiplePresenter(mContext,this);
        multiplePresenter.addPresenter(validateCodePresenter=new ValidateCodePresenter(mContext));
        multiplePresenter.addPresenter(subAccountPresenter=new SubAccountPresenter(mContext));
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_add_sub_account_layout);
    }

    @Override
    public void initView() {
        // Must run first, because the toolbar title, the prefilled fields and the mode switch
        // below all read the injected fields.
        ARouter.getInstance().inject(this);
        //初始化Toolbar
        mCustomToolbar.setToolbarDefault(isEditOpe?getResources().getString(R.string.edit_sub_account):getResources().getString(R.string.add_sub_account));
        //初始化Dialog组件
        dialogHelper=new DialogHelper();
        handler=new Handler(Looper.getMainLooper());
        //初始化刷新加载组件
        initRefreshLayout();
        //初始化RecyclerView组件
        initRecyclerView();
        /** 手机号标签字体颜色处理 */
        String phoneLabelStr=phoneLabel.getText().toString();
        // Colours only the label's last character: for a 6-character label the span runs from
        // index 5 to 6.
        SpannableString phoneLabelSpannable=new SpannableString(phoneLabelStr);
        phoneLabelSpannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_E73F53)),
                phoneLabelStr.length()-1,phoneLabelStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneLabel.setText(phoneLabelSpannable);
        // A null or empty phoneValue, as in add mode, becomes an empty field instead of the text
        // "null".
        subAccountPhoneEdit.setText(CommonUtil.isEmpty(phoneValue,false)?"":phoneValue);

        /** 子账号名称标签字体颜色处理 */
        String subAccountNameLabelStr=nameLabel.getText().toString();
        SpannableString subAccountNameLabelSpannable=new SpannableString(subAccountNameLabelStr);
        subAccountNameLabelSpannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_E73F53)),
                subAccountNameLabelStr.length()-1,subAccountNameLabelStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameLabel.setText(subAccountNameLabelSpannable);
        subAccountNameEdit.setText(CommonUtil.isEmpty(nameValue,false)?"":nameValue);
        // In edit mode the phone number cannot be changed and no validation code is needed; only
        // the name and privileges are editable, and delete is offered.
        if(isEditOpe){
            validateCodeContainer.setVisibility(View.GONE);//修改子账号操作不涉及验证码部分
            deleteBtn.setVisibility(View.VISIBLE);
            subAccountPhoneEdit.setEnabled(false);
        }else{
            subAccountPhoneEdit.setEnabled(true);
            /** 验证码标签字体颜色处理 */
            String validateCodeLabelStr=validateCodeLabel.getText().toString();
            SpannableString validateCodeLabelSpannable=new SpannableString(validateCodeLabelStr);
            validateCodeLabelSpannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_E73F53)),
                    validateCodeLabelStr.length()-1,validateCodeLabelStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            validateCodeLabel.setText(validateCodeLabelSpannable);
            validateCodeContainer.setVisibility(View.VISIBLE);//新增子账号操作需要验证码部分
            deleteBtn.setVisibility(View.GONE);
        }
        //获取子账号权限列表结果
        sendGetPrivListRequest();
    }

    @Override
    public void initData() {

    }

    /**
     * @desc
     * 初始化刷新加载组件
     */
    private void initRefreshLayout(){
        // Pull-to-refresh reloads the privilege list; response(1) is what stops the refresh
        // animation afterwards.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                sendGetPrivListRequest();
            }
        });
    }

    /**
     * @desc
     * 初始化RecyclerView
     */
    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        privListRecyclerView.setLayoutManager(linearLayoutManager);
        privListAdapter=new PrivListAdapter(this,privBeanList);
        privListRecyclerView.setAdapter(privListAdapter);
    }

    /**
     * @desc
     * 获取子账号权限列表数据
     */
    private void sendGetPrivListRequest(){
        // In add mode there is no account_user_id, so "" is sent. The 1 is the request code that
        // comes back through response, and this activity is the ResponseListener.
        subAccountPresenter.getSubAccountPrivList(CommonUtil.isEmpty(account_user_id,false)?"":account_user_id,1,this);
    }

    /**
     * @desc
     * 删除子账号数据
     */
    private void sendDeleteSubAccountRequest(String subAccountUserId){
        // Checks the account_user_id field while sending the parameter; the only caller passes
        // that same field, so both always hold the same value.
        if(CommonUtil.isEmpty(account_user_id,false)){
            ToastUtils.longToast(getResources().getString(R.string.delete_sub_account_fail));
        }else{
            subAccountPresenter.sendDeleteSubAccountRequest(subAccountUserId);
        }
    }

    @OnClick({R.id.tm_activity_add_sub_account_submit_btn,R.id.tm_activity_add_account_get_validate_code_btn,R.id.tm_activity_add_sub_account_delete_btn})
    public void handleClickEvent(View view){
        // Submit and delete both go through a confirmation dialog before any request; the get-code
        // button validates the phone and sends immediately.
        switch (view.getId()){
            case R.id.tm_activity_add_sub_account_delete_btn://删除
                dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.you_confirm_delete_account), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm),
                        new ConfirmNewDialog.OnConfirmDialogListener() {
                            @Override
                            public void confirm() {
                                sendDeleteSubAccountRequest(account_user_id);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                break;
            case R.id.tm_activity_add_sub_account_submit_btn://提交
                if(isEditOpe){
                    dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.confirm_submit), getResources().getString(R.string.cancel),
                            getResources().getString(R.string.confirm),
                            new ConfirmNewDialog.OnConfirmDialogListener() {
                                @Override
                                public void confirm() {
                                    saveOpe();//修改子账号操作
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                }else {
                    submitOpe();//新增子账号操作
                }
                break;
            case R.id.tm_activity_add_account_get_validate_code_btn://获取验证码
                String phoneStr1=subAccountPhoneEdit.getText().toString();
                // Only the length is checked: any 11-character input is accepted, and 10 or 12
                // characters are rejected.
                if(CommonUtil.isEmpty(phoneStr1,false)||phoneStr1.length()!=11){
                    ToastUtils.longToast(getResources().getString(R.string.please_input_true_phone_number));
                    return;
                }
                validateCodePresenter.getValidateCodeData(phoneStr1);
                break;
        }
    }

    /**
     * @desc
     * 修改子账号操作
     */
    private void saveOpe(){
        String subAccountNameStr=subAccountNameEdit.getText().toString();
        // The name must be non-empty and at most 10 characters; an 11-character name is rejected
        // with the same toast as an empty one.
        if(CommonUtil.isEmpty(subAccountNameStr,false)||subAccountNameStr.length()>10){
            ToastUtils.longToast(getResources().getString(R.string.please_input_sub_account_name));
            return;
        }
        // Without the injected user id the server cannot know which account to edit, so the save
        // is refused locally.
        if(CommonUtil.isEmpty(account_user_id,false)){
            ToastUtils.longToast(getResources().getString(R.string.save_fail));
            return;
        }
        List<Integer> privIdList=getPrivIdChecked();
        Map<String,Object> params=new HashMap<>();
        params.put("sub_account_user_id",CommonUtil.isEmpty(account_user_id,false)?"":account_user_id);
        params.put("alias",CommonUtil.isEmpty(subAccountNameStr,false)?"":subAccountNameStr);
        if(privIdList!=null){
            // Privileges are sent as indexed keys: checked ids 3 and 7 become priv[0]=3 and
            // priv[1]=7. With none checked, no priv key is sent at all.
            for (int i = 0; i < privIdList.size(); i++) {
                params.put("priv["+i+"]",privIdList.get(i));
            }
        }
        subAccountPresenter.sendEditSubAccountRequest(params);
    }

    /**
     * @desc
     * 添加子账号操作
     */
    private void submitOpe(){
        String phoneStr=subAccountPhoneEdit.getText().toString();
        String subAccountNameStr=subAccountNameEdit.getText().toString();
        String validateCodeStr=validateCodeEdit.getText().toString();
        // The checks run in the order phone, name, code; only the first failure is reported before
        // returning, and the confirm dialog appears only when all three pass.
        if(CommonUtil.isEmpty(phoneStr,false)||phoneStr.length()!=11){
            ToastUtils.longToast(getResources().getString(R.string.please_input_true_phone_number));
            return;
        }
        if(CommonUtil.isEmpty(subAccountNameStr,false)||subAccountNameStr.length()>10){
            ToastUtils.longToast(getResources().getString(R.string.please_input_sub_account_name));
            return;
        }
        if(CommonUtil.isEmpty(validateCodeStr,false)){
            ToastUtils.longToast(getResources().getString(R.string.please_input_validate_code));
            return;
        }
        dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.you_confirm_add_this_account), getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                new ConfirmNewDialog.OnConfirmDialogListener() {
                    @Override
                    public void confirm() {
                        sendSubmitRequest();
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * @desc
     * 触发添加子账号接口
     */
    private void sendSubmitRequest(){
        // The fields are read again when the user confirms, so anything typed while the dialog was
        // open is what gets sent.
        String phoneStr=subAccountPhoneEdit.getText().toString();
        String subAccountNameStr=subAccountNameEdit.getText().toString();
        String validateCodeStr=validateCodeEdit.getText().toString();
        List<Integer> privIdList=getPrivIdChecked();
        Map<String,Object> params=new HashMap<>();
        params.put("mobile_phone",CommonUtil.isEmpty(phoneStr,false)?"":phoneStr);
        params.put("alias",CommonUtil.isEmpty(subAccountNameStr,false)?"":subAccountNameStr);
        params.put("captcha",CommonUtil.isEmpty(validateCodeStr,false)?"":validateCodeStr);
        if(privIdList!=null){
            for (int i = 0; i < privIdList.size(); i++) {
                params.put("priv["+i+"]",privIdList.get(i));
            }
        }
        subAccountPresenter.addSubAccountRequest(params);
    }

    /**
     * @desc
     * 获取选中的权限id列表
     */
    private List<Integer> getPrivIdChecked(){
        // Flattens the two-level tree: parent PrivBean entries give no ids themselves, and only
        // children with is_have == 1 are collected. A store_priv_id that is not numeric makes
        // parseInt throw NumberFormatException.
        List<Integer> privIdList=new ArrayList<>();
        if(privBeanList!=null&&privBeanList.size()>0){
            for (int i = 0; i < privBeanList.size(); i++) {
                PrivBean privBean=privBeanList.get(i);
                if(privBean!=null){
                    List<PrivContentBean> privContentBeanList=privBean.getChild_priv();
                    if(privContentBeanList!=null&&privContentBeanList.size()>0){
                        for (int j = 0; j < privContentBeanList.size(); j++) {
                            PrivContentBean privContentBean=privContentBeanList.get(j);
                            if(privContentBean!=null){
                                if(privContentBean.getIs_have()==1){
                                    privIdList.add(Integer.parseInt(privContentBean.getStore_priv_id()));
                                }
                            }
                        }
                    }
                }
            }
        }
        return privIdList;
    }

    @Override
    public void getSubAccountListDataResult(List<AccountBean> data) {

    }

    @Override
    public void addSubAccountRequestResult(boolean result) {
        // On success the order is: show the dialog that will finish the page through handler and
        // runnable, clear the form, then post event code 21 so the sub-account list page
        // refreshes.
        if(!result){
            ToastUtils.longToast(getResources().getString(R.string.add_sub_account_fail));
        }else{
            qmuiTipDialog=dialogHelper.showSuccessDialog(this,handler,runnable,getResources().getString(R.string.add_sub_account_success));
            clearAllData();
            //返回子账号页面
            EventBus.getDefault().post(new BaseEvent<>(21,"EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH","",null));
        }

    }

    @Override
    public void sendDeleteSubAccountRequestResult(boolean result) {
        if(!result){
            ToastUtils.longToast(getResources().getString(R.string.delete_sub_account_fail));
        }else{
            // Same success sequence as adding: timed close, form reset, and the list-refresh
            // event.
            qmuiTipDialog=dialogHelper.showSuccessDialog(this,handler,runnable,getResources().getString(R.string.delete_sub_account_success));
            clearAllData();
            //返回子账号页面
            EventBus.getDefault().post(new BaseEvent<>(21,"EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH","",null));
        }
    }

    @Override
    public void editSubAccountRequestResult(boolean result) {
        if(!result){
            ToastUtils.longToast(getResources().getString(R.string.edit_sub_account_fail));
        }else{
            // Same success sequence again, with the edit success message.
            qmuiTipDialog=dialogHelper.showSuccessDialog(this,handler,runnable,getResources().getString(R.string.edit_sub_account_success));
            clearAllData();
            //返回子账号页面
            EventBus.getDefault().post(new BaseEvent<>(21,"EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH","",null));
        }
    }

    @Override
    public void getSubAccountPrivListResult(PrivListResultBean privListResultBean) {
        // Rebuilds the shared list in place. A response with null or empty data leaves it empty,
        // and the adapter is then told to redraw everything.
        if(privBeanList!=null&&privBeanList.size()>0){
            privBeanList.clear();
        }
        if(privListResultBean.getData()!=null&&privListResultBean.getData().size()>0){
            privBeanList.addAll(privListResultBean.getData());
        }
        if(privListAdapter!=null){
            privListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendCheckMobileRequestResult(boolean result, String mobile, int operateType) {

    }

    @Override
    public void getValidateCodeDataResult(boolean result) {
        // On failure the button stays clickable so the user can retry at once; on success it is
        // locked until the countdown ends.
        if(!result){
            ToastUtils.longToast(getResources().getString(R.string.send_validate_code_fail));
        }else{
            ToastUtils.longToast(getResources().getString(R.string.send_validate_code_success));
            getValidateCodeBtn.setClickable(false);
            getValidateCodeBtn.setTextColor(getResources().getColor(R.color.color_999999));
            // Because the timer is created once, a later successful request restarts the same
            // 120-second countdown.
            if(countDownTimer==null){
                // 2*60*1000 = 120000 ms total with a tick every 1000 ms. onTick shows whole
                // seconds left, e.g. 95400 ms gives "95", which is inserted into the
                // re_send_validate_code format string.
                countDownTimer=new CountDownTimer(2*60*1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The null check keeps ticks from touching the button once views are no
                        // longer bound.
                        if(getValidateCodeBtn!=null){
                            String validateCodeBtnStr=getResources().getString(R.string.re_send_validate_code);
                            validateCodeBtnStr=String.format(validateCodeBtnStr,(millisUntilFinished/1000)+"");
                            getValidateCodeBtn.setText(validateCodeBtnStr);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Restores the label, clickability and accent colour that were changed
                        // when the countdown started.
                        getValidateCodeBtn.setText(getResources().getString(R.string.get_validate_code));
                        getValidateCodeBtn.setClickable(true);
                        getValidateCodeBtn.setTextColor(getResources().getColor(R.color.color_E73F53));
                    }
                };
            }
            countDownTimer.start();
        }
    }

    /**
     * @desc
     * 清除所有数据
     */
    private void clearAllData(){
        // Resets the is_have flag to 0 on every child privilege as well as the text fields, so a
        // following getPrivIdChecked call would return an empty list.
        subAccountPhoneEdit.setText("");
        validateCodeEdit.setText("");
        subAccountNameEdit.setText("");
        if(privBeanList!=null&&privBeanList.size()>0){
            for (int i = 0; i < privBeanList.size(); i++) {
                PrivBean privBean=privBeanList.get(i);
                if(privBean!=null){
                    List<PrivContentBean> privContentBeanList=privBean.getChild_priv();
                    if(privContentBeanList!=null&&privContentBeanList.size()>0){
                        for (int j = 0; j < privContentBeanList.size(); j++) {
                            PrivContentBean privContentBean=privContentBeanList.get(j);
                            if(privContentBean!=null){
                                privContentBean.setIs_have(0);
                            }
                        }
                    }
                }
            }
        }
        if(privListAdapter!=null){
            privListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void response(int requestCode) {
        // Only request code 1, the privilege-list load, is handled; any other code is ignored.
        switch (requestCode){
            case 1://刷新
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops a pending auto-finish from running after destruction, and
        // cancelling the timer stops ticks that would update a destroyed view.
        if(handler!=null){
            handler.removeCallbacks(runnable);
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
