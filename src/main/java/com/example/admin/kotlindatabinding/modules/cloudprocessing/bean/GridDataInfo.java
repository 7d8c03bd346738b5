/*
 * Adds no members to Resources, so it carries only inherited state under a distinct type.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class GridDataInfo extends Resources {
}
