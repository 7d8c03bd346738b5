/*
 * Mutable pair of current password and new password strings, both null until set; nothing here
 * validates or compares them.
 */
package com.example.admin.kotlindatabinding.bean;

public class UpdatePassWord {
    private String newPassword;
    private String password;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
