/*
 * Lets a seller manage a product's attribute groups and the spec items inside each group. Every
 * change goes through HttpClient with this activity as the callback and a request code. dataBack
 * dispatches on that code: it reloads the whole list after edits and deletions, appends after an
 * add, and passes an uploaded image URL to the open item dialog. Adapter row callbacks open add,
 * edit or confirm dialogs and store the row in currentAttribute or currentAttributeBean, so that
 * the dialog's later confirmation knows which record to target.
 */
package com.business.wanglibao.view.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.Attribute;
import com.business.wanglibao.mode.bean.AttributeBean;
import com.business.wanglibao.mode.bean.GoodsAttribute;
import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PictureSelectorUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.business.wanglibao.view.common.dialog.AddAttributeBeanDialog;
import com.business.wanglibao.view.common.dialog.AddAttributeDialog;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.seller.adapter.GoodsAttributeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttributeActivity extends BaseActivity implements GoodsAttributeAdapter.AdapterListener, AddAttributeBeanDialog.DialogClickListener, AddAttributeDialog.DialogClickListener {


    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Backing list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * is called, so the reference must stay the same.
     */
    private List<Attribute> attributeList;
    private GoodsAttributeAdapter attributeAdapter;
    private AddAttributeDialog addAttributeDialog;
    /**
     * Holds the most recently opened item dialog; the upload reply (code 5) writes its logo URL
     * into this instance.
     */
    private AddAttributeBeanDialog attributeBeanDialog;
    private GoodsBean goodsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_attribute;
    }

    @Override
    public void initView() {
        setTitle("属性规格");
        // The product must arrive under the "data_key1" extra before initData runs, since the
        // first reload and every edit request read its ids.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key1");
    }

    @Override
    public void initData() {
        attributeList = new ArrayList<>();
        attributeAdapter = new GoodsAttributeAdapter(getContext(), attributeList);
        lvData.setAdapter(attributeAdapter);

        attributeAdapter.setAdapterListener(this);

        refreshListData();
    }

    //删除某个属性或者组 之后 刷新一下列表
    private void refreshListData(){
        // Request code 1 is answered in dataBack by replacing the whole list with the server's
        // spec groups.
        HttpClient.getInstance(getContext()).getGoodsInfo(goodsBean.getGoods_id(), this, 1);
    }

    @Override
    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_add) {
            // Opens a blank dialog whose confirmation calls addAttributeByDialog; editAttribute
            // reuses this field for a prefilled dialog.
            addAttributeDialog = new AddAttributeDialog(getContext());
            addAttributeDialog.setDialogClickListener(this);
            addAttributeDialog.show();
        }
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        // Codes: 1 reload result, 2 added group, 3 group edited or deleted, 4 item added, edited
        // or deleted, 5 uploaded image URLs.
        switch (code) {
            case 1:
                GoodsAttribute goodsAttribute = MyGsonUtil.getBeanByJson(data, GoodsAttribute.class);
                // clear plus addAll keeps the list reference the adapter holds.
                attributeList.clear();
                attributeList.addAll(goodsAttribute.getSpec());
                attributeAdapter.notifyDataSetChanged();
                break;
            case 2:
                //新增属性返回
                Attribute addedAttribute = MyGsonUtil.getBeanByJson(data, Attribute.class);
                // An added group is appended locally instead of reloading, so it sits last until
                // the next reload.
                attributeList.add(addedAttribute);
                attributeAdapter.notifyDataSetChanged();
                break;
            case 3:
                refreshListData();
                break;
            case 4:
                refreshListData();
                break;
            case 5:
                List<String> listUrls =  MyGsonUtil.getBeanListByJson(data,new TypeToken<List<String>>(){});
                // Only the first URL is used; a null or empty list leaves the dialog's logo
                // unchanged.
                if(listUrls!=null && listUrls.size()>0){
                    attributeBeanDialog.setLogoUrl(listUrls.get(0));
                }
                break;
        }
    }

    @Override
    public void addAttributeByDialog(Attribute attribute) {
        // Code 2 marks an add; editAttributeByDialog sends the same request with code 3, so the
        // reply is appended in one case and triggers a reload in the other.
        HttpClient.getInstance(getContext()).editGoodsSpec(goodsBean.getShop_id(), goodsBean.
                getGoods_id(), attribute.getName(), attribute.getSelect_type(), attribute.getSpec_id(), this, 2);
    }

    @Override
    public void editAttributeByDialog(Attribute attribute) {
        HttpClient.getInstance(getContext()).editGoodsSpec(goodsBean.getShop_id(), goodsBean.
                getGoods_id(), attribute.getName(), attribute.getSelect_type(), attribute.getSpec_id(), this, 3);
    }

    private Attribute currentAttribute;
    private AttributeBean currentAttributeBean;
    private CommonDialog deleteDialog;

    @Override
    public void deleteAttribute(Attribute attribute) {
        // Remembered because dialogSure receives only the order number; order 1 selects the
        // group-delete branch.
        currentAttribute = attribute;
        deleteDialog = new CommonDialog(getContext());
        deleteDialog.setTitle("是否删除该属性");
        deleteDialog.setOrder(1);
        deleteDialog.setDialogClickListener(this);
        deleteDialog.show();
    }

    @Override
    public void editAttribute(Attribute attribute) {
        addAttributeDialog = new AddAttributeDialog(getContext());
        addAttributeDialog.setAttribute(attribute);
        addAttributeDialog.setDialogClickListener(this);
        addAttributeDialog.show();
    }

    @Override
    public void editAttributeBean(AttributeBean attributeBean) {
        currentAttributeBean = attributeBean;

        attributeBeanDialog = new AddAttributeBeanDialog(getContext());
        attributeBeanDialog.setAttributeBean(attributeBean);
        attributeBeanDialog.setDialogClickListener(this);
        attributeBeanDialog.show();
    }

    @Override
    public void deleteAttributeBean(AttributeBean attributeBean) {
        // Order 2 tells dialogSure to delete this item rather than a group, since both confirm
        // dialogs share one listener.
        currentAttributeBean = attributeBean;
        deleteDialog = new CommonDialog(getContext());
        deleteDialog.setTitle("是否删除该规格");
        deleteDialog.setOrder(2);
        deleteDialog.setDialogClickListener(this);
        deleteDialog.show();
    }

    @Override
    public void addAttributeBean(Attribute attribute) {
        // The parent group is stored because the item dialog opens empty and
        // addAttributeBeanByDialog takes the new item's spec_id from currentAttribute.
        currentAttribute = attribute;
        attributeBeanDialog = new AddAttributeBeanDialog(getContext());
        attributeBeanDialog.setDialogClickListener(this);
        attributeBeanDialog.show();
    }

    @Override
    public void addAttributeBeanByDialog(AttributeBean attributeBean) {
        // Sends item_id 0 and the parent's spec_id for a new item; the edit variant below sends
        // the item's own item_id and spec_id instead.
        HttpClient.getInstance(getContext()).editSpecItem(attributeBean.getItem(), goodsBean.getGoods_id(),
                0, String.valueOf(attributeBean.getPrice()),currentAttribute.getSpec_id() , goodsBean.getShop_id(),
                attributeBean.getSort(), attributeBean.getSpec_img(), this, 4);
    }

    @Override
    public void editAttributeBeanByDialog(AttributeBean attributeBean) {
        HttpClient.getInstance(getContext()).editSpecItem(attributeBean.getItem(), goodsBean.getGoods_id(),
                attributeBean.getItem_id(), String.valueOf(attributeBean.getPrice()),attributeBean.getSpec_id() , goodsBean.getShop_id(),
                attributeBean.getSort(), attributeBean.getSpec_img(), this, 4);
    }

    @Override
    public void dialogSure(int order) {
        super.dialogSure();
        switch (order) {
            case 1:
                // Deletes use the shop id stored on the row itself rather than goodsBean's;
                // replies 3 and 4 both reload the list.
                HttpClient.getInstance(getContext()).deleteSpec(currentAttribute.getShop_id(), currentAttribute.getSpec_id(), this, 3);
                break;
            case 2:
                HttpClient.getInstance(getContext()).deleteSpecItem(currentAttributeBean.getItem_id(), currentAttributeBean.getShop_id(), this, 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted picks are handled; a null image list returns early without uploading.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // album picker result
                case PictureSelectorUtil.REQUEST_CODE:
                    List<String> urls = ImageUtil.getImageListByIntent(data);
                    if (urls == null) {
                        return;
                    }
                    // Code 5 is handled in dataBack, which puts the first returned URL into the
                    // item dialog.
                    HttpClient.getInstance(getContext()).upLoadImages(urls,getCallBack(), 5);
                    break;
            }
        }
    }
}
