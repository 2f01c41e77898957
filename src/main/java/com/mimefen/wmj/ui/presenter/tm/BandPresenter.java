/*
 * Loads the brand list one page at a time. getBandList works out the page from loadType and the
 * current field. It sends company_id, the stored PHPSESSID, that page, page_size from
 * MyConstants.Common.PAGE_SIZE and source 1. On an error of 0 it stores the page in current and
 * gives that page's list to the view with the same loadType. current is the only state kept
 * between calls.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.constants.MyConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.BrandResultBean;
import com.mimefen.wmj.ui.contract.tm.BandContact;

import java.util.HashMap;
import java.util.Map;

public class BandPresenter extends BandContact.AbstractBandPresenter {
    public BandPresenter(AppCompatActivity activity){
        super(activity);
    }

    @Override
    public void initData() {

    }
    /**
     * Holds the last page that loaded successfully. It starts at 1, so a first call with a
     * loadType other than 1 asks for page 2.
     */
    private int  current = 1 ;
    @Override
    public void getBandList(int loadType, BaseMvpObserver.ResponseListener listener, boolean isMultiple) {
        // loadType 1 resets to page 1. Any other value requests the page after the last one that
        // loaded; the counter only moves once a page succeeds. For example, a refresh then two
        // more loads request pages 1, 2 and 3.
        final int page = loadType==1 ? 1 : current + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String lPsessionId = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID",CommonUtil.isEmpty(lPsessionId,false)?"":lPsessionId);
        map.put("page", page);
        map.put("page_size", MyConstants.Common.PAGE_SIZE);
        map.put("source",1);
        // isMultiple only decides which observer constructor is used: when it is true, getView()
        // is also passed to the observer. The reply handling in both branches is the same.
        if (!isMultiple) {
            mYangRequest.getBandList(map, new BaseMvpObserver<String>(loadType, listener) {
                @Override
                public void onNext(String s) {
                    if(getView()==null)return;
                    BrandResultBean brandBean = JSON.parseObject(s,BrandResultBean.class);
                    if(brandBean.getError()==0){
                        current = page;
                        BrandResultBean.BandDataBean dataBean = brandBean.getData();
                        getView().getBandList(loadType,dataBean.getList());
                    }else{
                        // A failure shows msg (not message) as a toast and leaves current
                        // unchanged, so the next load asks for the same page again.
                        ToastUtils.shortToast(brandBean.getMsg());
                    }
                }
            });
        } else {
            mYangRequest.getBandList(map, new BaseMvpObserver<String>(getView(), loadType, listener) {
                @Override
                public void onNext(String s) {
                    if(getView()==null)return;
                    BrandResultBean brandBean = JSON.parseObject(s,BrandResultBean.class);
                    if(brandBean.getError()==0){
                        current = page;
                        BrandResultBean.BandDataBean dataBean = brandBean.getData();
                        getView().getBandList(loadType,dataBean.getList());
                    }else{
                        ToastUtils.shortToast(brandBean.getMsg());
                    }
                }
            });
        }
    }
}
