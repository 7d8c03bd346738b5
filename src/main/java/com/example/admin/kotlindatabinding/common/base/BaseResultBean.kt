package com.example.admin.kotlindatabinding.common.base

/**
 * Every field has a default: code 0, an empty msg and error 0 when not given.
 */
open class BaseResultBean (val code:Int=0,val msg:String="",val error:Int=0)
