package com.business.wanglibao.presenter.net;

import android.content.Context;

import com.business.wanglibao.mode.base.BaseApi;
import com.business.wanglibao.mode.bean.AccountInfo;
import com.business.wanglibao.mode.bean.BusinessTimeParams;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.bean.StoreActivity;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.net.HttpService;
import com.business.wanglibao.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The app's API: every method POSTs to api/&lt;method name&gt; with the logged-in user's token and
 * its arguments as form fields named as the bean fields (a null argument is not sent). The answer
 * comes back through the callback with the order it was called with.
 */
public class HttpClient extends BaseApi {

    private static Context context;
    private static volatile HttpClient httpClient;

    private HttpClient() {
    }

    public static HttpClient getInstance(Context context) {
        HttpClient.context = context;
        synchronized (HttpClient.class) {
            if (httpClient == null) {
                httpClient = new HttpClient();
            }
        }
        return httpClient;
    }

    /**
     * fields are name/value pairs.
     */
    private static RequestParams params(String method, Object... fields) {
        RequestParams params = new RequestParams(getBaseUrl() + "api/" + method);
        if (!"login".equals(method)) {
            addField(params, "token", token());
        }
        for (int i = 0; i < fields.length; i += 2) {
            addField(params, (String) fields[i], fields[i + 1]);
        }
        return params;
    }

    private static void addField(RequestParams params, String name, Object value) {
        if (value != null) {
            params.addBodyParameter(name, String.valueOf(value));
        }
    }

    private static String token() {
        PreferencesHelper helper = PreferencesHelper.getInstance();
        if ("seller_identity".equals(helper.getCurrentIdentity())) {
            AccountInfo accountInfo = helper.getAccountInfo();
            return accountInfo == null ? null : accountInfo.getToken();
        } else if ("manager_identity".equals(helper.getCurrentIdentity())) {
            ManagerInfo managerInfo = helper.getManagerInfo();
            return managerInfo == null ? null : managerInfo.getToken();
        }
        return null;
    }

    private void post(String method, DataCallBack back, int order, Object... fields) {
        HttpService.post(params(method, fields), back, order, context, false);
    }

    private void postMap(String method, Map<String, String> map, DataCallBack back, int order, Object... fields) {
        RequestParams params = params(method, fields);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            addField(params, entry.getKey(), entry.getValue());
        }
        HttpService.post(params, back, order, context, false);
    }

    // ---------------- 通用 ----------------

    /**
     * order is the login type too: 1 seller, 2 manager.
     */
    public void login(String username, String password, DataCallBack back, int order) {
        post("login", back, order, "username", username, "password", password, "login_type", order);
    }

    public void checkVersion(DataCallBack back, int order) {
        post("checkVersion", back, order);
    }

    public void getInviteShareInfo(DataCallBack back, int order) {
        post("getInviteShareInfo", back, order);
    }

    /**
     * Answers with the relative URLs of the uploaded files, in order.
     */
    public void upLoadImages(List<String> localPaths, DataCallBack back, int order) {
        RequestParams params = params("upLoadImages");
        params.setMultipart(true);
        for (int i = 0; i < localPaths.size(); i++) {
            params.addBodyParameter("file" + i, new File(localPaths.get(i)));
        }
        HttpService.post(params, back, order, context, false);
    }

    // ---------------- 商家 ----------------

    public void getUserInfo(DataCallBack back, int order) {
        post("getUserInfo", back, order);
    }

    public void upDateUserInfo(String alipay_number, String wechat_number, String headimgurl, String bank_card,
                               DataCallBack back, int order) {
        post("upDateUserInfo", back, order, "alipay_number", alipay_number, "wechat_number", wechat_number,
                "headimgurl", headimgurl, "bank_card", bank_card);
    }

    public void bindBankCard(String bank_card, String bank_name, DataCallBack back, int order) {
        post("bindBankCard", back, order, "bank_card", bank_card, "bank_name", bank_name);
    }

    public void changePassword(String old_password, String new_password, DataCallBack back, int order) {
        post("changePassword", back, order, "old_password", old_password, "new_password", new_password);
    }

    public void getHomeData(DataCallBack back, int order) {
        post("getHomeData", back, order);
    }

    public void requestNewOrderListSize(DataCallBack back, int order) {
        post("requestNewOrderListSize", back, order);
    }

    public void getShopNotice(DataCallBack back, int order) {
        post("getShopNotice", back, order);
    }

    public void getStoreList(DataCallBack back, int order) {
        post("getStoreList", back, order);
    }

    public void editStore(int shop_id, String announcement, int picked_up, int is_timing, String business_hours,
                          int status, String logo, int sell_time, DataCallBack back, int order) {
        post("editStore", back, order, "shop_id", shop_id, "announcement", announcement, "picked_up", picked_up,
                "is_timing", is_timing, "business_hours", business_hours, "status", status, "logo", logo,
                "sell_time", sell_time);
    }

    public void getShopInfo(int shop_id, DataCallBack back, int order) {
        post("getShopInfo", back, order, "shop_id", shop_id);
    }

    /**
     * photos: the JSON list of the qualification photos' URLs.
     */
    public void editSellerZzPhoto(int shop_id, String photos, DataCallBack back, int order) {
        post("editSellerZzPhoto", back, order, "shop_id", shop_id, "photos", photos);
    }

    public void getStoreGoodsCategory(int shop_id, DataCallBack back, int order) {
        post("getStoreGoodsCategory", back, order, "shop_id", shop_id);
    }

    public void addStoreGoodsCategory(int shop_id, String cate_name, DataCallBack back, int order) {
        post("addStoreGoodsCategory", back, order, "shop_id", shop_id, "cate_name", cate_name);
    }

    public void editStoreGoodsCategory(String cate_name, int shop_id, int cate_id, DataCallBack back, int order) {
        post("editStoreGoodsCategory", back, order, "cate_name", cate_name, "shop_id", shop_id, "cate_id", cate_id);
    }

    public void deleteStoreGoodsCategory(int shop_id, int cate_id, DataCallBack back, int order) {
        post("deleteStoreGoodsCategory", back, order, "shop_id", shop_id, "cate_id", cate_id);
    }

    /**
     * sort_data: the JSON list of CateSortBean.
     */
    public void cateSort(String sort_data, DataCallBack back, int order) {
        post("cateSort", back, order, "sort_data", sort_data);
    }

    public void getStoreGoodsList(int shop_id, String cate_id, String shop_recommend, String shelves_status, int page,
                                  DataCallBack back, int order) {
        post("getStoreGoodsList", back, order, "shop_id", shop_id, "cate_id", cate_id, "shop_recommend", shop_recommend,
                "shelves_status", shelves_status, "page", page);
    }

    /**
     * Adds a goods, or edits the one whose goods_id the map holds.
     */
    public void editStoreGoods(Map<String, String> map, DataCallBack back, int order) {
        postMap("editStoreGoods", map, back, order);
    }

    public void deleteGoods(int shop_id, int goods_id, DataCallBack back, int order) {
        post("deleteGoods", back, order, "shop_id", shop_id, "goods_id", goods_id);
    }

    public void setMainShop(int shop_id, DataCallBack back, int order) {
        post("setMainShop", back, order, "shop_id", shop_id);
    }

    public void getGoodsInfo(int goods_id, DataCallBack back, int order) {
        post("getGoodsInfo", back, order, "goods_id", goods_id);
    }

    public void editGoodsSpec(int shop_id, int goods_id, String name, int select_type, int spec_id,
                              DataCallBack back, int order) {
        post("editGoodsSpec", back, order, "shop_id", shop_id, "goods_id", goods_id, "name", name,
                "select_type", select_type, "spec_id", spec_id);
    }

    public void deleteSpec(int shop_id, int spec_id, DataCallBack back, int order) {
        post("deleteSpec", back, order, "shop_id", shop_id, "spec_id", spec_id);
    }

    /**
     * item_id 0 adds an item.
     */
    public void editSpecItem(String item, int goods_id, int item_id, String price, int spec_id, int shop_id, int sort,
                             String spec_img, DataCallBack back, int order) {
        post("editSpecItem", back, order, "item", item, "goods_id", goods_id, "item_id", item_id, "price", price,
                "spec_id", spec_id, "shop_id", shop_id, "sort", sort, "spec_img", spec_img);
    }

    public void deleteSpecItem(int item_id, int shop_id, DataCallBack back, int order) {
        post("deleteSpecItem", back, order, "item_id", item_id, "shop_id", shop_id);
    }

    public void getBusinessTimeList(int shop_id, DataCallBack back, int order) {
        post("getBusinessTimeList", back, order, "shop_id", shop_id);
    }

    /**
     * times: the JSON list of TimesBean.
     */
    public void editBusinessTime(BusinessTimeParams params, DataCallBack back, int order) {
        post("editBusinessTime", back, order, "shop_id", params.getShop_id(), "times", MyGsonUtil.toJson(params.getTimes()));
    }

    public void deleteBusinessTime(int shop_id, int time_id, DataCallBack back, int order) {
        post("deleteBusinessTime", back, order, "shop_id", shop_id, "time_id", time_id);
    }

    public void getShopProm(int shop_id, DataCallBack back, int order) {
        post("getShopProm", back, order, "shop_id", shop_id);
    }

    /**
     * prom: the JSON of the whole StoreActivity.
     */
    public void editShopProm(StoreActivity storeActivity, DataCallBack back, int order) {
        post("editShopProm", back, order, "prom", MyGsonUtil.toJson(storeActivity));
    }

    public void deleteProm(int shop_id, int prom_id, DataCallBack back, int order) {
        post("deleteProm", back, order, "shop_id", shop_id, "prom_id", prom_id);
    }

    public void getShopEvaluation(String type, int page, DataCallBack back, int order) {
        post("getShopEvaluation", back, order, "type", type, "page", page);
    }

    public void getEvaluationInfo(int comment_id, DataCallBack back, int order) {
        post("getEvaluationInfo", back, order, "comment_id", comment_id);
    }

    public void shopReply(int comment_id, String content, int shop_id, DataCallBack back, int order) {
        post("shopReply", back, order, "comment_id", comment_id, "content", content, "shop_id", shop_id);
    }

    public void deleteEvaluationReply(int shop_id, int comment_id, int reply_id, DataCallBack back, int order) {
        post("deleteEvaluationReply", back, order, "shop_id", shop_id, "comment_id", comment_id, "reply_id", reply_id);
    }

    public void getHistoryOrder(Map<String, String> options, int page, DataCallBack back, int order) {
        postMap("getHistoryOrder", options, back, order, "page", page);
    }

    public void getOrderDetailsInfo(int order_id, DataCallBack back, int order) {
        post("getOrderDetailsInfo", back, order, "order_id", order_id);
    }

    public void printOrder(int order_id, DataCallBack back, int order) {
        post("printOrder", back, order, "order_id", order_id);
    }

    public void sendwechatMsg(int user_id, String content, DataCallBack back, int order) {
        post("sendwechatMsg", back, order, "user_id", user_id, "content", content);
    }

    public void getSellerBalanceData(DataCallBack back, int order) {
        post("getSellerBalanceData", back, order);
    }

    /**
     * pay_type: 0 WeChat, 1 Alipay, 2 bank card; shop_id 0 means all shops.
     */
    public void balanceWithdrawal(String money, String alipay_number, int pay_type, int shop_id,
                                  DataCallBack back, int order) {
        post("balanceWithdrawal", back, order, "money", money, "alipay_number", alipay_number, "pay_type", pay_type,
                "shop_id", shop_id);
    }

    public void getWithDrawalList(int page, DataCallBack back, int order) {
        post("getWithDrawalList", back, order, "page", page);
    }

    public void getWeekStatistics(int shop_id, DataCallBack back, int order) {
        post("getWeekStatistics", back, order, "shop_id", shop_id);
    }

    /**
     * Answers through dataBack(result, order, type).
     */
    public void getEarningsStatistics(int shop_id, String type, int page, DataCallBack back, int order) {
        HttpService.post(params("getEarningsStatistics", "shop_id", shop_id, "type", type, "page", page),
                back, order, context, false, type);
    }

    public void getSellerStatisticsInfo(int shop_id, String type, String format_date, DataCallBack back, int order) {
        post("getSellerStatisticsInfo", back, order, "shop_id", shop_id, "type", type, "format_date", format_date);
    }

    public void getGoodsStatistics(int shop_id, String type, String orderby, int page, DataCallBack back, int order) {
        post("getGoodsStatistics", back, order, "shop_id", shop_id, "type", type, "orderby", orderby, "page", page);
    }

    /**
     * img: the comma-joined URLs of the uploaded pictures.
     */
    public void suggestSubmit(int type, String content, String img, DataCallBack back, int order) {
        post("suggestSubmit", back, order, "type", type, "content", content, "img", img);
    }

    // ---------------- 经理 ----------------

    public void managerHomeData(DataCallBack back, int order) {
        post("managerHomeData", back, order);
    }

    public void managerAreaList(DataCallBack back, int order) {
        post("managerAreaList", back, order);
    }

    public void managerOrderList(int order_status, String date, int area_id, int shop_id, int rider_id,
                                 String search_keyword, int page, DataCallBack back, int order) {
        post("managerOrderList", back, order, "order_status", order_status, "date", date, "area_id", area_id,
                "shop_id", shop_id, "rider_id", rider_id, "search_keyword", search_keyword, "page", page);
    }

    public void managerOrderInfo(int order_id, DataCallBack back, int order) {
        post("managerOrderInfo", back, order, "order_id", order_id);
    }

    public void managerNoteOrder(int order_id, String admin_note, DataCallBack back, int order) {
        post("managerNoteOrder", back, order, "order_id", order_id, "admin_note", admin_note);
    }

    public void managerRiderList(int area_id, String search_keyword, DataCallBack back, int order) {
        post("managerRiderList", back, order, "area_id", area_id, "search_keyword", search_keyword);
    }

    public void managerAppointRider(int order_id, int rider_id, DataCallBack back, int order) {
        post("managerAppointRider", back, order, "order_id", order_id, "rider_id", rider_id);
    }

    public void findUserByShopId(int shop_id, DataCallBack back, int order) {
        post("findUserByShopId", back, order, "shop_id", shop_id);
    }

    /**
     * type: 1 to a seller, 2 to a rider.
     */
    public void pushMessage(String content, String push_id, int type, DataCallBack back, int order) {
        post("pushMessage", back, order, "content", content, "push_id", push_id, "type", type);
    }

    public void managerGetShopListByAreaId(int area_id, int per_page, int page, DataCallBack back, int order) {
        post("managerGetShopListByAreaId", back, order, "area_id", area_id, "per_page", per_page, "page", page);
    }

    public void managerShopList(int status, int area_id, int per_page, int page, DataCallBack back, int order) {
        post("managerShopList", back, order, "status", status, "area_id", area_id, "per_page", per_page, "page", page);
    }

    /**
     * Answers through dataBack(result, order, type).
     */
    public void managerStatistics(int area_id, int shop_id, String type, int page, DataCallBack back, int order) {
        HttpService.post(params("managerStatistics", "area_id", area_id, "shop_id", shop_id, "type", type, "page", page),
                back, order, context, false, type);
    }

    public void getManagerStatisticsInfo(int area_id, int shop_id, String type, String format_date,
                                         DataCallBack back, int order) {
        post("getManagerStatisticsInfo", back, order, "area_id", area_id, "shop_id", shop_id, "type", type,
                "format_date", format_date);
    }

    public void managerEvaluationList(String type, int page, DataCallBack back, int order) {
        post("managerEvaluationList", back, order, "type", type, "page", page);
    }

    public void managerEvaluationInfo(int comment_id, DataCallBack back, int order) {
        post("managerEvaluationInfo", back, order, "comment_id", comment_id);
    }

    public void managerApplyList(int page, DataCallBack back, int order) {
        post("managerApplyList", back, order, "page", page);
    }

    public void managerCustomerList(String search_keyword, int page, DataCallBack back, int order) {
        post("managerCustomerList", back, order, "search_keyword", search_keyword, "page", page);
    }

    public void managerDrawalNeedData(DataCallBack back, int order) {
        post("managerDrawalNeedData", back, order);
    }

    public void managerWithdrawal(String money, String alipay_number, int pay_type, int shop_id,
                                  DataCallBack back, int order) {
        post("managerWithdrawal", back, order, "money", money, "alipay_number", alipay_number, "pay_type", pay_type,
                "shop_id", shop_id);
    }

    public void managerSellerMoneyList(int area_id, int page, DataCallBack back, int order) {
        post("managerSellerMoneyList", back, order, "area_id", area_id, "page", page);
    }

    public void managerGetRiderList(int page, DataCallBack back, int order) {
        post("managerGetRiderList", back, order, "page", page);
    }

    public void managerRiderMoneyList(int user_id, String date, int page, DataCallBack back, int order) {
        post("managerRiderMoneyList", back, order, "user_id", user_id, "date", date, "page", page);
    }

    /**
     * type: 1 sellers, 2 riders; status -1 and user_id 0 mean all.
     */
    public void managerWithdrawalList(int status, String date, int type, int user_id, int page,
                                      DataCallBack back, int order) {
        post("managerWithdrawalList", back, order, "status", status, "date", date, "type", type, "user_id", user_id,
                "page", page);
    }
}
