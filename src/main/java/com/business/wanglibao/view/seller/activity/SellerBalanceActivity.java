/*
 * Lets a seller withdraw balance to WeChat, Alipay or a bank card, either from one shop or from
 * all shops at once when the user's withdraw-all flag is 1. The SellerBalance passed in the intent
 * supplies the shop list and the Alipay number, and the first shop is shown at start. Tapping the
 * shop row builds a picker list, and the chosen position comes back in optionsBack, which updates
 * currentShopsBean or switches to all-shops mode. Submitting validates the amount and account,
 * disables the submit button and sends the request. dataBack closes the screen, while failBack and
 * errorBack re-enable the button.
 */
package com.business.wanglibao.view.seller.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.SellerBalance;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额提现界面
 */
public class SellerBalanceActivity extends BaseActivity {

    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private int payType = 0;        //0:微信 1：支付宝  2：银行卡
    /**
     * The position last picked in the shop picker, handed back to the picker when it opens again;
     * it counts the all-shops entry whenever that entry is listed.
     */
    private int index = 0;
    /**
     * Recomputed each time the picker opens, so it holds a real total only after the shop row has
     * been tapped.
     */
    private double allBalance;//存储当前所有店铺总金额
    /**
     * Set only when optionsBack receives position 0 with withdraw-all on, and cleared by
     * displaySellerInfo; while true, submit sends no amount and shop id 0.
     */
    private boolean isAll;          //是否是全部店铺
    private SellerBalance balance;  //初始余额对象
    private ShopBean currentShopsBean;//当前展示的店铺

    @Override
    public void initView() {
        setTitle("账户余额");

    }

    @Override
    public void initData() {
        // The intent must carry a SellerBalance under data_key1, because getShops is called on it
        // directly.
        balance = (SellerBalance) getIntent().getSerializableExtra("data_key1");
        if (balance.getShops().size() > 0) {
            currentShopsBean = balance.getShops().get(0);
        }
        // Runs even when there are no shops; it then fills the account fields and stops before the
        // shop views.
        displaySellerInfo();
    }

    @Override
    @OnClick({R.id.ll_shop, R.id.rbt_wx, R.id.rbt_alipay, R.id.rbt_bank, R.id.tv_all_money, R.id.tv_bank_number, R.id.tv_submit})
    public void onClick(View v) {
        super.onClick(v);
        // Closes the keyboard first, so every tap handled here dismisses it, the radio buttons
        // included.
        BoardUtil.closeBoardInActivity(this);
        switch (v.getId()) {
            //0:微信 1：支付宝  2：银行卡
            case R.id.rbt_wx:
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
            case R.id.ll_shop:
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                    return;
                }
                List<String> list = new ArrayList<>();

                // Reset before summing, or each opening of the picker would add to the previous
                // total; for example, shops holding 10.5 and 20 give 30.5, listed first when
                // withdraw-all is on.
                allBalance = 0;
                for (int i = 0; i < balance.getShops().size(); i++) {
                    list.add(balance.getShops().get(i).getShop_name() + "      余额:" + balance.getShops().get(i).getBalance());
                    allBalance += balance.getShops().get(i).getBalance();
                }
                //类型：0=非全部提现，1=全部提现（0）
                if (getUserInfo().getIs_withdraw_all() == 1) {
                    list.add(0, "全部店铺      余额:" + Tools.transDoubleTo2F(allBalance));
                }
                // The last chosen position is passed so the picker can start on it.
                PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, index);
                break;
            case R.id.tv_all_money:
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                // Copies the whole shop balance into the amount; in all-shops mode optionsBack has
                // disabled this button.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;
            case R.id.tv_submit:
                String strMoney = MyTextUtil.getValueByEditText(editMoney);
                String strAlipay = MyTextUtil.getValueByEditText(editAlipayNumber);
                String strBankNumber = MyTextUtil.getValueByTextView(tvBankNumber);
                // An empty amount, text that is not a number (a lone point) and zero are rejected
                // here.
                if (TextUtils.isEmpty(strMoney) || !Tools.isNumber(strMoney) || Double.parseDouble(strMoney) == 0) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                //类型：0=非全部提现，1=全部提现（0）
                int shopId = 0;
                // In all-shops mode the amount is sent as null and shopId stays 0, so the per-shop
                // balance check below is skipped.
                if (getUserInfo().getIs_withdraw_all() == 1 && isAll) {
                    //全部店铺的时候
                    strMoney = null;
                } else {
                    //单个店铺的时候
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // For example, with a shop balance of 50.0 an amount of "60" is rejected here,
                    // while "50" passes.
                    if (Double.parseDouble(strMoney) > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                    shopId = currentShopsBean.getShop_id();
                }
                // WeChat (payType 0) needs no account; Alipay needs the typed account and bank
                // needs the bound card number.
                if (payType == 1 && TextUtils.isEmpty(strAlipay)) {
                    showInfo("请输入支付宝账号");
                    return;
                }
                if (payType == 2 && TextUtils.isEmpty(strBankNumber)) {
                    showInfo("请去绑定银行卡号码");
                    return;
                }

                // Stays disabled until a reply arrives: dataBack finishes the screen, while
                // failBack and errorBack turn the button back on.
                tvSubmit.setEnabled(false);
                // Request code 1 tags this request so dataBack can tell its reply apart.
                HttpClient.getInstance(getContext()).balanceWithdrawal(strMoney, strAlipay, payType, shopId, this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only request code 1 closes the screen, returning RESULT_OK to the caller.
        if (requestCode == 1) {
            showInfo("提现申请提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        // Re-enabled so the user can retry after a failed request.
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String data) {
        super.errorBack(data);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void optionsBack(String option, int position) {
        super.optionsBack(option, position);
        // position indexes the list built in onClick, including the all-shops entry at 0
        // when withdraw-all is on.
        index = position;
        // Tests the same flag as onClick, so positions match the list built there: with the flag
        // on, shop i sits at position i+1, and position 2 maps to shop index 1.
        if (getUserInfo().getIs_withdraw_all() == 1) {
            //全部店铺的时候 ，类型：0=非全部提现，1=全部提现（0）
            if (position == 0) {
                isAll = true;
                editAlipayNumber.setText(balance.getAlipay_number());
                imgShopLogo.setImageResource(R.drawable.ic_shop_default);
                tvShopName.setText("全部店铺");
                editMoney.setText(Tools.transDoubleTo2F(allBalance));
                // The amount is fixed to the total and the full-amount button is off until a
                // single shop is chosen again, which runs displaySellerInfo and re-enables both.
                editMoney.setEnabled(false);
                tvAllMoney.setEnabled(false);
                String textShow = "<font color='#999999'>可用余额  </font>" +
                        "<font color='#FF6732'>" + Tools.transDoubleTo2F(allBalance) + "元</font>";
                tvShopBalance.setText(Html.fromHtml(textShow));
            } else {
                //单个店铺
                currentShopsBean = balance.getShops().get(position - 1);
                editMoney.setText("");  //必须要清空金额，否则肯能出现金额大于当前店铺余额
                displaySellerInfo();
            }
        } else {
            //单个店铺
            currentShopsBean = balance.getShops().get(position);
            editMoney.setText("");  //必须要清空金额，否则肯能出现金额大于当前店铺余额
            displaySellerInfo();
        }
    }

    private void displaySellerInfo() {
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        // Leaves all-shops mode and re-enables the amount field and full-amount button that
        // optionsBack disabled.
        isAll = false;
        //全部店铺或者单个店铺
        editAlipayNumber.setText(balance.getAlipay_number());
        // The Alipay field is editable only when no Alipay number is on record; otherwise the
        // stored number is shown and locked.
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()) ? true : false);
        tvBankNumber.setText(getUserInfo().getBank_card());

        // Returns only after the account fields are filled, so they show even with no shop
        // selected.
        if (currentShopsBean == null) {
            return;
        }
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo);
        tvShopName.setText(currentShopsBean.getShop_name());
        String textShow = "<font color='#999999'>可用余额  </font>" +
                "<font color='#FF6732'>" + currentShopsBean.getBalance() + "元</font>";
        tvShopBalance.setText(Html.fromHtml(textShow));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_balance;
    }


}
