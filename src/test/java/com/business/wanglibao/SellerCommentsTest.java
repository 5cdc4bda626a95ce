/*
 * Tests the seller's comment screen against the seeded comments and replies tables. Tab labels
 * carry per-type counts, the list pages ten comments at a time, and replying or switching tab
 * reloads from the first page. Reply and delete go through the server's replies table. A reply's
 * input and the comment details appear in a popup window, which the tests reach through the shared
 * popup helper.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.business.wanglibao.mode.bean.CommentBean;
import com.business.wanglibao.view.seller.activity.CommentManageActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** S11 comments: types with counts, details, reply, delete reply; and the list's paging. */
public class SellerCommentsTest extends AppTest {

    @Test
    public void commentsByTypeWithDetailsReplyAndDeleteReply() {
        loginSeller();
        CommentManageActivity screen = start(CommentManageActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        // The default tab holds one comment, the one with id 804.
        await(() -> count(list) == 1);
        assertEquals("待处理(1)", text(screen, R.id.rbt_wait_deal));
        assertEquals("好评(1)", text(screen, R.id.rbt_good_comment));

        click(row(list, 0).findViewById(R.id.bt_reply));
        PopupWindow inputPopup = popup();
        View input = inputPopup.getContentView();
        ((EditText) input.findViewById(R.id.edit_input)).setText("抱歉，马上改进");
        click(input.findViewById(R.id.bt_send));
        // The replies table is seeded with one row, so the new reply is appended at index 1.
        await(() -> server.table("replies").size() == 2);
        JsonObject reply = server.table("replies").get(1).getAsJsonObject();
        assertEquals(804, reply.get("comment_id").getAsInt());
        assertEquals("抱歉，马上改进", reply.get("content").getAsString());
        // After a successful send the popup closes and the comment's own reply list is refreshed
        // to one entry.
        await(() -> !inputPopup.isShowing() && comment(list).getComment_reply().size() == 1);

        click(screen.findViewById(R.id.rbt_good_comment));
        await(() -> count(list) == 1 && comment(list).getComment_id() == 801);
        click(row(list, 0).findViewById(R.id.bt_details));
        // The details popup first opens without the order view and fills it once the order
        // arrives, so the test waits for that view before reading it.
        await(() -> popup().getContentView().findViewById(R.id.tv_order_number) != null);
        PopupWindow details = popup();
        assertEquals("东园小厨", text(details, R.id.tv_store_name));
        // The shown order number comes from the day_num of order 1005, not from its id.
        assertEquals("订单编号：" + server.row("orders", 1005).get("day_num").getAsString(), text(details, R.id.tv_order_number));

        ListView replies = row(list, 0).findViewById(R.id.lv_data);
        // Deletes the seeded reply, which belongs to comment 801; the only reply left is the new
        // one on 804.
        click(row(replies, 0).findViewById(R.id.img_reply_delete));
        await(() -> server.table("replies").size() == 1);
        assertEquals(804, server.table("replies").get(0).getAsJsonObject().get("comment_id").getAsInt());
    }

    @Test
    public void commentPagesAppendAndAReplyOrATypeSwitchStartsAgain() {
        // Twelve copies of good comment 801 with ids 900 to 911 make 13 good comments: a first
        // page of 10 and a second of 3.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = server.row("comments", 801).deepCopy();
            copy.addProperty("comment_id", 900 + i);
            server.table("comments").add(copy);
        }
        loginSeller();
        CommentManageActivity screen = start(CommentManageActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        await(() -> count(list) == 1);
        click(screen.findViewById(R.id.rbt_good_comment));
        await(() -> count(list) == 10);
        assertEquals("好评(13)", text(screen, R.id.rbt_good_comment));
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh)).autoLoadMore();
        await(() -> count(list) == 13);
        click(row(list, 10).findViewById(R.id.bt_reply));
        View input = popup().getContentView();
        ((EditText) input.findViewById(R.id.edit_input)).setText("谢谢支持");
        click(input.findViewById(R.id.bt_send));
        // A sent reply reloads the list from the first page, so the 13 loaded rows drop back to
        // 10.
        await(() -> server.table("replies").size() == 2 && count(list) == 10);
        click(screen.findViewById(R.id.rbt_bad_comment));
        await(() -> count(list) == 1);
        // Switching to the bad tab replaces the list with its single comment, 803.
        assertEquals(803, comment(list).getComment_id());
    }

    @Test
    public void replyValidationMessage() {
        loginSeller();
        CommentManageActivity screen = start(CommentManageActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        await(() -> count(list) == 1);
        click(row(list, 0).findViewById(R.id.bt_reply));
        click(popup().getContentView().findViewById(R.id.bt_send));
        // An empty reply gives a toast, leaves the popup open and sends nothing, so only the
        // seeded reply remains.
        assertEquals("请输入回复内容", toast());
        settle();
        assertTrue(popup().isShowing());
        assertEquals(1, server.table("replies").size());
    }

    private static CommentBean comment(ListView list) {
        // Reads the first list item; the cast fails if the adapter holds anything but CommentBean.
        return (CommentBean) list.getAdapter().getItem(0);
    }

    private static String text(PopupWindow popup, int id) {
        return text(popup.getContentView(), id);
    }
}
