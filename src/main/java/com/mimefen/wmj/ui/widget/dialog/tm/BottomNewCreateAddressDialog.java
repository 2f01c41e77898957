/*
 * Three-step bottom sheet for picking a province, city and region, with one tab per level, that
 * reports results through OnCreateAddressListener. showDialog passes in the top-level list, any
 * earlier choice and the listener. onCreateDialog marks the earlier province, sets up the list and
 * builds the tabs. Item taps are resolved against tempBeans, which tab changes and
 * refreshAddressList switch to the list for the current level. When a chosen entry has no
 * children, the listener is asked to load them by level. Picking a region while all three levels
 * are set reports the address and closes the sheet.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.common.AddressBean;
import com.mimefen.wmj.ui.adapter.tm.common.CommonSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomNewCreateAddressDialog extends BottomSheetDialogFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {

	private final String TAG = getClass().getSimpleName();
	private BottomSheetBehavior mBehavior;
	private RecyclerView recycerView;
	private TabLayout tabLayout;
	private AppCompatTextView dialogTitleView;

	private CommonSelectListAdapter commonSelectListAdapter;
	private List<AddressBean> addressBeans = new ArrayList<>();
	/**
	 * This is the list that item taps index into. It starts as the same list as addressBeans and
	 * is switched by onTabSelected and refreshAddressList.
	 */
	private List<AddressBean> tempBeans = new ArrayList<>();
	/**
	 * Holds the current choice per level. Choosing a new province clears city and region.
	 */
	private AddressBean provice, city, region;

	private OnCreateAddressListener listener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

		View view = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_new_create_address_layout, null);
		recycerView = view.findViewById(R.id.tm_dialog_bottom_data_recycer_view);
		tabLayout = view.findViewById(R.id.tm_dialog_bottom_tablayout);
		dialogTitleView = view.findViewById(R.id.tm_dialog_title_view);
		dialogTitleView.setText(getResources().getString(R.string.please_select));
		commonSelectListAdapter = new CommonSelectListAdapter(getContext(), addressBeans);

		// Only the province is pre-marked, by matching its code against the top-level list. A city
		// or region passed in only shows up as tab text.
		if (provice != null) {
			for (int i = 0; i < addressBeans.size(); i++) {
				AddressBean addressBean = addressBeans.get(i);
				if (addressBean == null) {
					continue;
				}
				if (addressBean.getCode().equals(provice.getCode())) {
					addressBean.setSelected(true);
				}
			}
		}

		initRecycerView();
		initTabLayout();
		view.findViewById(R.id.tm_dialog_bottom_close_btn).setOnClickListener(this);
		dialog.setContentView(view);
		mBehavior = BottomSheetBehavior.from((View) view.getParent());
		return dialog;
	}

	/**
	 * 初始化TabLayout
	 */
	private void initTabLayout() {
		if (tabLayout == null) {
			return;
		}
		tabLayout.removeAllTabs();
		// The listener is attached before the tabs are added. Adding the first tab to the now
		// empty layout selects it, so onTabSelected(0) runs and loads addressBeans into the list.
		tabLayout.addOnTabSelectedListener(this);
		tabLayout.addTab(tabLayout.newTab()
				.setText(provice != null ? provice.getName() : "请选择"));
		tabLayout.addTab(tabLayout.newTab()
				.setText(city != null ? city.getName() : "请选择"));
		tabLayout.addTab(tabLayout.newTab()
				.setText(region != null ? region.getName() : "请选择"));
	}

	/**
	 * 初始化地区选择
	 */
	private void initRecycerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		recycerView.setLayoutManager(linearLayoutManager);
		commonSelectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position is looked up in tempBeans, the list for the level currently shown.
				if (tempBeans == null || tempBeans.size() <= 0) {
					return;
				}
				AddressBean addressBean = tempBeans.get(position);
				if (addressBean == null) {
					return;
				}
				long currentTime = System.currentTimeMillis();
				// Taps within 700 ms of the last accepted one are ignored. For example, a tap at
				// 1000 ms after one at 500 ms is dropped, while one at 1300 ms goes through.
				if ((currentTime - preTime) < 700) {
					return;
				}
				preTime = currentTime;
				// Only one entry per level stays marked: every entry in the current list is
				// cleared before the tapped one is set.
				clearSelectListStatus(tempBeans);
				addressBean.setSelected(true);
				commonSelectListAdapter.notifyDataSetChanged();
				if (tabLayout.getSelectedTabPosition() == 0) {
					provice = addressBean;
					city = null;
					region = null;
					tabLayout.getTabAt(0).setText(provice.getName());
					tabLayout.getTabAt(1).setText("请选择");
					tabLayout.getTabAt(2).setText("请选择");
					if (provice != null) {
						// When the province has no children, the listener is asked for them with
						// level 1. That is the tab index refreshAddressList selects when the
						// cities arrive.
						if (provice.getChildren() == null || provice.getChildren().size() < 0) {
							listener.getAddressListById(provice, 1);
							return;
						}
					}
					recycerView.smoothScrollToPosition(0);
				} else if (tabLayout.getSelectedTabPosition() == 1) {
					city = addressBean;
					tabLayout.getTabAt(1).setText(city.getName());
					if (city != null) {
						if (city.getChildren() == null || city.getChildren().size() < 0) {
							listener.getAddressListById(city, 2);
							return;
						}
					}
					recycerView.smoothScrollToPosition(0);
				} else if (tabLayout.getSelectedTabPosition() == 2) {
					region = addressBean;
					tabLayout.getTabAt(2).setText(region.getName());
					// The address is reported and the sheet closed only once all three levels are
					// chosen.
					if (provice != null && city != null && region != null) {
						if (listener != null) {
							listener.selectAddress(provice, city, region);
						}
						dismiss();
					}
				}


			}
		});
		recycerView.setAdapter(commonSelectListAdapter);
	}

	private void clearSelectListStatus(List<AddressBean> datas) {
		if (datas != null && datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				AddressBean addressBean = datas.get(i);
				if (addressBean != null) {
					addressBean.setSelected(false);
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
	}

	@Override
	public void onStart() {
		super.onStart();
		mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	/**
	 * 展示dialog
	 */
	public void showDialog(FragmentManager fragmentManager, List<AddressBean> address, AddressBean provice
			, AddressBean city, AddressBean region, OnCreateAddressListener listener) {
		this.listener = listener;
		this.addressBeans = address;
		this.tempBeans = address;
		this.provice = provice;
		this.city = city;
		this.region = region;
		show(fragmentManager, TAG);
	}

	/**
	 * Time of the last accepted tap. It is 0 until the first tap, so the first tap always passes
	 * the 700 ms check.
	 */
	private long preTime;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tm_dialog_bottom_close_btn:
				dismiss();
				break;
		}
	}

	public interface OnCreateAddressListener {
		void selectAddress(AddressBean provice, AddressBean city, AddressBean region);

		void getAddressListById(AddressBean parentAddress, int level);
	}

	/**
	 * 获取地区信息
	 */
	public List<AddressBean> getAddressDatas(Context context) {
		return new ArrayList<>();
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		int position = tab.getPosition();
		if (position == 0) {
			// The first tab goes back to the top-level list, and item taps index into it again.
			tempBeans = addressBeans;
			commonSelectListAdapter.setNewData(tempBeans);
		} else if (position == 1) {
			// With no province chosen, the city tab shows an empty list. The region tab does the
			// same below when no city is chosen.
			if (provice == null) {
				commonSelectListAdapter.setNewData(new ArrayList<>());
				return;
			}
			List<AddressBean> cityBeans = provice.getChildren();
			// When the children are null, both the adapter data and tempBeans are left unchanged.
			if (cityBeans == null) {
				return;
			}
			tempBeans = cityBeans;
			commonSelectListAdapter.setNewData(cityBeans);
		} else if (position == 2) {
			if (city == null) {
				commonSelectListAdapter.setNewData(new ArrayList<>());
				return;
			}
			List<AddressBean> regionBeans = city.getChildren();
			if (regionBeans == null) {
				return;
			}
			tempBeans = regionBeans;
			commonSelectListAdapter.setNewData(regionBeans);
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	/**
	 * 刷新地址列表
	 */
	public void refreshAddressList(List<AddressBean> newRegions, int level) {
		if (commonSelectListAdapter != null) {
			// The tab is selected before the data is set, because selecting it runs onTabSelected,
			// which could otherwise replace the new list with the parent's children or an empty
			// list. For example, level 2 selects the region tab and then shows newRegions. The
			// adapter and the tabs are both created in onCreateDialog, so the null check also
			// covers tabLayout.
			tabLayout.selectTab(tabLayout.getTabAt(level));
			tempBeans = newRegions;
			commonSelectListAdapter.setNewData(newRegions);
		}
	}
}
