/*
 * Collects the name, price, sort and image of one AttributeBean and hands the bean back through
 * DialogClickListener. On confirm, the input is checked in this order: name, then price, then
 * whether the price parses. The dialog closes before the listener is told. logoUrl comes either
 * from the edited bean or from a later setLogoUrl call, and it is written into the bean whatever
 * its value.
 */
package com.business.wanglibao.view.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.AttributeBean;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MoneyValueFilter;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.PictureSelectorUtil;
import com.business.wanglibao.mode.utils.Tools;

/**
 * Adds a spec item (no setAttributeBean call) or edits the one passed to setAttributeBean: name,
 * price, sort and image. The image click opens the picker (request 188) on the owning activity,
 * which uploads the picture and calls setLogoUrl.
 */
public class AddAttributeBeanDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_item_name)
    EditText editItemName;
    @BindView(R.id.edit_item_price)
    EditText editItemPrice;
    @BindView(R.id.edit_item_sort)
    EditText editItemSort;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    /**
     * Must be an Activity, because the image click casts it to Activity before opening the picker.
     */
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Null in add mode. setAttributeBean sets it, and then confirm modifies and returns this same
     * object.
     */
    private AttributeBean attributeBean;
    /**
     * URL of the chosen image. It stays null when none is chosen, and that null is written into
     * spec_img.
     */
    private String logoUrl;

    public AddAttributeBeanDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    /**
     * Binding must follow setContentView so the views exist. The price filter is added once here
     * and applies in both add and edit mode.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_attribute_bean, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        editItemPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    public void setAttributeBean(AttributeBean attributeBean) {
        this.attributeBean = attributeBean;
        tvTitle.setText("编辑规格");
        editItemName.setText(attributeBean.getItem());
        // Price and sort are shown through String.valueOf, so a numeric price such as 12.5 appears
        // as the text 12.5.
        editItemPrice.setText(String.valueOf(attributeBean.getPrice()));
        editItemSort.setText(String.valueOf(attributeBean.getSort()));
        if (!TextUtils.isEmpty(attributeBean.getSpec_img())) {
            setLogoUrl(attributeBean.getSpec_img());
        }
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        ImageUtil.getInstance().loadDefault(logoUrl, imgLogo);
    }

    @OnClick({R.id.img_logo, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_logo:
                // The dialog stays open while the picker runs, so a later setLogoUrl updates this
                // same image view.
                BoardUtil.closeBoardInDialog(this);
                PictureSelectorUtil.getInstance((Activity) context).openGallery(1, true);
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String name = MyTextUtil.getValueByEditText(editItemName);
                String price = MyTextUtil.getValueByEditText(editItemPrice);
                String sort = MyTextUtil.getValueByEditText(editItemSort);
                // The first failing check shows its prompt and returns with the dialog still open.
                if (TextUtils.isEmpty(name)) {
                    Tools.ShowInfo("请输入规格名称");
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    Tools.ShowInfo("请输入价格");
                    return;
                }
                // A parse failure is caught, so a malformed number keeps the dialog open with a
                // prompt.
                double priceValue;
                try {
                    priceValue = Double.parseDouble(price);
                } catch (NumberFormatException e) {
                    Tools.ShowInfo("请输入正确的价格");
                    return;
                }
                // An empty sort field means 0; the text 3 gives 3.
                int sortValue = TextUtils.isEmpty(sort) ? 0 : Integer.parseInt(sort);
                // The dialog is dismissed before the listener check, so with no listener set,
                // confirm just closes it.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                if (dialogClickListener == null) {
                    return;
                }
                // Whether this adds or edits depends only on whether setAttributeBean was called.
                // In edit mode, the caller's own object is changed in place before
                // editAttributeBeanByDialog receives it.
                boolean isAdd = attributeBean == null;
                AttributeBean bean = isAdd ? new AttributeBean() : attributeBean;
                bean.setItem(name);
                bean.setPrice(priceValue);
                bean.setSort(sortValue);
                // Adding without choosing an image sends a bean whose spec_img is null.
                bean.setSpec_img(logoUrl);
                if (isAdd) {
                    dialogClickListener.addAttributeBeanByDialog(bean);
                } else {
                    dialogClickListener.editAttributeBeanByDialog(bean);
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void addAttributeBeanByDialog(AttributeBean attributeBean);

        void editAttributeBeanByDialog(AttributeBean attributeBean);
    }
}
