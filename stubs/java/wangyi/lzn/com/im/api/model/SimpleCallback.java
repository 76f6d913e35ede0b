// Stand-in for the NIM UI kit interface wangyi.lzn.com.im.api.model.SimpleCallback.
package wangyi.lzn.com.im.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
