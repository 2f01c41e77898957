/*
 * Gathers one-call helpers that build and show the app's popups and dialogs: a QMUI list popup,
 * timed QMUI tip dialogs, and a series of bottom-sheet and confirm dialogs that each take a
 * FragmentManager. The helper holds no fields; each call creates a fresh dialog, passes its
 * arguments through to that dialog's own show method, and some return the instance so callers can
 * dismiss or update it later. The tip dialogs do not close themselves here: they post the caller's
 * Runnable on the caller's Handler after a delay, and that Runnable decides what happens next.
 */
package com.mimefen.wmj.module;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.AddressBean;
import com.mimefen.wmj.bean.common.CityBean;
import com.mimefen.wmj.bean.tm.CommonSelectBean;
import com.mimefen.wmj.bean.tm.DetailAddressInfoBean;
import com.mimefen.wmj.bean.tm.GoodsAttrDataBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.HouseSuitDetialResultBean;
import com.mimefen.wmj.bean.tm.OrderGoodsListInfoBean;
import com.mimefen.wmj.bean.tm.SendInstallBean;
import com.mimefen.wmj.bean.tm.ServiceProviderBean;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomCommentOpeDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomDeleteCommentDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomMoreBtnDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomReportDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectAccountDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectDateDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectLogisticsDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectPictureDialog;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSingleBtnDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsDetailDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsDetailTwoDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomGoodsPropertyDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomNewCreateAddressDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectAddressDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectCityDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomSelectSendInstallDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.IdentityValidateDialog;
import com.mimefen.wmj.ui.widget.dialog.tm.LookTradePriceDialog;

import java.util.List;

public class DialogHelper {
    /**
     * Shows a list popup anchored to view, using width 100dp and a 200dp height limit, with one
     * row per menuList string rendered through qmui_list_pop_layout; row clicks go to
     * onItemClickListener. It prefers to open below the anchor, stays 20dp from the screen edges,
     * and draws an arrow, shadow and border. The popup is returned so the caller can dismiss it,
     * for example from the click handler.
     */
    public QMUIPopup showSimplePopup(Context context, View view, List<String> menuList, AdapterView.OnItemClickListener onItemClickListener) {
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.qmui_list_pop_layout, menuList);
        final QMUIPopup mListPopup = QMUIPopups.listPopup(context,
                QMUIDisplayHelper.dp2px(context, 100),
                QMUIDisplayHelper.dp2px(context, 200),
                adapter,
                onItemClickListener)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 20))
                .borderColor(context.getResources().getColor(R.color.color_DCDCDC))
                .shadow(true)
                .arrow(true)
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
        // Shown before returning, so the caller receives a popup that is already visible.
        mListPopup.show(view);
        return mListPopup;
    }

    /**
     * Shows an info-style tip with hintString and schedules runnable on mDelayHandler 1500 ms
     * later. Both handler and runnable are required. The returned dialog is what the runnable can
     * dismiss.
     */
    public QMUITipDialog showHintDialog(Context context, Handler mDelayHandler, Runnable runnable, String hintString) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(hintString)
                .create();
        tipDialog.show();
        // Applied after show, so outside touches cannot close the tip; it stays until code
        // dismisses it.
        tipDialog.setCanceledOnTouchOutside(false);
        // Nothing here removes this callback, so if the screen goes away first the runnable still
        // fires unless the caller removes it from mDelayHandler.
        mDelayHandler.postDelayed(runnable, 1500);
        return tipDialog;
    }

    /**
     * 提示需要去设置中开启权限
     */
    public QMUITipDialog showPermissionHintDialog(Context context, List<String> permissions, Handler mDelayHandler, Runnable runnable) {
        // Turns the permission list into one display string through CommonUtil, then formats it
        // into the need_go_setting_permission resource, which therefore needs a format placeholder
        // for it.
        String permissionString = CommonUtil.getPermission(permissions);
        String hint = String.format(context.getResources().getString(R.string.need_go_setting_permission), permissionString);
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(hint)
                .create();
        tipDialog.show();
        tipDialog.setCanceledOnTouchOutside(false);
        // Waits 3000 ms, twice the 1500 ms used by the other tip dialogs.
        mDelayHandler.postDelayed(runnable, 3000);
        return tipDialog;
    }

    /**
     * Same flow as the info tip, with the success icon and a 1500 ms delay before runnable runs.
     */
    public QMUITipDialog showSuccessDialog(Context context, Handler mDelayHandler, Runnable runnable, String hintString) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(hintString)
                .create();
        tipDialog.show();
        tipDialog.setCanceledOnTouchOutside(false);
        mDelayHandler.postDelayed(runnable, 1500);
        return tipDialog;
    }

    /**
     * Same flow again with the fail icon; callers pick between the three tips only by outcome,
     * since text, delay and handling match.
     */
    public QMUITipDialog showFailDialog(Context context, Handler mDelayHandler, Runnable runnable, String hintString) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(hintString)
                .create();
        tipDialog.show();
        tipDialog.setCanceledOnTouchOutside(false);
        mDelayHandler.postDelayed(runnable, 1500);
        return tipDialog;
    }

    /**
     * Not cancelable, so the user has to act on the dialog's button. contentString is the message,
     * and cancelString and confirmString label the cancel and confirm buttons.
     */
    public void showConfirmDialog(FragmentManager manager, String contentString, String cancelString, String confirmString, ConfirmNewDialog.OnConfirmDialogListener dialogListener) {
        ConfirmNewDialog dialog = new ConfirmNewDialog();
        // Set before showDialog so the flag is in place when the dialog appears.
        dialog.setDialogCancelable(false);
        dialog.showDialog(manager, contentString, cancelString, confirmString, dialogListener);
    }

    /**
     * Hands items and listener to a new BottomMoreBtnDialog; nothing is returned, so the caller
     * has no handle to dismiss it.
     */
    public void showMoreButtonDialog(FragmentManager manager, List<String> items, BottomMoreBtnDialog.OnOpeListener listener) {
        BottomMoreBtnDialog dialog = new BottomMoreBtnDialog();
        dialog.showDialog(manager, items, listener);
    }

    /**
     * Passes sendInstall, sendInstallList and listener unchanged to a fresh
     * BottomSelectSendInstallDialog; no instance is returned.
     */
    public void showSendInstallDialog(FragmentManager manager, String sendInstall, List<SendInstallBean> sendInstallList, BottomSelectSendInstallDialog.OnSendInstallSelectListener listener) {
        BottomSelectSendInstallDialog dialog = new BottomSelectSendInstallDialog();
        dialog.showDialog(manager, sendInstall, sendInstallList, listener);
    }

    /**
     * Unlike most helpers, this also takes the activity, which the dialog receives first. The
     * instance is returned so the caller keeps a handle after it is shown.
     */
    public BottomSelectAddressDialog showSelectGetGoodsAddressDialog(AppCompatActivity activity, FragmentManager manager, List<DetailAddressInfoBean> addressList,
                                                                     BottomSelectAddressDialog.OnSelectAddressListener listener) {
        BottomSelectAddressDialog dialog = new BottomSelectAddressDialog();
        dialog.showDialog(activity, manager, addressList, listener);
        return dialog;
    }

    /**
     * The three AddressBean arguments go through in province, city, district order next to the
     * full address list; the dialog is returned for later use by the caller.
     */
    public BottomNewCreateAddressDialog showCreateAddressDialog(FragmentManager manager, List<AddressBean> addressBeanList,
                                                                 AddressBean provinceBean, AddressBean cityBean, AddressBean districtBean,
                                                                 BottomNewCreateAddressDialog.OnCreateAddressListener onCreateAddressListener) {
        BottomNewCreateAddressDialog dialog=new BottomNewCreateAddressDialog();
        dialog.showDialog(manager, addressBeanList, provinceBean,cityBean,districtBean, onCreateAddressListener);
        return dialog;
    }

    /**
     * Not cancelable, like showConfirmDialog, with the flag set before showDialog; the returned
     * instance lets the caller close it once validation is handled.
     */
    public IdentityValidateDialog showIdentityValidateDialog(FragmentManager manager, IdentityValidateDialog.OnDialogListener dialogListener) {
        IdentityValidateDialog dialog = new IdentityValidateDialog();
        dialog.setDialogCancelable(false);
        dialog.showDialog(manager, dialogListener);
        return dialog;
    }

    /**
     * Passes attrDataBean and listener through and returns the dialog so the caller can act on it
     * after a selection.
     */
    public BottomGoodsPropertyDialog showGoodsSelectPropertyDialog(FragmentManager manager, GoodsAttrDataBean attrDataBean, BottomGoodsPropertyDialog.OnSelectPropertyListener listener) {
        BottomGoodsPropertyDialog dialog = new BottomGoodsPropertyDialog();
        dialog.showDialog(manager, attrDataBean, listener);
        return dialog;
    }

    /**
     * Shows shopPrice and tradePrice in a LookTradePriceDialog; no listener and no return value.
     */
    public void showLookTradePriceDialog(FragmentManager manager, String shopPrice, String tradePrice) {
        LookTradePriceDialog dialog = new LookTradePriceDialog();
        dialog.showDialog(manager, shopPrice, tradePrice);
    }

    /**
     * Reuses ConfirmNewDialog with contentString as the message, an empty cancel text so only the
     * confirmString button shows, and a null listener. Unlike showConfirmDialog, the cancelable
     * flag is left at the dialog's own default.
     */
    public void showHintDialog(FragmentManager manager, String contentString, String confirmString) {
        ConfirmNewDialog dialog = new ConfirmNewDialog();
        dialog.showDialog(manager, contentString, "", confirmString, null);
    }

    /**
     * Parameter order is manager then context, but BottomGoodsDetailDialog.showDialog takes
     * context first, so the two are swapped in the call below.
     */
    public void showGoodsDetailDialog(FragmentManager manager, Context context, List<GoodsBean> goodsList) {
        BottomGoodsDetailDialog dialog = new BottomGoodsDetailDialog();
        dialog.showDialog(context, manager, goodsList);
    }

    /**
     * Same argument swap as showGoodsDetailDialog; serviceIntegrateSwitch is passed through
     * unchanged after the suit goods list.
     */
    public void showGoodsDetailTwoDialog(FragmentManager manager, Context context, List<HouseSuitDetialResultBean.SuitGoodsBean> goodsList, int serviceIntegrateSwitch) {
        BottomGoodsDetailTwoDialog dialog = new BottomGoodsDetailTwoDialog();
        dialog.showDialog(context, manager, goodsList, serviceIntegrateSwitch);
    }

    /**
     * Results arrive only through listener, since the dialog itself is not returned.
     */
    public void showDateSelectDialog(FragmentManager manager, BottomSelectDateDialog.SelectDateTimeListener listener) {
        BottomSelectDateDialog dialog = new BottomSelectDateDialog();
        dialog.showDialog(manager, listener);
    }

    /**
     * 显示城市选择对话框
     */
    public BottomSelectCityDialog showCitySelectDialog(FragmentManager manager, List<CityBean> cityBeanList,
                                                       CityBean provinceBean, CityBean cityBean, CityBean districtBean,
                                                       BottomSelectCityDialog.OnSelectAddressListener listener) {
        // Like showCreateAddressDialog, it passes province, city and district in that order, but
        // uses CityBean and the city list.
        BottomSelectCityDialog dialog = new BottomSelectCityDialog();
        dialog.showDialog(manager, cityBeanList, provinceBean, cityBean, districtBean, listener);
        return dialog;
    }


    /**
     * 选择照片
     */
    public BottomSelectPictureDialog showSelectPictureDialog(FragmentManager manager, String albumText, String photoText, View.OnClickListener listener) {
        // albumText and photoText are passed as given along with a single View.OnClickListener;
        // the dialog is returned to the caller.
        BottomSelectPictureDialog dialog = new BottomSelectPictureDialog();
        dialog.showDialog(manager, albumText, photoText, listener);
        return dialog;
    }

    /**
     * 选择物流
     */
    public BottomSelectLogisticsDialog showSelectPLogisticsDialog(FragmentManager manager, OrderGoodsListInfoBean goods, List<ServiceProviderBean> serviceProviders, BottomSelectLogisticsDialog.OnSelectLogisticsListener listener) {
        // Passes the goods entry and its serviceProviders list through to the logistics dialog and
        // returns it.
        BottomSelectLogisticsDialog dialog = new BottomSelectLogisticsDialog();
        dialog.showDialog(manager, goods, serviceProviders, listener);
        return dialog;
    }

    /**
     * 选择账户
     */
    public BottomSelectAccountDialog showSelectAccountDialog(FragmentManager manager,
                                                             List<CommonSelectBean> accountList,
                                                             BottomSelectAccountDialog.OnSelectAccountListener listener) {
        // Hands accountList and listener to the account dialog and returns the instance.
        BottomSelectAccountDialog dialog = new BottomSelectAccountDialog();
        dialog.showDialog(manager, accountList, listener);
        return dialog;
    }

    /**
     * 评论操作
     */
    public void showCommentOpeDialog(FragmentManager manager, boolean reply, boolean report, boolean delete, BottomCommentOpeDialog.CommentOpeListener listener) {
        // The reply, report and delete flags are passed as-is and in that order; no instance is
        // returned.
        BottomCommentOpeDialog dialog = new BottomCommentOpeDialog();
        dialog.showDialog(manager, reply, report, delete, listener);
    }

    /**
     * 显示举报对话框
     */
    public void showReportDialog(FragmentManager manager, BottomReportDialog.ReportOpeListener listener) {
        // Fresh BottomReportDialog per call with only the listener; nothing is returned.
        BottomReportDialog dialog=new BottomReportDialog();
        dialog.showDialog(manager,listener);
    }

    /**
     * 显示删除对话框
     */
    public void showDeleteCommentDialog(FragmentManager manager,BottomDeleteCommentDialog.OnCommentListener listener) {
        // Fresh BottomDeleteCommentDialog per call; results come only through listener.
        BottomDeleteCommentDialog dialog=new BottomDeleteCommentDialog();
        dialog.showDialog(manager,listener);
    }

    /**
     * 显示单个按钮对话框
     */
    public void showSingleBtnDialog(FragmentManager manager, String btnText, BottomSingleBtnDialog.OnSingleBtnListener listener) {
        // btnText and listener go straight to BottomSingleBtnDialog; no instance is returned.
        BottomSingleBtnDialog dialog=new BottomSingleBtnDialog();
        dialog.showDialog(manager,btnText,listener);
    }

}
