package com.business.wanglibao.mode.utils;

import android.text.TextUtils;

import com.business.wanglibao.mode.bean.OrderDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Order times and the order codes documented on OrderDetails.
 */
public class OrderUtil {

    /**
     * Timestamp of a "yyyy-MM-dd HH:mm:ss" time; 0 for an empty or unreadable value.
     */
    public static long getTimeByString(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A duration in milliseconds as text, e.g. "1小时5分钟", "45秒"; negative durations get a "-".
     */
    public static String timeTransformS(long mills) {
        long seconds = Math.abs(mills) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder builder = new StringBuilder();
        if (mills < 0) {
            builder.append("-");
        }
        if (days > 0) {
            builder.append(days).append("天");
        }
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        if (days == 0 && hours == 0 && minutes == 0) {
            builder.append(seconds % 60).append("秒");
        }
        return builder.toString();
    }

    /** 外卖: an immediate order that is not self-pickup. */
    public static boolean isWmOrder(OrderDetails order) {
        return order.getOrder_type() == 0 && order.getDelivery_type() != 1;
    }

    /** 预定: a booking. */
    public static boolean isYdOrder(OrderDetails order) {
        return order.getOrder_type() == 1;
    }

    /** 自取: self-pickup. */
    public static boolean isZqOrder(OrderDetails order) {
        return order.getOrder_type() == 0 && order.getDelivery_type() == 1;
    }

    public static boolean isPayedOrder(OrderDetails order) {
        return !TextUtils.isEmpty(order.getPay_time());
    }

    /** Cancelled, refused by the shop, or refunding. */
    public static boolean isCanceledOrder(OrderDetails order) {
        int status = order.getOrder_status();
        return status == 3 || status == 5 || status == 6;
    }

    public static boolean isCompletedOrder(OrderDetails order) {
        return order.getOrder_status() == 4;
    }

    /** Paid but not accepted by the shop yet. */
    public static boolean isNewOrder(OrderDetails order) {
        return order.getOrder_status() == 0;
    }

    /** Accepted, the meal is not out yet. */
    public static boolean isPickedOrder(OrderDetails order) {
        return order.getOrder_status() == 1;
    }

    /** The meal is out (a rider may have taken it). */
    public static boolean isAppearedOrder(OrderDetails order) {
        int status = order.getOrder_status();
        return status == 2 || status == 7;
    }

    /** A rider took the meal. */
    public static boolean isTakeMeals(OrderDetails order) {
        return order.getOrder_status() == 7;
    }

    /** A rider took the order (抢单). */
    public static boolean isRiderTakeOrder(OrderDetails order) {
        return !TextUtils.isEmpty(order.getRush_time());
    }

    /** Delivered by the shop itself. */
    public static boolean isSellerDelivery(OrderDetails order) {
        return order.getDelivery_type() == 2;
    }
}
