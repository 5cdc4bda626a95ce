/*
 * Lets a manager request a withdrawal, either from one shop's balance or from all shops together.
 * getData loads balance data under flag 1. dataBack then builds shopBeanList with an aggregate row
 * at position 0 followed by the shops, and reselects the stored index through optionsBack, which
 * sets currentShopsBean and isAll and fills in the shop fields. Submit checks the shop, the amount
 * and the payment account, disables its button and sends the request under flag 2. Success opens
 * the withdrawal record screen and reloads, while failure, error or onResume turn the button back
 * on.
 */
package com.business.wanglibao.view.manager.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerBalance;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现申请
 */
public class ManagerBalanceActivity extends BaseActivity {
    @BindView(R.id.ll_manager_top)
    LinearLayout llManagerTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.img_shop_logo)
    CircleImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Sent unchanged with the withdrawal; it also decides which account row is visible.
     */
    private int payType = 0;  //0：微信  1：支付宝  2：银行卡
    private ManagerBalance balance;
    private ShopBean currentShopsBean;
    private List<ShopBean> shopBeanList;
    /**
     * True only while the aggregate row is picked; submit then sends a null amount and shop id 0.
     */
    private boolean isAll;
    /**
     * Last picked position in shopBeanList; starting at 0 makes the first load select the
     * aggregate row.
     */
    private int index = 0;

    @Override
    public void initView() {
        // Replaces the shared title bar with this layout's own top area under a transparent status
        // bar.
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        llManagerTop.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        // Created before the request so that dataBack always has a list to fill.
        shopBeanList = new ArrayList<>();
        getData();
    }

    @OnClick({R.id.image_left_back, R.id.ll_shop, R.id.rbt_wx, R.id.rbt_alipay, R.id.rbt_bank, R.id.tv_all_money, R.id.tv_submit, R.id.tv_look_details})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every handled click first hides the soft keyboard.
        BoardUtil.closeBoardInActivity(this);
        switch (v.getId()) {
            case R.id.ll_shop:
                // The guard checks the loaded shops, not shopBeanList, which also holds the
                // aggregate row.
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    // Position 0 is the aggregate row, which optionsBack treats as withdraw-all.
                    list.add(shopBeanList.get(i).getShop_name() + "      余额：" + Tools.transDoubleTo2F(shopBeanList.get(i).getBalance()));
                }
                // Passing the current index opens the picker on the entry chosen last.
                PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, index);
                break;
            case R.id.image_left_back:
                finish();
                break;
            case R.id.rbt_wx:
                // WeChat needs no typed account, so both the Alipay row and the bank row are
                // hidden.
                payType = 0;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_bank:
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_all_money:
                // Fills in the chosen shop's full balance. The button is disabled while the
                // aggregate row is chosen, since its amount is already set.
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;
            case R.id.tv_submit:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String alipayNumber = MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankNumber = MyTextUtil.getValueByTextView(tvBankNumber);
                if (currentShopsBean == null) {
                    showInfo("请选择提现店铺");
                    return;
                }
                // A blank, non-numeric or zero amount is rejected. For withdraw-all the field holds
                // the summed balance, so this also stops a withdrawal when every shop is empty.
                if (TextUtils.isEmpty(money) || !Tools.isNumber(money) || Double.parseDouble(money) == 0) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                int shopId;
                // Withdraw-all sends no amount and shop id 0. The amount was still checked above
                // against the summed balance.
                if (isAll) {
                    money = null;
                    shopId = 0;
                } else {
                    shopId = currentShopsBean.getShop_id();
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // Example: with a shop balance of 100.5, entering 120 is refused here, while
                    // 100.5 passes.
                    if (Double.parseDouble(money) > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                }
                // Alipay needs an account typed in. Bank needs the card number shown from
                // getManagerInfo().
                if (payType == 1 && TextUtils.isEmpty(alipayNumber)) {
                    showInfo("请输入支付宝账号");
                    return;
                }
                // WeChat sends no account number.
                if (payType == 0) {
                    alipayNumber = null;
                }

                if (payType == 2 && TextUtils.isEmpty(bankNumber)) {
                    showInfo("请在后台添加银行卡信息");
                    return;
                }
                // Disabled before sending so repeated taps do not post a second withdrawal;
                // failBack, errorBack or onResume enable it again.
                tvSubmit.setEnabled(false);
                // Flag 2 routes the reply to the second case of dataBack.
                HttpClient.getInstance(getContext()).managerWithdrawal(money, alipayNumber, payType, shopId,  this, 2);
                break;
            case R.id.tv_look_details:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;

        }
    }


    @Override
    public void dataBack(Object response, int flag) {
        super.dataBack(response, flag);
        switch (flag) {
            case 1:
                balance = MyGsonUtil.getBeanByJson(response, ManagerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                // With no shops the screen shows a notice and returns before shopBeanList is
                // rebuilt.
                if (balance.getShops().size() == 0) {
                    imgShopLogo.setVisibility(View.GONE);
                    tvShopBalance.setVisibility(View.GONE);
                    tvShopName.setText("该账号下暂无店铺数据");
                    return;
                }
                // Example: shop balances of 30 and 12.5 give 42.5, which goes through
                // transDoubleTo2F and is parsed back as the aggregate row's balance.
                double all = 0;
                for (int i = 0; i < balance.getShops().size(); i++) {
                    all += balance.getShops().get(i).getBalance();
                }
                ShopBean bean = new ShopBean();
                bean.setShop_name("全部店铺");
                bean.setBalance(Double.parseDouble(Tools.transDoubleTo2F(all)));
                // Cleared first so that a reload after a withdrawal does not stack a second set of
                // rows.
                shopBeanList.clear();
                shopBeanList.add(bean);
                shopBeanList.addAll(balance.getShops());

                // Reuses the last index, so the reload after a withdrawal keeps the same entry
                // selected, handled as when it is picked.
                optionsBack(shopBeanList.get(index).getShop_name(), index);
                break;
            case 2:
                showInfo("提交成功");
                // Reopens the amount controls that the aggregate selection may have disabled; the
                // reload below then reselects the stored index.
                editMoney.setEnabled(true);
                tvAllMoney.setEnabled(true);
                // The submit button stays disabled here; onResume enables it when the user comes
                // back from the record screen.
                SkipUtil.getInstance(this.getContext()).startNewActivity(SellerWithdrawalActivity.class);
                getData();
                break;
        }
    }

    @Override
    public void failBack(Object response, int flag) {
        super.failBack(response, flag);
        // A rejected or failed request leaves the form as it was and lets the user submit again.
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String errorBean) {
        super.errorBack(errorBean);
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also undoes the disable left by a successful submit once this screen shows again.
        tvSubmit.setEnabled(true);
    }


    @Override
    public void optionsBack(String option, int index) {
        super.optionsBack(option, index);
        // Kept so that the reload in dataBack can reselect this entry.
        this.index = index;
        currentShopsBean = shopBeanList.get(index);
        // The aggregate row is recognised by its position, as a shop's name may hold its label.
        if (index == 0) {
            isAll = true;
            // For withdraw-all the amount is fixed to the summed balance and cannot be edited.
            editMoney.setEnabled(false);
            tvAllMoney.setEnabled(false);
            tvShopName.setText("全部店铺");
            imgShopLogo.setImageResource(R.drawable.ic_shop_default);
            editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
            // Shows the available balance with separate font colours for the label and the figure,
            // using Html font tags.
            tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
        } else {
            isAll = false;
            displaySellerInfo();
        }
    }

    private void displaySellerInfo() {
        // Clears any amount left from the previous selection, so the user enters a new one.
        editMoney.setText("");
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        tvShopName.setText(currentShopsBean.getShop_name());
        // Fills in the Alipay account on record and locks the field; it stays editable only when
        // no account is on record.
        editAlipayNumber.setText(balance.getAlipay_number());
        // The bank card comes from the manager info held by the base activity, and submit requires
        // it when payType is 2.
        tvBankNumber.setText(getManagerInfo().getBank_card());
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo, R.drawable.ic_shop_default);
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>"));
    }


    private void getData() {
        // Flag 1 routes the reply to the first case of dataBack.
        HttpClient.getInstance(getContext()).managerDrawalNeedData(this, 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_manager_balance;
    }
}
