/*
 * Lets a seller fill six qualification photo slots and submit them. initData creates six
 * empty-string slots, binds them to the grid adapter and requests the shop info (apiCode 1), whose
 * saved photos then overwrite the slots from the front. Tapping a slot stores its index in
 * currentPosition and opens a one-image gallery picker. The picked file is uploaded (apiCode 2)
 * and the returned URL replaces that slot. Submitting sends the adapter's list as JSON (apiCode 3)
 * and closes the screen on success, with dataBack dispatching on these codes.
 */
package com.business.wanglibao.view.seller.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PictureSelectorUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.customview.ShowAllGridView;
import com.business.wanglibao.view.seller.adapter.SellerZzPhotoAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName: com.business.wanglibao.view.seller.activity
 * @ClassName: SellerLoadZzActivity
 * @Description: 商家上传资质
 */
public class SellerLoadZzActivity extends BaseActivity implements SellerZzPhotoAdapter.AdapterItemListener {

    private SellerZzPhotoAdapter photoAdapter;

    private int shopId;
    private List<String> photoList;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;

    /**
     * Index of the slot last tapped. Case 2 of dataBack writes the uploaded URL here, so it must
     * be set before the gallery opens.
     */
    private int currentPosition;

    @Override
    public void initView() {
        setTitle("上传资质");
    }

    @Override
    public void initData() {
        // Shop id from the launching intent, 0 when the extra is missing; every request on this
        // screen uses it.
        shopId = getIntent().getIntExtra("data_key1", 0);
        HttpClient.getInstance(getContext()).getShopInfo(shopId, this, 1);
        // initList must run before the adapter is built, because the adapter is handed photoList
        // and dataBack later writes into that same list by index.
        initList();
        photoAdapter = new SellerZzPhotoAdapter(getContext(), photoList);
        gvData.setAdapter(photoAdapter);
        photoAdapter.setItemListener(this);
    }

    @OnClick(R.id.bt_load)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_load) {
            List<String> photoList = photoAdapter.getData();
            if (photoList.size() == 0) {
                showInfo("请上传图片");
                return;
            }
            // The whole slot list is serialized as one JSON string, empty-string slots included.
            HttpClient.getInstance(getContext()).editSellerZzPhoto(shopId, MyGsonUtil.toJson(photoList), this, 3);
        }
    }

    @Override
    public void dataBack(Object result, int apiCode) {
        super.dataBack(result, apiCode);
        switch (apiCode) {
            case 1:
                ShopBean bean = MyGsonUtil.getBeanByJson(result, ShopBean.class);
                List<String> list = bean.getIdentification_photo();
                // Saved photos overwrite slots in order from index 0. For example, three photos
                // fill slots 0 to 2 and slots 3 to 5 stay empty strings. The reply is expected to
                // hold no more than six entries, since set cannot grow the list.
                for (int i = 0; i < list.size(); i++) {
                    photoList.set(i, list.get(i));
                }
                photoAdapter.notifyDataSetChanged();

                break;
            case 2:
                List<String> urlList = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<String>>(){});
                if (urlList == null) {
                    return;
                }
                // Only the first returned URL is used, matching the single image picked in
                // itemClick.
                if (urlList.size() > 0) {
                    photoList.set(currentPosition, urlList.get(0));
                    photoAdapter.notifyDataSetChanged();
                }

                break;
            case 3:
                showInfo("上传成功");
                finish();
                break;
        }
    }

    /**
     * Six slots, each an empty string until a photo URL is placed in it.
     */
    private void initList(){
        photoList = new ArrayList<>();
        for (int i = 0; i < 6; i++){
            photoList.add("");
        }
    }

    @Override
    public void itemClick(int position) {
        currentPosition = position;
        // Opens the gallery for one image; the chosen path comes back in onActivityResult.
        PictureSelectorUtil.getInstance(this).openGallery(1,
                false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureSelectorUtil.REQUEST_CODE) {
                List<String> pathList = ImageUtil.getImageListByIntent(data);
                if (pathList == null) {
                    return;
                }
                // Uses getCallBack() rather than this, tagged 2 so that dataBack places the
                // resulting URL at currentPosition.
                HttpClient.getInstance(getContext()).upLoadImages(pathList, getCallBack(), 2);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_load_zz;
    }
}
