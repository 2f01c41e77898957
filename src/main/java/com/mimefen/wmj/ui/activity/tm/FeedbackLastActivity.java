/*
 * Collects user feedback through a five-option rating grid, a suggestion box capped at 200
 * characters, an optional contact field and a horizontal strip of image tiles that ends in an add
 * tile. Picked pictures go to FeedbackPresenter for upload, the result is passed to
 * SelectImageUploadModule, and an EventBus event with code 22 carries the upload and display URLs
 * back to handleBusEvent, which inserts new tiles before the add tile. Submitting packs the
 * rating, text, comma-joined upload URLs and contact into a map for the presenter. On success the
 * form is reset and a success dialog gets the shared main-thread handler and the finish runnable.
 * EventBus registration happens in initView and is undone in onDestroy.
 */
package com.mimefen.wmj.ui.activity.tm;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mimefen.common.mvp.MultiplePresenter;
import com.mimefen.common.utils.CommonUtil;
import com.mimefen.common.utils.common.ToastUtils;
import com.mimefen.common.view.CustomEditText;
import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.base.BaseMvpMultipleActivity;
import com.mimefen.wmj.bean.tm.FeedbackListResultBean;
import com.mimefen.wmj.bean.tm.IconMenuBean;
import com.mimefen.wmj.bean.tm.V2ImageBean;
import com.mimefen.wmj.module.DialogHelper;
import com.mimefen.wmj.module.SelectImageUploadModule;
import com.mimefen.wmj.ui.adapter.tm.FeedbackContract;
import com.mimefen.wmj.ui.adapter.tm.V2CommentListAdapter;
import com.mimefen.wmj.ui.adapter.tm.V2ImageListAdapter;
import com.mimefen.wmj.ui.presenter.tm.FeedbackPresenter;
import com.mimefen.wmj.ui.widget.dialog.bottom.BottomSelectPictureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's feedback view and as the image module's listener; the two lists
 * below back the two adapters, so each change to them is followed by notifyDataSetChanged.
 */
public class FeedbackLastActivity extends BaseMvpMultipleActivity<MultiplePresenter> implements FeedbackContract.FeedbackView, SelectImageUploadModule.OnSelectImageUploadModuleListener {

    /**
     * Held apart from the MultiplePresenter so submit and upload calls can go to it directly.
     */
    private FeedbackPresenter feedbackPresenter;

    @Override
    protected MultiplePresenter createPresenter() {
        // This is the only place feedbackPresenter is assigned, so goSubmitFeedback and
        // selectImageResult depend on it having run first.
        MultiplePresenter multiplePresenter = new MultiplePresenter(mContext, this);
        feedbackPresenter = new FeedbackPresenter(mContext);
        multiplePresenter.addPresenter(feedbackPresenter);
        return multiplePresenter;
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.tm_activity_feedback_last_layout);
    }

    @Override
    public void initView() {
        mCustomToolbar.setToolbarDefault(getResources().getString(R.string.feedback_two));
        // Enables handleBusEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        dialogHelper = new DialogHelper();
        // Puts the app name into the format placeholder of the welcome string.
        wellComView.setText(String.format(getResources().getString(R.string.dear_user_like_this_app), getResources().getString(R.string.app_name)));
        // Main-looper handler shared with the success dialog; onDestroy removes the finish
        // runnable from it.
        handler = new Handler(Looper.getMainLooper());

        initAttitudeRecyclerView();
        initSuggestEdit();
        initUploadImageRecyclerView();
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.tm_v2_fragment_feedback_attitude_recycler_view)
    RecyclerView attitudeRecyclerView;

    private V2CommentListAdapter v2CommentListAdapter;

    /**
     * Rating options; a tap leaves exactly one selected, and its position plus one becomes the
     * evaluate value sent on submit.
     */
    private List<IconMenuBean> suggestList = new ArrayList<>();

    private QMUITipDialog qmuiTipDialog;

    @BindView(R.id.tm_v2_fragment_feedback_sugges_edit)
    CustomEditText suggestEdit;

    @BindView(R.id.tm_v2_fragment_feedback_suggest_text_num_view)
    AppCompatTextView suggestTextNumView;

    @BindView(R.id.tm_v2_fragment_feedback_upload_image_recycler_view)
    RecyclerView uploadImageRecyclerView;

    @BindView(R.id.tm_v2_fragment_input_concat_edit)
    CustomEditText concatEdit;

    @BindView(R.id.tm_activity_feedback_last_wellcom_view)
    AppCompatTextView wellComView;

    /**
     * Selected and default icons line up by index with the entries of app_comment_str_arr, one
     * pair per rating; initAttitudeRecyclerView reads both arrays by that index, so the string
     * array needs at most five entries.
     */
    private int[] selectIcons = new int[]{
            R.mipmap.icon_very_bad_sel, R.mipmap.icon_no_good_sel, R.mipmap.icon_normal_sel,
            R.mipmap.icon_good_sel, R.mipmap.icon_very_good_sel
    };

    private int[] defaultIcons = new int[]{
            R.mipmap.icon_very_bad_nor, R.mipmap.icon_bad_nor, R.mipmap.icon_normal_nor,
            R.mipmap.icon_good_nor, R.mipmap.icon_very_good_nor
    };

    private DialogHelper dialogHelper;

    private V2ImageListAdapter v2ImageListAdapter;
    /**
     * Backing list of the image strip: image tiles followed by one add tile, except that the add
     * tile is dropped once the list reaches eight items.
     */
    private List<V2ImageBean> v2ImageBeanList = new ArrayList<>();

    private BottomSelectPictureDialog bottomSelectPictureDialog;
    /**
     * Created with this activity as its listener, so selectImageResult receives the picked files.
     */
    private SelectImageUploadModule selectImageUploadModule = new SelectImageUploadModule(this);

    private Handler handler;

    /**
     * Builds one IconMenuBean per rating string and shows them in a grid whose five columns match
     * the five icon pairs.
     */
    private void initAttitudeRecyclerView() {

        if (suggestList != null && suggestList.size() > 0) {

            suggestList.clear();
        }

        String[] commentStr = getResources().getStringArray(R.array.app_comment_str_arr);

        for (int index = 0; index < commentStr.length; index++) {

            IconMenuBean iconMenuBean = new IconMenuBean();
            iconMenuBean.setTitle(commentStr[index]);
            iconMenuBean.setSelectIcon(selectIcons[index]);
            iconMenuBean.setDefaultIcon(defaultIcons[index]);
            suggestList.add(iconMenuBean);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        attitudeRecyclerView.setLayoutManager(gridLayoutManager);

        v2CommentListAdapter = new V2CommentListAdapter(this, suggestList);
        v2CommentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (suggestList == null || suggestList.size() == 0) {

                    return;
                }

                IconMenuBean iconMenuBean = suggestList.get(position);

                if (iconMenuBean == null) {

                    return;
                }

                // Clearing first means the toggle below always ends at true, so a second tap on
                // the chosen rating keeps it selected instead of deselecting it.
                clearCommentSelect(suggestList);

                iconMenuBean.setSelected(!iconMenuBean.isSelected());

                if (v2CommentListAdapter != null) {
                    v2CommentListAdapter.notifyDataSetChanged();
                }
            }
        });

        attitudeRecyclerView.setAdapter(v2CommentListAdapter);
    }

    private void initSuggestEdit() {

        suggestEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the field rather than s. Text over 200 characters is cut to 200 and
                // written back, which fires this watcher again with the shorter text; for example,
                // pasting 250 characters leaves the first 200 and the counter shows 200/200.
                String sugggesNum = suggestEdit.getText().toString();

                if (!CommonUtil.isEmpty(sugggesNum, false) && sugggesNum.length() > 200) {

                    sugggesNum = sugggesNum.substring(0, 200);
                    suggestEdit.setText(sugggesNum);
                }

                if (CommonUtil.isEmpty(sugggesNum, false)) {

                    suggestTextNumView.setText("0/200");
                } else {

                    suggestTextNumView.setText(sugggesNum.length() + "/200");
                }
            }
        });
    }

    /**
     * Starts the strip with one add tile that can't be deleted and has an empty image URL, lays it
     * out horizontally, and wires up tap and delete handling.
     */
    private void initUploadImageRecyclerView() {


        if (v2ImageBeanList != null && v2ImageBeanList.size() > 0) {

            v2ImageBeanList.clear();
        }

        V2ImageBean v2ImageBean = new V2ImageBean();
        v2ImageBean.setAdd(true);
        v2ImageBean.setCanDelete(false);
        v2ImageBean.setImageUrl("");

        v2ImageBeanList.add(v2ImageBean);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        uploadImageRecyclerView.setLayoutManager(linearLayoutManager);

        uploadImageRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every item, the first included, gets the dp_17 gap on its left; the other sides
                // stay as super set them.
                int margin = (int) getResources().getDimension(R.dimen.dp_17);

                outRect.left = margin;
            }
        });

        v2ImageListAdapter = new V2ImageListAdapter(this, v2ImageBeanList);
        v2ImageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (v2ImageBeanList == null || v2ImageBeanList.size() == 0) {

                    return;

                }

                V2ImageBean v2ImageBean = v2ImageBeanList.get(position);

                if (v2ImageBean == null) {

                    return;
                }

                // The add tile opens the picture source dialog; album (2) and camera (1) start the
                // picker, and every button closes the dialog.
                if (v2ImageBean.isAdd()) {

                    bottomSelectPictureDialog = dialogHelper.showSelectPictureDialog(getSupportFragmentManager(), getResources().getString(R.string.select_picture), getResources().getString(R.string.take_photo), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.albumSelection || view.getId() == R.id.takeAPhoto) {
                                selectImageUploadModule.selectOrTakePhoto(FeedbackLastActivity.this, (ViewGroup) findViewById(android.R.id.content),
                                        SelectImageUploadModule.FUNC_NAME_UPLOAD_FEEDBACK_BACK_IMAGE, view.getId() == R.id.albumSelection ? 2 : 1);
                            }
                            bottomSelectPictureDialog.dismiss();
                        }
                    });
                } else {

                    List<V2ImageBean> showBigImageList = new ArrayList<>();

                    // The preview list leaves out the add tile. Because the add tile is always
                    // last, real images keep their indexes, so the tapped position stays valid as
                    // currentIndex.
                    V2ImageBean lastV2ImageBean = v2ImageBeanList.get(v2ImageBeanList.size() - 1);

                    if (lastV2ImageBean == null || lastV2ImageBean.isAdd()) {

                        showBigImageList.addAll(v2ImageBeanList.subList(0, v2ImageBeanList.size() - 1));
                    } else {

                        // list is full, there is no add placeholder at the end
                        showBigImageList.addAll(v2ImageBeanList);
                    }

                    // A sticky post lets the big-image screen receive the list after it starts;
                    // code 23 and the name mark the payload.
                    BaseEvent baseEvent = new BaseEvent(23, "EVENT_CODE_COMMON_SHOW_BIG_IMAGE_DATAS", "", showBigImageList);

                    EventBus.getDefault().postSticky(baseEvent);

                    ARouter.getInstance().build("/app/show_big_image_activity").withInt("currentIndex", position).navigation(FeedbackLastActivity.this);
                }
            }
        });

        // After a delete, an add tile is appended if the last item is a real image and fewer than
        // eight items remain. For example, seven images with no add tile become six after one
        // delete, so an add tile returns and makes seven items.
        v2ImageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (v2ImageBeanList == null || v2ImageBeanList.size() == 0) {

                    return;
                }

                V2ImageBean v2ImageBean = v2ImageBeanList.get(position);

                if (v2ImageBean == null) {

                    return;
                }

                if (view.getId() == R.id.tm_v2_adapter_image_list_delete_view) {

                    removeImageInIndex(v2ImageBeanList, position);

                    if (v2ImageBeanList != null && v2ImageBeanList.size() > 0) {

                        V2ImageBean lastV2ImageBean = v2ImageBeanList.get(v2ImageBeanList.size() - 1);

                        if (lastV2ImageBean != null && !lastV2ImageBean.isAdd()) {

                            if (v2ImageBeanList.size() < 8) {

                                V2ImageBean lastImageBean = new V2ImageBean();
                                lastImageBean.setAdd(true);
                                v2ImageBeanList.add(lastImageBean);
                            }

                        }
                    }

                    if (v2ImageListAdapter != null) {
                        v2ImageListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        uploadImageRecyclerView.setAdapter(v2ImageListAdapter);
    }

    /**
     * Ignores an empty list or an out-of-range index instead of throwing.
     */
    private void removeImageInIndex(List<V2ImageBean> v2ImageBeans, int index) {

        if (v2ImageBeans == null || v2ImageBeans.size() == 0) {

            return;
        }

        if (index < 0 || index >= v2ImageBeans.size()) {

            return;
        }

        v2ImageBeans.remove(index);
    }

    /**
     * Unselects every non-null rating; used before each new selection and after a successful
     * submit.
     */
    private void clearCommentSelect(List<IconMenuBean> iconMenuBeans) {

        if (iconMenuBeans == null || iconMenuBeans.size() == 0) {

            return;
        }

        for (int index = 0; index < iconMenuBeans.size(); index++) {


            IconMenuBean iconMenuBean = iconMenuBeans.get(index);

            if (iconMenuBean != null) {

                iconMenuBean.setSelected(false);
            }
        }
    }

    @OnClick({R.id.tm_v2_fragment_submit_btn})
    public void handleClickEvent(View v) {

        switch (v.getId()) {

            case R.id.tm_v2_fragment_submit_btn:

                goSubmitFeedback();

                break;

            default:

                break;
        }
    }

    /**
     * Only the suggestion is required; an empty one shows a toast and stops. With no rating,
     * evaluate is 0, and with no uploads, img is an empty string.
     */
    private void goSubmitFeedback() {

        String suggest = suggestEdit.getText().toString();

        if (CommonUtil.isEmpty(suggest, false)) {

            ToastUtils.longToast(getResources().getString(R.string.please_input_suggest_idea));

            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("evaluate", getEvaluateValue(suggestList));
        paramsMap.put("content", suggest);
        paramsMap.put("img", getUploadImageUrls(v2ImageBeanList));

        String contactStr = concatEdit.getText().toString();

        // contact is sent only when this check passes; img_decoded is always 1.
        if (!CommonUtil.isEmpty(contactStr, true)) {

            paramsMap.put("contact", contactStr);
        }

        paramsMap.put("img_decoded", 1);

        feedbackPresenter.submitFeedback(paramsMap);
    }

    /**
     * Skips tiles without an upload URL, which excludes the add tile, then strips the trailing
     * comma; two uploads a and b give "a,b", and none gives an empty string.
     */
    private String getUploadImageUrls(List<V2ImageBean> v2ImageBeans) {

        if (v2ImageBeans == null || v2ImageBeans.size() == 0) {

            return "";
        }

        StringBuilder urlStr = new StringBuilder();

        for (int index = 0; index < v2ImageBeans.size(); index++) {

            V2ImageBean v2ImageBean = v2ImageBeans.get(index);

            if (v2ImageBean == null || CommonUtil.isEmpty(v2ImageBean.getUploadImageUrl(), false)) {

                continue;
            }

            urlStr.append(v2ImageBean.getUploadImageUrl()).append(",");
        }

        String url = urlStr.toString();

        if (!CommonUtil.isEmpty(url, false) && url.endsWith(",")) {

            url = url.substring(0, url.length() - 1);
        }

        return url;
    }

    /**
     * Returns the 1-based position of the first selected rating, so the third icon gives 3;
     * returns 0 when nothing is selected or the list is empty.
     */
    private int getEvaluateValue(List<IconMenuBean> iconMenuBeans) {

        if (iconMenuBeans == null || iconMenuBeans.size() == 0) {

            return 0;
        }

        for (int index = 0; index < iconMenuBeans.size(); index++) {

            IconMenuBean iconMenuBean = iconMenuBeans.get(index);

            if (iconMenuBean != null && iconMenuBean.isSelected()) {

                return index + 1;
            }
        }

        return 0;
    }

    /**
     * Delivered on the main thread, so the adapter's list is changed on the UI thread. Only the
     * upload-result name under code 22 is handled: content is a JSON array of upload URLs, and
     * extra is a list of display URLs matched to them by index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(BaseEvent baseEvent) {

        if (baseEvent == null) {

            return;
        }

        if (baseEvent.getCode() != 22) {

            //不是在修改图片资源时的消息不进行处理
            return;
        }

        if (TextUtils.isEmpty(baseEvent.getName())) {

            return;
        }

        if (baseEvent.getName().equals("EVENT_CODE_V2_FEEDBACK_UPLOAD_IMAGE_GET_RESULT")) {

            String jsonStr = baseEvent.getConent();

            if (CommonUtil.isEmpty(jsonStr, false)) {

                return;
            }

            List<String> imgUrlList = JSONObject.parseObject(jsonStr, new TypeReference<List<String>>() {
            });

            if (imgUrlList == null) {

                return;
            }


            List<String> showImgUrls = (List<String>) baseEvent.getExtra();

            // new images go right after the last real image, i.e. before the add placeholder
            int addIndex = v2ImageBeanList.size() - 1;

            // The backward scan finds the last real image and inserts after it; three images plus
            // the add tile give addIndex 3. With only the add tile (size 1) the scan is skipped
            // and addIndex stays 0, ahead of the add tile.
            if (v2ImageBeanList != null && v2ImageBeanList.size() > 1) {

                for (int index = v2ImageBeanList.size() - 1; index >= 0; index--) {

                    V2ImageBean v2ImageBean = v2ImageBeanList.get(index);

                    if (v2ImageBean != null && !v2ImageBean.isAdd()) {

                        addIndex = Math.max(index + 1, 0);
                        break;
                    }
                }
            }

            List<V2ImageBean> addImageList = new ArrayList<>();

            // Each new tile shows the display URL and stores the upload URL that goes out on
            // submit.
            for (int index = 0; index < imgUrlList.size(); index++) {

                V2ImageBean v2ImageBean = new V2ImageBean();
                v2ImageBean.setImageUrl(showImgUrls.get(index));

                if (index <= imgUrlList.size() - 1) {

                    v2ImageBean.setUploadImageUrl(imgUrlList.get(index));
                }

                v2ImageBean.setCanDelete(true);
                v2ImageBean.setAdd(false);

                addImageList.add(v2ImageBean);
            }

            v2ImageBeanList.addAll(addIndex, addImageList);

            // For example, six images plus the add tile gaining one image make eight items, so the
            // add tile is removed and seven images remain.
            if (v2ImageBeanList != null && v2ImageBeanList.size() >= 8) {

                V2ImageBean lastV2ImageBean = v2ImageBeanList.get(v2ImageBeanList.size() - 1);

                if (lastV2ImageBean != null && lastV2ImageBean.isAdd()) {

                    v2ImageBeanList.remove(v2ImageBeanList.size() - 1);
                }
            }

            if (v2ImageListAdapter != null) {

                v2ImageListAdapter.notifyDataSetChanged();
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Unregisters from EventBus and removes any pending finish runnable so it won't run after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        if (handler != null) {

            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Closes the screen; handed to the success dialog together with handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            finish();
        }
    };

    /**
     * The record and red-point results are not used on this screen.
     */
    @Override
    public void getFeedbackRecordDataResult(int code, FeedbackListResultBean.DataBean records) {

    }

    @Override
    public void getFeedbackRedPointHintResult(boolean isShow) {

    }

    /**
     * On success, resets the rating, both text fields (the watcher sets the counter back to 0/200)
     * and the image strip to a single add tile, then shows the success dialog; on failure nothing
     * changes here.
     */
    @Override
    public void submitFeedbackResult(boolean success) {

        if (success) {

            clearCommentSelect(suggestList);
            concatEdit.setText("");
            suggestEdit.setText("");

            clearUploadImage(v2ImageBeanList);

            if (v2CommentListAdapter != null) {

                v2CommentListAdapter.notifyDataSetChanged();
            }

            if (v2ImageListAdapter != null) {

                v2ImageListAdapter.notifyDataSetChanged();
            }

            qmuiTipDialog = dialogHelper.showSuccessDialog(this, handler, runnable, getResources().getString(R.string.submit_success));
        }
    }

    /**
     * The picked files are uploaded through the feedback presenter; its answer comes back in
     * uploadFeedbackImageResult, which hands the URLs to the module (event 22 adds the tiles) or,
     * when the upload failed, lets the module show its failure toast.
     */
    @Override
    public void selectImageResult(String funcName, List<File> selectImageFileList) {
        feedbackPresenter.uploadFeedbackImage(selectImageFileList);
    }

    /**
     * The success flag comes only from urls being non-null, so an empty list still counts as a
     * success.
     */
    @Override
    public void uploadFeedbackImageResult(List<File> files, List<String> urls) {
        selectImageUploadModule.uploadResultByAliOSS(files, urls, urls != null);
    }

    /**
     * Leaves a single add tile; an already empty list is left empty.
     */
    private void clearUploadImage(List<V2ImageBean> v2ImageBeans) {

        if (v2ImageBeans == null || v2ImageBeans.size() == 0) {

            return;
        }

        v2ImageBeans.clear();

        V2ImageBean v2ImageBean = new V2ImageBean();
        v2ImageBean.setAdd(true);

        v2ImageBeans.add(v2ImageBean);
    }


}
