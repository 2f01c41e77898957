/*
 * Region picker contract: the presenter loads provinces with no input, then cities for a province
 * AddressBean, then districts for a city AddressBean. The city and district callbacks return the
 * parent AddressBean with its child list, so the view knows which selection the list belongs to.
 */
package com.mimefen.wmj.ui.contract.tm;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.wmj.bean.common.AddressBean;

import java.util.List;

public interface ProvinceCityRegionContact {
    interface ProvinceCityRegionView extends BaseView {
        void getProvinceData(List<AddressBean> cityProvinceMapList);

        void getCityData(AddressBean addressBean, List<AddressBean> cityMapList);

        void getDistrictData(AddressBean addressBean, List<AddressBean> districtList);
    }

    abstract class AbstractProvinceCityRegionPresenter extends BasePresenter<ProvinceCityRegionView> {

        public AbstractProvinceCityRegionPresenter(AppCompatActivity view) {
            super(view);
        }

        public abstract void getProvinceData();

        public abstract void getCityData(AddressBean addressBean);

        public abstract void getDistrictData(AddressBean cityData);
    }
}
