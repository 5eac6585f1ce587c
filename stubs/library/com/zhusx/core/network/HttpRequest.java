/*
 * Stand-in for the request type of the com.zhusx.core library, which no registry serves: it
 * carries the address that a request was sent to.
 */
package com.zhusx.core.network;

public class HttpRequest<T> {
    public final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
