/*
 * Sends the sub-account requests and passes their results to the contract's view: listing
 * sub-accounts, adding, editing and deleting one, and fetching one account's privilege list. Each
 * method puts company_id from HttpConstants and PHPSESSID from SharedPreferenceUtils into a
 * parameter map and hands it to the matching mYangRequest call. The observer's onNext parses the
 * JSON reply with fastjson and reports through getView(). A reply counts as a success when its
 * error field is 0, and any reply that arrives when getView() returns null is dropped.
 */
package com.mimefen.wmj.ui.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.BaseBean;
import com.mimefen.wmj.bean.tm.SubAccountListResultBean;
import com.mimefen.wmj.bean.tm.priv.PrivListResultBean;
import com.mimefen.wmj.ui.contract.SubAccountContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubAccountPresenter extends SubAccountContract.AbstractSubAccountPresenter {

    public  SubAccountPresenter(AppCompatActivity activity){
         super(activity);
    }


    @Override
    public void initData() {

    }

    /**
     * Builds a new map, so the caller supplies only loadType and listener, and both go to the
     * observer's constructor. The view is called only for a reply with error 0. An empty reply, a
     * non-zero error or a parse failure leaves the view uncalled.
     */
    @Override
    public void getSubAccountListData(int loadType, BaseMvpObserver.ResponseListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", HttpConstants.COMPANY_ID);
        String psession = SharedPreferenceUtils.getInstance().getPhpsession();
        // A null or empty stored session is sent as "", so the PHPSESSID key is present in every
        // request this presenter builds.
        map.put("PHPSESSID", CommonUtil.isEmpty(psession,false)?"":psession);
        mYangRequest.getSubAccountListRequest(map, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String s) {
                if(getView()==null)return;
                if (!CommonUtil.isEmpty(s, false)) {
                    try {
                        SubAccountListResultBean resultBean = JSON.parseObject(s, SubAccountListResultBean.class);
                        if(resultBean.getError()== 0){
                            // The raw List cast hands the bean's data to the view without
                            // converting its elements.
                            getView().getSubAccountListDataResult((List) resultBean.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * Writes the shared keys into the caller's own map. After the call that map also holds
     * company_id, PHPSESSID and cloud_user_id, and these replace anything the caller had put under
     * those keys.
     */
    @Override
    public void addSubAccountRequest(Map<String, Object> requestParams){
        requestParams.put("company_id",HttpConstants.COMPANY_ID);
        String psession =  SharedPreferenceUtils.getInstance().getPhpsession();
        requestParams.put("PHPSESSID",CommonUtil.isEmpty(psession,false)?"":psession);
        String uid = SharedPreferenceUtils.getInstance().getCustomId();
        // Here the stored custom id is sent as cloud_user_id, while the delete and edit requests
        // send it as user_id.
        requestParams.put("cloud_user_id",!CommonUtil.isEmpty(uid,false)?uid:"");
        mYangRequest.addSubAccountRequest(requestParams, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if(getView()==null)return;
               try{
                   BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
                   if(baseBean.getError()==0){
                       getView().addSubAccountRequestResult(true);
                   }else{
                       // On a failure that carries a server message, only a toast is shown and the
                       // view is not told. The view gets false only when the message is empty or
                       // when parsing throws.
                       if(!CommonUtil.isEmpty(baseBean.getMessage(),false)){
                           ToastUtils.longToast(baseBean.getMessage());
                       }else{
                           getView().addSubAccountRequestResult(false);
                       }
                   }
               }catch (Exception e){
                   e.printStackTrace();
                   getView().addSubAccountRequestResult(false);
               }
            }
        });
    }

    /**
     * Builds its own map. The stored custom id goes as user_id and the id argument as
     * sub_account_user_id, with null or empty values sent as "". The reply is handled like the add
     * request: true on error 0, a toast alone when the server sends a message, and false
     * otherwise.
     */
    @Override
    public void sendDeleteSubAccountRequest(String id){
        Map<String, Object> reParams = new HashMap<>();
        reParams.put("company_id",HttpConstants.COMPANY_ID);
        String psession =  SharedPreferenceUtils.getInstance().getPhpsession();
        reParams.put("PHPSESSID",CommonUtil.isEmpty(psession,false)?"":psession);
        String uid = SharedPreferenceUtils.getInstance().getCustomId();
        reParams.put("user_id",CommonUtil.isEmpty(uid,false)?"":uid);
        reParams.put("sub_account_user_id",CommonUtil.isEmpty(id,false)?"":id);

        mYangRequest.deleteSubAccountRequest(reParams, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if(getView()==null)return;
                try{
                    BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
                    if(baseBean.getError()==0){
                        getView().sendDeleteSubAccountRequestResult(true);
                    }else{
                        if(!CommonUtil.isEmpty(baseBean.getMessage(),false)){
                            ToastUtils.longToast(baseBean.getMessage());
                        }else{
                            getView().sendDeleteSubAccountRequestResult(false);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    getView().sendDeleteSubAccountRequestResult(false);
                }
            }
        });

    }
    /**
     * Like the add request, this adds keys into the caller's map, but it sends the stored custom
     * id as user_id. editSubAccountRequestResult follows the same three outcomes as add and
     * delete.
     */
    @Override
    public void sendEditSubAccountRequest(Map<String, Object> reParams){
        reParams.put("company_id",HttpConstants.COMPANY_ID);
        String psession =  SharedPreferenceUtils.getInstance().getPhpsession();
        reParams.put("PHPSESSID",CommonUtil.isEmpty(psession,false)?"":psession);
        String uid = SharedPreferenceUtils.getInstance().getCustomId();
        reParams.put("user_id",CommonUtil.isEmpty(uid,false)?"":uid);
        mYangRequest.sendEditSubAccountEditRequest(reParams, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String s) {
                if(getView()==null)return;
                try{
                    BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
                    if(baseBean.getError()==0){
                        getView().editSubAccountRequestResult(true);
                    }else{
                        if(!CommonUtil.isEmpty(baseBean.getMessage(),false)){
                            ToastUtils.longToast(baseBean.getMessage());
                        }else{
                            getView().editSubAccountRequestResult(false);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    getView().editSubAccountRequestResult(false);
                }
            }
        });
    }
    /**
     * Here user_id is the id argument, not the stored custom id, so the request is for the account
     * the caller passes in. The type and listener go to the observer's constructor.
     */
    @Override
    public void getSubAccountPrivList(String id,int type,BaseMvpObserver.ResponseListener listener){
        Map<String, Object> reParams = new HashMap<>();
        reParams.put("company_id",HttpConstants.COMPANY_ID);
        String psession =  SharedPreferenceUtils.getInstance().getPhpsession();
        reParams.put("PHPSESSID",CommonUtil.isEmpty(psession,false)?"":psession);
        reParams.put("user_id",CommonUtil.isEmpty(id,false)?"":id);
        mYangRequest.getSubAccountPrivList(reParams,new BaseMvpObserver<String>(type,listener){
            @Override
            public void onNext(String s) {
                if(getView()==null)return;
                try {
                    // An empty reply returns without calling the view. A parsed reply with a
                    // non-zero error calls the view with null, so the view's handler must accept a
                    // null result.
                    if (CommonUtil.isEmpty(s, false)) {
                        return;
                    }
                    PrivListResultBean resultBean = JSON.parseObject(s, PrivListResultBean.class);
                    if (resultBean.getError() == 0) {
                        getView().getSubAccountPrivListResult(resultBean);
                    } else {
                        getView().getSubAccountPrivListResult(null);
                    }
                }catch (Exception e){
                    // A parse failure is only logged, and the view receives nothing in that case.
                    e.printStackTrace();
                }
            }
        });
    }
}
