/*
 * Stand-in for AgentWeb's JsInterfaceHolder (not served): puts a Java object into the page's
 * JavaScript under a name.
 */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
