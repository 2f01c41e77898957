/*
 * Lets the user edit one saved shipping address and then save or delete it. initView injects the
 * route extras, parses the JSON into addressBean and fills the form from it. The default toggle,
 * the area picker and the toolbar save button all read or change that same bean. Saving sends a
 * field map through AddressPresenter, and a successful update shows a success dialog that is
 * handed handler and runnable. Province, city and district lists come from
 * ProvinceCityRegionPresenter, pass through ProvinceCityRegionHelper, and the final choice comes
 * back through selectAddress.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.common.AddressBean;
import com.mimefen.wmj.bean.tm.DetailAddressInfoBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.ProvinceCityRegionHelper;
import com.mimefen.wmj.ui.contract.tm.AddressContact;
import com.mimefen.wmj.ui.contract.tm.ProvinceCityRegionContact;
import com.mimefen.wmj.ui.presenter.tm.AddressPresenter;
import com.mimefen.wmj.ui.presenter.tm.ProvinceCityRegionPresenter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements AddressContact.AddressView, ProvinceCityRegionContact.ProvinceCityRegionView, ConfirmNewDialog.OnConfirmDialogListener, View.OnClickListener, ProvinceCityRegionHelper.OnSelectAddressListener {


    /**
     * JSON form of a DetailAddressInfoBean, taken from the route extra of the same name; when it
     * is null or empty, initView leaves the form blank and addressBean stays unset.
     */
    @Autowired
    String addressBeanJson;
    /**
     * List position of the address being edited, -1 unless the route supplies one; it goes out
     * with the delete request and comes back in the delete event.
     */
    @Autowired
    int position = -1;

    @BindView(R.id.get_goods_name_edit)
    CustomEditText getGoodsNameEdit;

    @BindView(R.id.phone_edit)
    CustomEditText phoneEdit;

    @BindView(R.id.standby_application_phone_edit)
    CustomEditText standbyApplicationPhoneEdit;

    @BindView(R.id.tm_area_text)
    AppCompatTextView areaText;

    @BindView(R.id.tm_detail_address_edit)
    CustomEditText detailAddressEdit;

    @BindView(R.id.tm_activity_default_address_select_btn)
    AppCompatImageView defaultAddressSelectBtn;

    /**
     * Parsed copy of addressBeanJson; the default toggle and selectAddress change it in place, and
     * save reads its id, region codes and default flag.
     */
    private DetailAddressInfoBean addressBean;

    private AddressPresenter addressPresenter;

    private ProvinceCityRegionPresenter provinceCityRegionPresenter;

    /**
     * Last picks from the area picker, all null until selectAddress runs; save uses their codes
     * only when all three are set.
     */
    private AddressBean provice;
    private AddressBean city;
    private AddressBean region;

    private ProvinceCityRegionHelper provinceCityRegionHelper;
    private QMUITipDialog qmuiTipDialog;
    private DialogHelper dialogHelper;

    /**
     * Bound to the main looper in initView; onDestroy removes runnable from it so the posted work
     * cannot run after the screen is gone.
     */
    private Handler handler;

    /**
     * Posts a BaseEvent tagged EVENT_REFRESH_ADDRESS_LIST and closes this screen; it is passed to
     * the success dialog together with handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new BaseEvent<>(2, "EVENT_REFRESH_ADDRESS_LIST", "", null));
            finish();
        }
    };

    @Override
    public void setContentView(Bundle bundle) {
        setContentView(R.layout.tm_activity_edit_address_layout);
    }

    @Override
    public void initData() {

    }

    /**
     * Puts both the address and the region presenter into one MultiplePresenter and keeps a
     * reference to each for direct calls; initView hands provinceCityRegionPresenter to the
     * helper, so it is null there unless this has already run.
     */
    @Override
    protected MultiplePresenter createPresenter() {
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        addressPresenter = new AddressPresenter(this);
        multiplePresenter.addPresenter(addressPresenter);
        provinceCityRegionPresenter = new ProvinceCityRegionPresenter(this);
        multiplePresenter.addPresenter(provinceCityRegionPresenter);
        return multiplePresenter;
    }

    @Override
    public void initView() {
        // Must come before the parsing below, which reads addressBeanJson.
        ARouter.getInstance().inject(this);
        dialogHelper = new DialogHelper();
        // This activity is the selection listener, so picked areas come back through
        // selectAddress.
        provinceCityRegionHelper = new ProvinceCityRegionHelper(getSupportFragmentManager(), provinceCityRegionPresenter, dialogHelper, this, null, null, null);
        // Used with runnable when the success dialog is shown.
        handler = new Handler(getMainLooper());
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.edit_address), getResources().getString(R.string.save));
        // The right-hand toolbar text carries the save label, and its click lands in onClick
        // below.
        mCustomToolbar.getToolbarRightText().setOnClickListener(this);
        // With no JSON from the route the form stays empty.
        if (!CommonUtil.isEmpty(addressBeanJson, false)) {
            addressBean = JSON.parseObject(addressBeanJson, DetailAddressInfoBean.class);
            getGoodsNameEdit.setText(CommonUtil.isEmpty(addressBean.getConsignee(), false) ? "" : addressBean.getConsignee());
            phoneEdit.setText(CommonUtil.isEmpty(addressBean.getTel(), false) ? "" : addressBean.getTel());
            standbyApplicationPhoneEdit.setText(CommonUtil.isEmpty(addressBean.getMobile(), false) ? "" : addressBean.getMobile());

            // Joins province, city and district names with no separator, skipping empty ones;
            // names "A", "" and "C" give "AC".
            StringBuilder addressBuilder = new StringBuilder();
            if (!CommonUtil.isEmpty(addressBean.getProvince_name(), false))
                addressBuilder.append(addressBean.getProvince_name());
            if (!CommonUtil.isEmpty(addressBean.getCity_name(), false)) addressBuilder.append(addressBean.getCity_name());
            if (!CommonUtil.isEmpty(addressBean.getDistrict_name(), false))
                addressBuilder.append(addressBean.getDistrict_name());
            areaText.setText(CommonUtil.isEmpty(addressBuilder.toString(), false) ? "" : addressBuilder.toString());

            detailAddressEdit.setText(CommonUtil.isEmpty(addressBean.getAddress(), false) ? "" : addressBean.getAddress());
            // is_default 1 shows the red selected icon; any other value shows the gray one.
            if (addressBean.getIs_default() == 1) {
                defaultAddressSelectBtn.setImageResource(R.mipmap.tm_icon_red_selected);
            } else {
                defaultAddressSelectBtn.setImageResource(R.mipmap.tm_icon_gray_no_select);
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tm_activity_default_address_select_btn, R.id.tm_activity_delete_address_btn, R.id.tm_select_area_btn})
    public void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tm_activity_default_address_select_btn:
                // Flips 1 to 0 and any other value to 1, so 0 or 2 both become 1.
                addressBean.setIs_default(addressBean.getIs_default() == 1 ? 0 : 1);
                if (addressBean.getIs_default() == 1) {
                    defaultAddressSelectBtn.setImageResource(R.mipmap.tm_icon_red_selected);
                } else {
                    defaultAddressSelectBtn.setImageResource(R.mipmap.tm_icon_gray_no_select);
                }
                break;
            case R.id.tm_activity_delete_address_btn: // 删除地址
                // This activity is the dialog listener, so pressing confirm leads to confirm() and
                // the delete request.
                dialogHelper.showConfirmDialog(getSupportFragmentManager(), getResources().getString(R.string.delete_address_hint), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), this);
                break;
            case R.id.tm_select_area_btn: // 选择地址
                // 显示选择地址弹窗
                provinceCityRegionHelper.showSelectPCRDialog(provice, city, region);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base activity handles the click first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mToolbarRightText: // 保存信息
                String consignee = getGoodsNameEdit.getText().toString();
                String tel = phoneEdit.getText().toString();
                String mobile = standbyApplicationPhoneEdit.getText().toString();
                String address = detailAddressEdit.getText().toString();
                // Empty fields are sent as "" rather than left out, so all eight keys are present
                // in every request.
                Map<String, Object> map = new HashMap<>();
                map.put("consignee", CommonUtil.isEmpty(consignee, false) ? "" : consignee);
                map.put("tel", CommonUtil.isEmpty(tel, false) ? "" : tel);
                map.put("mobile", CommonUtil.isEmpty(mobile, false) ? "" : mobile);
                map.put("address", CommonUtil.isEmpty(address, false) ? "" : address);

                // New codes go out only after a full province, city and district pick; otherwise
                // the stored codes are sent unchanged.
                if (provice != null && city != null && region != null) {
                    map.put("province", provice.getCode());
                    map.put("city", city.getCode());
                    map.put("district", region.getCode());
                } else {
                    map.put("province", addressBean.getProvince());
                    map.put("city", addressBean.getCity());
                    map.put("district", addressBean.getDistrict());
                }
                // Sends the flag as toggled on this screen.
                map.put("is_default", addressBean.getIs_default());

                // The presenter reports the outcome to updateUserAddressInfo(boolean).
                addressPresenter.updateUserAddressInfo(addressBean.getAddress_id(), map);
                break;
        }
    }

    /**
     * 删除地址
     */
    @Override
    public void confirm() {
        // Runs when the delete dialog is confirmed; the presenter answers through
        // deleteUserAddress.
        addressPresenter.deleteUserAddress(addressBean.getAddress_id(), position);
    }

    /**
     * 取消操作
     */
    @Override
    public void cancel() {

    }

    @Override
    public void getAddressList(int type, List<DetailAddressInfoBean> bean) {

    }

    /**
     * 非结果回调——添加地址成功
     *
     * @param msg
     */
    @Override
    public void addUserAddressInfo(String msg) {

    }

    /**
     * 非结果回调——修改地址成功
     *
     * @param result
     */
    @Override
    public void updateUserAddressInfo(boolean result) {
        // On false nothing is shown and the screen stays open.
        if (result) {
            qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.update_success));
        }
    }

    @Override
    public void deleteUserAddress(boolean result, String addressId, int position) {
        // Tells listeners which address id and list position were removed, tagged
        // EVENT_DELETE_ADDRESS, then closes.
        EventBus.getDefault().post(new BaseEvent<Integer>(3, "EVENT_DELETE_ADDRESS", addressId, position));
        finish();
    }

    @Override
    public void setDefaultAddress(boolean result, int position) {

    }

    @Override
    public void delDefaultAddress(boolean result, int position) {

    }

    @Override
    public void getProvinceData(List<AddressBean> provinceList) {
        // Province lists go straight to the helper; city and district lists go through
        // handleCityAndDistrictData.
        provinceCityRegionHelper.setProvinceDatas(provinceList);
    }

    @Override
    public void getCityData(AddressBean provinceBean, List<AddressBean> cityList) {
        // Type 1 marks a city list and 2 a district list, the same codes getAddressListById uses.
        handleCityAndDistrictData(provinceBean, cityList, 1);
    }

    @Override
    public void getDistrictData(AddressBean cityBean, List<AddressBean> districtList) {
        handleCityAndDistrictData(cityBean, districtList, 2);
    }

    /**
     * 处理市/区
     *
     * @param addressBean
     * @param cityList
     * @param type
     */
    private void handleCityAndDistrictData(AddressBean addressBean, List<AddressBean> cityList, int type) {
        // A null parent drops the list; otherwise the list is stored as the parent's children
        // before the helper refreshes from them.
        if (addressBean == null) return;
        addressBean.setChildren(cityList);
        // 刷新地址——市/区
        provinceCityRegionHelper.refreshAddressList(addressBean.getChildren(), type);
    }

    @Override
    public void selectAddress(AddressBean provice, AddressBean city, AddressBean region) {
        // Keeps the picks for save, shows their names split by two spaces, such as "P  C  D", and
        // copies the names into addressBean; codes are written only at save time.
        this.provice = provice;
        this.city = city;
        this.region = region;
        // 设置地址到文本框
        StringBuilder sb = new StringBuilder();
        sb.append(provice.getName()).append("  ").append(city.getName()).append("  ").append(region.getName());
        String address = sb.toString();
        areaText.setText(CommonUtil.isEmpty(address, false) ? "" : address);
        addressBean.setProvince_name(provice.getName());
        addressBean.setCity_name(city.getName());
        addressBean.setDistrict_name(region.getName());
    }

    @Override
    public void getAddressListById(AddressBean addressBean, int type) {
        // The helper asks for the next level: 1 loads a province's cities, 2 a city's districts,
        // and any other value does nothing.
        if (type == 1) { // 请求市
            provinceCityRegionPresenter.getCityData(addressBean);
        } else if (type == 2) { // 请求区
            provinceCityRegionPresenter.getDistrictData(addressBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a success dialog still on screen and removes the pending runnable, so it cannot
        // post the refresh or call finish after destroy.
        if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) qmuiTipDialog.dismiss();
        if (handler != null) handler.removeCallbacks(runnable);
    }
}
