package com.example.admin.kotlindatabinding.common.base

/**
 * Both fields have defaults: code 0 and an empty msg when not given.
 */
open class BaseResultBean (val code:Int=0,val msg:String="")
