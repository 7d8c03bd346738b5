/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class GroupCollectRecordBean {
}
