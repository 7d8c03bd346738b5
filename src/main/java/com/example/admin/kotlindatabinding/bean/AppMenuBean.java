/*
 * Carries four strings for a menu entry. name has a getter but no setter, unlike bookId, systemId
 * and userId, so code can assign the three ids but not the name.
 */
package com.example.admin.kotlindatabinding.bean;

public class AppMenuBean {
    private String bookId;
    private String name;
    private String systemId;
    private String userId;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
