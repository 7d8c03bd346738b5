/*
 * Subject detail with an id, a name and a checkCmptName value. subId has only a getter, so it
 * stays null unless the field is written directly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

public class WorkSubjectDetailedBean {
    private String checkCmptName;
    private String subId;
    private String subName;

    public String getCheckCmptName() {
        return checkCmptName;
    }

    public void setCheckCmptName(String checkCmptName) {
        this.checkCmptName = checkCmptName;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
