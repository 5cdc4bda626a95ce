/*
 * Shows each shop as one row of settings: logo, name, open or resting state with a toggle, notice,
 * picked_up flag, sell time, auto open/close status and a count of active offer kinds. getView
 * reuses row holders through the view tag and copies the ShopBean at that position into the views.
 * It derives the offer count from the shop's prom list. When a listener is set, each tappable
 * entry forwards the shop to the matching AdapterListener method, so the host does all the editing
 * and the adapter only displays. Rows respond to taps only if the listener was set before they
 * were drawn.
 */
package com.business.wanglibao.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.PromBean;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.view.common.adapter.MyBaseAdapter;
import com.business.wanglibao.view.common.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息管理
 */
@SuppressLint("SetTextI18n")
public class StoreAdapter extends MyBaseAdapter<ShopBean> {

    /**
     * One callback per tappable entry. Each receives the row's ShopBean, and setStoreState also
     * receives the checkbox state after the tap.
     */
    public interface AdapterListener {
        void setStoreState(ShopBean shopBean, Boolean isOpen);

        void setStoreNotice(ShopBean shopBean);


        void setStoreZq(ShopBean shopBean);

        void setMealTime(ShopBean shopBean);

        void setStoreOpenAndDownTime(ShopBean shopBean);

        void setStoreActivity(ShopBean shopBean);

        void upLoadLogo(ShopBean shopBean);

        void storeGoodsManage(ShopBean shopBean);

        void autoOpenCloseStore(ShopBean shopBean);

        void upLoadZZ(ShopBean shopBean);
    }

    private AdapterListener adapterListener;

    public StoreAdapter(Context context, List<ShopBean> shopBeanList) {
        super(context, shopBeanList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no row can be reused; the holder kept in the tag saves the view
        // lookups on recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_manage_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopBean shopBean = dataList.get(position);
        // Loads the logo into the circular view, passing ic_shop_default as the default drawable.
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), viewHolder.imgStoreLogo, R.drawable.ic_shop_default);
        viewHolder.tvStoreName.setText(shopBean.getShop_name());
        // Only status 1 means open. Any other value, including unknown codes, gives an unchecked
        // box, the resting text and an unselected state label.
        viewHolder.cbShopState.setChecked(shopBean.getStatus() == 1);//店铺开启营业状态
        viewHolder.tvStoreState.setText(shopBean.getStatus() == 1 ? "营业中" : "休息中");
        viewHolder.tvStoreState.setSelected(shopBean.getStatus() == 1);
        viewHolder.tvStoreNotice.setText(shopBean.getAnnouncement());
        // picked_up equal to 1 shows the support text; any other value leaves the label blank.
        viewHolder.tvStoreZq.setText(shopBean.getPicked_up() == 1 ? "支持" : "");
        // Appends the minutes unit to the raw number, e.g. sell_time 30 shows "30分钟".
        viewHolder.tvCcTime.setText(shopBean.getSell_time() + "分钟");
        //判断店铺自动启动关闭是否开启
        if (shopBean.getOpening_time_count() == 1) {
            viewHolder.tvStoreOpenTime.setText("已开启");
            viewHolder.tvStoreOpenTime.setSelected(true);
        } else {
            viewHolder.tvStoreOpenTime.setText("未开启");
            viewHolder.tvStoreOpenTime.setSelected(false);
        }
        // Three flags record which offer kinds are active. They start at 0 on both branches, so a
        // null prom list gives no offers.
        int hasFullReduction;
        int hasFirstOrder;
        int hasGift;
        List<String> promNames = new ArrayList<>();
        if (shopBean.getProm() != null) {
            hasFullReduction = 0;//判断是否有满减优惠
            hasFirstOrder = 0;//判断是否有首单优惠
            hasGift = 0;//判断是否有赠品优惠
            for (int i = 0; i < shopBean.getProm().size(); i++) {
                PromBean promBean = shopBean.getProm().get(i);
                // Only proms with status 1 count. Types 0, 2 and 1 each set their own flag, and
                // any other type is ignored. Repeated proms of one type set the same flag, so at
                // most three kinds are counted. For example, two active type-0 proms and an
                // inactive type-1 prom give a single entry and "1项活动进行中".
                if (shopBean.getProm().get(i).getStatus() == 1) {
                    if (promBean.getType() == 0) {
                        hasFullReduction = 1;
                    } else if (promBean.getType() == 2) {
                        hasFirstOrder = 1;
                    } else if (promBean.getType() == 1) {
                        hasGift = 1;
                    }
                }
            }
        } else {
            hasFullReduction = 0;//判断是否有满减优惠
            hasFirstOrder = 0;//判断是否有首单优惠
            hasGift = 0;//判断是否有赠品优惠
        }
        // Each active kind adds one name in a fixed order; the size of promNames drives the label
        // below.
        if (hasFullReduction == 1) {
            promNames.add("满减");
        }
        if (hasFirstOrder == 1) {
            promNames.add("首单");
        }
        if (hasGift == 1) {
            promNames.add("赠品");
        }
        // With no active kind the label reads "无活动" and is unselected; otherwise it shows the
        // count of kinds and is selected.
        viewHolder.tvStoreActivity.setText(promNames.size() > 0 ? promNames.size() + "项活动进行中" : "无活动");
        viewHolder.tvStoreActivity.setSelected(promNames.size() > 0);
        if (adapterListener != null) {
            // A CheckBox toggles before its click listener runs, so isChecked here is the new
            // state the user chose. The box is not reverted here, and the next getView resets it
            // from the bean's status.
            viewHolder.cbShopState.setOnClickListener(view -> {
                adapterListener.setStoreState(shopBean, viewHolder.cbShopState.isChecked());
            });
            viewHolder.tvStoreNotice.setOnClickListener(view -> {
                adapterListener.setStoreNotice(shopBean);
            });
            viewHolder.tvStoreOpenTime.setOnClickListener(view -> {
                adapterListener.setStoreOpenAndDownTime(shopBean);
            });
            viewHolder.tvStoreActivity.setOnClickListener(view -> {
                adapterListener.setStoreActivity(shopBean);
            });
            viewHolder.tvStoreZq.setOnClickListener(view -> {
                adapterListener.setStoreZq(shopBean);
            });
            // Like the other handlers, this lambda captures this row's shopBean and replaces any
            // handler left from the shop the recycled row showed before.
            viewHolder.imgStoreLogo.setOnClickListener(view -> {
                adapterListener.upLoadLogo(shopBean);
            });

            viewHolder.tvCcTime.setOnClickListener(view -> {
                adapterListener.setMealTime(shopBean);
            });
            viewHolder.tvGoodsManage.setOnClickListener(view -> {
                adapterListener.storeGoodsManage(shopBean);
            });
            viewHolder.tvAutoOpenClose.setOnClickListener(view -> {
                adapterListener.autoOpenCloseStore(shopBean);
            });
            // This is the last entry wired up; every entry forwards only the bean, and no other
            // state passes to the host.
            viewHolder.tvUpLoadZz.setOnClickListener(view -> {
                adapterListener.upLoadZZ(shopBean);
            });
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.img_store_logo)
        CircleImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_state)
        TextView tvStoreState;
        @BindView(R.id.tv_store_notice)
        TextView tvStoreNotice;
        @BindView(R.id.tv_store_open_time)
        TextView tvStoreOpenTime;
        @BindView(R.id.tv_store_activity)
        TextView tvStoreActivity;
        @BindView(R.id.tv_store_zq)
        TextView tvStoreZq;
        @BindView(R.id.tv_cc_time)
        TextView tvCcTime;
        @BindView(R.id.tv_goods_manage)
        TextView tvGoodsManage;
        @BindView(R.id.tv_auto_open_close)
        TextView tvAutoOpenClose;
        @BindView(R.id.tv_upLoad_zz)
        TextView tvUpLoadZz;
        @BindView(R.id.cb_shop_state)
        CheckBox cbShopState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
