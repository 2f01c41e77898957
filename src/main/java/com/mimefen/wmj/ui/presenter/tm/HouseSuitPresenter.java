/*
 * Loads house-suit listings, details, "guess like" items, extra prices and prices by id for the
 * view. Each method builds a parameter map, sends it through mYangRequest, parses the JSON string
 * with fastjson into a result bean, and passes the data to the view or shows the server message as
 * a toast. In each parameter map, company_id and PHPSESSID are always present, and string
 * arguments that CommonUtil.isEmpty reports empty are sent as "". Only the list call is stateful:
 * it shares the page cursor current across calls, so a reload (loadType 1) must come before
 * next-page calls for the page numbers to start from 1.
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
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsExtraPriceResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitGoodsResultBean;
import com.mimefen.wmj.bean.tm.HouseSuitListResultBean;
import com.mimefen.wmj.bean.tm.SimpleGoodsInfoResultBean;
import com.mimefen.wmj.ui.contract.tm.HouseSuitContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseSuitPresenter extends HouseSuitContact.AbstractHouseSuitPresenter {
    /**
     * Page number of the most recent list request, 1-based; it is reset to 1 on reload and moved
     * by getHouseSuitList and the step-back logic.
     */
    private int current = 1;

    @Override
    public void initData() {

    }

    /**
     * Moves the cursor back one page but never below 1: current 3 becomes 2, and current 1 stays
     * 1.
     */
    private void stepBackCurrent() {
        if (current > 1) {
            current--;
        } else {
            current = 1;
        }
    }

    public HouseSuitPresenter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void getHouseSuitList(int loadType, String styleId, String px, String pn, BaseMvpObserver.ResponseListener responseLisetener, boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        // loadType 1 reloads from the first page
        if (loadType == 1) {
            current = 1;
            // need_search_item is sent only on first-page loads; next-page requests omit the key.
            params.put("need_search_item", 1);
        } else {
            // The cursor moves before the response arrives, so two overlapping next-page calls ask
            // for consecutive pages. handleHouseSuitListResult and onError undo the move on failure.
            current++;
        }
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        // The session id is read on every call rather than cached, so a login between calls is
        // picked up by the next request.
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        params.put("page", current);
        // page_size comes from MyConstants.Common.PAGE_SIZE, so the paging step equals that
        // constant.
        params.put("page_size", MyConstants.Common.PAGE_SIZE);
        params.put("style_id", CommonUtil.isEmpty(styleId, false) ? "" : styleId);
        params.put("px", CommonUtil.isEmpty(px, false) ? "" : px);
        params.put("pn", CommonUtil.isEmpty(pn, false) ? "" : pn);
        params.put("is_m", 1);
        // The four branches differ only in two choices. isShowDialog picks the observer
        // constructor that also takes getView(), and login state picks getHouseSuitList or
        // getHouseSuitListAndNoLogin. All four observers have the same onError and onNext bodies.
        if (!isShowDialog) {
            if (SharedPreferenceUtils.getInstance().isLogin()) {
                mYangRequest.getHouseSuitList(params, new BaseMvpObserver<String>(loadType, responseLisetener) {
                    @Override
                    public void onError(Throwable e) {
                        // Stepping back before super.onError keeps the cursor on the last good
                        // page. For example, with page 2 loaded, a next-page call moves current to
                        // 3; if it fails, current returns to 2, and the following call asks for 3
                        // again.
                        stepBackCurrent();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        handleHouseSuitListResult(loadType, s);
                    }
                });
            } else {
                mYangRequest.getHouseSuitListAndNoLogin(params, new BaseMvpObserver<String>(loadType, responseLisetener) {
                    @Override
                    public void onError(Throwable e) {
                        stepBackCurrent();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        handleHouseSuitListResult(loadType, s);
                    }
                });
            }
        } else {
            if (SharedPreferenceUtils.getInstance().isLogin()) {
                mYangRequest.getHouseSuitList(params, new BaseMvpObserver<String>(getView(), loadType, responseLisetener) {
                    @Override
                    public void onError(Throwable e) {
                        stepBackCurrent();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        handleHouseSuitListResult(loadType, s);
                    }
                });
            } else {
                mYangRequest.getHouseSuitListAndNoLogin(params, new BaseMvpObserver<String>(getView(), loadType, responseLisetener) {
                    @Override
                    public void onError(Throwable e) {
                        stepBackCurrent();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        handleHouseSuitListResult(loadType, s);
                    }
                });
            }
        }
    }

    /**
     * Every outcome except a successful non-empty page moves the cursor back: a detached view,
     * empty data, a nonzero error code or a parse exception. A successful page with items leaves
     * current at the page just fetched.
     */
    private void handleHouseSuitListResult(int loadType, String s) {
        // With no view attached, the result is dropped and only the cursor is restored.
        if (getView() == null) {
            if (current > 1) {
                current--;
            } else {
                current = 1;
            }
            return;
        }
        try {
            HouseSuitListResultBean houseSuitListResultBean = JSON.parseObject(s, HouseSuitListResultBean.class);
            if (houseSuitListResultBean.getError() == 0) {
                HouseSuitListResultBean.DataBean dataBean = houseSuitListResultBean.getData();
                // An empty page marks the end of the list. The cursor returns to the last page
                // that had items, so with pages 1 to 3 loaded and page 4 empty, current goes back
                // to 3 and the next call asks for 4 again.
                if (dataBean == null || dataBean.getData() == null || dataBean.getData().size() == 0) {
                    if (current > 1) {
                        current--;
                    } else {
                        current = 1;
                    }
                }
                // The view is still told about an empty page, and dataBean may be null here.
                getView().getHouseSuitList(loadType, dataBean);
            } else {
                if (current > 1) {
                    current--;
                } else {
                    current = 1;
                }
                // On a nonzero error code the view gets no callback for this load; only the server
                // message is shown.
                ToastUtils.shortToast(houseSuitListResultBean.getMessage());
            }
        } catch (Exception e) {
            if (current > 1) {
                current--;
            } else {
                current = 1;
            }
            // After any exception while parsing or delivering, the view receives null for this
            // loadType.
            getView().getHouseSuitList(loadType, null);
        }
    }

    /**
     * Fetches one suit's detail; the observer is given the view, and no paging state is involved.
     */
    @Override
    public void getHouseSuitDetail(String categoryPinyin, String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        params.put("category_pinyin", CommonUtil.isEmpty(categoryPinyin, false) ? "" : categoryPinyin);
        params.put("goods_id", CommonUtil.isEmpty(goodsId, false) ? "" : goodsId);
        params.put("is_m", 1);
        mYangRequest.getHouseSuitDetail(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                // If parsing throws here, no catch exists in this method, unlike the list handler.
                HouseSuitDetialResultBean houseSuitDetialResultBean = JSON.parseObject(s, HouseSuitDetialResultBean.class);
                if (houseSuitDetialResultBean.getError() == 0) {
                    getView().getHouseSuitDetail(houseSuitDetialResultBean.getData());
                } else {
                    ToastUtils.shortToast(houseSuitDetialResultBean.getMessage());
                }
            }
        });
    }

    @Override
    public void getHouseSuitGuessLike(String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        params.put("goods_id", CommonUtil.isEmpty(goodsId, false) ? "" : goodsId);
        // Uses a fixed size of 12 instead of PAGE_SIZE, and no page number is sent.
        params.put("page_size", 12);
        // This observer is built without the view, unlike the detail and extra-price calls.
        mYangRequest.getHouseSuitGuessLike(params, new BaseMvpObserver<String>() {

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                HouseSuitGoodsResultBean houseSuitGoodsResultBean = JSON.parseObject(s, HouseSuitGoodsResultBean.class);
                if (houseSuitGoodsResultBean.getError() == 0) {
                    getView().getHouseSuitGuessLike(houseSuitGoodsResultBean.getData());
                } else {
                    ToastUtils.shortToast(houseSuitGoodsResultBean.getMessage());
                }
            }
        });
    }


    @Override
    public void getGoodsExtraPriceData(String goodsId, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        // Unlike the other requests, this one also sends the stored customer id as user_id next to
        // the session id.
        params.put("user_id", SharedPreferenceUtils.getInstance().getCustomId());
        params.put("goods_id", CommonUtil.isEmpty(goodsId, false) ? "" : goodsId);
        // The password argument is passed through as given, or "" when empty.
        params.put("password", CommonUtil.isEmpty(password, false) ? "" : password);
        mYangRequest.getGoodsExtraPriceData(params, new BaseMvpObserver<String>(getView()) {

            @Override
            public void onNext(String s) {
                if (getView() == null) {
                    return;
                }
                GoodsExtraPriceResultBean goodsExtraPriceResultBean = JSON.parseObject(s, GoodsExtraPriceResultBean.class);
                if (goodsExtraPriceResultBean.getError() == 0) {
                    getView().getGoodsExtraPriceData(goodsExtraPriceResultBean.getData());
                } else {
                    ToastUtils.shortToast(goodsExtraPriceResultBean.getMessage());
                }
            }
        });
    }

    @Override
    public void getGoodsPriceByIds(List<GoodsBean> goodsBeans, String goodsIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", HttpConstants.COMPANY_ID);
        String phpsession = SharedPreferenceUtils.getInstance().getPhpsession();
        params.put("PHPSESSID", CommonUtil.isEmpty(phpsession, false) ? "" : phpsession);
        // goodsIds is sent as one string exactly as the caller built it.
        params.put("goods_ids", CommonUtil.isEmpty(goodsIds, false) ? "" : goodsIds);
        mYangRequest.getGoodsPriceByIds(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String result) {
                if (getView() == null) {
                    return;
                }
                SimpleGoodsInfoResultBean simpleGoodsInfoResultBean = JSON.parseObject(result, SimpleGoodsInfoResultBean.class);
                if (simpleGoodsInfoResultBean.getError() == 0) {
                    getView().getGoodsPriceByIds(goodsBeans, simpleGoodsInfoResultBean.getData());
                } else {
                    ToastUtils.shortToast(simpleGoodsInfoResultBean.getMessage());
                }
            }
        });
    }
}
