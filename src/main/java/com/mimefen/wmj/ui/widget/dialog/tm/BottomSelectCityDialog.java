/*
 * Presents a bottom sheet where the user drills down from province to city to district, showing
 * one level at a time in a single list. The three tab labels and their underlines follow
 * currentAddressType (0 province, 1 city, 2 district). Tapping a row stores the pick in one of the
 * currentSelect*Bean fields, moves to the next level and swaps the adapter data to that bean's
 * child list. Child lists are cached on the CityBean objects themselves; when one is empty,
 * RequestHelper loads it and the reply arrives through the OnGetAddressListener field, which fills
 * the parent's child list. showDialog must run before the dialog is created, because
 * onCreateDialog reads the preset picks and list.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.CityBean;
import com.mimefen.wmj.module.RequestHelper;
import com.mimefen.wmj.ui.adapter.NewAddressListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectCityDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Used as the fragment tag when showDialog calls show.
     */
    private final String TAG = getClass().getSimpleName();

    private Context context;

    View areaLine;
    View provinceLine;
    View cityLine;
    //省份
    AppCompatTextView provinceView;
    //城市
    AppCompatTextView cityView;
    //区县
    AppCompatTextView areaView;

    RecyclerView recyclerView;

    private BottomSheetBehavior mBehavior;


    private LayoutInflater inflater;

    private NewAddressListAdapter newAddressListAdapter;

    private RequestHelper requestHelper;

    /**
     * Root of the address tree: the province list, whose beans hold their cities and districts as
     * child lists. It may be replaced by showDialog or setAddressList, and it is handed back to
     * the select listener so the caller can reuse the loaded tree.
     */
    private List<CityBean> addressList = new ArrayList<>();

    //当前的地址类型
    private int currentAddressType;

    /**
     * Compared by reference against callback parents, so it must be the same object that sits in
     * addressList.
     */
    private CityBean currentSelectProvinceBean;

    private CityBean currentSelectCityBean;

    private CityBean currentSelectAreaBean;

    /**
     * Called only when a district row is tapped, with the whole tree and the three current picks.
     */
    public interface OnSelectAddressListener {
        void onGetAddressResult(List<CityBean> addressList, CityBean provinceItem, CityBean cityItem, CityBean areaItem);
    }

    private OnSelectAddressListener selectListener;

    /**
     * Receives RequestHelper replies, one callback per level; each stores the result before
     * deciding whether to show it.
     */
    private OnGetAddressListener listener = new OnGetAddressListener() {
        @Override
        public void onGetProvinceDataResult(List<CityBean> result) {

            for (int i = 0; i < result.size(); i++) {
                CityBean cityBean = result.get(i);

            }


            //保存地址
            if (addressList == null) {
                addressList = new ArrayList<>();
            }

            // Contents are replaced in place, so a list passed in through showDialog or
            // setAddressList is refilled as well.
            if (addressList.size() > 0) {
                addressList.clear();
            }
            addressList.addAll(result);


            //设置数据源
            if (BottomSelectCityDialog.this.newAddressListAdapter != null) {
                newAddressListAdapter.setNewData(addressList);
            }
        }

        @Override
        public void onGetCityDataResult(CityBean parentItem, List<CityBean> result) {
            // A reply without a parent has nowhere to be cached, so it is dropped.
            if (parentItem == null) {
                return;
            }
            // Storing the children on the parent lets getAddressListByType find them later, so
            // re-entering the same province sends no second request.
            List<CityBean> childList = parentItem.getChildList();
            if (childList == null) {
                childList = new ArrayList<>();
                parentItem.setChildList(childList);
            }
            if (childList.size() > 0)
                childList.clear();
            childList.addAll(result);

            //设置数据源
            if (BottomSelectCityDialog.this.newAddressListAdapter != null
                    && currentAddressType == 1 && parentItem == currentSelectProvinceBean) {
                // Shown only while the user is still on the city level for this same province. For
                // example, if province A is tapped, the user returns to the province tab and picks
                // B before A's cities arrive, A's cities are cached on A but B's list stays on
                // screen.
                newAddressListAdapter.setNewData(childList);
            }
        }

        @Override
        public void onGetDistrictDataResult(CityBean parentItem, List<CityBean> result) {
            if (parentItem == null) {
                return;
            }
            List<CityBean> childList = parentItem.getChildList();
            if (childList == null) {
                childList = new ArrayList<>();
                parentItem.setChildList(childList);
            }
            if (childList.size() > 0)
                childList.clear();
            childList.addAll(result);

            //设置数据源
            if (BottomSelectCityDialog.this.newAddressListAdapter != null
                    && currentAddressType == 2 && parentItem == currentSelectCityBean) {
                // Same guard as for cities: only shown while on the district level and the reply
                // belongs to the current city.
                newAddressListAdapter.setNewData(childList);
            }
        }

        @Override
        public void onGetStreetDataResult(CityBean parentItem, List<CityBean> result) {
            if (parentItem == null) {
                return;
            }
            List<CityBean> childList = parentItem.getChildList();
            if (childList == null) {
                childList = new ArrayList<>();
                parentItem.setChildList(childList);
            }
            if (childList.size() > 0)
                childList.clear();
            childList.addAll(result);

            //设置数据源
            if (BottomSelectCityDialog.this.newAddressListAdapter != null) {
                // This callback checks neither level nor parent before replacing the visible list.
                newAddressListAdapter.setNewData(childList);
            }
        }
    };


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the dialog using the theme set in onCreate; it is cast so the
        // sheet behavior can be reached later.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //加载布局
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_city_layout, null);

        //点击事件
        contentView.findViewById(R.id.tm_dialog_bottom_select_city_close_btn).setOnClickListener(this);
        // The three tab buttons go to onClick, which switches the list to that level.
        contentView.findViewById(R.id.tm_dialog_select_city_pop_province_btn).setOnClickListener(this);
        contentView.findViewById(R.id.tm_dialog_select_city_pop_city_btn).setOnClickListener(this);
        contentView.findViewById(R.id.tm_dialog_select_city_pop_area_btn).setOnClickListener(this);

        // Labels that show the chosen province, city and district names.
        this.provinceView = contentView.findViewById(R.id.tm_dialog_select_city_province_view);
        this.cityView = contentView.findViewById(R.id.tm_dialog_select_city_city_view);
        this.areaView = contentView.findViewById(R.id.tm_dialog_select_city_area_view);


        //设置省市区三个标签下的横线
        this.provinceLine = contentView.findViewById(R.id.tm_dialog_select_address_province_line_view);
        // Underlines; selectTab shows exactly one of the three for indexes 0 to 2.
        this.cityLine = contentView.findViewById(R.id.tm_dialog_select_city_city_line_view);
        this.areaLine = contentView.findViewById(R.id.tm_dialog_select_city_area_line_view);

        //地址列表
        this.recyclerView = contentView.findViewById(R.id.tm_dialog_select_city_recycler_view);


        //初始化
        requestHelper = new RequestHelper();

        //初始化显示当前已经选择的地址信息
        initCurrentSelectResult();

        //初始化recycler view
        initRecyclerView();


        // The view must be attached first: only then is its parent the bottom sheet container that
        // BottomSheetBehavior.from needs.
        dialog.setContentView(contentView);

        // Kept for onStart, which runs after onCreateDialog.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set in onCreate, before onCreateDialog builds the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet at full height instead of its collapsed peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Stores the data and listener, then shows the fragment; onCreateDialog runs after this and
     * reads these fields to fill the labels and the list.
     */
    public void showDialog(FragmentManager fragmentManager,
                           List<CityBean> addressList,
                           CityBean provinceBean,
                           CityBean cityBean,
                           CityBean areaBean,
                           OnSelectAddressListener listener) {

        this.selectListener = listener;


        // Held by reference, not copied; a null or empty list makes initRecyclerView request
        // provinces.
        this.addressList = addressList;
        this.currentSelectProvinceBean = provinceBean;

        this.currentSelectCityBean = cityBean;

        this.currentSelectAreaBean = areaBean;

        //显示
        show(fragmentManager, TAG);
    }

    @Override
    public void onClick(View v) {
        //根据id判断
        switch (v.getId()) {
            case R.id.tm_dialog_bottom_select_city_close_btn:
                dismiss();
                break;
            // The province tab is always available and shows the cached top-level list.
            case R.id.tm_dialog_select_city_pop_province_btn:
                //设置省标签显示状态
                selectTab(0);

                this.currentAddressType = 0;

                List<CityBean> provinceList = getAddressListByType(null);

                newAddressListAdapter.setNewData(provinceList);
                break;

            // The city tab does nothing until a province has been chosen; likewise the district
            // tab needs a city.
            case R.id.tm_dialog_select_city_pop_city_btn:
                if (this.currentSelectProvinceBean != null) {
                    selectTab(1);
                    //设置标记
                    this.currentAddressType = 1;
                    List<CityBean> cityList = getAddressListByType(this.currentSelectProvinceBean);

                    newAddressListAdapter.setNewData(cityList);
                }

                break;

            case R.id.tm_dialog_select_city_pop_area_btn:

                if (this.currentSelectCityBean != null) {
                    selectTab(2);
                    //设置标记
                    this.currentAddressType = 2;
                    List<CityBean> areaList = getAddressListByType(this.currentSelectCityBean);

                    newAddressListAdapter.setNewData(areaList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null parent means the top level, so addressList is returned; otherwise the parent's cached
     * child list, which may be null or empty if it was never loaded.
     */
    private List<CityBean> getAddressListByType(CityBean cityBean) {

        if (cityBean == null) {
            return addressList;
        }
        return cityBean.getChildList();
    }


    /**
     * Fills the labels from picks passed to showDialog; it runs in onCreateDialog after the label
     * views are looked up.
     */
    private void initCurrentSelectResult() {
        if (currentSelectProvinceBean != null) {
            this.provinceView.setText(currentSelectProvinceBean.getName());
        }
        if (currentSelectCityBean != null) {
            this.cityView.setText(currentSelectCityBean.getName());
        }
        if (currentSelectAreaBean != null) {
            this.areaView.setText(currentSelectAreaBean.getName());
        }
    }

    /**
     * Builds the list and its click handling; the click handler advances one level per tap using
     * currentAddressType.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Starts on the province list, matching selectTab(0) below.
        newAddressListAdapter = new NewAddressListAdapter(getContext(), addressList);

        newAddressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no provinces loaded, no row can map to a pick.
                if (addressList == null || addressList.size() == 0) {
                    return;
                }
                // On the province level the adapter shows addressList, so the position indexes it
                // directly.
                if (currentAddressType == 0) {//省

                    CityBean province = addressList.get(position);
                    if (province == null) {
                        return;
                    }

                    //保存当前选择的地址信息
                    if (province != currentSelectProvinceBean) {
                        // Picking a different province clears the lower picks and labels; tapping
                        // the same province again keeps its city and district.
                        currentSelectCityBean = null;
                        currentSelectAreaBean = null;
                        cityView.setText("");
                        areaView.setText("");
                    }
                    // Must be set before sendGetAddressDataRequest(1), which requests the children
                    // of this field.
                    currentSelectProvinceBean = province;
                    //设置当前的标记
                    currentAddressType = 1;
                    //设置当前的省份的信息
                    provinceView.setText(currentSelectProvinceBean.getName());

                    //获取当前列表数据源的数据
                    List<CityBean> data = newAddressListAdapter.getData();

                    //清空上次的选择状态
                    clearSelectedStatus(data);

                    //设置当前选择状态
                    province.setSelected(true);

                    //选择省份当前标签
                    selectTab(1);

                    //获取该省份下的所有的市
                    List<CityBean> cityList = getAddressListByType(currentSelectProvinceBean);
                    //如果需要网络获取数据的话获取
                    if (cityList == null || cityList.size() == 0) {
                        // An empty list is shown while the request runs; the city callback then
                        // fills and shows the cities if the user is still on this province.
                        newAddressListAdapter.setNewData(new ArrayList<CityBean>());
                        sendGetAddressDataRequest(1);
                    } else {
                        newAddressListAdapter.setNewData(cityList);
                        // Cached lists are shown from the top, not at the province list's scroll
                        // offset.
                        recyclerView.scrollToPosition(0);
                    }

                } else if (currentAddressType == 1) {//市

                    //获取点击的城市信息
                    CityBean city = (CityBean) newAddressListAdapter.getItem(position);

                    //赋值
                    currentSelectCityBean = city;

                    //更新当前标记
                    currentAddressType = 2;

                    //更新界面中的显示结果
                    cityView.setText(currentSelectCityBean.getName());

                    //选择城市标签
                    selectTab(2);

                    //获取当前列表数据源
                    List<CityBean> data = newAddressListAdapter.getData();

                    //清空列表中的选择状态
                    clearSelectedStatus(data);

                    //设置当前的选择状态
                    if (city != null) {
                        // The flag is set on the bean itself, so it persists if this city list is
                        // shown again.
                        city.setSelected(true);
                    }
                    //获取当前城市下的区县列表
                    List<CityBean> areaList = getAddressListByType(currentSelectCityBean);
                    if (areaList == null || areaList.size() == 0) {
                        newAddressListAdapter.setNewData(new ArrayList<CityBean>());
                        // Requests districts of the city just stored; the district callback shows
                        // them only if this city is still current.
                        sendGetAddressDataRequest(2);
                    } else {
                        newAddressListAdapter.setNewData(areaList);
                        recyclerView.scrollToPosition(0);
                    }
                } else if (currentAddressType == 2) {//区县

                    //获取当前的选择信息
                    CityBean areaItem = (CityBean) newAddressListAdapter.getItem(position);

                    // The district level is the last; the type stays 2, so further taps change the
                    // district and call the listener again without closing the dialog.
                    currentSelectAreaBean = areaItem;
                    //设置当前的标记
                    currentAddressType = 2;

                    //更新界面地址信息信息
                    areaView.setText(currentSelectAreaBean.getName());

                    //获取数据源中地址列表
                    List<CityBean> data = newAddressListAdapter.getData();
                    //清空地址列表中的选择状态
                    clearSelectedStatus(data);
                    //设置当前区县列表的状态
                    if (areaItem != null) {
                        areaItem.setSelected(true);
                    }
                    if (selectListener != null) {
                        // Reports the result on every district tap.
                        selectListener.onGetAddressResult(addressList, currentSelectProvinceBean, currentSelectCityBean, currentSelectAreaBean);
                    }
                }

                // Redraws rows so the cleared and newly set selected flags appear.
                newAddressListAdapter.notifyDataSetChanged();
            }
        });

        // Tab views are set to the province state before the list is attached.
        selectTab(0);

        recyclerView.setAdapter(newAddressListAdapter);

        // Loads provinces only when none were supplied.
        if (addressList == null || addressList.size() == 0) {//如果没有数据
            //开始获取地址信息
            startGetProvinceData();
        }
    }

    /**
     * 获取省份信息
     */
    public void startGetProvinceData() {
        // Public entry that skips the request once provinces exist.
        if (addressList != null && addressList.size() > 0) {
            return;
        }
        sendGetAddressDataRequest(0);
    }

    /**
     * 按地址类型发送获取地址数据的请求
     *
     * @param type 0 省, 1 市, 2 区县, 3 街道
     */
    private void sendGetAddressDataRequest(int type) {
        // Type 0 loads provinces; types 1 to 3 request the children of the current pick at the
        // level above and send nothing while that pick is null.
        switch (type) {
            case 0:

                // Shows the cached province list instead of requesting it again.
                if (addressList != null && addressList.size() > 0) {
                    newAddressListAdapter.setNewData(addressList);
                    recyclerView.scrollToPosition(0);
                    return;
                }
                requestHelper.sendGetProvinceDataRequest(getContext(), listener);

                break;
            case 1:
                if (currentSelectProvinceBean != null) {
                    requestHelper.sendGetCityDataRequest(getContext(), currentSelectProvinceBean, listener);
                }
                break;
            case 2:
                if (currentSelectCityBean != null) {
                    requestHelper.sendGetDistrictDataRequest(getContext(), currentSelectCityBean, listener);
                }
                break;
            case 3:
                if (currentSelectAreaBean != null) {
                    requestHelper.sendGetStreetDataRequest(getContext(), currentSelectAreaBean, listener);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets every row's flag so that only the row set afterwards shows as selected; null entries
     * are skipped.
     */
    private void clearSelectedStatus(List<CityBean> dataSet) {
        if (dataSet == null || dataSet.size() == 0) {
            return;
        }
        for (int i = 0; i < dataSet.size(); i++) {
            CityBean item = dataSet.get(i);
            if (item == null) {
                continue;
            }
            item.setSelected(false);
        }
    }

    /**
     * Takes effect on the visible list only if called before the dialog is created.
     */
    public void setAddressList(List<CityBean> addressList){
        this.addressList = addressList;
    }

    public List<CityBean> getAddressList() {
        return this.addressList;
    }

    @OnClick({R.id.tm_dialog_select_city_pop_province_btn, R.id.tm_dialog_select_city_pop_city_btn, R.id.tm_dialog_select_city_pop_area_btn})
    public void handleClickEvent(View view) {
        //根据id判断

        switch (view.getId()) {
            default:
                break;
        }
    }





    /**
     * Gives the tab at index its underline and highlight colour and the other two the plain
     * colour; any other index changes nothing.
     */
    private void selectTab(int index) {
        if (index == 0) {
            provinceLine.setVisibility(View.VISIBLE);
            cityLine.setVisibility(View.GONE);
            areaLine.setVisibility(View.GONE);

            provinceView.setTextColor(getResources().getColor(R.color.color_E73F53));
            cityView.setTextColor(getResources().getColor(R.color.color_444444));
            areaView.setTextColor(getResources().getColor(R.color.color_444444));

        } else if (index == 1) {
            provinceLine.setVisibility(View.GONE);
            cityLine.setVisibility(View.VISIBLE);
            areaLine.setVisibility(View.GONE);

            provinceView.setTextColor(getResources().getColor(R.color.color_444444));
            cityView.setTextColor(getResources().getColor(R.color.color_E73F53));
            areaView.setTextColor(getResources().getColor(R.color.color_444444));
        } else if (index == 2) {
            provinceLine.setVisibility(View.GONE);
            cityLine.setVisibility(View.GONE);
            areaLine.setVisibility(View.VISIBLE);

            provinceView.setTextColor(getResources().getColor(R.color.color_444444));
            cityView.setTextColor(getResources().getColor(R.color.color_444444));
            areaView.setTextColor(getResources().getColor(R.color.color_E73F53));
        }
    }

    /**
     * Replies for each address level; parentItem is the bean whose children were requested and
     * becomes their cache.
     */
    public interface OnGetAddressListener {
        void onGetProvinceDataResult(List<CityBean> result);

        void onGetCityDataResult(CityBean parentItem, List<CityBean> result);

        void onGetDistrictDataResult(CityBean parentItem, List<CityBean> result);

        void onGetStreetDataResult(CityBean parentItem, List<CityBean> result);
    }
}
