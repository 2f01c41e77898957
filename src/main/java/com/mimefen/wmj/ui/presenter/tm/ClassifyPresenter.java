/*
 * Loads the category list for the classify screen. getClassifyList sends company_id and the stored
 * PHPSESSID, then either hands the parsed list and the caller's loadType to the view or toasts the
 * server's msg field.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.ClassifyResultBean;
import com.mimefen.wmj.ui.contract.tm.ClassifyContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyPresenter extends ClassifyContact.AbstactClassifyPresenter{
    private int current = 1;

    public ClassifyPresenter(AppCompatActivity context){
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getClassifyList(final int loadType,BaseMvpObserver.ResponseListener responseHttpListener) {
        final Map<String,Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        map.put("PHPSESSID", CommonUtil.isEmpty(phpsession,false)?"":phpsession);
        // loadType and the listener are also given to BaseMvpObserver, and loadType is echoed back
        // to the view, so the caller's load mode travels with the request.
        mYangRequest.getClassifyList( map, new BaseMvpObserver<String>(getView(), loadType, responseHttpListener) {

            @Override
            public void onNext(String response) {
                if(getView()==null){
                    return;
                }
                ClassifyResultBean bean = JSON.parseObject(response, ClassifyResultBean.class);
                if(bean.getError()==0){
                   // The data is cast to a raw List before it goes to the view, so its element
                   // type is not checked here.
                   getView().getClassifyList(loadType,(List) bean.getData());
                }else{
                    ToastUtils.shortToast(bean.getMsg());
                }
            }
        });
    }
}
