/*
 * Bottom sheet that shows one product's image, price and number above a list of its properties,
 * and reports choices through OnSelectPropertyListener. The caller passes the data and the
 * listener in showDialog. onCreateDialog then inflates the layout, fills the header and binds the
 * property list through GoodsPropertyListAdapter, which also receives the listener. Afterwards,
 * refreshDialogGoodsInfo rewrites the header from a GoodsBean, and refreshList redraws the list
 * after its beans change.
 */
package com.mimefen.wmj.ui.widget.dialog.tm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.GoodsAttrDataBean;
import com.mimefen.wmj.bean.tm.GoodsBean;
import com.mimefen.wmj.bean.tm.GoodsPropertyBean;
import com.mimefen.wmj.ui.adapter.tm.GoodsPropertyListAdapter;
import com.mimefen.wmj.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品属性
 */
public class BottomGoodsPropertyDialog extends BottomSheetDialogFragment implements View.OnClickListener {

	private final String TAG = getClass().getSimpleName();
	/**
	 * Set in onCreateDialog, which runs before onStart, so onStart can use it to open the sheet
	 * fully expanded.
	 */
	private BottomSheetBehavior mBehavior;

	private GoodsAttrDataBean goodsBean;
	private AppCompatImageView goodsImage;
	private AppCompatTextView goodsPriceText, goodsModelText;
	private RecyclerView goodsPropertyRecycerView;
	/**
	 * When data is present, this is replaced by the bean's own property list, so the adapter and
	 * refreshList both work on that list.
	 */
	private List<GoodsPropertyBean> goodsPropertyBeanList = new ArrayList<>();
	private GoodsPropertyListAdapter goodsPropertyListAdapter;
	private OnSelectPropertyListener listener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

		View view = LayoutInflater.from(getContext()).inflate(R.layout.tm_dialog_bottom_goods_property_layout, null);
		view.findViewById(R.id.tm_dialog_goods_close_btn).setOnClickListener(this);
		view.findViewById(R.id.tm_dialog_bottom_goods_property_confirm_btn).setOnClickListener(this);
		goodsImage = view.findViewById(R.id.tm_dialog_goods_image);
		goodsPriceText = view.findViewById(R.id.tm_dialog_goods_price);
		goodsModelText = view.findViewById(R.id.tm_dialog_goods_model_text);
		goodsPropertyRecycerView = view.findViewById(R.id.tm_dialog_goods_property_recycer_view);

		// Without data from showDialog, the header keeps the layout's defaults while the list is
		// still set up, empty.
		if (goodsBean != null) {
			initGoodsInfo(goodsBean.getImageUrl(), goodsBean.getPrice(), goodsBean.getProductNumber());
		}
		initGoodsPropertyRecycerView();

		dialog.setContentView(view);

		// The inflated view only has the sheet container as its parent after setContentView, so
		// the behaviour is looked up here and not earlier.
		mBehavior = BottomSheetBehavior.from((View) view.getParent());
		return dialog;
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
	 * 初始化商品信息
	 */
	private void initGoodsInfo(String goodsImageUrl, String goodsPrice, String goodsNumber) {
		GlideUtils.loadRadiusPicture(getContext(), goodsImageUrl, goodsImage, 0);
		// The price gets a yen sign in front, so "99.00" is shown as "¥99.00". The product number
		// fills the goods_number format string.
		goodsPriceText.setText("¥" + goodsPrice);
		goodsModelText.setText(String.format(getContext().getResources().getString(R.string.goods_number), goodsNumber));
	}

	/**
	 * 初始化商品属性列表
	 */
	private void initGoodsPropertyRecycerView() {
		// 商品属性
		goodsPropertyBeanList.clear();
		// clear() empties only the previous list instance. When data is present, the field then
		// points at the bean's list, so later changes to that list appear on refreshList.
		if (goodsBean != null) {
			goodsPropertyBeanList = goodsBean.getGoodsPropertyBeans();
		}
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		goodsPropertyRecycerView.setLayoutManager(linearLayoutManager);
		// The listener is passed on to the adapter. In this class, only onSelectPropertyConfirm is
		// called, from the confirm button.
		goodsPropertyListAdapter = new GoodsPropertyListAdapter(getContext(), goodsPropertyBeanList, listener);
		goodsPropertyRecycerView.setAdapter(goodsPropertyListAdapter);
	}

	/**
	 * 刷新dialog商品信息
	 */
	public void refreshDialogGoodsInfo(GoodsBean goodsBean) {
		if (goodsBean == null) {
			return;
		}
		// GoodsBean's fields feed the same header method, so the header can switch to another item
		// while the property list stays as it is.
		initGoodsInfo(goodsBean.getGoods_img_url(), goodsBean.getShop_price(), goodsBean.getGoods_sn());
	}

	/**
	 * 刷新商品规格列表
	 */
	public void refreshList() {
		// The adapter is null until onCreateDialog has built it, so a call made before the dialog
		// is created does nothing.
		if (goodsPropertyListAdapter != null) {
			goodsPropertyListAdapter.notifyDataSetChanged();
		}
	}

	public void showDialog(FragmentManager fragmentManager, GoodsAttrDataBean goodsBean, OnSelectPropertyListener listener) {
		// show() commits a fragment transaction that runs later, so the fields assigned just after
		// it are in place when onCreateDialog reads them.
		show(fragmentManager, TAG);
		this.goodsBean = goodsBean;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tm_dialog_goods_close_btn:
				dismiss();
				break;
			case R.id.tm_dialog_bottom_goods_property_confirm_btn:
				// Without a listener, the confirm button neither dismisses the sheet nor reports.
				if (listener != null) {
					dismiss();
					listener.onSelectPropertyConfirm();
				}
				break;
		}
	}

	public interface OnSelectPropertyListener {
		/**
		 * 选择子属性
		 */
		void onSelectSubProperty(String subPropertyValue, int position, boolean isCanSelect);

		/**
		 * 规格点击确定
		 */
		void onSelectPropertyConfirm();
	}
}
