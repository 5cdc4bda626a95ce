/*
 * Stand-in for the unserved LeanCloud SDK: the error handed to a GetCallback.
 */
package com.avos.avoscloud;

public class AVException extends Exception {

    public AVException(String message) {
        super(message);
    }
}
