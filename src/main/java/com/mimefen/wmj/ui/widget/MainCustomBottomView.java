/*
 * Bottom navigation bar with five fixed tabs, each an icon and a label inside its own container.
 * Every constructor inflates the layout and binds its child views through ButterKnife, so the
 * fields are usable as soon as the view exists. Callers attach one click listener to all five
 * containers and call clickChangeView with a tab index to repaint the selection. The suit tab can
 * be hidden, and the red dot view is handed to callers to manage.
 */
package com.mimefen.wmj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimefen.wmj.R;

public class MainCustomBottomView extends RelativeLayout {


    private LayoutInflater inflater;

    @BindView(R.id.imageMain)
    AppCompatImageView mImageMain;

    @BindView(R.id.textMain)
    AppCompatTextView mTextMain;

    @BindView(R.id.layoutMain)
    LinearLayout mLayoutMain;

    @BindView(R.id.layoutClassify)
    RelativeLayout layoutClassify;

    @BindView(R.id.imageClassify)
    AppCompatImageView mImageClassify;

    @BindView(R.id.textClassify)
    AppCompatTextView mTextClassify;

    @BindView(R.id.layoutSuit)
    LinearLayout layoutSuit;

    @BindView(R.id.imageSuit)
    AppCompatImageView mImageSuit;

    @BindView(R.id.textSuit)
    AppCompatTextView mTextSuit;

    @BindView(R.id.imageBrand)
    AppCompatImageView mImageBrand;

    @BindView(R.id.textBrand)
    AppCompatTextView mTextBrand;

    @BindView(R.id.layoutBrand)
    LinearLayout mLayoutBrand;


    @BindView(R.id.imageMine)
    AppCompatImageView mImageMine;

    @BindView(R.id.textMine)
    AppCompatTextView mTextMine;

    @BindView(R.id.layoutMine)
    LinearLayout mLayoutMine;

    @BindView(R.id.ivRedDot)
    ImageView mIvRedDot;

    /**
     * Inflates with no parent, so the layout root's layout_ attributes are ignored and addView
     * gives it default RelativeLayout params. ButterKnife.bind must run before any method that
     * touches the bound fields. Calling this again adds a second copy of the layout and rebinds
     * the fields to that copy.
     */
    public void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_main_custom_bottom, null);
        // The inflated root and this container both get the color_00000000 resource as their
        // background.
        view.setBackgroundColor(getResources().getColor(R.color.color_00000000));
        super.setBackgroundColor(getResources().getColor(R.color.color_00000000));
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * Indexed 0 to 4 in the order home, classify, suit, brand, mine, matching the cases in
     * clickChangeView; tabNormalDrawable uses the same order.
     */
    private int[] tabSelectDrawable = {R.mipmap.tm_icon_home_selected,
            R.mipmap.tm_icon_classify_selected,
            R.mipmap.tm_icon_suit_selected,
            R.mipmap.tm_icon_brand_selected,
            R.mipmap.tm_icon_mine_selected};


    private int[] tabNormalDrawable = {R.mipmap.tm_icon_home_no_select,
            R.mipmap.tm_icon_classify_no_select,
            R.mipmap.tm_icon_suit_no_select,
            R.mipmap.tm_icon_brand_no_select,
            R.mipmap.tm_icon_mine_no_select,
    };


    /**
     * The same listener is set on all five containers, so it receives the tapped container view
     * and must tell them apart itself.
     */
    public void setMainOnClickListener(View.OnClickListener onClickListener) {
        mLayoutMain.setOnClickListener(onClickListener);
        layoutClassify.setOnClickListener(onClickListener);
        layoutSuit.setOnClickListener(onClickListener);
        mLayoutBrand.setOnClickListener(onClickListener);
        mLayoutMine.setOnClickListener(onClickListener);
    }

    /**
     * Resets all five tabs to their normal icon and color_666666 text, then highlights only the
     * tab at index. For example, 3 gives the brand tab its selected icon and color_D83030 text.
     * Any index outside 0 to 4 leaves all tabs normal.
     */
    public void clickChangeView(int index) {
        mImageMain.setImageResource(tabNormalDrawable[0]);
        mImageClassify.setImageResource(tabNormalDrawable[1]);
        mImageSuit.setImageResource(tabNormalDrawable[2]);
        mImageBrand.setImageResource(tabNormalDrawable[3]);
        mImageMine.setImageResource(tabNormalDrawable[4]);

        mTextMain.setTextColor(getResources().getColor(R.color.color_666666));
        mTextClassify.setTextColor(getResources().getColor(R.color.color_666666));
        mTextSuit.setTextColor(getResources().getColor(R.color.color_666666));
        mTextBrand.setTextColor(getResources().getColor(R.color.color_666666));
        mTextMine.setTextColor(getResources().getColor(R.color.color_666666));
        switch (index) {
            case 0:
                mImageMain.setImageResource(tabSelectDrawable[0]);
                mTextMain.setTextColor(getResources().getColor(R.color.color_D83030));
                break;
            case 1:
                mImageClassify.setImageResource(tabSelectDrawable[1]);
                mTextClassify.setTextColor(getResources().getColor(R.color.color_D83030));
                break;
            case 2:
                mImageSuit.setImageResource(tabSelectDrawable[2]);
                mTextSuit.setTextColor(getResources().getColor(R.color.color_D83030));
                break;
            case 3:
                mImageBrand.setImageResource(tabSelectDrawable[3]);
                mTextBrand.setTextColor(getResources().getColor(R.color.color_D83030));
                break;
            case 4:
                mImageMine.setImageResource(tabSelectDrawable[4]);
                mTextMine.setTextColor(getResources().getColor(R.color.color_D83030));
                break;
            default:
        }
    }

    public void showOrHideSuitMenu(boolean isShow) {
        // GONE removes the suit tab from the layout entirely, but its index in clickChangeView
        // stays 2.
        layoutSuit.setVisibility(isShow?VISIBLE:GONE);
    }

    public MainCustomBottomView(Context context) {
        this(context, null);
    }

    public MainCustomBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers, including the two drawable arrays, have already run by the time initView
     * is called after super.
     */
    public MainCustomBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LinearLayout getLayoutMain() {
        return mLayoutMain;
    }

    public RelativeLayout getClassify() {
        return layoutClassify;
    }

    /**
     * Exposes the red dot view so callers can show or hide it; nothing here changes its
     * visibility.
     */
    public ImageView getmIvRedDot() {
        return mIvRedDot;
    }
}
