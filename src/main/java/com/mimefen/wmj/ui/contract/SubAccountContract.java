package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.AccountBean;
import com.mimefen.wmj.bean.tm.priv.PrivListResultBean;

import java.util.List;
import java.util.Map;

/**
 * Contract for managing sub-accounts: listing, adding, editing, deleting and loading permission
 * lists.
 */
public interface SubAccountContract {

    public interface SubAccountView extends BaseView{

        void getSubAccountListDataResult(List<AccountBean> mDatas);

        void sendDeleteSubAccountRequestResult(boolean result);

        void addSubAccountRequestResult(boolean result);

        void editSubAccountRequestResult(boolean result);

        void getSubAccountPrivListResult(PrivListResultBean permissionData);
    }

    public abstract class AbstractSubAccountPresenter extends BasePresenter<SubAccountView> {

        public AbstractSubAccountPresenter(AppCompatActivity context) {
            super(context);
        }

        /**
         * loadType is handed back to the listener rather than sent. The caller also passes its own
         * ResponseListener beside the view callback.
         */
        public abstract void getSubAccountListData(int  loadType, BaseMvpObserver.ResponseListener responseListener);

        /**
         * Pairs with sendDeleteSubAccountRequestResult on the view.
         */
        public abstract void sendDeleteSubAccountRequest(String id);

        public abstract void addSubAccountRequest(Map<String, Object> params);

        /**
         * Pairs with editSubAccountRequestResult on the view, despite the differing name.
         */
        public abstract void sendEditSubAccountRequest(Map<String, Object> params);

        /**
         * loadType is given alongside the account id and handed back to the listener. The
         * permission data pairs with getSubAccountPrivListResult.
         */
        public abstract void getSubAccountPrivList(String id, int  loadType, BaseMvpObserver.ResponseListener responseListener);
    }
}
