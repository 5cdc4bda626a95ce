package com.business.wanglibao.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a typed Message on the default EventBus. Codes: 1001 refresh the order list, 1002 refresh
 * the pending-order count.
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private int type;
        private T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
