/*
 * Sub-account list screen, shown in a RecyclerView inside a pull-to-refresh layout. Every load
 * goes through SubAccountPresenter with request type 1 for refresh or 2 for load more, and the
 * activity is passed as the response listener. Results arrive in getSubAccountListDataResult,
 * which replaces the shared list and notifies the adapter. response(type) then ends the matching
 * refresh or load-more animation. Tapping an item opens the add-sub-account route in edit mode
 * with that account's details, and the add button opens the same route in add mode. The activity
 * registers with EventBus for its lifetime, so a refresh event from elsewhere reloads the list.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.AccountBean;
import com.mimefen.wmj.bean.tm.priv.PrivListResultBean;
import com.mimefen.wmj.ui.adapter.tm.SubAccountManageListAdapter;
import com.mimefen.wmj.ui.contract.SubAccountContract;
import com.mimefen.wmj.ui.presenter.SubAccountPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 子账号管理
 */

public class SubAccountManageActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements SubAccountContract.SubAccountView, BaseMvpObserver.ResponseListener {

    @BindView(R.id.tm_activity_sub_account_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tm_activity_sub_account_manage_recycler_view)
    RecyclerView recyclerView;
    /***
     * 子账号列表数据
     */
    private List<AccountBean> subAccountListBeanList = new ArrayList<>();

    /***
     * 子账号-列表适配器
     */
    private SubAccountManageListAdapter subAccountManageListAdapter;

    /***
     * prensenter
     */
    private SubAccountPresenter subAccountPresenter;



    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter presenter = new MultiplePresenter(mContext,this);
        // The sub-account presenter is created with the context and also kept in a field, because
        // sendRequest calls it directly.
        presenter.addPresenter(subAccountPresenter = new SubAccountPresenter(mContext));
       return presenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_sub_account_manage_layout);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.sub_account_manage));
        // Registration here is paired with the unregister in onDestroy, so refresh events are
        // received only while the screen exists.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        initRecyclerView();
        // The first load runs after the RecyclerView is set up, so the adapter already exists when
        // results arrive.
        sendRequest(1);
    }

    @Override
    public void initData() {

    }


    /**
     * Pull-down sends type 1 and pull-up sends type 2. response later uses the same two values to
     * end the matching animation.
     */
    private void initRefreshLayout(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               sendRequest(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                sendRequest(1);
            }
        });
    }

    private void sendRequest(int requestType){
        // The activity is passed as the response listener, so its response method receives a type
        // that is checked against 1 and 2.
        subAccountPresenter.getSubAccountListData(requestType,this);
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter shares this list instance. Changing the list in place and then notifying the
        // adapter is what updates the display.
        subAccountManageListAdapter = new SubAccountManageListAdapter(this,subAccountListBeanList);
        View emptyView =  LayoutInflater.from(mContext).inflate(R.layout.common_empty_data_layout,null);
        // The empty-data layout is shown whenever the shared list has no items.
        subAccountManageListAdapter.setEmptyView(emptyView);

        //item子视图添加click
        subAccountManageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty list means no item exists at any position, so the tap is ignored.
                if (subAccountListBeanList == null || subAccountListBeanList.size() == 0) {
                    return;
                } else {
                    AccountBean subAccountListBean =  subAccountListBeanList.get(position);
                    // A null entry is skipped. Otherwise the edit screen is opened with isEditOpe
                    // set to true. Each empty field is replaced with "", so all three string
                    // extras are always present.
                    if (subAccountListBean == null) return;
                    //带参数跳转
                    ARouter.getInstance().build("/app/add_sub_account_activity").withBoolean("isEditOpe",true).withString("account_user_id",CommonUtil.isEmpty(subAccountListBean.getUser_id(),false) ? "" : subAccountListBean.getUser_id()).
                            withString("nameValue",CommonUtil.isEmpty(subAccountListBean.getAlias(),false) ? "" : subAccountListBean.getAlias()).withString("phoneValue",CommonUtil.isEmpty(subAccountListBean.getMobile_phone(),false) ? "" : subAccountListBean.getMobile_phone()).navigation(SubAccountManageActivity.this);

                }

            }
        });

        recyclerView.setAdapter(subAccountManageListAdapter);
    }


    @OnClick({R.id.tm_activity_sub_account_manage_add_sub_account_btn})
    public void handleClickEvent(View view){
        switch (view.getId()){
            //添加子账号
            case R.id.tm_activity_sub_account_manage_add_sub_account_btn:
                // Add mode sends isEditOpe as false and passes no account extras.
                ARouter.getInstance().build("/app/add_sub_account_activity").withBoolean("isEditOpe",false).navigation(this);
                break;
        }
    }



    @Override
    public void getSubAccountPrivListResult(PrivListResultBean resultBean) {

    }

    @Override
    public void editSubAccountRequestResult(boolean isSuccess) {

    }

    @Override
    public void sendDeleteSubAccountRequestResult(boolean isSuccess) {

    }

    @Override
    public void getSubAccountListDataResult(List<AccountBean> listDataList) {
        // The list is cleared and then refilled, so each result replaces the contents instead of
        // adding to them. For example, with 3 items shown, an empty or null result leaves the list
        // empty and the empty view appears.
        if (subAccountListBeanList != null && subAccountListBeanList.size() > 0) {
            subAccountListBeanList.clear();
        }

        if (listDataList != null && listDataList.size() > 0) {
            subAccountListBeanList.addAll(listDataList);
        }

        // The guard covers results that arrive before initRecyclerView has created the adapter.
        if (subAccountManageListAdapter != null) {
            subAccountManageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addSubAccountRequestResult(boolean isSuccess) {


    }

    @Override
    public void response(int type) {
        // Types other than 1 and 2 stop neither animation.
        if (type == 1) {//刷新
            refreshLayout.finishRefresh();
        } else if (type == 2) {//加载更多
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent event){
        // Only code 21 together with this exact name triggers a reload. It runs as a refresh (type
        // 1) on the main thread.
        if (event != null && event.getCode() == 21 && !TextUtils.isEmpty(event.getName()) && event.getName().equals("EVENT_CODE_BACK_TO_SUB_ACCOUNT_LIST_NEED_REFRESH")) {
            //刷新
            sendRequest(1);
        }
    }

}
