/*
 * Wraps one page of comments together with counters of comments per kind, as two nested types read
 * through getComment and getCount.
 */
package com.business.wanglibao.mode.bean;

/**
 * A page of comments with the counts per kind.
 */
public class Evaluation {
    private CommentPage comment;
    private CountBean count;

    public CommentPage getComment() {
        return comment;
    }

    public CountBean getCount() {
        return count;
    }

    public static class CommentPage {
        /**
         * Typed Object, so callers must cast or convert it themselves before use.
         */
        private Object data;

        public Object getData() {
            return data;
        }
    }

    public static class CountBean {
        /**
         * The counters are ints and read 0 when missing.
         */
        private int pending;
        private int good;
        private int medium;
        private int bad;

        public int getPending() {
            return pending;
        }

        public int getGood() {
            return good;
        }

        public int getMedium() {
            return medium;
        }

        public int getBad() {
            return bad;
        }
    }
}
