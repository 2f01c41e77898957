/*
 * Sends the user's address requests: listing addresses, and the set-default, del-default, update,
 * delete and add calls. Each method puts company_id and the stored PHPSESSID (empty sent as "")
 * into a map and calls the matching mYangRequest method with an observer built from getView(). The
 * reply is parsed with fastjson. An error of 0 calls the view method with the same name, and any
 * other value only shows the server message as a toast, so the view is not called on failure. The
 * pos and loadType arguments are not sent to the server; they are carried into the callback so the
 * view can match the result to a row or a load.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.AddressInfoResultBean;
import com.mimefen.wmj.bean.tm.BaseBean;
import com.mimefen.wmj.bean.tm.CommonStringDataResultBean;
import com.mimefen.wmj.ui.contract.tm.AddressContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPresenter extends AddressContact.AbstractAddressPresenter {
    public AddressPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * loadType is only handed back to the view with the list. The request itself carries no paging
     * field.
     */
    @Override
    public void getAddressList(int loadType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID", CommonUtil.isEmpty(psession, false) ? "" : psession);
        mYangRequest.getAddressList(paramsMap, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                AddressInfoResultBean resultBean = JSON.parseObject(s, AddressInfoResultBean.class);
                if (resultBean.getError() == 0) {
                    // The raw List cast passes the bean's data to the view without converting its
                    // elements.
                    getView().getAddressList(loadType, (List) resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }

    /**
     * The observer captures pos and returns it with true, so the view can update the row that
     * started the call. The id is sent as address_id, or as "" when it is null or empty.
     */
    @Override
    public void setDefaultAddress(String id, int pos) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID", CommonUtil.isEmpty(psession, false) ? "" : psession);
        paramsMap.put("address_id", CommonUtil.isEmpty(id, false) ? "" : id);
        mYangRequest.setDefaultAddress(paramsMap, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    getView().setDefaultAddress(true, pos);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Sends the same fields as setDefaultAddress to a different request method and reports through
     * delDefaultAddress with the same pos.
     */
    @Override
    public void delDefaultAddress(String id, int pos) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID", CommonUtil.isEmpty(psession, false) ? "" : psession);
        paramsMap.put("address_id", CommonUtil.isEmpty(id, false) ? "" : id);
        mYangRequest.delDefaultAddress(paramsMap, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    getView().delDefaultAddress(true, pos);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * The address id is passed to the request method as its own argument and is not put in the
     * map. The caller's map gets company_id and PHPSESSID added in place.
     */
    @Override
    public void updateUserAddressInfo(String id, Map<String, Object> map) {
        map.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(psession, false) ? "" : psession);
        mYangRequest.updateUserAddressInfo(id, map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    getView().updateUserAddressInfo(true);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * On success the view receives the original address_id argument, not the "" that a null or
     * empty id is sent as, together with pos.
     */
    @Override
    public void deleteUserAddress(String address_id, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(psession, false) ? "" : psession);
        map.put("address_id", !CommonUtil.isEmpty(address_id, false) ? address_id : "");
        mYangRequest.deleteUserAddress(map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getError() == 0) {
                    getView().deleteUserAddress(true, address_id, pos);
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * The caller's map is filled in place. On success the reply's data string goes to the view
     * unparsed.
     */
    @Override
    public void addUserAddressInfo(Map<String, Object> map) {
        map.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(psession, false) ? "" : psession);
        mYangRequest.addUserAddressInfo(map, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // This reply is read as CommonStringDataResultBean rather than BaseBean because
                // its data field is needed.
                CommonStringDataResultBean resultBean = JSON.parseObject(s, CommonStringDataResultBean.class);
                if (resultBean.getError() == 0) {
                    getView().addUserAddressInfo(resultBean.getData());
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }

}
