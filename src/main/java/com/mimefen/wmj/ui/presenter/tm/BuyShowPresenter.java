/*
 * Loads one page of product comments and passes the parsed result to the view along with the
 * caller's loadType. getCommentListData builds the request parameters and chooses how the observer
 * is constructed. Both observers share handleCommentListData, which reports null to the view on a
 * server error or a parse failure.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.CommentResultBean;
import com.mimefen.wmj.ui.contract.tm.BuyShowContact;

import java.util.HashMap;
import java.util.Map;

public class BuyShowPresenter extends BuyShowContact.AbstractBuyShowPresenter {


    public BuyShowPresenter(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCommentListData(int loadType, String goodsId, int nPage, String star_num, boolean isCurGoods, boolean useMvp) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        parames.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        parames.put("goods_id", CommonUtil.isEmpty(goodsId, false) ? "" : goodsId);
        // cur_goods is sent as 1 or 0 from isCurGoods; a page of 0 or below becomes 1, so nPage -3
        // sends p=1.
        parames.put("cur_goods", isCurGoods ? 1 : 0);
        parames.put("p",nPage <= 0 ? 1 : nPage);
        parames.put("star_num",CommonUtil.isEmpty(star_num, false) ? "" : star_num);
        // useMvp only decides whether the observer is constructed with the view; the reply
        // handling is identical in both branches.
        if(useMvp){
            mYangRequest.getCommentListData(parames, new BaseMvpObserver<String>(getView()) {
                @Override
                public void onNext(String s) {
                    handleCommentListData(s,loadType);
                }
            });
        }else{
            mYangRequest.getCommentListData(parames, new BaseMvpObserver<String>() {
                @Override
                public void onNext(String s) {
                    handleCommentListData(s,loadType);
                }
            });
        }
    }

    private void handleCommentListData(String s, int loadType) {
        if (getView() == null) {
            return;
        }
        try{
            CommentResultBean resultBean = JSON.parseObject(s, CommentResultBean.class);
            if (resultBean.getError() == 0) {
                getView().getCommentListDataResult(resultBean.getData(),loadType);
            } else {
                ToastUtils.shortToast(resultBean.getMsg());
                // A server error still calls the view, with null and the same loadType, so the
                // view hears back on every reply while it is attached.
                getView().getCommentListDataResult(null,loadType);
            }
        }catch (Exception e){
            // A parse exception is handled like a server error but without the toast.
            getView().getCommentListDataResult(null,loadType);
        }
    }
}
