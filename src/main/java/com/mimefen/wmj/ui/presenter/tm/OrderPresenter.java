/*
 * Loads orders and acts on them: two paged order lists, two order-detail lookups, and cancel,
 * delete and buy-again actions. Every request carries the company id and the stored session value
 * and goes out through mYangRequest. fastjson reads each JSON reply into a result bean whose error
 * field of 0 means success. The two list calls share the page counter current, advancing it before
 * a load-more and stepping it back when that page fails, so it tracks the last page that loaded.
 * Replies that arrive after the view has gone are ignored.
 */
package com.mimefen.wmj.ui.presenter.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.constants.HttpConstants;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.SharedPreferenceUtils;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.wmj.bean.tm.BaseBean;
import com.mimefen.wmj.bean.tm.CustomerOrderResultBean;
import com.mimefen.wmj.bean.tm.OrderDetailResultBean;
import com.mimefen.wmj.ui.contract.tm.OrderContact;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends OrderContact.AbstractOrderPresenter {

    /**
     * The page number last requested. getOrderList and getPUserOrderList share it, so calling one
     * after the other continues a single count. getOrderList steps it back after a failed
     * load-more; otherwise it is only reset to 1 or incremented.
     */
    private int current = 1;

    public OrderPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {
    }

    /**
     * A loadType of 1 is a refresh that restarts at page 1, and any other value asks for the next
     * page. Example: after pages 1 and 2 have loaded, current is 2. A load-more sends page 3, and
     * if that fails current goes back to 2, so the next attempt asks for page 3 again.
     */
    @Override
    public void getOrderList(int loadType, int status, String subUserId, BaseMvpObserver.ResponseListener listener) {

        if (loadType == 1) {
            current = 1;
        } else {
            current = current + 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("page", current);
        params.put("sub_user_id", CommonUtil.isEmpty(subUserId, false) ? "" : subUserId);
        params.put("status", status);
        // The observer is built from loadType and listener rather than the view, and loadType is
        // handed back to the view along with the data.
        mYangRequest.getOrderList(params, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                // Unlike the detail lookups, this parse is not in a try block, so a reply fastjson
                // cannot read throws out of onNext.
                CustomerOrderResultBean resultBean = JSON.parseObject(response, CustomerOrderResultBean.class);
                if (resultBean.getError() == 0) {
                    getView().getOrderList(loadType, resultBean.getData());
                } else {
                    // A refresh leaves current at 1 on failure. Only a load-more is undone,
                    // because only a load-more advanced the counter.
                    if (loadType != 1) {
                        current = current - 1;
                    }
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }

            // Transport errors take the same rollback as a server-side error before the base
            // observer handles them.
            @Override
            public void onError(Throwable e) {
                if (loadType != 1) {
                    current = current - 1;
                }
                super.onError(e);
            }
        });
    }

    /**
     * Follows the same paging and rollback as getOrderList, but calls getPUserOrderList on both
     * mYangRequest and the view.
     */
    @Override
    public void getPUserOrderList(int loadType, int status, String subUserId, BaseMvpObserver.ResponseListener listener) {

        if (loadType == 1) {
            current = 1;
        } else {
            current = current + 1;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("page", current);
        params.put("status", status);
        params.put("sub_user_id", CommonUtil.isEmpty(subUserId, false) ? "" : subUserId);
        mYangRequest.getPUserOrderList(params, new BaseMvpObserver<String>(loadType, listener) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                CustomerOrderResultBean resultBean = JSON.parseObject(response, CustomerOrderResultBean.class);
                if (resultBean.getError() == 0) {
                    getView().getPUserOrderList(loadType, resultBean.getData());
                } else {
                    if (loadType != 1) {
                        current = current - 1;
                    }
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadType != 1) {
                    current = current - 1;
                }
                super.onError(e);
            }
        });
    }

    /**
     * Looks up one order by order_sn, and a null or empty orderSn is sent as an empty string.
     * Parse failures are caught and only printed, so in that case the view gets no callback and
     * the user sees no toast.
     */
    @Override
    public void getOrderDetail(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("order_sn", CommonUtil.isEmpty(orderSn, false) ? "" : orderSn);
        mYangRequest.getOrderDetail(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                try {

                    OrderDetailResultBean resultBean = JSON.parseObject(response, OrderDetailResultBean.class);
                    if (resultBean.getError() == 0) {
                        getView().getOrderDetailResult(resultBean.getData());
                    } else {
                        ToastUtils.shortToast(resultBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Works like getOrderDetail against the getPOrderDetail endpoint and reports to
     * getPOrderDetailResult.
     */
    @Override
    public void getPOrderDetail(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("order_sn", CommonUtil.isEmpty(orderSn, false) ? "" : orderSn);
        mYangRequest.getPOrderDetail(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                try {

                    OrderDetailResultBean resultBean = JSON.parseObject(response, OrderDetailResultBean.class);
                    if (resultBean.getError() == 0) {
                        getView().getPOrderDetailResult(resultBean.getData());
                    } else {
                        ToastUtils.shortToast(resultBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Cancels by order_sn. The reply is read only as a BaseBean, so success carries no data and
     * the view receives true. On failure this method shows the server's message and does not call
     * cancelOrder on the view.
     */
    @Override
    public void cancelOrder(String orderSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("order_sn", CommonUtil.isEmpty(orderSn, false) ? "" : orderSn);
        mYangRequest.cancelOrder(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean resultBean = JSON.parseObject(response, BaseBean.class);
                if (resultBean.getError() == 0) {
                    getView().cancelOrder(true);
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }

    /**
     * Deletes by order_id rather than order_sn, and reports only success, as true, to
     * deleteOrderResult.
     */
    @Override
    public void deleteOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("order_id", CommonUtil.isEmpty(orderId, false) ? "" : orderId);
        mYangRequest.deleteOrder(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean resultBean = JSON.parseObject(response, BaseBean.class);
                if (resultBean.getError() == 0) {
                    getView().deleteOrderResult(true);
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server to buy the given order again, keyed by order_id, and reports only success to
     * orderAgainBuyResult.
     */
    @Override
    public void orderAgainBuy(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String PHPSESSID = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(PHPSESSID, false) ? "" : PHPSESSID);
        params.put("order_id", CommonUtil.isEmpty(orderId, false) ? "" : orderId);
        mYangRequest.orderAgainBuy(params, new BaseMvpObserver<String>(getView()) {
            @Override
            public void onNext(String response) {
                if (getView() == null) {
                    return;
                }
                BaseBean resultBean = JSON.parseObject(response, BaseBean.class);
                if (resultBean.getError() == 0) {
                    getView().orderAgainBuyResult(true);
                } else {
                    ToastUtils.shortToast(resultBean.getMessage());
                }
            }
        });
    }
}
