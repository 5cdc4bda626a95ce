/*
 * Holds one shop reply, linked back to its comment by comment_id; CommentBean keeps these in
 * comment_reply.
 */
package com.business.wanglibao.mode.bean;

/**
 * A shop reply to a comment.
 */
public class CommentReplyBean {
    private int reply_id;
    private int comment_id;
    private int shop_id;
    private String content;
    /**
     * The time stays the server's text, and nothing here parses it.
     */
    private String created_at;

    public int getReply_id() {
        return reply_id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
