/*
 * Holds one customer comment shown to the shop: the commenter's name and picture, a service rank,
 * the text, one image and the shop's replies.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * A customer comment on a shop.
 */
public class CommentBean {
    private int comment_id;
    private int shop_id;
    private String head_pic;
    private String username;
    private int service_rank;
    /**
     * The creation time is kept as the server's text and is not parsed into a date.
     */
    private String created_at;
    private String content;
    private String img;
    /**
     * Being a list, it lets a comment carry several replies; it is null if never filled, so check
     * it before iterating.
     */
    private List<CommentReplyBean> comment_reply;

    public int getComment_id() {
        return comment_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getUsername() {
        return username;
    }

    public int getService_rank() {
        return service_rank;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public List<CommentReplyBean> getComment_reply() {
        return comment_reply;
    }
}
