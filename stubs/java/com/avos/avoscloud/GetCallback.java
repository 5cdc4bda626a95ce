/*
 * Stand-in for the unserved LeanCloud SDK: the answer of AVQuery.getInBackground.
 */
package com.avos.avoscloud;

public abstract class GetCallback<T> {

    public abstract void done(T object, AVException e);
}
