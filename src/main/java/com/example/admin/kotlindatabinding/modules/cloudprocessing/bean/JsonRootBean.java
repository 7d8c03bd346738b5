/*
 * Holds a top-level reply: a status code and a message as strings, plus a list of Resources. Its
 * fields match the top-level keys of the JsonRes text.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class JsonRootBean {

    private String ret;
    private String retInfo;
    private List<Resources> resources;

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getRet() {
        return ret;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setResources(List<Resources> resources) {
        this.resources = resources;
    }

    public List<Resources> getResources() {
        return resources;
    }

    @Override
    public String toString() {
        // Renders resources through List.toString, so each element shows through its own toString
        // and a null list prints as null.
        return "JsonRootBean{" +
                "ret='" + ret + '\'' +
                ", retInfo='" + retInfo + '\'' +
                ", resources=" + resources +
                '}';
    }
}
