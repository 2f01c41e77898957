/*
 * Loads one level of an address hierarchy (province, city, district or street) through
 * `YangRequest` and hands the result to a `BottomSelectCityDialog.OnGetAddressListener`. Each
 * request sends the company id and the stored PHPSESSID. Each lower level also passes the chosen
 * parent bean's `aId` as the parent id. On success, the response's `data` map of id to name
 * becomes a list of `CityBean` sorted by numeric id. That list goes to the listener callback for
 * that level. An empty response shows the generic fetch-failure toast, and a non-zero `error`
 * shows the server's `msg`; neither reaches the listener.
 */
package com.mimefen.wmj.module;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.AddressResultBean;
import com.mimefen.wmj.bean.common.CityBean;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectCityDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 请求封装类
 */
public class RequestHelper {
    /**
     * Starts at 1 and is only read or written through the accessors below; none of the request
     * methods use it.
     */
    private int current = 1;
    /**
     * Created once in the constructor and shared by all four request methods.
     */
    private YangRequest wmjRequest;
    public RequestHelper(){
        wmjRequest=new YangRequest();
    }

    public void setCurrent(int current) {
        this.current = current;
    }
    public int getCurrent() {
        return current;
    }

    /**
     * 获取地址的省份信息
     * @param context
     * @param listener
     */
    public void sendGetProvinceDataRequest(final Context context, final BottomSelectCityDialog.OnGetAddressListener listener) {
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        // A missing or empty session is sent as an empty string, so the PHPSESSID key is always
        // present in the parameters.
        paramsMap.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        wmjRequest.getProvinceDataRequest(paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                // An empty body stops here with a toast, and the listener is not called.
                if (CommonUtil.isEmpty(response, false)){
                    ToastUtils.longToast(context.getResources().getString(R.string.get_data_fail));
                }else {
                    try {
                        AddressResultBean bean = JSON.parseObject(response, AddressResultBean.class);
                        // `error` 0 is the success case; any other value shows the server's `msg`
                        // and skips the listener.
                        if (bean.getError() == 0) {
                            // With no listener, the data is not converted at all, so parsing work
                            // is only done when someone will receive it.
                            if (listener != null) {
                                List<CityBean> tempList = handleAddressResult(bean);
                                listener.onGetProvinceDataResult(tempList);
                            }
                        } else {
                            ToastUtils.longToast(bean.getMsg());
                        }
                    }catch (Exception e){
                    }
                }
            }
        });
    }

    /**
     * 获取地址的城市信息
     * @param context
     * @param provinceBean
     * @param listener
     */
    public void sendGetCityDataRequest(final Context context,final CityBean provinceBean,final BottomSelectCityDialog.OnGetAddressListener listener) {
        Map<String,Object> paramsMap=new ArrayMap<>();
        paramsMap.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID=SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID",CommonUtil.isEmpty(PHPSESSID,false)?"":PHPSESSID);
        // `provinceBean` must be non-null because its `aId` is read here, before the request runs;
        // that id selects which province's cities are returned.
        wmjRequest.getCityDataRequest(provinceBean.getaId(), paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (CommonUtil.isEmpty(s,false)){
                    ToastUtils.longToast(context.getResources().getString(R.string.get_data_fail));
                }else {
                    try {
                        AddressResultBean bean = JSON.parseObject(s, AddressResultBean.class);
                        if (bean.getError() == 0) {
                            if (listener != null) {
                                List<CityBean> tempList = handleAddressResult(bean);
                                // The parent province goes back with the list so the listener can
                                // tell which selection these cities belong to.
                                listener.onGetCityDataResult(provinceBean, tempList);
                            }
                        } else {
                            ToastUtils.longToast(bean.getMsg());
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    /**
     * 获取地址的区县信息
     * @param context
     * @param cityBean
     * @param listener
     */
    public void sendGetDistrictDataRequest(final Context context, final CityBean cityBean, final BottomSelectCityDialog.OnGetAddressListener listener) {
        Map<String,Object> paramsMap=new ArrayMap<>();
        paramsMap.put("company_id",HttpConstants.COMPANY_ID);
        String PHPSESSID=SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID",CommonUtil.isEmpty(PHPSESSID,false)?"":PHPSESSID);
        // Same flow as the city request, one level down: the chosen city's `aId` is the parent id,
        // and the results come back with `cityBean` through `onGetDistrictDataResult`.
        wmjRequest.getDistrictDataRequest(cityBean.getaId(), paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                if (CommonUtil.isEmpty(s,false)){
                    ToastUtils.longToast(context.getResources().getString(R.string.get_data_fail));
                }else {
                    try {
                        AddressResultBean bean = JSON.parseObject(s, AddressResultBean.class);
                        if (bean.getError() == 0) {
                            if (listener != null) {
                                List<CityBean> tempList = handleAddressResult(bean);
                                listener.onGetDistrictDataResult(cityBean, tempList);
                            }
                        } else {
                            ToastUtils.longToast(bean.getMsg());
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    /**
     * 获取地址的街道信息
     * @param context
     * @param areaBean
     * @param listener
     */
    public void sendGetStreetDataRequest(final Context context, final CityBean areaBean, final BottomSelectCityDialog.OnGetAddressListener listener) {
        Map<String,Object> paramsMap=new ArrayMap<>();
        paramsMap.put("company_id",HttpConstants.COMPANY_ID);
        String PHPSESSID=SharedPreferenceUtils.getInstance().getPhpsession();
        paramsMap.put("PHPSESSID",CommonUtil.isEmpty(PHPSESSID,false)?"":PHPSESSID);
        // The chosen district's `aId` is the parent id for the street level, and `areaBean` is
        // returned with the list.
        wmjRequest.getStreetDataRequest(areaBean.getaId(), paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                if (CommonUtil.isEmpty(response,false)){
                    ToastUtils.longToast(context.getResources().getString(R.string.get_data_fail));

                }else {
                    try {
                        AddressResultBean bean = JSON.parseObject(response, AddressResultBean.class);
                        if (bean.getError() == 0) {
                            if (listener != null) {
                                List<CityBean> tempList = handleAddressResult(bean);
                                listener.onGetStreetDataResult(areaBean, tempList);
                            }
                        } else {
                            ToastUtils.longToast(bean.getMsg());
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    /**
     * 对地址数据进行封装
     * @param bean
     * @return
     */
    private List<CityBean> handleAddressResult(AddressResultBean bean) {
        // `data` is parsed as a JSON object whose keys are ids and whose values are names. For
        // example, {"12":"A","3":"B"} yields two entries. Their iteration order is not relied on,
        // because the list is sorted below.
        Set<Map.Entry<String, String>> entrySet = JSONObject.parseObject(bean.getData(), new TypeReference<Map<String, String>>(){}).entrySet();
        List<CityBean> tempList = new ArrayList<>();
        for (Map.Entry<String, String> entry : entrySet) {
            CityBean cityBean = new CityBean();
            // The key becomes the bean's `aId`, which the next level's request sends as its parent
            // id.
            cityBean.setaId(entry.getKey());
            cityBean.setName(entry.getValue());
            tempList.add(cityBean);
        }
        // Sorts by the numeric value of `aId`, not by string order. With ids "12" and "3", string
        // order would put "12" first, while this puts "3" first. An id that is not a valid integer
        // makes `Integer.valueOf` throw. That exception leaves this method and ends in the
        // caller's catch, so the listener is not called.
        Collections.sort(tempList, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean o1, CityBean o2) {
                // `>` unboxes both values for a numeric comparison. The equality branch uses
                // `equals` because `==` on two `Integer` objects compares references and could
                // miss equal ids outside the small cached range.
                if (Integer.valueOf(o1.getaId()) > Integer.valueOf(o2.getaId())) {
                    return 1;
                } else if (Integer.valueOf(o1.getaId()).equals(Integer.valueOf(o2.getaId()))) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return tempList;
    }
}
