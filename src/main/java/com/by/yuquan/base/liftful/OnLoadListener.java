package com.by.yuquan.base.liftful;

/**
 * The answer of a service call: success with the parsed result, or fail with the error.
 */
public interface OnLoadListener<T> {
    void success(T result);

    void fail(T error);
}
