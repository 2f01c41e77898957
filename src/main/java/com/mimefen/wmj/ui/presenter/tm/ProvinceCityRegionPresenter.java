/*
 * Fetches the three levels of an address choice: provinces, then the cities of a province, then
 * the districts of a city. Each level reaches the view as a list of AddressBean. The three request
 * methods differ only in endpoint, in the parent code they pass, and in the level number 1, 2 or 3
 * that they forward to handleProvinceCityRegionResultData. That method parses the reply and picks
 * the view callback by the level number. Each level arrives as a JSON object mapping codes to
 * names, which jsonToList turns into beans in the map's iteration order.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.StringDataBaseBean;
import com.mimefen.wmj.bean.common.AddressBean;
import com.mimefen.wmj.ui.contract.tm.ProvinceCityRegionContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProvinceCityRegionPresenter extends ProvinceCityRegionContact.AbstractProvinceCityRegionPresenter {

    public ProvinceCityRegionPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getProvinceData() {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        mYangRequest.getProvinceData(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handleProvinceCityRegionResultData(response, 1, null);
            }
        });
    }

    /**
     * A null parent sends an empty code, and the same parent bean is returned to the view together
     * with the cities. getDistrictData below does the same for the districts of a city.
     */
    @Override
    public void getCityData(AddressBean parentAddressBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        mYangRequest.getCityData(parentAddressBean != null ? parentAddressBean.getCode() : "", params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handleProvinceCityRegionResultData(response, 2, parentAddressBean);
            }
        });
    }

    @Override
    public void getDistrictData(AddressBean parentAddressBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        mYangRequest.getDistrictData(parentAddressBean != null ? parentAddressBean.getCode() : "", params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                handleProvinceCityRegionResultData(response, 3, parentAddressBean);
            }
        });
    }

    /**
     * Level 1 reports provinces, 2 reports cities and 3 reports districts. Any other level parses
     * the reply but calls no view method. Any exception, including a failed cast in jsonToList or
     * a null data map, is printed and swallowed, so the view is not told.
     */
    private void handleProvinceCityRegionResultData(String response, int level, AddressBean parentAddressBean) {
        if (getView() == null) {
            return;
        }
        try {
            StringDataBaseBean resultBean = JSON.parseObject(response, StringDataBaseBean.class);
            if (resultBean.getError() == 0) {
                List<AddressBean> list = jsonToList(resultBean.getData());
                if (level == 1) {
                    getView().getProvinceData(list);
                } else if (level == 2) {
                    getView().getCityData(parentAddressBean, list);
                } else if (level == 3) {
                    getView().getDistrictData(parentAddressBean, list);
                }
            } else {
                // The server message goes through the same isEmpty check as the request values
                // before it is shown.
                ToastUtils.shortToast(CommonUtil.isEmpty(resultBean.getMessage(), false) ? "" : resultBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry becomes one AddressBean with the key as code and the value as name. For example,
     * an entry "k1" to "Name" yields code k1 and name Name. Every value must be a String, because
     * any other type fails the cast and the caller's catch discards the whole list. An empty map
     * gives an empty list.
     */
    private List<AddressBean> jsonToList(LinkedHashMap<String, Object> data) {
        Iterator<Map.Entry<String, Object>> iterator = data.entrySet().iterator();
        List<AddressBean> list = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            AddressBean addressBean = new AddressBean();
            addressBean.setCode(entry.getKey());
            addressBean.setName((String) entry.getValue());
            list.add(addressBean);
        }
        return list;
    }
}
