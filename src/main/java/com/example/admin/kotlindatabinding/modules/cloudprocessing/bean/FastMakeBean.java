/*
 * Holds a pid together with an assist ids string and an assist names string. It implements
 * Serializable, so an instance can be written out whole through Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.io.Serializable;

public class FastMakeBean implements Serializable {
    private int pid;
    private String assistIds;
    private String assistNames;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getAssistIds() {
        return assistIds;
    }

    public void setAssistIds(String assistIds) {
        this.assistIds = assistIds;
    }

    public String getAssistNames() {
        return assistNames;
    }

    public void setAssistNames(String assistNames) {
        this.assistNames = assistNames;
    }

    @Override
    public String toString() {
        // Builds a debug string with both strings in single quotes. For example, pid 3 with
        // assistIds "1" and assistNames "a" gives FastMakeBean{pid=3, assistIds='1',
        // assistNames='a'}.
        return "FastMakeBean{" +
                "pid=" + pid +
                ", assistIds='" + assistIds + '\'' +
                ", assistNames='" + assistNames + '\'' +
                '}';
    }
}
