/*
 * Collects a complaint or suggestion: the seller picks a question type from a grid, writes a
 * description and may attach up to six photos. Picked photos are uploaded at once as request code
 * 1, and the returned strings are added to the photo adapter. Submit checks the type and the text,
 * then posts the type number, the text and the photo strings as request code 2. The reply to that
 * request sets RESULT_OK and closes the screen.
 */
package com.business.wanglibao.view.seller.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.PictureSelectorUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.adapter.AddPhotosAdapter;
import com.business.wanglibao.view.common.adapter.ComplaintsAdapter;
import com.business.wanglibao.view.common.customview.ShowAllGridView;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

public class ComplaintsActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {

    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    private ComplaintsAdapter complaintsAdapter;
    private AddPhotosAdapter photosAdapter;

    /**
     * Photo cap shared by the photo adapter and the gallery call in onClickAdd.
     */
    private int maxPictureNum = 6;

    /**
     * Question labels from the complaints_question array; a label's position decides the type
     * number sent on submit.
     */
    private List<String> questionList;

    @Override
    public void initView() {
        setTitle("投诉建议");
    }

    @Override
    public void initData() {
        questionList = Arrays.asList(getResources().getStringArray(R.array.complaints_question));
        complaintsAdapter = new ComplaintsAdapter(getContext(), questionList);
        gvData.setAdapter(complaintsAdapter);
        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the text watcher, so typing reaches afterTextChanged below.
        editContent.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // The selected state only reflects whether any text is present; the click handler still
        // runs its own checks.
        btSubmit.setSelected(!TextUtils.isEmpty(editable));
    }

    @OnClick({R.id.bt_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_submit) {
            BoardUtil.closeBoard(editContent);
            String question = complaintsAdapter.getSelect();
            if (TextUtils.isEmpty(question)) {
                showInfo("请选择投诉意见类型");
                return;
            }
            String info = MyTextUtil.getValueByEditText(editContent);
            // Text shorter than 15 characters is rejected, so exactly 15 passes.
            if (TextUtils.isEmpty(info) || info.length() < 15) {
                showInfo("请填写大于15字的详细描述");
                return;
            }
            // 类型编号从3开始
            int tag = questionList.indexOf(question) + 3;
            // The uploaded photo strings held by the adapter are combined into one string by
            // Tools.getStringValueByList.
            String uploadUrl = Tools.getStringValueByList(photosAdapter.getDataList());
            HttpClient.getInstance(getContext()).suggestSubmit(tag, info, uploadUrl, this,
                    2);
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Only the remaining slots may be picked, e.g. with 2 photos already added the gallery
        // allows 4.
        PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here without uploading anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 图片选择的请求码
        if (requestCode == PictureSelectorUtil.REQUEST_CODE) {
            List<String> stringList = ImageUtil.getImageListByIntent(data);
            if (stringList == null) {
                return;
            }
            // Picked paths are uploaded before submit, tagged with request code 1, which dataBack
            // handles by adding the returned strings to the photo adapter.
            HttpClient.getInstance(getContext()).upLoadImages(stringList, getCallBack(), 1);
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                // The upload reply is a JSON list of strings, added to the photos already shown.
                List<String> stringList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                photosAdapter.addAllData(stringList);
                break;
            case 2:
                showInfo("提交成功");
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused.
        BoardUtil.closeBoard(editContent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complaints;
    }
}
