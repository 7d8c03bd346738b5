/*
 * An empty class: nothing beyond the default constructor.
 */
package com.example.admin.kotlindatabinding.bean;

public class OtherIncomeCountBean {
}
