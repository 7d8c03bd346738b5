package com.example.admin.kotlindatabinding;

/**
 * <p>
 * 自动生成的类, 只为触发 DataBinding 的编译
 * </p>
 */
public class DataBindingTriggerClass {
}
