/*
 * Opens a bottom dialog for choosing a province, city and region and relays the dialog's requests
 * and final result to an OnSelectAddressListener. The province list is cached: a show with an
 * empty cache calls the presenter's getProvinceData instead of opening anything, and
 * setProvinceDatas fills the cache and opens the dialog; later shows open it straight from the
 * cache. The province, city and region fields carry the preselection into each dialog and can be
 * changed through the setters.
 */
package com.mimefen.wmj.module;

import androidx.fragment.app.FragmentManager;

import com.mimefen.wmj.bean.common.AddressBean;
import com.mimefen.wmj.ui.presenter.tm.ProvinceCityRegionPresenter;
import com.mimefen.wmj.ui.widget.dialog.tm.BottomNewCreateAddressDialog;

import java.util.ArrayList;
import java.util.List;

public class ProvinceCityRegionHelper implements BottomNewCreateAddressDialog.OnCreateAddressListener {

    private DialogHelper dialogHelper;
    private OnSelectAddressListener listener;
    private FragmentManager fragmentManager;
    private BottomNewCreateAddressDialog bottomNewCreateAddressDialog;
    /**
     * Kept across shows, so the presenter is asked for provinces only while this list is empty.
     */
    private List<AddressBean> provinceDatas = new ArrayList<AddressBean>();
    private AddressBean provice;
    private AddressBean city;
    private AddressBean region;
    private ProvinceCityRegionPresenter presenter;

    public ProvinceCityRegionHelper(FragmentManager fragmentManager, ProvinceCityRegionPresenter presenter, DialogHelper dialogHelper, OnSelectAddressListener listener,
                                    AddressBean provice, AddressBean city, AddressBean region) {
        this.fragmentManager = fragmentManager;
        this.presenter = presenter;
        this.dialogHelper = dialogHelper;
        this.listener = listener;
        this.provice = provice;
        this.city = city;
        this.region = region;
    }

    /**
     * The preselection is stored first because both the cached path and setProvinceDatas open the
     * dialog with these fields.
     */
    public void showSelectPCRDialog(AddressBean provice, AddressBean city, AddressBean region) {
        this.provice = provice;
        this.city = city;
        this.region = region;
        if (provinceDatas != null) {
            if (provinceDatas.size() > 0) {
                showCreateAddressDialog(provinceDatas);
                return;
            }
        }
        // No dialog opens on this path; one opens only when setProvinceDatas is later called with
        // the list.
        presenter.getProvinceData();
    }

    private void showCreateAddressDialog(List<AddressBean> provinceList) {
        bottomNewCreateAddressDialog = dialogHelper.showCreateAddressDialog(fragmentManager, provinceList, provice, city, region, this);
    }

    /**
     * Lists arriving when no dialog was shown or it is not resumed are dropped, so a late result
     * does not touch a dismissed dialog; tabPosition is passed through unchanged.
     */
    public void refreshAddressList(List<AddressBean> result, int tabPosition) {

        if (bottomNewCreateAddressDialog != null) {
            if (bottomNewCreateAddressDialog.isResumed()) {
                bottomNewCreateAddressDialog.refreshAddressList(result, tabPosition);
            }
        }
    }

    @Override
    public void selectAddress(AddressBean province, AddressBean city, AddressBean region) {
        if (listener != null) {
            listener.selectAddress(province, city, region);
        }
    }

    @Override
    public void getAddressListById(AddressBean addressBean, int tabPosition) {
        if (listener != null) {
            listener.getAddressListById(addressBean, tabPosition);
        }
    }

    /**
     * Replaces the cached entries with the given ones and opens a new dialog on every call.
     */
    public void setProvinceDatas(List<AddressBean> provinceDatas) {
        if (this.provinceDatas != null) {
            if (this.provinceDatas.size() > 0) {
                this.provinceDatas.clear();
            }
        }
        this.provinceDatas.addAll(provinceDatas);
        showCreateAddressDialog(this.provinceDatas);
    }

    public void setProvice(AddressBean provice) {
        this.provice = provice;
    }

    public void setCity(AddressBean city) {
        this.city = city;
    }

    public void setRegion(AddressBean region) {
        this.region = region;
    }

    public interface OnSelectAddressListener {
        void selectAddress(AddressBean province, AddressBean city, AddressBean region);

        void getAddressListById(AddressBean addressBean, int tabPosition);
    }
}
