/*
 * Stand-in for the result type of the com.zhusx.core library, which no registry serves: the API's
 * answer {"code":0,"msg":"","data":...}, read by Gson.
 */
package com.zhusx.core.network;

public class HttpResult<T> {
    public int code;
    public String msg;
    private T data;

    public T getData() {
        return data;
    }
}
