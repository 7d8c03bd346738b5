package com.example.admin.kotlindatabinding.bean;

public class TwoBean {
    private String content;

    public String getContent() {
        return content;
    }
}
