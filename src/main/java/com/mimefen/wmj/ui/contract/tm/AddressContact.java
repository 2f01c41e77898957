/*
 * Address contract: AbstractAddressPresenter declares six request methods, keyed by address id,
 * position or a field map, and AddressView declares a same-named callback for each. The presenter
 * is typed on AddressView through BasePresenter and is constructed from an AppCompatActivity. The
 * position argument on setDefaultAddress, delDefaultAddress and deleteUserAddress reappears on
 * their callbacks, so the view can locate the affected row.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.tm.DetailAddressInfoBean;

import java.util.List;
import java.util.Map;

public interface AddressContact {
    interface AddressView extends BaseView {
        /**
         * The loadType comes back with the data so the view knows which kind of load produced the
         * list.
         */
        void getAddressList(int loadType, List<DetailAddressInfoBean> data);

        void setDefaultAddress(boolean isSetDefaultAddress, int position);

        void delDefaultAddress(boolean isDelDefaultAddress, int position);

        /**
         * The deleted id comes back beside the success flag and position.
         */
        void deleteUserAddress(boolean isRemove, String deletedId, int position);

        void updateUserAddressInfo(boolean isUpdate);

        /**
         * Unlike the other callbacks, this one reports a String result rather than a boolean or a
         * list.
         */
        void addUserAddressInfo(String result);
    }

    abstract class AbstractAddressPresenter extends BasePresenter<AddressView> {

        public AbstractAddressPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getAddressList(int loadType);

        public abstract void setDefaultAddress(String addressId, int position);

        public abstract void delDefaultAddress(String addressId, int position);

        public abstract void deleteUserAddress(String deletedId, int position);

        public abstract void updateUserAddressInfo(String addressId, Map<String, Object> addMap);

        public abstract void addUserAddressInfo(Map<String, Object> addMap);
    }
}
