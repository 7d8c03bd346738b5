/*
 * Holds one avatar path string, readable through its getter only.
 */
package com.example.admin.kotlindatabinding.bean;

public class AvatarBean {
    private String fullPath;

    public String getFullPath() {
        return fullPath;
    }
}
