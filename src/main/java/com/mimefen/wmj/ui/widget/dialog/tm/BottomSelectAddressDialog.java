/*
 * Bottom sheet listing saved delivery addresses, where each row's buttons toggle the default,
 * delete, edit or pick an address. showDialog stores the host activity, the list and an
 * OnSelectAddressListener before showing. onCreateDialog creates the helper for confirmation
 * prompts and binds the list. Default and delete requests go through the host when it is a
 * ConfirmOrderActivity, editing opens the edit screen by route, and picking reports the address
 * and closes the sheet. setDefaultAddress and setAddressBeans push later results into the shown
 * list.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.DetailAddressInfoBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.ui.activity.tm.ConfirmOrderActivity;
import com.mimefen.wmj.ui.adapter.tm.AddressListAdapter;
import com.mimefen.wmj.ui.widget.dialog.ConfirmNewDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectAddressDialog extends BottomSheetDialogFragment implements View.OnClickListener {

	private final String TAG = getClass().getSimpleName();
	private BottomSheetBehavior mBehavior;
	private RecyclerView recycerView;
	/**
	 * Host used to send default and delete requests. Those two actions do nothing unless the host
	 * is a ConfirmOrderActivity.
	 */
	private AppCompatActivity activity;
	private AddressListAdapter addressListAdapter;
	private List<DetailAddressInfoBean> addressBeans = new ArrayList<>();

	private OnSelectAddressListener listener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
		dialogHelper = new DialogHelper();

		View view = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_select_address_layout, null);
		AppCompatTextView titleView = view.findViewById(R.id.tm_dialog_title_view);
		titleView.setText(getResources().getString(R.string.select_get_goods_address));
		recycerView = view.findViewById(R.id.tm_dialog_bottom_select_address_recycer_view);
		initRecycerView();
		view.findViewById(R.id.tm_dialog_bottom_close_btn).setOnClickListener(this);
		view.findViewById(R.id.tm_dialog_bottom_create_new_address_btn).setOnClickListener(this);
		dialog.setContentView(view);

		mBehavior = BottomSheetBehavior.from((View) view.getParent());
		return dialog;
	}


	/**
	 * 设置地址列表
	 */
	public void setAddressBeans(List<DetailAddressInfoBean> addressBeans) {
		// Both the field and the adapter are updated, so child clicks, which read from the field,
		// index the same list the rows show.
		this.addressBeans = addressBeans;
		if (addressListAdapter != null) {
			addressListAdapter.setNewData(addressBeans);
		}
	}

	private void initRecycerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		recycerView.setLayoutManager(linearLayoutManager);
		addressListAdapter = new AddressListAdapter(getContext(), addressBeans);
		addressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The position is looked up in addressBeans, so that field must hold the list the
				// adapter is showing.
				if (addressBeans != null && addressBeans.size() > 0) {
					DetailAddressInfoBean addressBean = addressBeans.get(position);
					if (addressBean == null) {
						return;
					}
					switch (view.getId()) {
						case R.id.tm_adapter_set_default_address_img://设置为默认地址
							// Sends the opposite of the current flag: is_default 0 requests 1, and
							// any other value requests 0.
							if (activity instanceof ConfirmOrderActivity) {
								((ConfirmOrderActivity) activity).sendSetDetaulAddressRequest(addressBean.getAddress_id(), position, addressBean.getIs_default() == 0 ? 1 : 0);
							}
							break;
						case R.id.tm_adapter_address_delete_btn:
							deleteAddress(addressBean, position);
							break;
						case R.id.tm_adapter_address_edit_btn://编辑地址信息
							// The edit screen receives the address as a JSON string together with
							// its position in the list.
							String jsonBean = JSON.toJSONString(addressBean);
							ARouter.getInstance().build("/app/edit_address_activity").withString("addressBeanJson", jsonBean).withInt("position", position).navigation(getContext());
							break;
						case R.id.tm_adapter_address_content_container://选择地址
							addressListAdapter.notifyDataSetChanged();
							if (listener != null) {
								listener.selectAddress(addressBean);
							}
							// The sheet closes after the choice is reported, and also when there
							// is no listener.
							dismiss();
							break;
					}
				}
			}
		});
		recycerView.setAdapter(addressListAdapter);
	}

	/**
	 * Created in onCreateDialog, so deleteAddress only works once the dialog exists.
	 */
	private DialogHelper dialogHelper;

	/**
	 * 删除地址
	 */
	private void deleteAddress(DetailAddressInfoBean addressBean, int position) {
		// Deletion waits for the confirm button of a prompt shown in this fragment's child
		// manager. Cancel does nothing.
		dialogHelper.showConfirmDialog(getChildFragmentManager(), getResources().getString(R.string.delete_address_hint),
				getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new ConfirmNewDialog.OnConfirmDialogListener() {
					@Override
					public void confirm() {
						if (activity instanceof ConfirmOrderActivity) {
							((ConfirmOrderActivity) activity).sendDetelAddressRequest(addressBean.getAddress_id(), position);
						}
					}

					@Override
					public void cancel() {

					}
				});
	}

	/**
	 * 设置默认地址
	 */
	public void setDefaultAddress(int position, int isDefault) {
		// An empty or null list, or a null entry at the position, leaves every flag as it was.
		if (addressBeans == null || addressBeans.size() <= 0) {
			return;
		}
		DetailAddressInfoBean addressBean = addressBeans.get(position);
		if (addressBean == null) {
			return;
		}
		// Only one address stays default: every entry is reset to 0, then the one at position gets
		// isDefault. For example, setDefaultAddress(2, 1) on three entries leaves the flags as 0,
		// 0, 1.
		clearAddressListSelectStatus(addressBeans);
		addressBean.setIs_default(isDefault);
		addressListAdapter.notifyDataSetChanged();
	}

	/**
	 * 清空地址默认选中的item
	 */
	private void clearAddressListSelectStatus(List<DetailAddressInfoBean> selectedAddressBeans) {
		if (selectedAddressBeans != null && selectedAddressBeans.size() > 0) {
			for (int i = 0; i < selectedAddressBeans.size(); i++) {
				DetailAddressInfoBean selectedAddressBean = selectedAddressBeans.get(i);
				if (selectedAddressBean != null) {
					selectedAddressBean.setIs_default(0);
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
		// mBehavior comes from onCreateDialog, which runs before onStart, so the sheet opens fully
		// expanded.
		mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	/**
	 * 展示dialog
	 */
	public void showDialog(AppCompatActivity activity, FragmentManager fragmentManager
			, List<DetailAddressInfoBean> address, OnSelectAddressListener listener) {
		this.activity = activity;
		this.listener = listener;
		this.addressBeans = address;
		// Fields are set before show(), so onCreateDialog and the click handlers see them.
		show(fragmentManager, TAG);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tm_dialog_bottom_close_btn:
				dismiss();
				break;
			case R.id.tm_dialog_bottom_create_new_address_btn:
				// The sheet is dismissed before createNewAddress is reported, and it is dismissed
				// even without a listener.
				dismiss();
				if (listener != null) {
					listener.createNewAddress();
				}
				break;

		}
	}

	public interface OnSelectAddressListener {
		void createNewAddress();

		void selectAddress(DetailAddressInfoBean addressBean);
	}
}
