/*
 * Shows the full details of one order to a manager or a seller. The order summary passed in the
 * launching Intent supplies the id, which is sent with tag 1 to one of two HttpClient calls
 * depending on the stored identity. dataBack then parses the response into orderDetails and fills
 * every label from it. That field is shared with the click handlers, the print confirmation and
 * the chat input callback, so those actions stay inert until the tag 1 response arrives. Print
 * (tag 2) and chat (tag 3) requests also return through dataBack, which only shows a toast for
 * them. Phone calls first request the CALL_PHONE permission and then confirm through a dialog that
 * calls back into startCallPhone.
 */
package com.business.wanglibao.view.common.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.bean.OrderDetails;
import com.business.wanglibao.mode.bean.OrderGoodsBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.OrderUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.business.wanglibao.view.common.dialog.CallPhoneDialog;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.common.dialog.CommonInputDialog;
import com.business.wanglibao.view.seller.adapter.OrderGoodsAdapter;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because many labels below are built by concatenating fixed text
 * with server values. The class listens for the chat input dialog and the call dialog. It is also
 * passed as listener to CommonDialog, whose confirmation arrives in dialogSure.
 */
@SuppressLint("SetTextI18n")
public class OrderDetailsActivity extends BaseActivity implements CommonInputDialog.DialogClickListener, CallPhoneDialog.DialogClickListener {
    /**
     * Displays goodsBeanList through orderGoodsAdapter. Both are created in initData, before any
     * response can arrive.
     */
    @BindView(R.id.lv_data)
    ShowAllListView lvData;        //商品列表

    /**
     * 订单基础信息
     */
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;            //订单号
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;                // 订单状态
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;            //下单时间
    @BindView(R.id.tv_seller_income)
    TextView tvSellerIncome;            //商家收益
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;            //订单备注
    @BindView(R.id.tv_gs)
    TextView tvGs;                    //公式
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;            //第几次购买
    @BindView(R.id.tv_order_pay_state)
    TextView tvOrderPayState;        //订单支付状态
    /**
     * These three labels show ensure_time, appeared_time and confirm_time as raw strings, or "-"
     * when the string is empty.
     */
    @BindView(R.id.tv_seller_jd_time)
    TextView tvSellerJdTime;
    @BindView(R.id.tv_seller_cc_time)
    TextView tvSellerCcTime;
    @BindView(R.id.tv_seller_sd_time)
    TextView tvSellerSdTime;
    @BindView(R.id.tv_custom_label)
    TextView tvCustomLabel;

    /**
     * 商家和配送基本信息
     */
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;            //顾客姓名
    @BindView(R.id.tv_custom_address)
    TextView tvCustomAddress;            //顾客地址
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;            //商家名称
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;            //骑手姓名
    @BindView(R.id.tv_rider_phone)
    TextView tvRiderPhone;            //骑手电话

    /**
     * 订单时效信息
     */
    @BindView(R.id.tv_out_meal_time)
    TextView tvOutMealTime;        //出餐时长
    @BindView(R.id.tv_send_use_time)
    TextView tvSendUseTime;        //配送时长
    @BindView(R.id.tv_all_use_time)
    TextView tvAllUseTime;            //总用时

    @BindView(R.id.tv_print)
    TextView tvPrint;// 打印按钮
    @BindView(R.id.rl_ps_info)
    RelativeLayout rlPsInfo;// 配送信息

    @BindView(R.id.ll_order_number)
    RelativeLayout llOrderNumber;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;    //订单类型
    /**
     * These three labels keep their layout text for every order type except pickup orders, where
     * dataBack rewrites all three captions.
     */
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;     //下单时间
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;        //预计送达时间    自取时变成预计自取时间
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;    //实际送达时间    自取时变成实际取餐时间

    /**
     * dataBack only ever makes this row visible, and only for reservation orders. It never hides
     * it.
     */
    @BindView(R.id.ll_yd_time)
    LinearLayout llYdTime;              //预定时间布局
    @BindView(R.id.tv_yd_time)
    TextView tvYdTime;                  //预定时间

    /**
     * Made visible only for pickup orders, together with the pickup time below.
     */
    @BindView(R.id.ll_zq_time)
    LinearLayout llZqTime;              //自取时间布局
    @BindView(R.id.tv_zq_time)
    TextView tvZqTime;                  //自取时间

    @BindView(R.id.ll_xd_time)
    LinearLayout llXdTime;              //下单时间

    @BindView(R.id.img_bottom)
    ImageView imgBottom;

    /**
     * The same list instance is handed to the adapter. dataBack fills it with addAll, so replacing
     * the reference would leave the adapter showing the old list.
     */
    private List<OrderGoodsBean> goodsBeanList;
    private OrderGoodsAdapter orderGoodsAdapter;

    /**
     * Read from the Intent in initView. Only its order id is used, to request the full details.
     */
    private OrderBean dataBean;
    /**
     * Null until the tag 1 response is parsed. Every handler that dereferences it either checks
     * for null first or is only reachable after such a check.
     */
    private OrderDetails orderDetails;

    /**
     * Filled by dataBack. It is null when no rider is attached. For a completed order delivered by
     * the shop itself, it holds the shop's mobile, so the rider call button then dials the shop.
     */
    private String riderPhone;

    /**
     * initData calls dataBean.getOrder_id(), so the extra under "data_key1" must be present and
     * read here before initData runs.
     */
    @Override
    public void initView() {
        hideTitleBar();
        dataBean = (OrderBean) getIntent().getSerializableExtra("data_key1");
    }

    /**
     * The adapter is attached before the request is sent so the tag 1 response always has a list
     * to append into.
     */
    @Override
    public void initData() {
        goodsBeanList = new ArrayList<>();
        orderGoodsAdapter = new OrderGoodsAdapter(getContext(), goodsBeanList);
        lvData.setAdapter(orderGoodsAdapter);
        // Both identities use tag 1, so dataBack treats manager and seller responses alike. When
        // the stored identity is neither string, no request is sent and the screen keeps its
        // layout defaults.
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) { // 管理员登陆
            HttpClient.getInstance(getContext()).managerOrderInfo(dataBean.getOrder_id(), this, 1);
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {  //商家登陆
            HttpClient.getInstance(getContext()).getOrderDetailsInfo(dataBean.getOrder_id(), this, 1);
        }
    }

    /**
     * Back works at any time. Copy, print, chat and the customer and seller calls all need
     * orderDetails, while the rider call needs only riderPhone.
     */
    @OnClick({R.id.img_lefts_back, R.id.img_weichat, R.id.tv_order_number_copy, R.id.tv_print, R.id.img_call_to_custom, R.id.img_call_to_seller, R.id.img_call_to_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lefts_back:
                finish();
                break;
            // The text typed into this dialog comes back through inputByDialog, which sends it to
            // the order's user.
            case R.id.img_weichat:             // 微信
                if (orderDetails == null)
                    return;
                CommonInputDialog commonInputDialog = new CommonInputDialog(getContext());
                commonInputDialog.setTitle("发送消息");
                commonInputDialog.setDialogClickListener(this);
                commonInputDialog.show();
                break;
            case R.id.tv_order_number_copy:
                // orderDetails is set only when the tag 1 response arrives. Copy, print, chat and
                // customer calls all read it, so until then they do nothing.
                if (orderDetails == null)
                    return;
                Tools.CopyToClipboard(orderDetails.getOrder_sn());
                showInfo("复制成功");
                break;
            case R.id.tv_print:  //打印
                if (orderDetails == null)
                    return;
                // Confirming this dialog reaches dialogSure, which sends the print request.
                // Because the dialog is only opened after the null check, orderDetails is set when
                // dialogSure runs.
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setDialogClickListener(this);
                commonDialog.setTitle("是否打印该订单");
                commonDialog.show();
                break;
            case R.id.img_call_to_custom:  //顾客电话
                if (orderDetails == null)
                    return;
                // Pickup orders store the customer's number as picked_up_mobile, while other
                // orders use the order mobile.
                if (OrderUtil.isZqOrder(orderDetails))
                    callTo(orderDetails.getPicked_up_mobile(), "是否拨打顾客电话");
                else
                    callTo(orderDetails.getMobile(), "是否拨打顾客电话");
                break;
            case R.id.img_call_to_seller:  //商家电话
                if (orderDetails == null)
                    return;
                callTo(orderDetails.getOrder_shop().getMobile(), "是否给商家拨打电话");
                break;
            case R.id.img_call_to_rider:// 骑手电话
                // Not guarded by orderDetails. Before the response arrives riderPhone is still
                // null, so the "no delivery staff" toast is shown instead.
                if (TextUtils.isEmpty(riderPhone))
                    showInfo("暂无配送人员信息");
                else
                    callTo(riderPhone, "是否拨打配送员电话");
                break;
        }
    }

    /**
     * The base behaviour runs first. The print request then goes out with tag 2, whose reply
     * dataBack turns into a success toast.
     */
    @Override
    public void dialogSure() {
        super.dialogSure();  //打印
        HttpClient.getInstance(getContext()).printOrder(orderDetails.getOrder_id(), this, 2);
    }

    //聊天
    @Override
    public void inputByDialog(String content, Object bean) {
        // The typed content goes to the order's user_id with tag 3. orderDetails is non-null here
        // because the chat dialog is only opened after the null check.
        HttpClient.getInstance(getContext()).sendwechatMsg(orderDetails.getUser_id(), content, this, 3);
    }

    /**
     * The base handling runs first. The tag then tells apart the three request kinds this activity
     * sends: 1 details, 2 print, 3 chat.
     */
    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        switch (tag) {
            case 1:
                // Every later step in this case reads this parsed object.
                orderDetails = MyGsonUtil.getBeanByJson(data, OrderDetails.class);
                tvOrderNumber.setText(orderDetails.getOrder_sn());
                tvOrderTime.setText(orderDetails.getCreated_at());

                // Appends to the list the adapter already holds, then notifies it so the goods
                // rows redraw.
                goodsBeanList.addAll(orderDetails.getOrder_goods());
                orderGoodsAdapter.notifyDataSetChanged();

                tvGs.setText("收益公式：" + orderDetails.getShop_formula());
                tvSellerIncome.setText("¥" + orderDetails.getShop_amount());
                tvOrderRemark.setText("备注：" + orderDetails.getUser_note());
                tvOrderCount.setText("第" + orderDetails.getUser_cont() + "次下单");
                String[] addreeeInfo = orderDetails.getAddress().split("\\|");
                //订单状态
                tvOrderPayState.setText(OrderUtil.isPayedOrder(orderDetails) ? "已支付" : "未支付");
                // The print button is hidden for canceled orders and shown for all others.
                tvPrint.setVisibility(OrderUtil.isCanceledOrder(orderDetails) ? View.GONE : View.VISIBLE);
                tvCustomAddress.setText(orderDetails.getAddress());
                // The remark text is set with its prefix above, but the whole label is hidden when
                // the note is empty.
                tvOrderRemark.setVisibility(TextUtils.isEmpty(orderDetails.getUser_note()) ? View.GONE : View.VISIBLE);

                tvSellerJdTime.setText(TextUtils.isEmpty(orderDetails.getEnsure_time()) ? "-" : orderDetails.getEnsure_time());
                tvSellerCcTime.setText(TextUtils.isEmpty(orderDetails.getAppeared_time()) ? "-" : orderDetails.getAppeared_time());
                tvSellerSdTime.setText(TextUtils.isEmpty(orderDetails.getConfirm_time()) ? "-" : orderDetails.getConfirm_time());

                // The shop name and its mobile share one label, separated by spaces.
                tvStoreName.setText(orderDetails.getOrder_shop().getShop_name() + "      " + orderDetails.getOrder_shop().getMobile());

                tvOrderPayState.setTextColor(getResources().getColor(OrderUtil.isPayedOrder(orderDetails) ?
                        R.color.theme_color : R.color.theme_red));

                tvCustomName.setText(orderDetails.getConsignee());
                // Only the first matching type applies. If none matches, tvOrderType keeps its
                // layout text and no extra time row is shown.
                if (OrderUtil.isWmOrder(orderDetails))// 外卖
                    tvOrderType.setText("外卖订单");
                else if (OrderUtil.isYdOrder(orderDetails)) {
                    tvOrderType.setText("预定订单");
                    llYdTime.setVisibility(View.VISIBLE);
                    tvYdTime.setText(orderDetails.getEstimated_delivery());
                } else if (OrderUtil.isZqOrder(orderDetails)) {
                    tvOrderType.setText("自取订单");
                    tvCustomAddress.setVisibility(View.GONE);
                    rlPsInfo.setVisibility(View.GONE);
                    tvTimeOne.setText("下单时间");
                    tvTimeTwo.setText("预估自取时间");
                    tvTimeThree.setText("实际取餐时间");
                    tvCustomName.setText(!TextUtils.isEmpty(orderDetails.getPicked_up_name()) ? orderDetails.getPicked_up_name() : orderDetails.getPicked_up_mobile());
                    llZqTime.setVisibility(View.VISIBLE);
                    tvZqTime.setText(orderDetails.getPicked_up_time());
                }
                //配送员信息
                if (!OrderUtil.isCompletedOrder(orderDetails) || OrderUtil.isZqOrder(orderDetails)) {
                    if (orderDetails.getOrder_ps() == null) {
                        tvRiderName.setText("暂无");
                        tvRiderPhone.setText("");
                        riderPhone = null;
                    } else {
                        // Uses the rider's real name, falling back to the username when the real
                        // name is empty.
                        tvRiderName.setText(!TextUtils.isEmpty(orderDetails.getOrder_ps().getRealname()) ? orderDetails.getOrder_ps().getRealname() : orderDetails.getOrder_ps().getUsername());
                        tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                        riderPhone = orderDetails.getOrder_ps().getMobile();
                    }
                } else {  //完成订单
                    // For shop-delivered orders the rider slot shows the shop instead, and the
                    // rider call button will dial the shop's mobile.
                    if (OrderUtil.isSellerDelivery(orderDetails)) { //商家配送
                        tvRiderName.setText("商家配送");
                        riderPhone = orderDetails.getOrder_shop().getMobile();
                        tvRiderPhone.setText(orderDetails.getOrder_shop().getMobile());
                    } else {  //配送员
                        if (orderDetails.getOrder_ps() == null) {
                            tvRiderName.setText("暂无");
                            tvRiderPhone.setText("");
                            riderPhone = null;
                        } else {
                            tvRiderName.setText(orderDetails.getOrder_ps().getRealname());
                            tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                            riderPhone = orderDetails.getOrder_ps().getMobile();
                        }
                    }
                }
                //订单时效
                if (OrderUtil.isZqOrder(orderDetails)) {  //自取订单
                    tvOutMealTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPay_time()));
                    tvSendUseTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPicked_up_time()));
                    tvAllUseTime.setText(!TextUtils.isEmpty(orderDetails.getConfirm_time()) ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getConfirm_time()) : "-");
                } else {
                    // takeTime is the deadline for the food to be ready: accept time plus the
                    // shop's sell_time passed through getMinuteMills. For example, if 15 becomes
                    // 900000 ms, an order accepted at 12:00:00 must be ready by 12:15:00.
                    long takeTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time()) + MyTimeUtil.getMinuteMills(orderDetails.getOrder_shop().getSell_time()); //接单时间+出餐时长
                    long payTime = OrderUtil.getTimeByString(orderDetails.getPay_time());    //支付时间
                    long sellerJd = OrderUtil.getTimeByString(orderDetails.getEnsure_time());    //接单时间
                    long rushTime = OrderUtil.getTimeByString(orderDetails.getRush_time());    //抢单时间
                    // An appeared_time means the shop has produced the food. Without it, none of
                    // the delivery durations below can be computed.
                    if (!TextUtils.isEmpty(orderDetails.getAppeared_time())) {    //商家出餐时间
                        long appearedTime = OrderUtil.getTimeByString(orderDetails.getAppeared_time());   //商家出餐时间
                        long finishTime = OrderUtil.getTimeByString(orderDetails.getFinish_time()); //订单完成时间
                        long confirmTime = OrderUtil.getTimeByString(orderDetails.getConfirm_time());         //送达时间
                        // The displayed prep duration is appeared minus accepted. Its colour
                        // depends instead on the ready deadline: with a deadline of 12:15 and food
                        // out at 12:20, outMeal is minus five minutes and the text turns red.
                        // Exactly zero also counts as late.
                        conversionTime(appearedTime - sellerJd, tvOutMealTime);    //商家出餐
                        long outMeal = takeTime - appearedTime;                                //出餐用时
                        if (outMeal > 0) {
                            tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                        } else {  //超时
                            tvOutMealTime.setTextColor(getResources().getColor(R.color.theme_red));
                        }
                        if (!TextUtils.isEmpty(orderDetails.getConfirm_time())) {  // 已送达
                            long allTime = confirmTime - payTime;         // 送达时间-支付时间
                            long sendTime = confirmTime - rushTime;           // 送达时间 - 抢单时间
                            // Delivered on or before finish_time means the total is shown in
                            // black. Delivered after it means the total turns red, and the
                            // delivery duration is then checked against the area limit.
                            if (finishTime >= confirmTime) {
                                conversionTime(allTime, tvAllUseTime);                //全部配送时间
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");                              //商家配送
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(sendTime, tvSendUseTime);                //配送时间
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                }
                            } else {
                                conversionTime(allTime, tvAllUseTime);                //全部配送时间
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");                              //商家配送
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(sendTime, tvSendUseTime);                //配送时间
                                    // When the order as a whole is late, the rider's part is red
                                    // only if its minute count exceeds the area's process_date.
                                    // For example, with a limit of 30, a 35-minute delivery turns
                                    // red while a 25-minute one stays black.
                                    if (orderDetails.getArea().getProcess_date() >= MyTimeUtil.getMinuteNumber(sendTime)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            }
                        } else {                                 //未送达
                            // Not yet delivered, so both durations run up to the current time, and
                            // the finish deadline is checked against it too.
                            long sendTime = MyTimeUtil.getCurrentTimeMillis() - rushTime;           // 当前时间 - 抢单时间
                            long allTime = MyTimeUtil.getCurrentTimeMillis() - payTime;         // 当前时间-支付时间
                            // Once a rider has taken the order, both durations run live. Both stay
                            // black while the finish deadline is still ahead.
                            if (OrderUtil.isRiderTakeOrder(orderDetails)) {     //配送员已抢单
                                if (finishTime >= MyTimeUtil.getCurrentTimeMillis()) {
                                    conversionTime(sendTime, tvSendUseTime);                //配送时间
                                    conversionTime(allTime, tvAllUseTime);                //全部配送时间
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(allTime, tvAllUseTime);                //全部配送时间
                                    conversionTime(sendTime, tvSendUseTime);                //配送时间
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    if (orderDetails.getArea().getProcess_date() >= MyTimeUtil.getMinuteNumber(sendTime)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            } else {    //配送员未抢单
                                tvSendUseTime.setText("-");
                                tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                conversionTime(allTime, tvAllUseTime);                //全部配送时间
                                if (finishTime >= MyTimeUtil.getCurrentTimeMillis()) {
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                }
                            }
                        }
                    } else {                          //未开始配送
                        // The food is not out yet, so the delivery duration is "-" and only the
                        // total since payment is live.
                        long allTime = MyTimeUtil.getCurrentTimeMillis() - payTime;         // 当前时间-支付时间
                        tvSendUseTime.setText("-");
                        // A new order has not been accepted, so there is no ready deadline to
                        // compare against. Both labels stay black.
                        if (OrderUtil.isNewOrder(orderDetails)) {   //新订单
                            tvOutMealTime.setText("-");
                            conversionTime(allTime, tvAllUseTime);                //全部配送时间
                            tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                        } else {
                            // Accepted but not ready: the "-" turns red once the current time
                            // passes the ready deadline computed from the accept time.
                            if(MyTimeUtil.getCurrentTimeMillis()-takeTime>0){
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.theme_red));
                            }else {
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                            conversionTime(allTime, tvAllUseTime);                //全部配送时间
                            // The running total turns red once the current time passes
                            // finish_time.
                            if(MyTimeUtil.getCurrentTimeMillis()-OrderUtil.getTimeByString(orderDetails.getFinish_time())>0){
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                            }else {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                        }
                    }
                }
                //订单状态显示
                if (OrderUtil.isCanceledOrder(orderDetails)) {  //已取消
                    switch (orderDetails.getOrder_status()) {
                        case 3:
                            tvOrderState.setText(orderDetails.getWho_cancel().getValue() + "订单");
                            break;
                        case 5:
                            tvOrderState.setText("订单被拒绝");
                            break;
                        case 6:
                            tvOrderState.setText("订单退款中");
                            break;
                    }
                } else if (OrderUtil.isPickedOrder(orderDetails)) {  //未出餐
                    tvOrderState.setText("商家未出餐");
                } else if (OrderUtil.isCompletedOrder(orderDetails)) {  //完成订单
                    tvOrderState.setText("订单已完成");
                }
                // This block runs after the status chain above and overwrites its text whenever
                // one of its own conditions matches.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    long takeTime = OrderUtil.getTimeByString(orderDetails.getPicked_up_time());
                    long currentTime = MyTimeUtil.getCurrentTimeMillis();
                    // A new pickup order whose pickup time has already passed is marked red as not
                    // accepted in time. Otherwise it shows as not yet accepted.
                    if (OrderUtil.isNewOrder(orderDetails)) {  //新订单
                        if (currentTime > takeTime) {
                            tvOrderState.setText("超时未接单");
                            tvOrderState.setTextColor(getResources().getColor(R.color.theme_red));
                        } else {
                            tvOrderState.setText("商家未接单");
                        }
                    } else {
                        if (OrderUtil.isAppearedOrder(orderDetails)) {
                            tvOrderState.setText("商家已出餐");
                        }
                    }
                } else {
                    if (OrderUtil.isNewOrder(orderDetails)) {  //新订单
                        tvOrderState.setText("商家未接单");
                    } else if (OrderUtil.isAppearedOrder(orderDetails)) {
                        tvOrderState.setText("商家已出餐");
                        // For food that is already out, the label is refined by rider progress:
                        // meals taken means in delivery, an assigned rider means waiting for
                        // pickup, and no rider means waiting for a rider to accept.
                        if (OrderUtil.isTakeMeals(orderDetails)) {  // 骑手已取餐
                            tvOrderState.setText("骑手配送中");
                        } else {  // 骑手未取餐
                            if (orderDetails.getOrder_ps() != null) {
                                tvOrderState.setText("待骑手取餐");
                            } else {
                                tvOrderState.setText("待骑手接单");
                            }

                        }
                    } else if (OrderUtil.isCanceledOrder(orderDetails)) {   //取消的订单
                        tvOutMealTime.setText("-");
                        tvSendUseTime.setText("-");
                        tvAllUseTime.setText("-");
                    }
                }
                break;
            // Print and chat replies carry nothing the screen uses, so each only confirms success
            // with a toast.
            case 2:  //打印
                showInfo("打印成功");
                break;
            case 3:  //发送聊天信息
                showInfo("消息发送成功");
                break;
        }
    }

    //将时长转换为文字显示
    private void conversionTime(long durationTime, TextView textView) {
        textView.setText(OrderUtil.timeTransformS(durationTime));
    }

    /**
     * 打电话
     *
     * @param phone   电话号码
     * @param message 对话框标题
     */
    @SuppressLint("CheckResult")
    public void callTo(final String phone, final String message) {
        new RxPermissions(getActivity())
                .request("android.permission.CALL_PHONE")
                .subscribe(granted -> {
                    if (granted) {
                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                        callPhoneDialog.setTitle(message);
                        callPhoneDialog.setPhoneNumber(phone);
                        callPhoneDialog.setDialogClickListener(OrderDetailsActivity.this);
                        callPhoneDialog.show();
                    } else {
                        showInfo("需要打开权限");
                    }
                });
    }

    /**
     * Called by CallPhoneDialog with the number set in callTo, and passes it to Tools.startCall
     * from this activity.
     */
    @Override
    public void startCallPhone(String phone) {
        Tools.startCall(getActivity(), phone);
    }

    /**
     * Supplies the layout whose views the bindings above refer to.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

}
