package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Details of one order (getOrderDetailsInfo / managerOrderInfo). Codes, shared with OrderBean:
 * order_type: 0 immediate order, 1 booking (预定). delivery_type: 0 delivered by a rider,
 * 1 self-pickup (自取, only with order_type 0), 2 delivered by the shop itself (商家配送).
 * So 外卖 = order_type 0 and delivery_type != 1; 预定 = order_type 1; 自取 = order_type 0 and delivery_type 1.
 * order_status: 0 new (paid, not accepted yet), 1 accepted, meal not out (未出餐), 2 meal out (出餐),
 * 7 rider took the meal (配送中), 4 completed, 3 cancelled (who_cancel.value tells by whom),
 * 5 refused by the shop, 6 refunding. Cancelled = 3, 5, 6; meal out = 2 or 7.
 * Paid = pay_time not empty; a rider took the order (抢单) = rush_time not empty.
 * Times are "yyyy-MM-dd HH:mm:ss" strings, empty or null when not reached yet.
 */
public class OrderDetails {
    private int order_id;
    private String order_sn;
    private String created_at;
    private int order_type;
    private int delivery_type;
    private int order_status;
    private List<OrderGoodsBean> order_goods;
    private String shop_formula;
    private String shop_amount;
    private String user_note;
    private int user_cont;
    private int user_id;
    private String consignee;
    private String mobile;
    private String address;
    private String pay_time;
    private String ensure_time;
    private String appeared_time;
    private String rush_time;
    private String confirm_time;
    private String finish_time;
    private String picked_up_time;
    private String picked_up_name;
    private String picked_up_mobile;
    private String estimated_delivery;
    private OrderShopBean order_shop;
    private OrderPsBean order_ps;
    private AreaBean area;
    private WhoCancelBean who_cancel;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public String getUser_note() {
        return user_note;
    }

    public int getUser_cont() {
        return user_cont;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getEnsure_time() {
        return ensure_time;
    }

    public String getAppeared_time() {
        return appeared_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getPicked_up_time() {
        return picked_up_time;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public OrderShopBean getOrder_shop() {
        return order_shop;
    }

    public OrderPsBean getOrder_ps() {
        return order_ps;
    }

    public AreaBean getArea() {
        return area;
    }

    public WhoCancelBean getWho_cancel() {
        return who_cancel;
    }

    public static class OrderShopBean {
        private String shop_name;
        private String mobile;
        private int sell_time;

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getSell_time() {
            return sell_time;
        }
    }

    public static class OrderPsBean {
        private String realname;
        private String username;
        private String mobile;

        public String getRealname() {
            return realname;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class AreaBean {
        private int process_date;

        public int getProcess_date() {
            return process_date;
        }
    }

    public static class WhoCancelBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
