package com.example.admin.kotlindatabinding.bean;

/**
 * 参与照片列表（AppConstants.ARTICIPATINGPHOTOS）的元素；调用方只用到它的类型。
 */
public class MessageSend {
}
